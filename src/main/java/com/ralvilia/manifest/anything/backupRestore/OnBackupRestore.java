/*
 * Callback through which BackupRestore hands off Drive work and reports results: onSuccess ends an
 * operation, and the others carry the list, the upload data or the file id.
 */
package com.ralvilia.manifest.anything.backupRestore;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;

public interface OnBackupRestore {
    void onSuccess(boolean isSuccess);

    void fetchDriveList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore);

    void getList(ArrayList<RestoreRowModel> arrayList);

    void backupInDrive(File fileMetadata, FileContent mediaContent);

    void restoreData(BackupRestoreProgress dialog, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore);

}
