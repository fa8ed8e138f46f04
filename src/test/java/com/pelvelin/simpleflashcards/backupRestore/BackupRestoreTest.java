package com.pelvelin.simpleflashcards.backupRestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.views.AppSettingsActivity;
import com.pelvelin.simpleflashcards.views.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Backup from Settings (job 90) and the restore list (jobs 91, 172): list, restore, delete, none. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private AppDatabase db;
    private AppSettingsActivity settings;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        db = TestDb.fresh();
        settings = Robolectric.buildActivity(AppSettingsActivity.class, new Intent(context, AppSettingsActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void backupIsListedAndRestoringItBringsBackASetDeletedSince() throws IOException {
        TestDb.addSet(db, "s1", "Spanish", 1000L, "cat", "gato");
        File image = new File(AppConstant.getImageDir(context), "cat.jpg");
        try (FileWriter out = new FileWriter(image)) {
            out.write("jpeg");
        }
        settings.findViewById(R.id.tak_backup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());

        db.sets_dao().deleteSets("s1");
        image.delete();
        assertTrue(db.sets_dao().getAllSetsCards().isEmpty());

        RestoreDriveListActivity restore = openRestoreList();
        assertEquals(1, restore.restoreList.size());
        View row = row(restore);
        assertTrue(((TextView) row.findViewById(R.id.txtName)).getText().toString().startsWith("Backup_"));
        row.performClick();
        answerYes();

        assertEquals("Backup restored", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(restore).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(restore.isFinishing());
        assertEquals("Spanish", AppDatabase.getAppDatabase(context).sets_dao().getAllSetsCards().get(0).getSetsCardModel().getSetName());
        assertTrue(image.exists());
    }

    @Test
    public void deletingTheOnlyBackupLeavesTheEmptyState() {
        settings.findViewById(R.id.tak_backup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RestoreDriveListActivity restore = openRestoreList();
        row(restore).findViewById(R.id.imgDelete).performClick();
        answerYes();

        assertEquals(0, restore.restoreList.size());
        assertShowsNoBackups(restore);
        // Gone from the drive too: the next open lists nothing.
        assertShowsNoBackups(openRestoreList());
    }

    @Test
    public void restoreWithNoBackupsShowsTheEmptyState() {
        assertShowsNoBackups(openRestoreList());
    }

    private RestoreDriveListActivity openRestoreList() {
        settings.findViewById(R.id.restore_backup).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        RestoreDriveListActivity restore = Robolectric.buildActivity(RestoreDriveListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return restore;
    }

    private static View row(RestoreDriveListActivity restore) {
        RecyclerView list = restore.binding.recycler;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void answerYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShowsNoBackups(RestoreDriveListActivity restore) {
        assertEquals(View.GONE, restore.binding.linData.getVisibility());
        assertEquals(View.VISIBLE, restore.binding.linNoData.getVisibility());
        assertEquals("No backup found", ((TextView) restore.binding.linNoData.getChildAt(0)).getText().toString());
    }
}
