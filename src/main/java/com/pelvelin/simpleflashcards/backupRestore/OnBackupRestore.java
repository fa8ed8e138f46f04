package com.pelvelin.simpleflashcards.backupRestore;

import java.util.ArrayList;

/**
 * Result of a BackupRestore call, delivered on the main thread. A backup, restore or delete answers
 * through onSuccess; a listing answers through getList (or onSuccess(false) when it fails).
 */
public interface OnBackupRestore {
    void onSuccess(boolean flag);

    void getList(ArrayList<RestoreRowModel> list);
}
