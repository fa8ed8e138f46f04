package com.pelvelin.simpleflashcards.backupRestore;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.text.format.Formatter;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.helpers.AppConstant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import clouddrive.CloudDrive;
import clouddrive.DriveFile;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Backs up, lists, restores and deletes backups. A backup is a zip named Backup_dd_MM_yyyy_hh_mm_ss.zip
 * holding the database file ("MyFlashcards") and the images folder, both under the database
 * directory, with their paths relative to it. The work runs on the IO scheduler and the callback is
 * called on the main thread; any failure answers onSuccess(false).
 */
public class BackupRestore {
    private final Context context;

    public BackupRestore(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    /**
     * isBackup true: zips the database and images and uploads the zip to the drive, or with isLocal
     * keeps it in the local backup folder instead. isBackup false: with no row, lists the drive's
     * backups through getList; with a row, restores it, or deletes it from the drive when isDelete.
     * The progress dialog, if given, shows while a backup, restore or delete runs.
     */
    public void backupRestore(BackupRestoreProgress progress, boolean isLocal, boolean isBackup,
                              RestoreRowModel row, boolean isDelete, OnBackupRestore onBackupRestore) {
        if (!isBackup && row == null) {
            Observable.fromCallable(this::getDriveList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onBackupRestore::getList, e -> {
                        e.printStackTrace();
                        onBackupRestore.onSuccess(false);
                    });
            return;
        }
        if (progress != null) {
            progress.show(isBackup ? "Backing up..." : isDelete ? "Deleting..." : "Restoring...");
        }
        Observable.fromCallable(() -> isBackup ? backup(isLocal) : isDelete ? delete(row) : restore(row))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (progress != null) {
                        progress.dismiss();
                    }
                    onBackupRestore.onSuccess(result);
                }, e -> {
                    e.printStackTrace();
                    if (progress != null) {
                        progress.dismiss();
                    }
                    onBackupRestore.onSuccess(false);
                });
    }

    private boolean backup(boolean isLocal) throws IOException {
        // Moves what the write-ahead log holds into the database file, so that file alone is complete.
        Cursor cursor = AppDatabase.getAppDatabase(context).query("PRAGMA wal_checkpoint(FULL)", null);
        boolean busy = cursor.moveToFirst() && cursor.getInt(0) != 0;
        cursor.close();
        if (busy) {
            return false;
        }
        File zip = new File(isLocal ? AppConstant.getLocalZipFilePath() : AppConstant.getRemoteZipFilePath(context));
        File databaseFile = new File(AppConstant.getDatabsePath(context), AppDatabase.DATABASE_NAME);
        File imageDir = new File(AppConstant.getImageDir(context));
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            addToZip(out, databaseFile, databaseFile.getName());
            File[] images = imageDir.listFiles();
            if (images != null) {
                for (File image : images) {
                    if (image.isFile()) {
                        addToZip(out, image, imageDir.getName() + "/" + image.getName());
                    }
                }
            }
        }
        if (!isLocal) {
            try {
                CloudDrive.signIn(context).upload(zip);
            } finally {
                zip.delete();
            }
        }
        return true;
    }

    private ArrayList<RestoreRowModel> getDriveList() {
        ArrayList<RestoreRowModel> list = new ArrayList<>();
        for (DriveFile file : CloudDrive.signIn(context).list()) {
            if (file.getName().startsWith(AppConstant.DB_BACKUP_FILE_NAME_PRE)) {
                list.add(new RestoreRowModel(file.getId(), file.getName(),
                        AppConstant.getFormattedDate(file.getModifiedTime(), "dd-MM-yyyy hh:mm a"),
                        Formatter.formatShortFileSize(context, file.getSize()), file.getModifiedTime()));
            }
        }
        // Newest first.
        Collections.sort(list, (a, b) -> Long.compare(b.getModifiedTime(), a.getModifiedTime()));
        return list;
    }

    /**
     * Downloads the backup into <root>/temp, then replaces the database file and the images folder
     * with its contents. The database is closed first and reopened by the next getAppDatabase.
     */
    private boolean restore(RestoreRowModel row) throws IOException {
        File zipFile = new File(AppConstant.getRootPath(context) + "/temp", row.getName());
        try {
            CloudDrive.signIn(context).download(row.getId(), zipFile);
            try (ZipFile zip = new ZipFile(zipFile)) {
                // Not a backup of this app: nothing is replaced.
                if (zip.getEntry(AppDatabase.DATABASE_NAME) == null) {
                    return false;
                }
                AppDatabase.destroyInstance();
                File databaseDir = new File(AppConstant.getDatabsePath(context));
                for (String suffix : new String[]{"", "-wal", "-shm", "-journal"}) {
                    new File(databaseDir, AppDatabase.DATABASE_NAME + suffix).delete();
                }
                AppConstant.deleteFolder(new File(AppConstant.getImageDir(context)));
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    File target = new File(databaseDir, entry.getName());
                    if (!target.getCanonicalPath().startsWith(databaseDir.getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        target.mkdirs();
                    } else {
                        target.getParentFile().mkdirs();
                        try (InputStream in = zip.getInputStream(entry);
                             OutputStream out = new FileOutputStream(target)) {
                            copy(in, out);
                        }
                    }
                }
            }
            return true;
        } finally {
            AppConstant.deleteTempFile(context);
        }
    }

    private boolean delete(RestoreRowModel row) {
        return CloudDrive.signIn(context).delete(row.getId());
    }

    private static void addToZip(ZipOutputStream out, File file, String name) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out);
        }
        out.closeEntry();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
