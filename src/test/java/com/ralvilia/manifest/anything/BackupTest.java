/*
 * Runs the app's Drive backup and restore through its real screens. Setup gives each test a fresh
 * database holding desires 1 and 2, the pro flag and a Google account on the device, then takes
 * one backup through the main screen's backup dialog, so Drive already holds a copy of ids 1 and
 * 2. Each test then changes the desires, opens the restore list from the same dialog and restores
 * in replace (lldelete) or merge (llMarge) mode, comparing the set of desire ids afterwards.
 * Helpers build database files and zips in memory and upload them directly, so that unreadable
 * backups are listed beside the good one.
 */
package com.ralvilia.manifest.anything;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ralvilia.manifest.anything.TestScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.ralvilia.manifest.anything.DAO.DesireDAO;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.activity.RestoreDriveListActivity;
import com.ralvilia.manifest.anything.modal.Desire;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubs.googleapis.GoogleApisServer;

/** Drive backup and restore for a pro user (set by the test), against stubs' GoogleApisServer. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /**
     * The application every helper and the DAO work against.
     */
    Context context = RuntimeEnvironment.getApplication();
    /**
     * The DAO of the database instance that setup opens after destroying the previous one.
     */
    DesireDAO desires;
    /**
     * The main screen. Setup opens it, and the restore list is started from it so that results can
     * be handed back to it.
     */
    AllDesireActivity main;

    @Before
    public void proUserWithTwoDesiresAndABackup() throws Exception {
        // Both stub servers must be running before the main screen opens and the backup is
        // uploaded.
        TestServer.start();
        GoogleApisServer.start();
        // Destroying the instance drops the database of an earlier test, so exactly the two
        // desires below exist at the start.
        AppDatabase.destroyInstance();
        AppPref.setIsPro(context, true);
        // An account of the Google type is added so that the backup and restore flow has an
        // account to work with on the shadow AccountManager.
        shadowOf(AccountManager.get(context)).addAccount(new Account("tester@example.com", "com.google"));
        desires = AppDatabase.getAppDatabase(context).desireDAO();
        desires.InsertDesire(new Desire("1", "A house by the sea", 1));
        desires.InsertDesire(new Desire("2", "A trip to Japan", 2));
        main = Robolectric.buildActivity(AllDesireActivity.class).setup().get();
        // Opens the backup dialog. The next line presses its Drive backup button and waits until
        // the success toast appears.
        main.findViewById(R.id.ll_backup).performClick();
        clickAndAwaitToast(ShadowDialog.getLatestDialog().findViewById(R.id.takeDriveBackup),
                context.getString(R.string.export_successfully));
    }

    @After
    public void stopDrive() {
        GoogleApisServer.stop();
    }

    @Test
    public void backupIsListedRestoresDesiresDeletedSinceAndIsDeleted() {
        // The desire is deleted after the backup, so only restoring can bring it back.
        desires.DeleteDesire(new Desire("2", "A trip to Japan", 2));
        RestoreDriveListActivity list = openRestoreList();
        RecyclerView rows = list.findViewById(R.id.recycler);
        // The backup taken in setup is the only file on Drive, so the list has a single row.
        assertEquals(1, rows.getAdapter().getItemCount());
        String name = ((TextView) row(list).findViewById(R.id.txtName)).getText().toString();
        // The listed name must be "Attract_", eight digits, an underscore, six digits and ".zip".
        assertTrue(name, name.matches("Attract_\\d{8}_\\d{6}\\.zip"));

        // Replace mode restores the backup's content, which is ids 1 and 2.
        restore(list, R.id.lldelete);
        assertEquals(Set.of("1", "2"), ids());
        list.onBackPressed();
        // Hands the list's result to the main screen under the intent it started the list with.
        // That intent is still queued because openRestoreList only peeks at it.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The main list reloads on the result: two desires and its ad slot.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_desire)).getAdapter().getItemCount());

        // After the restore, the same row is deleted through its delete icon and confirm dialog,
        // and the list must then be empty.
        row(list).findViewById(R.id.imgDelete).performClick();
        clickAndAwaitToast(ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok), "File delete");
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void mergeKeepsDesiresAddedSinceWhileReplaceDropsThem() {
        // Between the backup and the restores, id 2 is removed and id 3 is added. Merge must keep
        // 3 and bring back 2, and the replace that follows must drop 3 again.
        desires.DeleteDesire(new Desire("2", "A trip to Japan", 2));
        desires.InsertDesire(new Desire("3", "A new job", 3));
        RestoreDriveListActivity list = openRestoreList();
        restore(list, R.id.llMarge);
        assertEquals(Set.of("1", "2", "3"), ids());
        restore(list, R.id.lldelete);
        assertEquals(Set.of("1", "2"), ids());
    }

    @Test
    public void failedDownloadLeavesTheDesiresAsTheyAre() {
        desires.InsertDesire(new Desire("3", "A new job", 3));
        RestoreDriveListActivity list = openRestoreList();
        // Stopping the stub after the list has loaded means listing succeeds but downloading the
        // chosen backup fails.
        GoogleApisServer.stop(); // Drive cannot be reached any more
        row(list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lldelete).performClick();
        // The dialog shown right after the click is the progress dialog. Waiting until it is
        // hidden waits for the failed restore to end.
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        assertEquals(context.getString(R.string.failed_to_import), ShadowToast.getTextOfLatestToast());
        assertEquals(Set.of("1", "2", "3"), ids());
        list.onBackPressed();
        // Nothing was restored, so leaving the list must report RESULT_CANCELED to its caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
    }

    /**
     * Restoring a backup that is cut short after its database, whose database file is none, or whose tables have
     * other columns fails and leaves the desires as they are.
     */
    @Test
    public void unreadableBackupsFailAndLeaveTheDesiresAsTheyAre() throws Exception {
        desires.InsertDesire(new Desire("3", "A new job", 3));
        List<String> schema = new ArrayList<>();
        // Copies the live CREATE statements of both tables, so the first bad backup has a correct
        // schema and fails only because it is truncated.
        try (Cursor tables = AppDatabase.getAppDatabase(context).query(
                "SELECT sql FROM sqlite_master WHERE name IN ('Desire', 'Visualization')", null)) {
            while (tables.moveToNext()) schema.add(tables.getString(0));
        }
        // Three backups are uploaded: a correct database in a truncated zip, a complete zip whose
        // database entry is plain text, and a complete zip whose two tables have a single other
        // column.
        putOnDrive(zip(database(schema.toArray(new String[0])), true));
        putOnDrive(zip("not a database".getBytes(StandardCharsets.UTF_8), false));
        putOnDrive(zip(database("CREATE TABLE Desire (desire_id TEXT)", "CREATE TABLE Visualization (visualize_id TEXT)"), false));
        RestoreDriveListActivity list = openRestoreList();
        RecyclerView rows = list.findViewById(R.id.recycler);
        // Together with setup's backup the list has four rows. Children 1 to 3 are the ones
        // clicked, and each must fail and leave ids 1, 2 and 3 in place.
        for (int i = 1; i <= 3; i++) {
            rows.getChildAt(i).performClick();
            clickAndAwaitToast(ShadowDialog.getLatestDialog().findViewById(R.id.lldelete), context.getString(R.string.failed_to_import));
            assertEquals("case " + i, Set.of("1", "2", "3"), ids());
        }
    }

    /** A database file made by the statements. */
    byte[] database(String... statements) throws IOException {
        // The file is created in the app's cache folder, so it is made under the test
        // application's storage.
        java.io.File file = java.io.File.createTempFile("backup", ".db", context.getCacheDir());
        // The database is closed by try-with-resources before its bytes are read, so the file
        // holds everything the statements wrote.
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            for (String sql : statements) db.execSQL(sql);
        }
        return Files.readAllBytes(file.toPath());
    }

    /** A backup zip holding the database; cut short, it ends where a next entry's data begins. */
    static byte[] zip(byte[] database, boolean cutShort) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ZipOutputStream writes each entry's local header when the entry is started, but writes
        // the central directory only on close.
        ZipOutputStream zip = new ZipOutputStream(out);
        zip.putNextEntry(new ZipEntry("Attract.DB"));
        zip.write(database);
        zip.closeEntry();
        // A second entry is started but never written to. When the zip is cut short, the bytes end
        // right after this entry's header, and the archive has no central directory.
        zip.putNextEntry(new ZipEntry("Attract.DB-wal"));
        if (!cutShort) {
            // Closing the stream ends the empty second entry and writes the central directory,
            // which makes the archive complete.
            zip.close();
        }
        return out.toByteArray();
    }

    /** Uploads a backup into the test account's appDataFolder, as the app does. */
    static void putOnDrive(byte[] zip) throws IOException {
        // A credential for the same account type the device holds. No context is passed to it
        // here.
        GoogleAccountCredential account = GoogleAccountCredential.usingOAuth2(null, null)
                .setSelectedAccount(new Account("tester@example.com", "com.google"));
        // The file gets the name the app itself would use for a new backup and is placed in
        // appDataFolder, so the restore list shows it next to setup's backup.
        new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), account).build().files()
                .create(new File().setName(Constant.getBackupName()).setParents(List.of("appDataFolder")),
                        new ByteArrayContent("application/zip", zip)).execute();
    }

    static void clickAndAwaitToast(View view, String text) {
        // The toast count is taken first, so an earlier toast with the same text does not satisfy
        // the wait. Only a toast shown after the click counts.
        int before = ShadowToast.shownToastCount();
        view.performClick();
        await(() -> ShadowToast.shownToastCount() > before);
        // Only the latest toast's text is compared. If the action shows several toasts, only the
        // last one must match.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the restore list from the main screen's backup dialog and waits for its rows. */
    RestoreDriveListActivity openRestoreList() {
        main.findViewById(R.id.ll_backup).performClick();
        // The restore button starts the list for a result. The list is then built by hand from
        // that started intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.restoreDriveBackup).performClick();
        RestoreDriveListActivity list = Robolectric.buildActivity(RestoreDriveListActivity.class,
                shadowOf(main).peekNextStartedActivityForResult().intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        // The rows are filled after an asynchronous Drive listing, so the method returns only once
        // at least one row is laid out.
        await(() -> rows.getChildCount() > 0);
        return list;
    }

    static View row(Activity list) {
        // Returns the first laid-out child, which is the only backup in every test except the one
        // with uploaded bad backups.
        return ((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(0);
    }

    void restore(Activity list, int mode) {
        // Clicking a row opens the dialog holding the mode buttons. The given id chooses replace
        // or merge, and success is read from the import toast.
        row(list).performClick();
        clickAndAwaitToast(ShadowDialog.getLatestDialog().findViewById(mode), context.getString(R.string.import_successfully));
    }

    Set<String> ids() {
        // Collects the ids into a TreeSet, so a failing assertion prints them sorted.
        return desires.getAllDesire().stream().map(d -> d.getDesire().getDesire_id()).collect(Collectors.toCollection(TreeSet::new));
    }
}
