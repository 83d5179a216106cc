/*
 * Exercises the splash screen's routing under Robolectric: flags stored through `AppPref` before
 * the splash is built decide where it goes. Each test advances main-looper time past the splash's
 * delays, then reads the class of the activity the splash started. The terms screen is driven by
 * its agree button, which stores acceptance and opens onboarding.
 */
package com.ralvilia.manifest.anything;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.activity.DisclosureActivity;
import com.ralvilia.manifest.anything.activity.PagerActivity;
import com.ralvilia.manifest.anything.activity.SplashActivity;
import com.ralvilia.manifest.anything.util.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The splash routes a fresh install to the terms, then onboarding; later starts to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Returns a class name, unlike `TestScreens.next`; Robolectric removes the intent it reads,
     * and a screen that started nothing makes this throw a `NullPointerException`.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void freshInstallShowsTermsAndAcceptingOpensOnboarding() {
        // No flags are set, so this is a fresh install.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The interstitial answers "no fill"; the splash moves on 3 s later, before its 12 s timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(DisclosureActivity.class.getName(), next(splash));

        // Built without the splash's intent; the click alone must store acceptance and open
        // onboarding.
        DisclosureActivity terms = Robolectric.buildActivity(DisclosureActivity.class).setup().get();
        terms.findViewById(R.id.agreeAndContinue).performClick();
        assertTrue(AppPref.IsTermsAccept(terms));
        assertEquals(PagerActivity.class.getName(), next(terms));
    }

    @Test
    public void aConsentAnswerAfterTheTimeoutMovedOnOpensNoSecondScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 13 s is past the 12 s timeout, so the splash has moved on by now whatever the ad did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals(DisclosureActivity.class.getName(), next(splash));
        splash.loadInterstitial(); // where a late consent answer ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        // The first intent was already taken at the earlier assertion, so null here means the late
        // answer started nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartAfterOnboardingOpensMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Both flags are stored as true before the splash is built; with them the splash opens the
        // main screen.
        AppPref.setIsTermsAccept(context, true);
        AppPref.setIsFirstLaunch(context, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals(AllDesireActivity.class.getName(), next(splash));
    }
}
