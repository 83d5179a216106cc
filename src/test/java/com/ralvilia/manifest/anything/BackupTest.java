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
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.manifest.anything.DAO.DesireDAO;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.activity.RestoreDriveListActivity;
import com.ralvilia.manifest.anything.modal.Desire;
import com.ralvilia.manifest.anything.util.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import stubs.googleapis.GoogleApisServer;

/** JOBS.md 32: Drive backup and restore for a pro user (set by the test), against stubs' GoogleApisServer. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    Context context = RuntimeEnvironment.getApplication();
    DesireDAO desires;
    AllDesireActivity main;

    @Before
    public void proUserWithTwoDesiresAndABackup() throws Exception {
        TestServer.start();
        GoogleApisServer.start();
        AppDatabase.destroyInstance();
        AppPref.setIsPro(context, true);
        shadowOf(AccountManager.get(context)).addAccount(new Account("tester@example.com", "com.google"));
        desires = AppDatabase.getAppDatabase(context).desireDAO();
        desires.InsertDesire(new Desire("1", "A house by the sea", 1));
        desires.InsertDesire(new Desire("2", "A trip to Japan", 2));
        main = Robolectric.buildActivity(AllDesireActivity.class).setup().get();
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
        desires.DeleteDesire(new Desire("2", "A trip to Japan", 2));
        RestoreDriveListActivity list = openRestoreList();
        RecyclerView rows = list.findViewById(R.id.recycler);
        assertEquals(1, rows.getAdapter().getItemCount());
        String name = ((TextView) row(list).findViewById(R.id.txtName)).getText().toString();
        assertTrue(name, name.matches("Attract_\\d{8}_\\d{6}\\.zip"));

        restore(list, R.id.lldelete);
        assertEquals(Set.of("1", "2"), ids());
        list.onBackPressed();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The main list reloads on the result: two desires and its ad slot.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_desire)).getAdapter().getItemCount());

        row(list).findViewById(R.id.imgDelete).performClick();
        clickAndAwaitToast(ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok), "File delete");
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void mergeKeepsDesiresAddedSinceWhileReplaceDropsThem() {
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
        GoogleApisServer.stop(); // Drive cannot be reached any more
        row(list).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lldelete).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        assertEquals(Set.of("1", "2", "3"), ids());
        list.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
    }

    static void clickAndAwaitToast(View view, String text) {
        int before = ShadowToast.shownToastCount();
        view.performClick();
        await(() -> ShadowToast.shownToastCount() > before);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the restore list from the main screen's backup dialog and waits for its rows. */
    RestoreDriveListActivity openRestoreList() {
        main.findViewById(R.id.ll_backup).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.restoreDriveBackup).performClick();
        RestoreDriveListActivity list = Robolectric.buildActivity(RestoreDriveListActivity.class,
                shadowOf(main).peekNextStartedActivityForResult().intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        await(() -> rows.getChildCount() > 0);
        return list;
    }

    static View row(Activity list) {
        return ((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(0);
    }

    void restore(Activity list, int mode) {
        row(list).performClick();
        clickAndAwaitToast(ShadowDialog.getLatestDialog().findViewById(mode), context.getString(R.string.import_successfully));
    }

    Set<String> ids() {
        return desires.getAllDesire().stream().map(d -> d.getDesire().getDesire_id()).collect(Collectors.toCollection(TreeSet::new));
    }
}
