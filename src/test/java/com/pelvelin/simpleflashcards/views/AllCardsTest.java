package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.views.SetCardsTest.idle;
import static com.pelvelin.simpleflashcards.views.SetCardsTest.imageRows;
import static com.pelvelin.simpleflashcards.views.SetCardsTest.openOptions;
import static com.pelvelin.simpleflashcards.views.SetCardsTest.row;
import static com.pelvelin.simpleflashcards.views.SetCardsTest.terms;
import static com.pelvelin.simpleflashcards.views.SetCardsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.ReviewsModel;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsImagesModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * All cards (AllCardsActivity, opened from Home's drawer with a plain intent): the list with its
 * counts and tabs, search, favourite, the options sheet (ignore, progress sheet, edit, remove), the
 * filter dialog and the result on back.
 */
@RunWith(RobolectricTestRunner.class)
public class AllCardsTest {
    private final Context ctx = ApplicationProvider.getApplicationContext();
    private AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato", "dog", "perro");
        TestDb.addSet(db, "s2", "Colours", 5000L, "red", "rojo");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsTheCardsOfEverySetWithCountsAndTabs() {
        db.setsDetails_dao().SubSetCardsMemorized("s2-0", true);
        AllCardsActivity activity = open();

        assertEquals("All Cards", activity.getSupportActionBar().getTitle().toString());
        assertEquals(Arrays.asList("cat", "dog", "red"), terms(activity.adapter.getList()));
        assertEquals(Arrays.asList("All", "3", "Memorized", "1", "Not memorized", "2"),
                texts(activity.binding.rbAll, activity.binding.rbMemorized, activity.binding.rbNotMemorized));

        activity.binding.rbMemorized.performClick();
        idle();
        assertEquals(View.VISIBLE, activity.binding.viewMemorized.getVisibility());
        assertEquals(View.GONE, card(row(activity.binding.rvAllSubSetCard, 0)).getVisibility());
        assertEquals(View.VISIBLE, card(row(activity.binding.rvAllSubSetCard, 3)).getVisibility());
    }

    @Test
    public void searchShowsTheCardsWhoseTermMatches() {
        AllCardsActivity activity = open();
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search).getActionView();

        search.setQuery("DO", false);
        waitFor(activity, 1);
        assertEquals(Arrays.asList("dog"), terms(activity.adapter.getList()));
        assertTrue(texts(row(activity.binding.rvAllSubSetCard, 0)).contains("dog"));

        search.setQuery("dog", true);
        long until = System.currentTimeMillis() + 300; // let the submitted search finish
        waitUntil(() -> System.currentTimeMillis() > until);
        assertNull(ShadowToast.getTextOfLatestToast());

        search.setQuery("zebra", true);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.adapter.getList().size());

        search.setQuery("", false);
        waitFor(activity, 3);
    }

    @Test
    public void favouriteMarksTheCard() {
        AllCardsActivity activity = open();
        row(activity.binding.rvAllSubSetCard, 2).findViewById(R.id.fav_subsets).performClick();
        assertTrue(stored("dog").getSetsDetailsCardModel().isIsfav());
        assertTrue(activity.adapter.getList().get(1).getSetsDetailsCardModel().isIsfav());
    }

    @Test
    public void optionsIgnoreAndProgressActOnTheTappedCardAfterASearch() {
        db.setsDetails_dao().SubSetCardsIgnore("s1-2", true); // dog
        db.reviews_dao().insertData(new ReviewsModel("r1", "s1-2", 2000L, true));
        AllCardsActivity activity = open();
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search).getActionView();
        search.setQuery("dog", false);
        waitFor(activity, 1);

        View sheet = openOptions(activity, activity.binding.rvAllSubSetCard, 0);
        assertTrue(texts(sheet).contains("Remove from ignored"));
        sheet.findViewById(R.id.mtv_add_ignore).performClick();
        idle();
        assertFalse(stored("dog").getSetsDetailsCardModel().isIgnored());

        openOptions(activity, activity.binding.rvAllSubSetCard, 0).findViewById(R.id.mtv_progress).performClick();
        idle();
        DialogFragment progress = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ProgressBottomSheet");
        assertNotNull(progress);
        List<String> shown = texts(progress.getView());
        assertTrue(shown.toString(), shown.contains("Studied: 1"));
        progress.getView().findViewById(R.id.ivClose).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProgressBottomSheet"));

        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void optionsRemoveDeletesTheCardAndItsImage() throws IOException {
        File image = new File(AppConstant.getImageDir(ctx), "dog.jpg");
        assertTrue(image.createNewFile());
        db.setsImages_dao().insertData(new SetsImagesModel("s1-2", "dog.jpg"));
        AllCardsActivity activity = open();

        openOptions(activity, activity.binding.rvAllSubSetCard, 2).findViewById(R.id.mtv_remove).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();

        assertNull(stored("dog"));
        assertFalse(image.exists());
        assertEquals(0, imageRows(db));
        assertEquals(Arrays.asList("cat", "red"), terms(activity.adapter.getList()));
        assertEquals("2", texts(activity.binding.rbAll).get(1));
    }

    @Test
    public void optionsEditSavesTheCardAndTheListShowsIt() {
        AllCardsActivity activity = open();
        openOptions(activity, activity.binding.rvAllSubSetCard, 3).findViewById(R.id.mtv_edit).performClick();
        idle();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddSubSetCardActivity.class.getName(), edit.getComponent().getClassName());
        AddSubSetCardActivity editor = Robolectric.buildActivity(AddSubSetCardActivity.class, edit).setup().get();
        idle();
        assertEquals("red", editor.binding.etTerm.getText().toString());
        editor.binding.etDefinition.setText("colorado");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        idle();
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();

        assertEquals("colorado", stored("red").getSetsDetailsCardModel().getDefination());
        assertTrue(texts(row(activity.binding.rvAllSubSetCard, 3)).contains("colorado"));
    }

    @Test
    public void filterDialogHasNoTagsAndSortsTheList() {
        AllCardsActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.menu_filter);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tags_layout).getVisibility());
        ((Spinner) dialog.findViewById(R.id.spin_sort_cards)).setSelection(1); // new cards first
        dialog.findViewById(R.id.sw_display_grid).performClick();
        dialog.findViewById(R.id.iv_save).performClick();
        idle();

        assertFalse(dialog.isShowing());
        assertTrue(AppPref.getDisplayGrid());
        assertEquals(Arrays.asList("red", "dog", "cat"), terms(activity.adapter.getList()));
        assertTrue(activity.binding.rvAllSubSetCard.getLayoutManager()
                instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager);
    }

    // ---- helpers ----

    private AllCardsActivity open() {
        AllCardsActivity activity = Robolectric.buildActivity(AllCardsActivity.class, new Intent(ctx, AllCardsActivity.class)).setup().get();
        idle();
        return activity;
    }

    private static View card(View row) {
        return row.findViewById(R.id.mcv_subsets);
    }

    /** The search filter runs on its own thread: wait until the list shows the expected count. */
    private static void waitFor(AllCardsActivity activity, int size) {
        waitUntil(() -> activity.adapter.getList().size() == size);
        assertEquals(size, activity.adapter.getList().size());
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    private SetsDetailsCombine stored(String term) {
        for (SetsDetailsCombine c : db.setsDetails_dao().getSubSetsCardsAllWithIgnore(false))
            if (c.getSetsDetailsCardModel().getTerm().equals(term)) return c;
        return null;
    }
}
