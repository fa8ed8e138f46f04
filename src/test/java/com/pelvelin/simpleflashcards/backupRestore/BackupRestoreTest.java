/*
 * Drives backup and restore through a Settings screen started before each test on a fresh
 * database. Tests press the Settings backup and restore controls with the UserSteps helpers,
 * follow the restore-list activity that starts, and confirm its dialogs with the latest
 * AlertDialog's positive button. The first test backs up a set and an image file, deletes both,
 * then restores and checks that they return. The others check the empty state, after deleting the
 * only backup and when none was made. Assertions read toasts, the started Intent, the list size
 * and which of the list and empty panels is visible.
 */
package com.pelvelin.simpleflashcards.backupRestore;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.ioOnTestThread;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.start;
import static com.pelvelin.simpleflashcards.UserSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.views.AppSettingsActivity;
import com.pelvelin.simpleflashcards.views.HomeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Backup from Settings (job 90) and the restore list (jobs 91, 172): list, restore, delete, none. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    /**
     * Every test here runs under the rule from ioOnTestThread, and each assertion comes straight
     * after the click that set off a backup, restore or delete, with no waiting between them.
     */
    @Rule
    public final TestRule io = ioOnTestThread();
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppDatabase db;
    private AppSettingsActivity settings;

    @Before
    public void setUp() {
        // The database is reset before Settings starts, so a backup taken from it holds only what
        // the test itself adds.
        db = TestDb.fresh();
        settings = start(AppSettingsActivity.class, null);
    }

    @Test
    public void backupIsListedAndRestoringItBringsBackASetDeletedSince() throws IOException {
        // One set, s1 named Spanish, with one card, plus a file in the image folder, so the backup
        // carries both database rows and a file.
        TestDb.addSet(db, "s1", "Spanish", 1000L, "cat", "gato");
        File image = new File(AppConstant.getImageDir(context), "cat.jpg");
        try (FileWriter out = new FileWriter(image)) {
            out.write("jpeg");
        }
        // The backup must be taken before the set and image are removed below; the toast is the
        // only sign here that it completed.
        click(settings.findViewById(R.id.tak_backup));
        assertEquals(settings.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());

        // Removing both after the backup means finding them again later can only come from the
        // restore.
        db.sets_dao().deleteSets("s1");
        image.delete();
        assertTrue(db.sets_dao().getAllSetsCards().isEmpty());

        RestoreDriveListActivity restore = openRestoreList();
        assertEquals(1, restore.restoreList.size());
        // Passing 0 instead of a view id, as the delete test does with imgDelete, gives the row
        // view itself, whose click starts the restore.
        View row = row(restore.binding.recycler, 0, 0);
        assertTrue(text(row.findViewById(R.id.txtName)).startsWith("Backup_"));
        row.performClick();
        // Tapping the row only asks for confirmation; nothing is restored until the positive
        // button is pressed.
        answerYes();

        assertEquals("Backup restored", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(restore).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(restore.isFinishing());
        // Reads through AppDatabase.getAppDatabase instead of the db field, so the check sees the
        // database as the app reaches it after the restore.
        assertEquals("Spanish", AppDatabase.getAppDatabase(context).sets_dao().getAllSetsCards().get(0).getSetsCardModel().getSetName());
        assertTrue(image.exists());
    }

    @Test
    public void deletingTheOnlyBackupLeavesTheEmptyState() {
        // No set is added, yet the backup of the empty database is still listed as one row, which
        // is then removed by its delete icon.
        click(settings.findViewById(R.id.tak_backup));
        RestoreDriveListActivity restore = openRestoreList();
        row(restore.binding.recycler, 0, R.id.imgDelete).performClick();
        answerYes();

        // The in-memory list empties at once and the screen switches to its empty panel.
        assertEquals(0, restore.restoreList.size());
        assertShowsNoBackups(restore);
        // Gone from the drive too: the next open lists nothing.
        assertShowsNoBackups(openRestoreList());
    }

    @Test
    public void restoreWithNoBackupsShowsTheEmptyState() {
        // Nothing has been backed up since the fresh setup, so the list opens straight into its
        // empty state.
        assertShowsNoBackups(openRestoreList());
    }

    /**
     * Each call clicks Restore in Settings and returns a newly started restore activity, so a
     * second call reads the backups again.
     */
    private RestoreDriveListActivity openRestoreList() {
        click(settings.findViewById(R.id.restore_backup));
        return next(settings, RestoreDriveListActivity.class);
    }

    /**
     * Presses the positive button of the most recent dialog, which must be an AlertDialog; it
     * serves both the restore and the delete confirmation.
     */
    private static void answerYes() {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * The message is read from the no-data panel's first child, so this check depends on that
     * panel's child order as well as on visibility.
     */
    private static void assertShowsNoBackups(RestoreDriveListActivity restore) {
        assertEquals(View.GONE, restore.binding.linData.getVisibility());
        assertEquals(View.VISIBLE, restore.binding.linNoData.getVisibility());
        assertEquals("No backup found", text(restore.binding.linNoData.getChildAt(0)));
    }
}
