/*
 * Runs one zip or unzip job on an RxJava io thread and reports a single boolean on the main thread
 * through OnBackupRestore.onSuccess. Zipping first checkpoints the Room database so that its main
 * file is complete, then writes each given file as a flat entry. Unzipping checks each entry's
 * path against the target folder before writing it. Any exception in either job is caught, printed
 * and reported as false, so the stream never ends in an error.
 */
package com.ralvilia.manifest.anything.backupRestore;

import android.app.Activity;
import android.database.Cursor;
import android.text.TextUtils;

import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.util.Constant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zips files into outZipPath, or unzips zipToExtract into outZipPath (the temp directory when
 * that is empty). The work starts on an io thread as soon as it is constructed; onSuccess then
 * reports on the main thread whether it worked.
 */
public class ZipUnZipAsync {
    private final Activity activity;

    public ZipUnZipAsync(BackupRestoreProgress progress, Activity activity, boolean isZip, ArrayList<File> files,
                         String zipToExtract, String outZipPath, OnBackupRestore onBackupRestore) {
        this.activity = activity;
        // The subscription is not kept, so the job cannot be cancelled and runs to its end even if
        // the activity finishes.
        Observable.fromCallable(() -> {
                    try {
                        if (isZip) {
                            zip(files, outZipPath);
                        } else {
                            // TextUtils.isEmpty is true for null as well as "", so both cases
                            // extract into the temp directory.
                            unzip(zipToExtract, TextUtils.isEmpty(outZipPath) ? Constant.getTempDirectory(activity) : outZipPath);
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onBackupRestore::onSuccess);
    }

    /**
     * Each file goes in under its own name; folders are skipped. The database's log is written
     * into its main file first, so that file alone holds the data.
     */
    private void zip(ArrayList<File> files, String outZipPath) throws IOException {
        try (Cursor cursor = AppDatabase.getAppDatabase(activity).getOpenHelper().getWritableDatabase()
                .query("PRAGMA wal_checkpoint(TRUNCATE)")) {
            cursor.moveToFirst();
        }
        File out = new File(outZipPath);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(out))) {
            for (File file : files) {
                if (!file.isFile()) {
                    continue;
                }
                // Only the file name is used, so two files with the same name in different folders
                // give a duplicate entry; ZipOutputStream then throws and the job reports false.
                zip.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, zip);
                }
                zip.closeEntry();
            }
        }
    }

    /**
     * Entries that would land outside outDir are refused.
     */
    private void unzip(String zipToExtract, String outDir) throws IOException {
        File dir = new File(outDir);
        dir.mkdirs();
        // The trailing separator makes the prefix test exact: with target /a/dir, an entry that
        // resolves to /a/dir2/x does not match "/a/dir/", and "../x" resolves to /a/x and is
        // refused.
        String dirPath = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipToExtract))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(dir, entry.getName());
                if (!file.getCanonicalPath().startsWith(dirPath)) {
                    // Entries extracted before a refused one stay on disk; the exception ends the
                    // loop and the job reports false.
                    throw new IOException("Entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        // ZipInputStream returns -1 at the end of the current entry, so this
                        // copies only that entry.
                        copy(zip, out);
                    }
                }
                zip.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
