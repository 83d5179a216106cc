/*
 * Drives the desire screens under Robolectric and checks both what the screens show and what the
 * DAOs store. setUp starts the test server first, then rebuilds the AppDatabase singleton so each
 * test seeds its own rows. Tests either seed rows with seed or tap views. The Intent that next
 * returns is passed to open to reach the following screen, and returnTo brings a finished screen's
 * outcome back to the main list. The row, rowText and rowMenu helpers lay out the desire
 * RecyclerView by hand and turn list indices into adapter positions that skip the ad slot. rowMenu
 * finds the appcompat popup through the latest popup window.
 */
package com.ralvilia.manifest.anything;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.ralvilia.manifest.anything.TestScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.activity.AboutRuleActivity;
import com.ralvilia.manifest.anything.activity.ActivityNotification;
import com.ralvilia.manifest.anything.activity.ActivityTheme;
import com.ralvilia.manifest.anything.activity.AddDesireActivity;
import com.ralvilia.manifest.anything.activity.AddReminderActivity;
import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.activity.HelpActivity;
import com.ralvilia.manifest.anything.activity.LawOfAttractionActivity;
import com.ralvilia.manifest.anything.activity.LoginActivity;
import com.ralvilia.manifest.anything.activity.MusicActivity;
import com.ralvilia.manifest.anything.activity.PagerActivity;
import com.ralvilia.manifest.anything.activity.ProVersionActivity;
import com.ralvilia.manifest.anything.activity.ShareDesire;
import com.ralvilia.manifest.anything.activity.SummaryActivity;
import com.ralvilia.manifest.anything.activity.VisualizeActivity;
import com.ralvilia.manifest.anything.activity.WelcomeActivity;
import com.ralvilia.manifest.anything.adapter.PagerAdapter;
import com.ralvilia.manifest.anything.modal.AllDesire;
import com.ralvilia.manifest.anything.modal.Desire;
import com.ralvilia.manifest.anything.modal.Visualization;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Onboarding, the desire list and its screens, the info screens and the drawer links. */
@RunWith(RobolectricTestRunner.class)
public class DesireJobsTest {

    /**
     * Application context, set anew in setUp and used for preferences, intents and the database.
     */
    Context app;
    /**
     * Rebuilt before every test; seed and the assertions read and write through its DAOs.
     */
    AppDatabase db;

    @Before
    public void setUp() throws Exception {
        TestServer.start(); // the main screen's Thoughts tab builds its server client at start
        app = RuntimeEnvironment.getApplication();
        // The singleton is dropped first, so getAppDatabase builds an instance for this test's
        // application instead of reusing one from an earlier test.
        AppDatabase.destroyInstance();
        db = AppDatabase.getAppDatabase(app);
    }

    /**
     * Inserts a desire whose id is its name plus "-id" and returns it, so callers can attach
     * visualisations by getDesire_id. In these tests the created value orders the list with the
     * larger value first: Recent (2000) sits above Old (1000).
     */
    Desire seed(String name, long created) {
        Desire desire = new Desire(name + "-id", name, created);
        db.desireDAO().InsertDesire(desire);
        return desire;
    }

    /**
     * The main screen's desire RecyclerView, which row, rowText and the empty-state checks all
     * read.
     */
    static RecyclerView list(AllDesireActivity main) {
        return main.findViewById(R.id.rv_desire);
    }

    /** The desire row at list index i (the adapter keeps an ad slot at position 1). */
    static View row(AllDesireActivity main, int i) {
        RecyclerView rv = list(main);
        // The list is measured and laid out on a 1000 by 4000 box so rows are bound and
        // findViewHolderForAdapterPosition has holders to return. The tall height keeps several
        // rows bound at once.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        // Index 0 stays at adapter position 0, and any later index shifts by one past the ad slot:
        // index 1 maps to position 2, index 2 to 3.
        return rv.findViewHolderForAdapterPosition(i > 0 ? i + 1 : i).itemView;
    }

    /**
     * Text of the TextView with the given id inside desire row i, for comparing names and today's
     * counts.
     */
    static String rowText(AllDesireActivity main, int i, int id) {
        return ((TextView) row(main, i).findViewById(id)).getText().toString();
    }

    /** Opens the row's menu (an appcompat PopupMenu) and picks the item with the given id. */
    static void rowMenu(AllDesireActivity main, int i, int itemId) {
        // Tapping the row's ll_menu shows the popup, and idle lets it appear before the latest
        // popup window is read.
        row(main, i).findViewById(R.id.ll_menu).performClick();
        idle();
        // The popup's content view is searched for its ListView, whose adapter items are the
        // MenuItems themselves.
        ListView items = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Linear scan by item id: the first match is clicked, idled and the method returns. An id
        // that no item has falls through to the AssertionError.
        for (int pos = 0; pos < items.getAdapter().getCount(); pos++) {
            if (((MenuItem) items.getAdapter().getItem(pos)).getItemId() == itemId) {
                items.performItemClick(null, pos, 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    /**
     * Depth-first search that returns the view itself when it is a ListView, else the first
     * ListView among its descendants, else null. For a view that is not a ViewGroup the loop ends
     * at once.
     */
    static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Asks the pager's PagerAdapter for the fragment of the given page and returns that fragment's
     * root view, so buttons on any page can be tapped.
     */
    static View pageView(PagerActivity pager, int page) {
        ViewPager viewPager = pager.findViewById(R.id.viewpager);
        return ((PagerAdapter) viewPager.getAdapter()).getItem(page).getView();
    }

    @Test
    public void onboardingStepsThroughFourPagesAndFinishOpensMainScreen() {
        PagerActivity pager = open(PagerActivity.class, null);
        ViewPager viewPager = pager.findViewById(R.id.viewpager);
        // Next on pages 0, 1 and 2 moves one page each time: after page 0 the current item is 1,
        // and after page 2 it is 3.
        for (int page = 0; page < 3; page++) {
            pageView(pager, page).findViewById(R.id.ll_next).performClick();
            idle();
            assertEquals(page + 1, viewPager.getCurrentItem());
        }
        // Back on pages 3 and 2 returns to page 2 and then page 1.
        for (int page = 3; page > 1; page--) {
            pageView(pager, page).findViewById(R.id.ll_prev).performClick();
            idle();
            assertEquals(page - 1, viewPager.getCurrentItem());
        }
        // Two Next taps go from page 1 to page 3. The first-launch flag is still false here, and
        // only Finish turns it true.
        pageView(pager, 1).findViewById(R.id.ll_next).performClick();
        pageView(pager, 2).findViewById(R.id.ll_next).performClick();
        idle();
        assertFalse(AppPref.getIsFirstLaunch(app));
        pageView(pager, 3).findViewById(R.id.ll_finish).performClick();
        assertTrue(AppPref.getIsFirstLaunch(app));
        // Finish starts AllDesireActivity and also finishes the pager, so onboarding is not left
        // on the back stack.
        assertEquals(AllDesireActivity.class.getName(), next(pager).getComponent().getClassName());
        assertTrue(pager.isFinishing());
    }

    @Test
    public void desireListShowsStoredDesiresWithTodaysCountsAndDrawerHeader() {
        seed("Old", 1000);
        Desire recent = seed("Recent", 2000);
        // Of the two visualisations of Recent, only the one stamped now counts as today. The other
        // lies two days back (2 × 86,400,000 ms), so Recent reads 1 and Old reads 0.
        long now = System.currentTimeMillis();
        db.visualizationDAO().InsertVisualize(new Visualization("today", recent.getDesire_id(), now));
        db.visualizationDAO().InsertVisualize(new Visualization("earlier", recent.getDesire_id(), now - 2 * 86_400_000L));
        AllDesireActivity main = open(AllDesireActivity.class, null);

        // With stored rows the list shows and the noData view is gone.
        assertEquals(View.VISIBLE, list(main).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.noData).getVisibility());
        assertEquals("Recent", rowText(main, 0, R.id.ll_name));
        assertEquals("Visualized today 1 times", rowText(main, 0, R.id.ll_time));
        assertEquals("Old", rowText(main, 1, R.id.ll_name));
        assertEquals("Visualized today 0 times", rowText(main, 1, R.id.ll_time));
        // With no login, the drawer header reads "Tap to Login".
        assertEquals("Tap to Login", ((TextView) main.findViewById(R.id.Txt_name)).getText().toString());
        TextView title = main.findViewById(R.id.txtToolTitle);
        assertEquals("Your Desires", title.getText().toString());

        // The Thoughts tab retitles the toolbar and hides the desire list, and the Desires tab
        // brings back both the title and the list.
        main.findViewById(R.id.btn_thought_tab).performClick();
        idle();
        assertEquals("Thoughts", title.getText().toString());
        assertFalse(list(main).isShown());
        main.findViewById(R.id.btn_desire_tab).performClick();
        idle();
        assertEquals("Your Desires", title.getText().toString());
        assertTrue(list(main).isShown());
    }

    @Test
    public void addedDesireIsStoredAndListedAndAnEditChangesIt() {
        AllDesireActivity main = open(AllDesireActivity.class, null);
        main.findViewById(R.id.btn_add).performClick();
        // The add button's started intent names AddDesireActivity, and the same intent is used to
        // open that screen.
        Intent started = next(main);
        assertEquals(AddDesireActivity.class.getName(), started.getComponent().getClassName());

        AddDesireActivity add = open(AddDesireActivity.class, started);
        ((EditText) add.findViewById(R.id.etQuetion)).setText("A house by the sea");
        // Continue with text saves the desire and finishes the add screen.
        add.findViewById(R.id.ll_continue).performClick();
        idle();
        assertTrue(add.isFinishing());
        // After returnTo, the table and the first row both hold the new text, and there is exactly
        // one stored desire.
        returnTo(main, started, add);
        List<AllDesire> stored = db.desireDAO().getAllDesire();
        assertEquals(1, stored.size());
        assertEquals("A house by the sea", stored.get(0).getDesire().getDesire_name());
        assertEquals("A house by the sea", rowText(main, 0, R.id.ll_name));

        // The row menu's edit opens the editor with the stored text. Its counter reads 18/100
        // because "A house by the sea" has 18 characters.
        rowMenu(main, 0, R.id.edit);
        Intent edit = next(main);
        AddDesireActivity editor = open(AddDesireActivity.class, edit);
        EditText text = editor.findViewById(R.id.etQuetion);
        assertEquals("A house by the sea", text.getText().toString());
        assertEquals("18/100", ((TextView) editor.findViewById(R.id.ll_size)).getText().toString());
        text.setText("A house by the lake");
        editor.findViewById(R.id.ll_continue).performClick();
        idle();
        returnTo(main, edit, editor);
        stored = db.desireDAO().getAllDesire();
        // There is still one row after the edit, so saving from the editor replaces the name
        // rather than adding a second desire.
        assertEquals(1, stored.size());
        assertEquals("A house by the lake", stored.get(0).getDesire().getDesire_name());
        assertEquals("A house by the lake", rowText(main, 0, R.id.ll_name));
    }

    @Test
    public void blankDesireIsRefusedWithItsWarning() {
        // Opened with a bare intent that carries no desire, as a new entry.
        AddDesireActivity add = open(AddDesireActivity.class, new Intent(app, AddDesireActivity.class));
        ((EditText) add.findViewById(R.id.etQuetion)).setText("   ");
        // Three spaces count as blank: the warning panel bkg_paper goes from GONE to VISIBLE and
        // its error text shows.
        assertEquals(View.GONE, add.findViewById(R.id.bkg_paper).getVisibility());
        add.findViewById(R.id.ll_continue).performClick();
        idle();
        assertEquals(View.VISIBLE, add.findViewById(R.id.bkg_paper).getVisibility());
        assertTrue(add.findViewById(R.id.txt_error).isShown());
        // A refused desire keeps the screen open and stores nothing.
        assertFalse(add.isFinishing());
        assertEquals(0, db.desireDAO().getAllDesire().size());
        // ll_ok on the warning hides the panel again.
        add.findViewById(R.id.ll_ok).performClick();
        idle();
        assertEquals(View.GONE, add.findViewById(R.id.bkg_paper).getVisibility());
    }

    @Test
    public void freeUserWithFiveDesiresIsSentToProButFourOrProMayAdd() {
        // With four stored desires a free user's add still opens the editor. The fifth seed sends
        // the same tap to ProVersionActivity, and setting pro lifts the limit.
        for (int i = 0; i < 4; i++) seed("D" + i, i);
        AllDesireActivity main = open(AllDesireActivity.class, null);
        main.findViewById(R.id.btn_add).performClick();
        assertEquals(AddDesireActivity.class.getName(), next(main).getComponent().getClassName());

        seed("D4", 4);
        main.findViewById(R.id.btn_add).performClick();
        assertEquals(ProVersionActivity.class.getName(), next(main).getComponent().getClassName());

        AppPref.setIsPro(app, true);
        main.findViewById(R.id.btn_add).performClick();
        assertEquals(AddDesireActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void deleteRemovesTheDesireFromListAndDatabaseAndTheLastLeavesTheEmptyState() {
        seed("Older", 1);
        seed("Newer", 2);
        AllDesireActivity main = open(AllDesireActivity.class, null);
        // The first row is Newer (created 2), so the first delete leaves only Older, both in the
        // table and on screen.
        confirmDelete(main);
        List<AllDesire> stored = db.desireDAO().getAllDesire();
        assertEquals(1, stored.size());
        assertEquals("Older", stored.get(0).getDesire().getDesire_name());
        assertEquals("Older", rowText(main, 0, R.id.ll_name));
        assertEquals(View.GONE, main.findViewById(R.id.noData).getVisibility());

        // Deleting the last desire leaves zero adapter items, shows noData and hides the list.
        confirmDelete(main);
        assertEquals(0, db.desireDAO().getAllDesire().size());
        assertEquals(0, list(main).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.noData).getVisibility());
        assertEquals(View.GONE, list(main).getVisibility());
    }

    /**
     * Picks Delete from row 0's menu and presses ll_ok in the confirmation dialog. The dialog must
     * be showing before the tap and closed after it.
     */
    static void confirmDelete(AllDesireActivity main) {
        rowMenu(main, 0, R.id.delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyListShowsTheEmptyStateAndNoLoneAdRow() {
        AllDesireActivity main = open(AllDesireActivity.class, null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.noData).getVisibility());
        assertEquals(View.GONE, list(main).getVisibility());
        // An empty table gives an adapter count of 0, so the ad slot is not shown on its own.
        assertEquals(0, list(main).getAdapter().getItemCount());
    }

    @Test
    public void finishedVisualisationStoresARowAndTheListCountGoesUp() {
        seed("Health", 1);
        AllDesireActivity main = open(AllDesireActivity.class, null);
        // Tapping the card of row 0 starts VisualizeActivity, and that intent opens the session
        // with the desire's name.
        row(main, 0).findViewById(R.id.cv_item).performClick();
        Intent started = next(main);
        assertEquals(VisualizeActivity.class.getName(), started.getComponent().getClassName());

        // The chime (1 s here) reports "prepared" after create() returns, as on a device.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The create listener captures the chime player so the test can fire its prepared callback
        // by hand.
        MediaPlayer[] chime = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> chime[0] = player);
        VisualizeActivity visualize = open(VisualizeActivity.class, started);
        assertEquals("Health", ((TextView) visualize.findViewById(R.id.txt_desire)).getText().toString());

        // The music dialog: background music is on by default; switch it off. (Robolectric's looping
        // MediaPlayer and TextToSpeech repeat without the clock moving, so such a session never ends here.)
        visualize.findViewById(R.id.ll_music).performClick();
        Dialog music = ShadowDialog.getLatestDialog();
        CheckBox musicBox = music.findViewById(R.id.cbSelectMusic);
        assertTrue(musicBox.isChecked());
        assertFalse(((CheckBox) music.findViewById(R.id.cbSelectText)).isChecked());
        // ll_bkg_music unticks background music, and ll_ok closes the dialog and stores both audio
        // and text choices as false.
        music.findViewById(R.id.ll_bkg_music).performClick();
        music.findViewById(R.id.ll_ok).performClick();
        assertFalse(music.isShowing());
        assertFalse(AppPref.getIsAudioSave(app));
        assertFalse(AppPref.getIsTextSave(app));

        visualize.findViewById(R.id.ll_start).performClick();
        // Firing prepared starts the session. With music and text off, advancing the main looper
        // by 75 s is enough for it to end here: ll_done shows and the summary total is already 1.
        shadowOf(chime[0]).invokePreparedListener();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));
        assertEquals(View.VISIBLE, visualize.findViewById(R.id.ll_done).getVisibility());
        assertEquals(1, db.desireDAO().getSummary().get(0).getTotalCount());
        // Done finishes the screen, and after returnTo the list row reads 1 for today.
        visualize.findViewById(R.id.ll_done).performClick();
        idle();
        assertTrue(visualize.isFinishing());
        returnTo(main, started, visualize);
        assertEquals("Visualized today 1 times", rowText(main, 0, R.id.ll_time));
    }

    @Test
    public void leavingASessionPausesItsMusicUntilTheScreenReturnsAndClosingEndsTheSpeechEngine() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<VisualizeActivity> screen = Robolectric.buildActivity(VisualizeActivity.class,
                new Intent(app, VisualizeActivity.class).putExtra("desire", new AllDesire(new Desire("d1", "Calm", 1), null, 0))).setup();
        screen.get().findViewById(R.id.ll_start).performClick();
        // The first created player gets the prepared callback, and 5 s of clock then pass.
        shadowOf(players.get(0)).invokePreparedListener();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The most recently created player is taken as the music player, and it must be playing.
        ShadowMediaPlayer music = shadowOf(players.get(players.size() - 1));
        assertEquals(ShadowMediaPlayer.State.STARTED, music.getState());

        // Pausing and stopping the screen pauses the music, and start and resume restart it.
        screen.pause().stop();
        assertEquals(ShadowMediaPlayer.State.PAUSED, music.getState());
        screen.start().resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, music.getState());

        // The speech engine is fetched while the screen is alive, and after destroy it must report
        // shut down.
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        screen.pause().stop().destroy();
        assertTrue(shadowOf(speech).isShutdown());
    }

    @Test
    public void summaryShowsEachDesiresTotalsAndDates() {
        Desire seen = seed("Seen", 2000);
        seed("Never", 1000);
        // Seen gets visualisations at 5000 and 9000, so its total is 2 and its last visualisation
        // is 9000. Never gets none.
        db.visualizationDAO().InsertVisualize(new Visualization("a", seen.getDesire_id(), 5000));
        db.visualizationDAO().InsertVisualize(new Visualization("b", seen.getDesire_id(), 9000));
        AllDesireActivity main = open(AllDesireActivity.class, null);
        main.findViewById(R.id.ll_summary).performClick();
        Intent started = next(main);
        assertEquals(SummaryActivity.class.getName(), started.getComponent().getClassName());

        SummaryActivity summary = open(SummaryActivity.class, started);
        RecyclerView rv = summary.findViewById(R.id.rv_summary);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        // The second desire is read at adapter position 2, not 1, so position 1 holds a row that
        // is not a desire. Seen comes first, as it was created later (2000 against 1000).
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        View second = rv.findViewHolderForAdapterPosition(2).itemView;
        // Dates are formatted with the same pattern and the default zone, so the created and
        // last-visualised times match the screen text exactly. A desire never visualised shows
        // "--" and a total of 0.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd-MM-yyyy hh:mm aa");
        assertEquals("Seen", ((TextView) first.findViewById(R.id.txt_desire)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.txt_totol_desire)).getText().toString());
        assertEquals(format.format(2000L), ((TextView) first.findViewById(R.id.txt_create_date)).getText().toString());
        assertEquals(format.format(9000L), ((TextView) first.findViewById(R.id.txt_last_visualize)).getText().toString());
        assertEquals("Never", ((TextView) second.findViewById(R.id.txt_desire)).getText().toString());
        assertEquals("0", ((TextView) second.findViewById(R.id.txt_totol_desire)).getText().toString());
        assertEquals("--", ((TextView) second.findViewById(R.id.txt_last_visualize)).getText().toString());
    }

    @Test
    public void shareWritesAPngAndSendsItThroughTheFileProvider() throws Exception {
        seed("Share me", 1);
        AllDesireActivity main = open(AllDesireActivity.class, null);
        rowMenu(main, 0, R.id.share);
        Intent started = next(main);
        assertEquals(ShareDesire.class.getName(), started.getComponent().getClassName());

        // FileProvider keeps the cache folder it first saw in a static map; every test has its own folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The share screen opens with the row's intent after the provider cache is cleared.
        ShareDesire share = open(ShareDesire.class, started);
        // The share menu item yields a chooser that wraps an ACTION_SEND. Its EXTRA_STREAM is a
        // content URI under the app's provider authority.
        shadowOf(share).clickMenuItem(R.id.share);
        Intent chooser = next(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.ralvilia.manifest.anything.provider", uri.getAuthority());
        // The URI's last segment is taken as the file name in the share screen's cache folder.
        File png = new File(share.getCacheDir(), uri.getLastPathSegment());
        byte[] head = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(png)) {
            assertEquals(4, in.read(head));
        }
        // A PNG file's signature spells "PNG" in bytes 1 to 3, which shows that the written file
        // is a PNG image.
        assertEquals("PNG", new String(head, 1, 3));
    }

    @Test
    public void infoScreensOpenWithTheirImages() {
        // Welcome, Help and AboutRule are chained through their buttons. Each one's ll_logo must
        // hold a drawable, and back finishes AboutRule.
        WelcomeActivity welcome = open(WelcomeActivity.class, null);
        assertNotNull(((ImageView) welcome.findViewById(R.id.ll_logo)).getDrawable());
        welcome.findViewById(R.id.ll_yes).performClick();
        Intent help = next(welcome);
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        HelpActivity helpScreen = open(HelpActivity.class, help);
        assertNotNull(((ImageView) helpScreen.findViewById(R.id.ll_logo)).getDrawable());
        helpScreen.findViewById(R.id.ll_help).performClick();
        Intent rule = next(helpScreen);
        assertEquals(AboutRuleActivity.class.getName(), rule.getComponent().getClassName());
        AboutRuleActivity about = open(AboutRuleActivity.class, rule);
        assertNotNull(((ImageView) about.findViewById(R.id.ll_logo)).getDrawable());
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
        LawOfAttractionActivity law = open(LawOfAttractionActivity.class, null);
        assertNotNull(((ImageView) law.findViewById(R.id.ll_logo)).getDrawable());
    }

    @Test
    public void drawerOpensAndItsRowsStartTheirScreensAndLinks() {
        AllDesireActivity main = open(AllDesireActivity.class, null);
        DuoDrawerLayout drawer = main.findViewById(R.id.drawer);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is clicked; the navigation toggle is among them,
        // and the test expects the drawer to open.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(drawer.isDrawerOpen());
        // Each pair is a drawer row id and the activity it starts. ll_backup and ll_pro both lead
        // to ProVersionActivity.
        Object[][] screens = {{R.id.ll_noti, ActivityNotification.class}, {R.id.ll_seconds, AboutRuleActivity.class},
                {R.id.ll_reminder, AddReminderActivity.class}, {R.id.ll_music, MusicActivity.class},
                {R.id.ll_loa, LawOfAttractionActivity.class}, {R.id.ll_theme, ActivityTheme.class},
                {R.id.ll_backup, ProVersionActivity.class}, {R.id.ll_pro, ProVersionActivity.class},
                {R.id.llProfile, LoginActivity.class}};
        for (Object[] row : screens) {
            main.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), next(main).getComponent().getClassName());
        }
        // By the end of the rows the drawer has closed.
        assertFalse(drawer.isDrawerOpen());

        // Policy and services open their constant URLs, ll_add sends an ACTION_VIEW, and ll_share
        // wraps a SEND whose text contains the package name.
        main.findViewById(R.id.ll_policy).performClick();
        assertEquals(Uri.parse(Constant.PRIVACY_POLICY_URL), next(main).getData());
        main.findViewById(R.id.ll_services).performClick();
        assertEquals(Uri.parse(Constant.TERMS_OF_SERVICE_URL), next(main).getData());
        main.findViewById(R.id.ll_add).performClick();
        assertEquals(Intent.ACTION_VIEW, next(main).getAction());
        main.findViewById(R.id.ll_share).performClick();
        Intent send = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));

        main.findViewById(R.id.ll_Rateus).performClick();
        idle();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(AppPref.isRateAction(app));
        assertTrue(next(main).getDataString().startsWith("market://details?id="));
    }

    @Test
    public void backPressAsksForARatingFirstThenAfterAChangeOffersRateOrExit() {
        AllDesireActivity main = open(AllDesireActivity.class, null);
        // The first back press shows the rate dialog and sets the rate-us flag, and the screen
        // stays open.
        main.onBackPressed();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppPref.IsRateUs(app));
        assertFalse(main.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        AllDesireActivity.showRateUs = true; // as a saved desire or a finished session sets it
        main.onBackPressed();
        idle();
        AlertDialog action = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(action.isShowing());
        // With showRateUs set, the negative button of the dialog finishes the main screen.
        action.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }
}
