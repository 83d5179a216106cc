package com.ralvilia.manifest.anything;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ralvilia.manifest.anything.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start (README: mvn test -Pstart): runs the launcher activity under Robolectric with the
 * app's manifest and resources, lets its timers run as on a device, follows it to each screen it opens,
 * prints each screen's activity class and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("App server (stubs/server): " + TestServer.start());
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int n = 1; screen != null && n <= 10; n++) {
            System.out.println("Screen " + n + ": " + screen.getClass().getName());
            save(screen, new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void save(Activity screen, File file) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
