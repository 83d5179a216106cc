/*
 * Backs up and restores the app's database files, either as a local zip or through Google Drive.
 * backupRestore picks the local or the Drive path. A local backup zips the entries of the database
 * directory; a local restore unzips a chosen zip and then copies its Desire and Visualization rows
 * into the live database in one transaction, replacing or merging them. The Drive paths only build
 * the upload metadata or pass on the file id, and leave the transfer itself to the OnBackupRestore
 * callback, which also receives results through onSuccess. The static activity and progressDialog
 * are shared with DownloadProgressListener, so they must be set before that listener reports
 * progress.
 */
package com.ralvilia.manifest.anything.backupRestore;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.util.Constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class BackupRestore {


    String METADATA_FILE_TYPE = "application/zip";
    /**
     * Drive's hidden app data folder, which only this app can access, used as the parent of each
     * uploaded backup.
     */
    String METADATA_FILE_PARENT = "appDataFolder";
    /**
     * Static, so each construction overwrites it for all instances; DownloadProgressListener uses
     * it to reach the UI thread.
     */
    public static Activity activity;
    /**
     * Set by createFileInAppFolder and downloadRestore; DownloadProgressListener writes
     * percentages into it.
     */
    static BackupRestoreProgress progressDialog;
    private Drive driveService;
    File file;
    File fileMetadata;
    java.io.File filePath;
    FileContent mediaContent;

    boolean isSuccessCreate = true;


    OutputStream outputStream = null;
    /**
     * Reset to true by each deleteFromDrive call, set to false on the io thread when the delete
     * fails, and read on the main thread as the result.
     */
    boolean isSuccessDelete = true;
    /**
     * Holds the io-thread subscriptions of localRestoreAsync and deleteFromDrive.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    FileList fileList = null;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }


    /**
     * fileToRestore is the zip path on a local restore, a Drive file id on a Drive restore, and an
     * upload path or null on a Drive backup; isLogined only matters on the Drive path.
     */
    public void backupRestore(final BackupRestoreProgress dialog, final boolean isLocal, final boolean isBackup, final String fileToRestore, final boolean isMerge, final OnBackupRestore onBackupRestore, boolean isLogined) {


        if (isLocal) {
            localBackUpAndRestore(dialog, isBackup, fileToRestore, isMerge, onBackupRestore);
        } else {
            driveBackupRestore(dialog, isBackup, fileToRestore, isMerge, onBackupRestore, isLogined);
        }
    }

    private void localBackUpAndRestore(BackupRestoreProgress dialog, boolean isBackup, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore) {

        // The dialog is shown for both directions, and Constant.deleteTempFile runs before the zip
        // or unzip starts.
        dialog.showDialog();
        Constant.deleteTempFile(activity);

        if (isBackup) {
            startLocalBackUp(dialog, onBackupRestore);
        } else {
            startLocalRestore(dialog, fileToRestore, isMerge, onBackupRestore);
        }
    }

    private void startLocalBackUp(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        final String localZipFilePath = Constant.getLocalZipFilePath();

        try {
            // The zip outcome goes straight to the caller's callback; an exception while starting
            // it is only printed, and the caller then gets no result.
            new ZipUnZipAsync(dialog, activity, true, getAllFilesForBackup(Constant.getRootPath(activity)), "", localZipFilePath, onBackupRestore);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ArrayList<java.io.File> getAllFilesForBackup(String rootPath) {

        ArrayList<java.io.File> arrayList = new ArrayList<>();
        // Lists the database directory, not rootPath; listFiles is not recursive and returns null
        // for a missing or unreadable directory, which leaves the list empty.
        java.io.File directory_path = new java.io.File(Constant.getDatabasePath(activity));
        java.io.File filesList[] = directory_path.listFiles();


        if (filesList != null && filesList.length > 0) {

            arrayList.addAll(Arrays.asList(filesList));

        }


        return arrayList;
    }

    /**
     * Restore the backup file
     */
    public void startLocalRestore(final BackupRestoreProgress dialog, String fileToRestore, final boolean isMerge, final OnBackupRestore onBackupRestore) {

        // Unzips fileToRestore; this wrapper only handles onSuccess and getList, and passes
        // getList on to the caller.
        new ZipUnZipAsync(dialog, activity, false, null, fileToRestore, "", new OnBackupRestore() {
            @Override
            public void restoreData(BackupRestoreProgress dialog, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {
                // The import runs only after a successful unzip. A failed unzip is passed to the
                // caller as it is.
                if (isSuccess) {
                    localRestoreAsync(dialog, isMerge, onBackupRestore, isSuccess);
                } else {
                    dialog.dismissDialog();
                    onBackupRestore.onSuccess(false);
                }
            }

            @Override
            public void fetchDriveList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
                onBackupRestore.getList(arrayList);
            }

            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {
            }
        });
    }

    private void localRestoreAsync(final BackupRestoreProgress dialog, final boolean isMerge, final OnBackupRestore onBackupRestore, boolean isSuccess) {
        dialog.setMessage(activity.getString(R.string.importing_data));
        dialog.showDialog();
        // The import runs on an io thread. The dialog and callback are handled on the main thread,
        // and a failed import is reported as a failure.
        disposable.add(Observable.fromCallable(() -> {

                    localRestore(isMerge);
                    // fromCallable may not return null, so it emits a dummy false; the success
                    // handler ignores it and reports isSuccess, which is always true on this path.
                    return false;

                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            dialog.dismissDialog();
                            onBackupRestore.onSuccess(isSuccess);

                        }, e -> {
                            dialog.dismissDialog();
                            onBackupRestore.onSuccess(false);
                        })

        );

    }

    /**
     * Without merge, Desire and Visualization are emptied and then fully copied. With merge,
     * existing rows are kept and only missing ids are added. Both happen in one transaction, so a
     * failed copy leaves the tables as they were and is thrown to the caller.
     */
    private void localRestore(boolean isMerge) {

        // Room's writable connection, so the rows are copied into the live app database.
        SupportSQLiteDatabase database = AppDatabase.getAppDatabase(activity).getOpenHelper().getWritableDatabase();
        String backupPath = Constant.getTempDirectory(activity) + java.io.File.separator + "Attract.DB";
        // The backup's schema is read alone first: a backup that is no database would fail the
        // attach below, and sqlite's corruption handling would then delete the app's own database.
        try (SQLiteDatabase backup = SQLiteDatabase.openDatabase(backupPath, null, SQLiteDatabase.OPEN_READONLY, db -> { })) {
            // The no-op error handler means a corrupt backup file is not deleted; this query
            // throws instead, and the restore fails before the attach.
            DatabaseUtils.longForQuery(backup, "SELECT count(*) FROM sqlite_master", null);
        }
        // Attaches the unzipped Attract.DB under the alias encrypted, so one statement can read
        // both databases. A backup that cannot be attached fails here, before anything is emptied.
        database.execSQL(String.format("ATTACH DATABASE '%s' AS encrypted;", backupPath));
        database.beginTransaction();
        try {
            if (!isMerge) {
                // Emptying first lets the full copy below insert the backup rows without clashing
                // with the ids of current rows.
                deleteAllTableData(database);
            }
            replaceAllTableData(isMerge, database);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached and rolls back
            // otherwise; detaching afterwards in both cases frees the encrypted alias, so a later
            // restore can attach it again.
            database.endTransaction();
            database.execSQL("DETACH DATABASE encrypted");
        }

    }

    /**
     * Empties only these two tables on whatever database it is given, with no transaction of its
     * own.
     */
    public static void deleteAllTableData(SupportSQLiteDatabase dbSql) {
        dbSql.execSQL("DELETE FROM Desire");
        dbSql.execSQL("DELETE FROM Visualization");
    }

    private void replaceAllTableData(boolean isMerge, SupportSQLiteDatabase dbSql) {
        replaceAll(dbSql, isMerge, "Desire", "desire_id");
        replaceAll(dbSql, isMerge, "Visualization", "visualize_id");

    }

    private void replaceAll(SupportSQLiteDatabase dbSql, boolean isMerge, String tableName, String id) {

        if (isMerge) {
            try {
                // Anti-join: a backup row is inserted only when no local row has its id. With
                // local ids 1 and 2 and backup ids 2 and 3, only row 3 is inserted and local row 2
                // keeps its values; columns are matched by position.
                dbSql.execSQL("insert into " + tableName + " select b.* from encrypted." + tableName + " b" + " left join " + tableName + " c" +
                        " on c." + id + "=b." + id + " where c." + id + " is null ");
            } catch (SQLException e) {
                e.printStackTrace();
                // Rethrown after printing, so localRestore rolls the transaction back and
                // localRestoreAsync reports failure.
                throw e;
            }

        } else {
            try {
                // Positional copy of every backup row; an id that already exists fails the
                // statement, and with it the whole restore.
                dbSql.execSQL("insert into " + tableName + " select * from encrypted." + tableName);
            } catch (SQLException e) {
                e.printStackTrace();
                throw e;
            }

        }
    }

    public void driveBackupRestore(final BackupRestoreProgress dialog, boolean isBackup, final String fileToRestore, final boolean isMerge, final OnBackupRestore onBackupRestore, boolean isLogined) {

        // The logged-in path starts the Drive operation with the caller's isMerge.
        if (isLogined) {
            startDriveOperation(isBackup, fileToRestore, isMerge, dialog, onBackupRestore);
        } else {
            // When not logged in, the callback is asked to fetch the Drive list, and isBackup,
            // fileToRestore and isMerge play no part.
            dialog.setMessage("Fetching backups...");
            dialog.showDialog();
            onBackupRestore.fetchDriveList(dialog, onBackupRestore);
        }

    }


    private void startDriveOperation(boolean isBackup, String fileToRestore, boolean isMerge, BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {

        Constant.deleteTempFile(activity);

        if (isBackup) {
            startDriveBackup(fileToRestore, dialog, onBackupRestore);
        } else {
            // A Drive restore passes fileToRestore on as the Drive file id.
            downloadRestore(dialog, fileToRestore, Constant.getRemoteZipFilePath(activity), isMerge, onBackupRestore);
        }

    }

    private void startDriveBackup(final String fileToRestore, final BackupRestoreProgress dialog, final OnBackupRestore onBackupRestore) {

        dialog.showDialog();
        // Null means the database files are first zipped into the remote zip path; otherwise
        // fileToRestore is taken as a ready file to upload.
        if (fileToRestore == null) {

            final String tempPath = Constant.getRemoteZipFilePath(activity);

            new ZipUnZipAsync(dialog, activity, true, getAllFilesForBackup(Constant.getRootPath(activity)), "", tempPath, new OnBackupRestore() {
                @Override
                public void backupInDrive(File fileMetadata, FileContent mediaContent) {

                }

                @Override
                public void fetchDriveList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {

                }

                @Override
                public void getList(ArrayList<RestoreRowModel> arrayList) {
                }

                @Override
                public void restoreData(BackupRestoreProgress dialog, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore) {

                }

                @Override
                public void onSuccess(boolean isSuccess) {
                    // The upload starts only when the zip was written; a failed zip is reported.
                    if (isSuccess) {
                        createFileInAppFolder(dialog, tempPath, driveService, onBackupRestore);
                    } else {
                        dialog.dismissDialog();
                        onBackupRestore.onSuccess(false);
                    }

                }
            });
        } else {
            createFileInAppFolder(dialog, fileToRestore, driveService, onBackupRestore);
        }
    }


    private void createFileInAppFolder(final BackupRestoreProgress dialog, final String pathToUpload, final Drive driveService, final OnBackupRestore onBackupRestore) {

        progressDialog = dialog;
        dialog.setMessage("Uploading to drive...");
        dialog.showDialog();




        // The backup is named with Constant.getBackupName, placed under appDataFolder and sent as
        // application/zip; only the callback's backupInDrive performs the upload, and these fields
        // are overwritten on each call.
        fileMetadata = new File();
        fileMetadata.setName(Constant.getBackupName());
        fileMetadata.setParents(Collections.singletonList(METADATA_FILE_PARENT));
        filePath = new java.io.File(pathToUpload);
        mediaContent = new FileContent(METADATA_FILE_TYPE, filePath);
        onBackupRestore.backupInDrive(fileMetadata, mediaContent);


    }


    private void downloadRestore(final BackupRestoreProgress dialog, final String id, final String fileName, final boolean isMerge, final OnBackupRestore onBackupRestore) {
        progressDialog = dialog;
        dialog.showDialog();

        // The download and import are left to restoreData, which gets the Drive file id, the merge
        // flag and this same callback.
        onBackupRestore.restoreData(dialog, id, isMerge, onBackupRestore);


    }


    /**
     * Deletes one Drive file by id on an io thread with the driveService argument, then reports
     * through onSuccess on the main thread.
     */
    public void deleteFromDrive(final BackupRestoreProgress dialog, final String fileId, final OnBackupRestore onBackupRestore, Drive driveService) {
        dialog.setMessage("Deleting from Drive...");
        dialog.showDialog();
        isSuccessDelete = true;


        disposable.add(Observable.fromCallable(() -> {

                    try {
                        // The IOException is caught here, so the failure reaches the subscriber
                        // through isSuccessDelete and not as an error.
                        driveService.files().delete(fileId).execute();

                    } catch (IOException e) {
                        e.printStackTrace();
                        isSuccessDelete = false;
                    }
                    return false;

                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {

                            dialog.dismissDialog();
                            onBackupRestore.onSuccess(isSuccessDelete);
                        })
        );

    }


    /**
     * Shows Drive download progress as a whole percentage in the static progressDialog, using the
     * static activity.
     */
    public static class DownloadProgressListener implements MediaHttpDownloaderProgressListener {

        @Override
        public void progressChanged(MediaHttpDownloader mediaHttpDownloader) throws IOException {

            switch (mediaHttpDownloader.getDownloadState()) {

                case MEDIA_IN_PROGRESS:
                    // getProgress is a fraction from 0 to 1, so 0.427 becomes 42.7 and the int
                    // cast shows 42%.
                    final double progress = (mediaHttpDownloader.getProgress()) * 100.0;
                    // The listener runs on the downloading thread, so the dialog update is posted
                    // to the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setPercent((int) progress + "%");
                        }
                    });

                    break;

                case MEDIA_COMPLETE:
                    final double progress2 = (mediaHttpDownloader.getProgress()) * 100.0;
                    activity.runOnUiThread(() -> progressDialog.setPercent((int) progress2 + "%"));

                    break;

                default:
                    break;
            }
        }
    }


}
