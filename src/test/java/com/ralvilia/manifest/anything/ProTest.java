/*
 * Checks the pro purchase screen, the pro flag's effect on the main screen, and ads for free and
 * pro users, all under Robolectric against the local test server. Before each test, the server is
 * emptied and the database instance is dropped. A screen opened by a click is built from the
 * intent the click started, which `TestScreens.next` returns. Main-looper time is then advanced by
 * a second so delayed callbacks run. The tests read and set the pro flag through `AppPref` and
 * read `AllDesireActivity`'s static ad fields.
 */
package com.ralvilia.manifest.anything;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ralvilia.manifest.anything.TestScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.activity.MusicActivity;
import com.ralvilia.manifest.anything.activity.ProInfoActivity;
import com.ralvilia.manifest.anything.activity.ProVersionActivity;
import com.ralvilia.manifest.anything.modal.adModel;
import com.ralvilia.manifest.anything.retrofit.ApiUtils;
import com.ralvilia.manifest.anything.util.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;

/** Buying pro, the pro status at start and the ads of free users. Billing here answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ProTest {
    /**
     * The Robolectric application context, passed to `AppPref` to read and set the pro flag.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() throws Exception {
        // This has to run before anything reaches the server, because `ApiUtils` reads the server
        // URL only once.
        TestServer.start();
        AppDatabase.destroyInstance();
    }

    /**
     * Unlike `TestScreens.idle`, this moves the looper clock forward, so callbacks posted with a
     * delay of up to one second also run.
     */
    static void idleASecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void proScreenListsPlansAPurchaseEndsUnpaidAndHelpShows() throws Exception {
        AllDesireActivity main = Robolectric.buildActivity(AllDesireActivity.class).setup().get();
        main.findViewById(R.id.ll_pro).performClick();
        // The click only records an intent; building from it gives the screen whatever extras the
        // click put in.
        ProVersionActivity pro = Robolectric.buildActivity(ProVersionActivity.class, next(main)).setup().get();
        idleASecond();
        RecyclerView plans = pro.findViewById(R.id.recyclerView);
        // `getChildCount` counts the laid-out rows: three plans, with the first labelled Standard
        // and the last Best Value.
        assertEquals(3, plans.getChildCount());
        assertEquals("Standard", ((TextView) plans.getChildAt(0).findViewById(R.id.txt_year)).getText().toString());
        assertEquals("Best Value", ((TextView) plans.getChildAt(2).findViewById(R.id.txt_year)).getText().toString());

        // Buying the last plan: billing returns no product detail, so a toast appears and the pro
        // flag stays false.
        plans.getChildAt(2).findViewById(R.id.ll_card).performClick();
        idleASecond();
        assertEquals("Product detail not available. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.IsPro(context));

        pro.findViewById(R.id.icInfo).performClick();
        ProInfoActivity info = Robolectric.buildActivity(ProInfoActivity.class, next(pro)).setup().get();
        WebView page = info.findViewById(R.id.webView);
        // A Robolectric `WebView` renders nothing; its shadow only records the URL, so the asset
        // is also opened and checked to be non-empty (`read` returns -1 on an empty stream).
        assertEquals("file:///android_asset/help.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream help = info.getAssets().open("help.html")) {
            assertTrue(help.read() != -1);
        }
    }

    @Test
    public void billingAtStartLeavesTheFlagAsItIs() {
        // Fresh preferences mean a free user, so the pro icon shows.
        AllDesireActivity free = Robolectric.buildActivity(AllDesireActivity.class).setup().get();
        idleASecond();
        assertFalse(AppPref.IsPro(context));
        assertEquals(View.VISIBLE, free.findViewById(R.id.ic_backup_pro).getVisibility());

        // The flag is set before the second screen is built; after a second of billing work it is
        // still true and the icon is gone.
        AppPref.setIsPro(context, true);
        AllDesireActivity pro = Robolectric.buildActivity(AllDesireActivity.class).setup().get();
        idleASecond();
        assertTrue(AppPref.IsPro(context));
        assertEquals(View.GONE, pro.findViewById(R.id.ic_backup_pro).getVisibility());
    }

    @Test
    public void freeUserAdsAnswerNoFillAndScreensGoOnWhileProUsersRequestNone() {
        AllDesireActivity main = Robolectric.buildActivity(AllDesireActivity.class).setup().get();
        idleASecond();
        // Both ad requests ended without a fill, and no interstitial is kept; these are static
        // fields, so they outlive the screen.
        assertTrue(AllDesireActivity.is_ad_failed);
        assertTrue(AllDesireActivity.is_thought_ad_failed);
        assertNull(AllDesireActivity.admob_interstitial);

        main.findViewById(R.id.ll_music).performClick();
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, next(main)).setup().get();
        ViewGroup banner = music.findViewById(R.id.bannerView);
        // The banner holds an `AdView` as soon as the screen is set up; once the failed load is
        // idled through, its frame is hidden.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        idleASecond();
        assertEquals(View.GONE, music.findViewById(R.id.frmMainBannerView).getVisibility());

        AppPref.setIsPro(context, true);
        // Built without an intent, since only the pro flag matters here; a pro user gets no
        // `AdView` at all.
        music = Robolectric.buildActivity(MusicActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) music.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(View.GONE, music.findViewById(R.id.frmMainBannerView).getVisibility());
    }

    @Test
    public void theAdConfigurationIsReadFromTheAppServer() throws Exception {
        // `execute` runs the call synchronously on the test thread, so no looper idling is needed;
        // a null body would fail here with a `NullPointerException`, not an assertion.
        adModel ads = ApiUtils.getAPIService().readJson().execute().body();
        assertEquals("", ads.getInterstitial());
    }
}
