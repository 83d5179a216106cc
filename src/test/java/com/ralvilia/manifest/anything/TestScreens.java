package com.ralvilia.manifest.anything;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Steps the job tests share: run the main looper, open screens, follow and answer them, wait for answers. */
final class TestScreens {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void returnTo(Activity caller, Intent started, Activity callee) {
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    /** Runs the main looper until done holds; server answers arrive from other threads. */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
