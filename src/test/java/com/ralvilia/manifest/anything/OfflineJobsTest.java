/*
 * Tests the music picker and player, reminder alarms, the boot and alarm receivers, and the theme
 * switch under Robolectric. It checks shadow MediaPlayer states, AlarmManager contents, posted
 * notifications and stored preferences. setUp starts the test server and rebuilds the database
 * singleton before each test. Picked is a content provider mounted at picked.docs so an imported
 * audio document has a display name and a type. playersWithPicker records every shadow player in
 * creation order, so tests read the newest at the end of the list. reminderAlarms and alarmsByCode
 * read scheduled alarms back through each PendingIntent's saved intent, keyed by request code or
 * by the REQUEST_CODE_ALARM_NAME extra.
 */
package com.ralvilia.manifest.anything;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.ralvilia.manifest.anything.TestScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.activity.ActivityTheme;
import com.ralvilia.manifest.anything.activity.AddReminderActivity;
import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.activity.MusicActivity;
import com.ralvilia.manifest.anything.activity.ProVersionActivity;
import com.ralvilia.manifest.anything.activity.SplashActivity;
import com.ralvilia.manifest.anything.activity.VisualizeActivity;
import com.ralvilia.manifest.anything.dailyAlarm.AlarmReceiver;
import com.ralvilia.manifest.anything.fragment.DarkTheme;
import com.ralvilia.manifest.anything.fragment.DefaultTheme;
import com.ralvilia.manifest.anything.modal.AllDesire;
import com.ralvilia.manifest.anything.modal.Desire;
import com.ralvilia.manifest.anything.modal.MusicModal;
import com.ralvilia.manifest.anything.modal.Reminder;
import com.ralvilia.manifest.anything.util.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/** Background music, daily reminders, the reminder notification and the theme. */
@RunWith(RobolectricTestRunner.class)
public class OfflineJobsTest {

    /**
     * Application context, set anew in setUp.
     */
    Context app;
    /**
     * Rebuilt before each test, so reminders are stored through a fresh instance.
     */
    AppDatabase db;

    @Before
    public void setUp() throws Exception {
        // The main screen is opened in several tests, so its server client needs the test server
        // running.
        TestServer.start(); // the main screen's Thoughts tab builds its server client at start
        app = RuntimeEnvironment.getApplication();
        // The singleton is dropped first so this test's application gets its own database
        // instance.
        AppDatabase.destroyInstance();
        db = AppDatabase.getAppDatabase(app);
    }

    /**
     * Lays out the given RecyclerView on a 1000 by 4000 box so rows are bound, then returns the
     * item view at adapter position i. Unlike the desire list, no slot is skipped here.
     */
    static View row(Activity activity, int list, int i) {
        RecyclerView rv = activity.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the ImageView's current drawable was created from, so tests compare
     * it with R.drawable ids such as radio_on_button or pause.
     */
    static int icon(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The picked audio file: a document the system picker hands back, named by its provider. */
    public static class Picked extends ContentProvider {
        static final Uri URI = Uri.parse("content://picked.docs/audio/7");

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Any query gets one row whose _display_name is rain.mp3, and the music screen shows
            // that as the imported track's title.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
            cursor.addRow(new Object[] {"rain.mp3"});
            return cursor;
        }
        @Override public String getType(Uri u) { return "audio/mpeg"; }
        /**
         * Writes are no-ops, as the tests only read from the provider.
         */
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Every media player the app creates, in order; the picked files' provider stands ready. */
    private static List<ShadowMediaPlayer> playersWithPicker() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every data source gets a MediaInfo, so players can be set up for any track without real
        // media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Mounts Picked at the picked.docs authority that Picked.URI and the second test's URI
        // use.
        Robolectric.setupContentProvider(Picked.class, "picked.docs");
        return players;
    }

    @Test
    public void musicListsPlaysImportsSelectsForVisualisingAndDeletes() {
        List<ShadowMediaPlayer> players = playersWithPicker();
        // Opening Picked.URI yields a short byte stream, so the import can read the picked
        // document.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Picked.URI, () -> new ByteArrayInputStream(new byte[8]));

        AllDesireActivity main = open(AllDesireActivity.class, null);
        main.findViewById(R.id.ll_music).performClick();
        MusicActivity music = open(MusicActivity.class, next(main));
        // The four built-in tracks are listed in this order, and row 0's radio is on by default.
        String[] builtIn = {"Relax Music", "Motivational Music", "Soft Inspiring Music", "Calm Music"};
        for (int i = 0; i < builtIn.length; i++) {
            assertEquals(builtIn[i], text(row(music, R.id.rv_music_default, i), R.id.txt_music));
        }
        assertEquals(R.drawable.radio_on_button, icon(row(music, R.id.rv_music_default, 0), R.id.Img_radio));
        // Tapping row 1's play icon creates a player from R.raw.motivational_music and starts it,
        // and that row's icon turns to pause.
        row(music, R.id.rv_music_default, 1).findViewById(R.id.ic_music).performClick();
        ShadowMediaPlayer playing = players.get(players.size() - 1);
        assertEquals(R.raw.motivational_music, playing.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
        assertEquals(R.drawable.pause, icon(row(music, R.id.rv_music_default, 1), R.id.Img_playpause));

        music.findViewById(R.id.btn_upload).performClick();
        Intent chooser = shadowOf(music).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("audio/*", pick.getType());
        shadowOf(music).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Picked.URI));
        idle();
        // After the import the label shows, the new row is named from the provider, and the stored
        // list holds the URI string as the track.
        assertEquals(View.VISIBLE, music.findViewById(R.id.txt_label).getVisibility());
        assertEquals("rain.mp3", text(row(music, R.id.rv_music, 0), R.id.txt_music));
        assertEquals(Picked.URI.toString(), AppPref.getArrayList(app).get(0).getTrack());

        // Selecting the imported row's radio stores it as the play track and unticks the built-in
        // Relax row.
        row(music, R.id.rv_music, 0).findViewById(R.id.Img_radio).performClick();
        idle();
        assertEquals(Picked.URI.toString(), AppPref.getPlayTrack(app).getTrack());
        assertEquals(R.drawable.untick, icon(row(music, R.id.rv_music_default, 0), R.id.Img_radio));

        // The visualisation plays the selected file once its chime has ended.
        VisualizeActivity visualize = open(VisualizeActivity.class,
                new Intent(app, VisualizeActivity.class).putExtra("desire", new AllDesire(new Desire("d1", "Calm", 1), null, 0)));
        visualize.findViewById(R.id.ll_start).performClick();
        // After 5 s of clock the newest player has the picked URI as its data source and is
        // playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        playing = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(app, Picked.URI), playing.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());

        // Delete goes through the row's PopupMenu: its listener is called directly with the
        // ll_delete item, then ll_ok in the dialog confirms.
        row(music, R.id.rv_music, 0).findViewById(R.id.ll_menu).performClick();
        ShadowPopupMenu menu = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        menu.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.ll_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok).performClick();
        idle();
        // With the only import gone the list is empty, the label is hidden and the stored list is
        // empty. The play track falls back to Relax Music.
        assertEquals(0, ((RecyclerView) music.findViewById(R.id.rv_music)).getAdapter().getItemCount());
        assertEquals(View.GONE, music.findViewById(R.id.txt_label).getVisibility());
        assertTrue(AppPref.getArrayList(app).isEmpty());
        assertEquals("Relax Music", AppPref.getPlayTrack(app).getTitle());
    }

    @Test
    public void severalPickedAtOnceAreAddedATrackThatWontLoadTogglesAndPlayingEndsWithTheScreen() {
        List<ShadowMediaPlayer> players = playersWithPicker();
        Uri second = Uri.parse("content://picked.docs/audio/8");
        // Loading Picked.URI throws an IOException, so that track never prepares.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Picked.URI), new IOException("unreadable"));
        // The screen is built with a controller so it can be destroyed at the end.
        ActivityController<MusicActivity> screen = Robolectric.buildActivity(MusicActivity.class).setup();
        MusicActivity music = screen.get();

        music.findViewById(R.id.btn_upload).performClick();
        Intent chooser = shadowOf(music).getNextStartedActivityForResult().intent;
        // Two documents come back as ClipData rather than data, and both are stored in pick order.
        ClipData both = ClipData.newRawUri(null, Picked.URI);
        both.addItem(new ClipData.Item(second));
        Intent picked = new Intent();
        picked.setClipData(both);
        shadowOf(music).receiveResult(chooser, Activity.RESULT_OK, picked);
        idle();
        assertEquals(List.of(Picked.URI.toString(), second.toString()),
                AppPref.getArrayList(app).stream().map(MusicModal::getTrack).collect(Collectors.toList()));

        // Play, pause and play again on the track that fails to load.
        for (int tap = 0; tap < 3; tap++) {
            row(music, R.id.rv_music, 0).findViewById(R.id.ic_music).performClick();
        }
        // A built-in track then starts normally, so the failed track left the player usable.
        // Destroying the screen takes the newest player to END.
        row(music, R.id.rv_music_default, 1).findViewById(R.id.ic_music).performClick();
        ShadowMediaPlayer playing = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, playing.getState());
    }

    /** Reminder alarms (code 1111) that AlarmManager holds: reminder id → trigger time. */
    Map<Integer, Long> reminderAlarms() {
        Map<Integer, Long> found = new TreeMap<>();
        // Alarms with another code in the extra are skipped. The key is the PendingIntent's
        // request code, which the tests compare with the reminder id.
        for (ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getIntExtra("REQUEST_CODE_ALARM_NAME", 0) == 1111) {
                found.put(shadowOf(alarm.operation).getRequestCode(), alarm.triggerAtTime);
            }
        }
        return found;
    }

    /** The alarm falls on hour:minute within the coming day: today if that is still ahead, else tomorrow. */
    static void assertNextAt(long trigger, int hour, int minute) {
        long now = System.currentTimeMillis();
        // The window is (now, now + 24 h], so a 09:15 alarm set at 10:00 must fall on the next
        // day's 09:15. Minutes of the day are compared, e.g. 9 × 60 + 15 = 555.
        assertTrue(trigger > now && trigger <= now + 24 * 3600_000L);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(trigger);
        assertEquals(hour * 60 + minute, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
    }

    static void pickTime(int hour, int minute) {
        // Takes the latest dialog as the time picker, sets the time, presses its positive button
        // and idles.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first search that returns the view itself if it matches, else the first match among
     * its descendants, else null.
     */
    static View find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void reminderAddedEditedSwitchedAndDeletedChangesTableAndAlarms() {
        AllDesireActivity main = open(AllDesireActivity.class, null);
        main.findViewById(R.id.ll_reminder).performClick();
        AddReminderActivity screen = open(AddReminderActivity.class, next(main));
        // With no reminders the noData view shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noData).getVisibility());

        // Exact alarms are not allowed here: the prompt's "not now" still adds the reminder.
        screen.findViewById(R.id.btn_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lldelete).performClick();
        // After the prompt is declined, 9:15 is stored as active, shown as 09:15 AM and armed for
        // its next 09:15.
        pickTime(9, 15);
        Reminder stored = db.reminderDAO().getReminders().get(0);
        assertTrue(stored.isIs_active());
        assertEquals("09:15 AM", text(row(screen, R.id.rv_reminders, 0), R.id.txt_reminder));
        assertEquals(View.GONE, screen.findViewById(R.id.noData).getVisibility());
        assertNextAt(reminderAlarms().get(stored.getReminder_id()), 9, 15);

        // Tapping the card reopens the picker to edit the time. 21:40 shows as 09:40 PM, the
        // stored hour becomes 21, and the same reminder id is armed for 21:40.
        row(screen, R.id.rv_reminders, 0).findViewById(R.id.cardMain).performClick();
        pickTime(21, 40);
        assertEquals("09:40 PM", text(row(screen, R.id.rv_reminders, 0), R.id.txt_reminder));
        Calendar edited = Calendar.getInstance();
        edited.setTimeInMillis(db.reminderDAO().getReminders().get(0).getReminder_time());
        assertEquals(21, edited.get(Calendar.HOUR_OF_DAY));
        assertNextAt(reminderAlarms().get(stored.getReminder_id()), 21, 40);

        // The switch marks the reminder inactive and clears its alarm; a second tap makes it
        // active and arms exactly one alarm.
        row(screen, R.id.rv_reminders, 0).findViewById(R.id.ll_switch).performClick();
        idle();
        assertFalse(db.reminderDAO().getReminders().get(0).isIs_active());
        assertTrue(reminderAlarms().isEmpty());
        row(screen, R.id.rv_reminders, 0).findViewById(R.id.ll_switch).performClick();
        idle();
        assertTrue(db.reminderDAO().getReminders().get(0).isIs_active());
        assertEquals(1, reminderAlarms().size());

        // A long press starts an action mode whose delete item is found as an ActionMenuItemView
        // in the decor view. Confirming removes the row, shows noData and leaves no reminder
        // alarm.
        row(screen, R.id.rv_reminders, 0).findViewById(R.id.cardMain).performLongClick();
        idle();
        find(screen.getWindow().getDecorView(), v -> v instanceof ActionMenuItemView
                && ((ActionMenuItemView) v).getItemData().getItemId() == R.id.action_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok).performClick();
        idle();
        assertTrue(db.reminderDAO().getReminders().isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noData).getVisibility());
        assertTrue(reminderAlarms().isEmpty());
    }

    @Test
    public void reminderTimeAlreadyPassedTodayIsArmedForTomorrow() {
        // With exact alarms allowed, btn_add leads straight to the time picker that pickTime
        // reads.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AddReminderActivity screen = open(AddReminderActivity.class, null);
        // Times five minutes before and after now: the passed one must be armed within the next
        // day, which is tomorrow, and the one ahead must be armed later today.
        Calendar passed = Calendar.getInstance();
        passed.add(Calendar.MINUTE, -5);
        Calendar ahead = Calendar.getInstance();
        ahead.add(Calendar.MINUTE, 5);
        for (Calendar at : new Calendar[] {passed, ahead}) {
            screen.findViewById(R.id.btn_add).performClick();
            pickTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        }
        // The test takes stored index 0 as the passed reminder and index 1 as the one ahead.
        List<Reminder> stored = db.reminderDAO().getReminders();
        assertNextAt(reminderAlarms().get(stored.get(0).getReminder_id()),
                passed.get(Calendar.HOUR_OF_DAY), passed.get(Calendar.MINUTE));
        assertNextAt(reminderAlarms().get(stored.get(1).getReminder_id()),
                ahead.get(Calendar.HOUR_OF_DAY), ahead.get(Calendar.MINUTE));
    }

    /**
     * Sets today's hour:00, with seconds and milliseconds left as they were from now, and stores
     * the row. The id that InsertReminder returns is cast to int and kept on the reminder so
     * alarms can be matched by it.
     */
    Reminder storeReminder(int hour, boolean active) {
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, 0);
        Reminder reminder = new Reminder();
        reminder.setReminder_time(at.getTimeInMillis());
        reminder.setIs_active(active);
        reminder.setReminder_id((int) db.reminderDAO().InsertReminder(reminder));
        return reminder;
    }

    @Test
    public void afterBootTheReminderAlarmPostsTheNotificationWhoseTapOpensTheApp() {
        Reminder on = storeReminder(8, true);
        storeReminder(10, false);
        // Boot arms only the active 8 o'clock reminder; the inactive 10 o'clock one gets no alarm.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(List.of(on.getReminder_id()), new ArrayList<>(reminderAlarms().keySet()));
        assertNextAt(reminderAlarms().get(on.getReminder_id()), 8, 0);

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Each reminder alarm is fired, which posts one notification whose tap opens
        // SplashActivity.
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("REQUEST_CODE_ALARM_NAME", 0) == 1111) {
                alarms.fireAlarm(alarm);
            }
        }
        idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("It's time to visualize your desires.", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }

    /**
     * Keys every scheduled alarm by its REQUEST_CODE_ALARM_NAME extra, with 0 when the extra is
     * absent. Alarms sharing a code collapse to the last one read.
     */
    static Map<Integer, Long> alarmsByCode(Context app) {
        Map<Integer, Long> found = new TreeMap<>();
        for (ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            found.put(shadowOf(alarm.operation).getSavedIntent().getIntExtra("REQUEST_CODE_ALARM_NAME", 0), alarm.triggerAtTime);
        }
        return found;
    }

    @Test
    public void receiversActOnTheirCodesAndActionsAndIgnoreTheRest() {
        storeReminder(8, true);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A broadcast without the code extra schedules nothing and posts nothing.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        idle();
        assertTrue(alarmsByCode(app).isEmpty());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // 1103 arms the 7 o'clock notification and, a minute later, itself for the next day.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", 1103));
        idle();
        assertNextAt(alarmsByCode(app).get(1112), 7, 0);
        // The 1103 alarm is armed exactly 60,000 ms after the 1112 alarm.
        assertEquals(alarmsByCode(app).get(1112) + 60_000, (long) alarmsByCode(app).get(1103));
        // Firing 1112 posts the notification text checked below, with a tap that opens
        // SplashActivity.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", 1112));
        idle();
        Notification at7 = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("It's time to add shifts for today.", at7.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), shadowOf(at7.contentIntent).getSavedIntent().getComponent().getClassName());

        // 1124 comes back three hours later and re-arms the reminders.
        long before = System.currentTimeMillis();
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("REQUEST_CODE_ALARM_NAME", 1124));
        idle();
        // The 1124 alarm lies three hours after the broadcast, with a minute of slack, and the
        // active 8 o'clock reminder is re-armed.
        long threeHours = alarmsByCode(app).get(1124) - before;
        assertTrue(threeHours >= 3 * 3600_000L && threeHours < 3 * 3600_000L + 60_000);
        assertNextAt(alarmsByCode(app).get(1111), 8, 0);

        // An app update and a clock change re-arm as a boot does.
        for (String action : new String[] {Intent.ACTION_MY_PACKAGE_REPLACED, Intent.ACTION_TIME_CHANGED}) {
            // Every alarm is cancelled first so the re-arm starts from nothing. Each action must
            // bring back all four codes.
            shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()
                    .forEach(alarm -> app.getSystemService(AlarmManager.class).cancel(alarm.operation));
            app.sendBroadcast(new Intent(action));
            idle();
            assertEquals(List.of(1103, 1111, 1112, 1124), new ArrayList<>(alarmsByCode(app).keySet()));
        }
    }

    /**
     * Returns the first fragment of the given type that the theme screen holds, and fails with the
     * type's name when there is none.
     */
    static Fragment page(ActivityTheme theme, Class<? extends Fragment> type) {
        for (Fragment fragment : theme.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError(type.getName());
    }

    @Test
    public void darkThemeNeedsProThenTheMainScreenComesBackDarkAndDefaultIsStored() {
        AllDesireActivity main = open(AllDesireActivity.class, null);
        main.findViewById(R.id.ll_theme).performClick();
        Intent toTheme = next(main);
        ActivityTheme theme = open(ActivityTheme.class, toTheme);
        // Choosing dark as a free user opens ProVersionActivity and leaves the stored theme at
        // default.
        page(theme, DarkTheme.class).getView().findViewById(R.id.ll_theme).performClick();
        assertEquals(ProVersionActivity.class.getName(), next(theme).getComponent().getClassName());
        assertEquals("default", AppPref.getDayNightTheme(app));

        // As pro, choosing dark stores dark and finishes the theme screen. Its result, handed to
        // main, makes main start a new AllDesireActivity whose theme resolves bg_color to
        // background_dark.
        AppPref.setIsPro(app, true);
        page(theme, DarkTheme.class).getView().findViewById(R.id.ll_theme).performClick();
        idle();
        assertEquals("dark", AppPref.getDayNightTheme(app));
        assertTrue(theme.isFinishing());
        shadowOf(main).receiveResult(toTheme, shadowOf(theme).getResultCode(), shadowOf(theme).getResultIntent());
        idle();
        Intent restart = next(main);
        assertNotNull(restart);
        AllDesireActivity dark = open(AllDesireActivity.class, restart);
        TypedValue background = new TypedValue();
        dark.getTheme().resolveAttribute(R.attr.bg_color, background, true);
        assertEquals(ContextCompat.getColor(app, R.color.background_dark), background.data);

        // From the dark screen, choosing Default stores default and finishes the theme screen.
        dark.findViewById(R.id.ll_theme).performClick();
        ActivityTheme again = open(ActivityTheme.class, next(dark));
        page(again, DefaultTheme.class).getView().findViewById(R.id.ll_theme).performClick();
        assertEquals("default", AppPref.getDayNightTheme(app));
        assertTrue(again.isFinishing());
    }
}
