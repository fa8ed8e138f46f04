/*
 * Checks AllCardsActivity, started with no extras, against two sets added before each test:
 * Animals with cat and dog, and Colours with red. Each test drives the screen through taps, the
 * search action view, the options sheet or the filter dialog. It then compares the adapter's list,
 * the rows on screen and the rows read back from the database. Search results land off the test
 * thread, so waitFor polls the adapter size before any assert on a searched list. stored looks a
 * card up by term in the DAO's list and yields null once the card is deleted.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.cardOptions;
import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.ioOnTestThread;
import static com.pelvelin.simpleflashcards.UserSteps.menu;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.start;
import static com.pelvelin.simpleflashcards.UserSteps.terms;
import static com.pelvelin.simpleflashcards.UserSteps.texts;
import static com.pelvelin.simpleflashcards.UserSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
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
    /**
     * JUnit applies this rule around every test; it must be public for JUnit to use it.
     */
    @Rule
    public final TestRule io = ioOnTestThread();
    /**
     * Used only to find the image directory for the remove test.
     */
    private final Context ctx = ApplicationProvider.getApplicationContext();
    private AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        // Colours gets the later time, 5000 against 1000, which the new-first sort in the filter
        // test relies on to put red first.
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato", "dog", "perro");
        TestDb.addSet(db, "s2", "Colours", 5000L, "red", "rojo");
    }

    @Test
    public void listsTheCardsOfEverySetWithCountsAndTabs() {
        // Marks red, the only card of Colours, as memorized, so the tabs split the 3 cards into 1
        // memorized and 2 not.
        db.setsDetails_dao().SubSetCardsMemorized("s2-0", true);
        AllCardsActivity activity = start(AllCardsActivity.class, null);

        assertEquals("All Cards", activity.getSupportActionBar().getTitle().toString());
        // With no filter or search the list runs set by set, in the order the terms were added.
        assertEquals(Arrays.asList("cat", "dog", "red"), terms(activity.adapter.getList()));
        // Six strings from three tabs: each tab yields its label and then its count.
        assertEquals(Arrays.asList("All", "3", "Memorized", "1", "Not memorized", "2"),
                texts(activity.binding.rbAll, activity.binding.rbMemorized, activity.binding.rbNotMemorized));

        // The Memorized tab hides rows instead of removing them: row 0, cat, is gone from view
        // while row 3, red, stays visible.
        click(activity.binding.rbMemorized);
        assertEquals(View.VISIBLE, activity.binding.viewMemorized.getVisibility());
        // Recycler rows and adapter indices differ: the favourite test taps row 2 but checks list
        // index 1, both meaning dog.
        assertEquals(View.GONE, row(activity.binding.rvAllSubSetCard, 0, R.id.mcv_subsets).getVisibility());
        assertEquals(View.VISIBLE, row(activity.binding.rvAllSubSetCard, 3, R.id.mcv_subsets).getVisibility());
    }

    @Test
    public void searchShowsTheCardsWhoseTermMatches() {
        AllCardsActivity activity = start(AllCardsActivity.class, null);
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search).getActionView();

        // Matching ignores case, so DO finds dog and nothing else.
        search.setQuery("DO", false);
        waitFor(activity, 1);
        assertEquals(Arrays.asList("dog"), terms(activity.adapter.getList()));
        assertTrue(texts(row(activity.binding.rvAllSubSetCard, 0, 0)).contains("dog"));

        search.setQuery("dog", true);
        // A matching submit shows no toast, so there is no event to wait for; a fixed 300 ms pause
        // gives a late toast the chance to appear before the null check.
        long until = System.currentTimeMillis() + 300; // let the submitted search finish
        waitUntil(() -> System.currentTimeMillis() > until);
        assertNull(ShadowToast.getTextOfLatestToast());

        // A submitted query with no match shows the Not found toast and leaves the list empty.
        search.setQuery("zebra", true);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Not found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.adapter.getList().size());

        // Clearing the query restores all 3 cards.
        search.setQuery("", false);
        waitFor(activity, 3);
    }

    @Test
    public void favouriteMarksTheCard() {
        AllCardsActivity activity = start(AllCardsActivity.class, null);
        // Row 2 is dog; the flag must reach both the database row and the adapter's item at list
        // index 1.
        click(row(activity.binding.rvAllSubSetCard, 2, R.id.fav_subsets));
        assertTrue(stored("dog").getSetsDetailsCardModel().isIsfav());
        assertTrue(activity.adapter.getList().get(1).getSetsDetailsCardModel().isIsfav());
    }

    @Test
    public void optionsIgnoreAndProgressActOnTheTappedCardAfterASearch() {
        // dog starts ignored and with one stored review, so its sheet offers Remove from ignored
        // and its progress sheet shows one studied.
        db.setsDetails_dao().SubSetCardsIgnore("s1-2", true); // dog
        db.reviews_dao().insertData(new ReviewsModel("r1", "s1-2", 2000L, true));
        AllCardsActivity activity = start(AllCardsActivity.class, null);
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search).getActionView();
        search.setQuery("dog", false);
        waitFor(activity, 1);

        // After the search only dog is listed, so row 0 is dog; this shows the options act on the
        // tapped card, not on its place in the full list.
        View sheet = cardOptions(activity, activity.binding.rvAllSubSetCard, 0);
        assertTrue(texts(sheet).contains("Remove from ignored"));
        click(sheet.findViewById(R.id.mtv_add_ignore));
        assertFalse(stored("dog").getSetsDetailsCardModel().isIgnored());

        // The sheet is opened again because the first one was used for the ignore action.
        click(cardOptions(activity, activity.binding.rvAllSubSetCard, 0).findViewById(R.id.mtv_progress));
        DialogFragment progress = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ProgressBottomSheet");
        assertNotNull(progress);
        List<String> shown = texts(progress.getView());
        // The shown texts serve as the failure message, so a wrong count is visible in the report.
        assertTrue(shown.toString(), shown.contains("Studied: 1"));
        click(progress.getView().findViewById(R.id.ivClose));
        // Close removes the fragment, so the tag no longer resolves.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProgressBottomSheet"));

        // Back sets RESULT_OK for the screen that started this one.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void optionsRemoveDeletesTheCardAndItsImage() throws IOException {
        // A real file lets the test see the remove delete it; createNewFile returns false if the
        // file already exists, which fails the test early.
        File image = new File(AppConstant.getImageDir(ctx), "dog.jpg");
        assertTrue(image.createNewFile());
        db.setsImages_dao().insertData(new SetsImagesModel("s1-2", "dog.jpg"));
        AllCardsActivity activity = start(AllCardsActivity.class, null);

        // Row 2 is dog; the delete only happens after OK in the confirm dialog.
        click(cardOptions(activity, activity.binding.rvAllSubSetCard, 2).findViewById(R.id.mtv_remove));
        clickInLatestDialog(R.id.btn_ok);

        assertNull(stored("dog"));
        assertFalse(image.exists());
        assertEquals(0, TestDb.imageRows(db));
        assertEquals(Arrays.asList("cat", "red"), terms(activity.adapter.getList()));
        // The All tab count drops from 3 to 2 as the list shrinks.
        assertEquals("2", texts(activity.binding.rbAll).get(1));
    }

    @Test
    public void optionsEditSavesTheCardAndTheListShowsIt() {
        AllCardsActivity activity = start(AllCardsActivity.class, null);
        // Row 3 is red, the card the editor opens with.
        click(cardOptions(activity, activity.binding.rvAllSubSetCard, 3).findViewById(R.id.mtv_edit));
        AddSubSetCardActivity editor = next(activity, AddSubSetCardActivity.class);
        assertEquals("red", editor.binding.etTerm.getText().toString());
        editor.binding.etDefinition.setText("colorado");
        menu(editor, R.id.menu_save);
        returnResult(activity, editor);

        assertEquals("colorado", stored("red").getSetsDetailsCardModel().getDefination());
        // The new definition shows in row 3 once the editor's result has returned.
        assertTrue(texts(row(activity.binding.rvAllSubSetCard, 3, 0)).contains("colorado"));
    }

    @Test
    public void filterDialogHasNoTagsAndSortsTheList() {
        AllCardsActivity activity = start(AllCardsActivity.class, null);
        menu(activity, R.id.menu_filter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Opened from All cards, the filter dialog hides its tags section.
        assertEquals(View.GONE, dialog.findViewById(R.id.tags_layout).getVisibility());
        ((Spinner) dialog.findViewById(R.id.spin_sort_cards)).setSelection(1); // new cards first
        dialog.findViewById(R.id.sw_display_grid).performClick();
        click(dialog.findViewById(R.id.iv_save));

        assertFalse(dialog.isShowing());
        assertTrue(AppPref.getDisplayGrid());
        // New first puts red, from the later set, ahead; within Animals dog comes before cat.
        assertEquals(Arrays.asList("red", "dog", "cat"), terms(activity.adapter.getList()));
        assertTrue(activity.binding.rvAllSubSetCard.getLayoutManager()
                instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager);
    }

    // ---- helpers ----

    /** The search filter runs on its own thread: wait until the list shows the expected count. */
    private static void waitFor(AllCardsActivity activity, int size) {
        // The assert repeats the check, so if the wait ends without the size being reached the
        // test still fails with the expected and actual counts.
        waitUntil(() -> activity.adapter.getList().size() == size);
        assertEquals(size, activity.adapter.getList().size());
    }

    /**
     * Returns null when no card has the term, which the remove test uses to prove deletion.
     */
    private SetsDetailsCombine stored(String term) {
        return TestDb.find(db.setsDetails_dao().getSubSetsCardsAllWithIgnore(false), term);
    }
}
