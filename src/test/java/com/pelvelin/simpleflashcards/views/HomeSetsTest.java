/*
 * Robolectric tests that drive Home's list of sets the way a user would, through the UserSteps
 * helpers, over a new database that setUp takes from TestDb before each test. Each test seeds sets
 * with TestDb.addSet (id, name, a time value, then term and definition pairs) and opens Home with
 * home(). It then taps views, takes the screen Home started with next(), and hands that screen's
 * result back to its opener with returnResult before checking the list, the database or AppPref.
 * AppPref holds the settings Home reads, such as the sets order, the picked category and the
 * archive toggle, so values written in one step carry over to later Home instances in the same
 * test.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static com.pelvelin.simpleflashcards.UserSteps.ioOnTestThread;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.options;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.setNames;
import static com.pelvelin.simpleflashcards.UserSteps.setOption;
import static com.pelvelin.simpleflashcards.UserSteps.setRow;
import static com.pelvelin.simpleflashcards.UserSteps.sets;
import static com.pelvelin.simpleflashcards.UserSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** Home's list of sets: order, category filter, opening a set, the options sheet, archive and remove. */
@RunWith(RobolectricTestRunner.class)
public class HomeSetsTest {

    /**
     * JUnit wraps each test method in the rule that ioOnTestThread builds in UserSteps.
     */
    @Rule
    public final TestRule io = ioOnTestThread();
    AppDatabase db;

    @Before
    public void setUp() {
        // Each test seeds this database and expects the Home it opens afterwards to list what was
        // seeded.
        db = TestDb.fresh();
    }

    /** Taps Home's category title and picks the category row at position (0 is "All Sets"). */
    private static void pickCategory(HomeActivity home, int position) {
        click(home.findViewById(R.id.categories));
        CategoryActivity categories = next(home, CategoryActivity.class);
        // Home must start the category screen with isOptionVisible set to true; the extra defaults
        // to false, so an intent that lacks it fails the check.
        assertTrue(categories.getIntent().getBooleanExtra("isOptionVisible", false));
        // The "All Sets" row at position 0 is clicked through its mcv_none card, and every other
        // row through mcv_category, so the clicked id depends on the position.
        click(row(categories.findViewById(R.id.rv_category), position, position == 0 ? R.id.mcv_none : R.id.mcv_category));
        // Home only refilters once CategoryActivity's result is handed back to it, so the checks
        // that follow a pick depend on this step.
        returnResult(home, categories);
    }

    /**
     * Inserts category "0" ("None") and "c1" ("Languages"); "0" is the id AppPref holds once "All
     * Sets" is picked, and the tests expect Languages at picker row 1.
     */
    private void languagesCategory() {
        db.category_dao().insertData(new CategoryModel("0", "None", "#FFFFFF"));
        db.category_dao().insertData(new CategoryModel("c1", "Languages", "#F44336"));
    }

    @Test
    public void setsAreListedInTheOrderChosenInSettings() {
        // The third argument is the set's time value; the times 3000, 1000 and 2000 differ from
        // the alphabetical order, so each ordering gives a different list.
        TestDb.addSet(db, "a", "Birds", 3000L);
        TestDb.addSet(db, "b", "Animals", 1000L);
        TestDb.addSet(db, "c", "Colours", 2000L);

        // With no order setting stored, the test expects sorting by name.
        assertEquals(Arrays.asList("Animals", "Birds", "Colours"), setNames(home()));
        AppPref.setSettingsSetsOrder("New First");
        // "New First" sorts by time descending (Birds 3000, Colours 2000, Animals 1000); a fresh
        // home() is needed for the new setting to apply.
        assertEquals(Arrays.asList("Birds", "Colours", "Animals"), setNames(home()));
        AppPref.setSettingsSetsOrder("Old First");
        // "Old First" is the reverse: Animals 1000, Colours 2000, Birds 3000.
        assertEquals(Arrays.asList("Animals", "Colours", "Birds"), setNames(home()));
    }

    @Test
    public void createButtonHidesWhileScrollingDownAndReturnsScrollingUp() {
        // Twelve sets, "Set A" to "Set L" with times 0 to 11, give the list enough rows to scroll
        // 300 px.
        for (int i = 0; i < 12; i++) TestDb.addSet(db, "s" + i, "Set " + (char) ('A' + i), i);
        HomeActivity home = home();
        RecyclerView list = home.findViewById(R.id.rv_setsCard);
        View create = home.findViewById(R.id.btn_create_sets);

        // Scrolling down by 300 px hides the create button.
        list.scrollBy(0, 300);
        assertEquals(View.GONE, create.getVisibility());
        // Scrolling back up only 100 px, while the list is still away from its top, is enough to
        // show the button again, so the direction of the scroll decides and not the position.
        list.scrollBy(0, -100);
        assertEquals(View.VISIBLE, create.getVisibility());
    }

    @Test
    public void pickedCategoryFiltersTheSetsUntilAllSetsIsPicked() {
        languagesCategory();
        TestDb.addSet(db, "s1", "French", 1L);
        TestDb.addSet(db, "s2", "Physics", 2L);
        // Only "French" is put under "c1"; "Physics" stays outside any picked category.
        db.sets_dao().updateSetCardsCategory("s1", "c1");
        HomeActivity home = home();

        pickCategory(home, 1);
        assertEquals("c1", AppPref.getCategoryID());
        assertEquals(Collections.singletonList("French"), setNames(home));
        // A newly opened Home is still filtered, so the pick survives through AppPref rather than
        // only in the first Home.
        assertEquals(Collections.singletonList("French"), setNames(home()));

        pickCategory(home, 0);
        // Picking row 0 stores "0", and both sets come back.
        assertEquals("0", AppPref.getCategoryID());
        assertEquals(Arrays.asList("French", "Physics"), setNames(home));
    }

    @Test
    public void aSetCreatedUnderACategoryAfterAReloadIsStillListedUnderAllSets() {
        languagesCategory();
        TestDb.addSet(db, "s1", "French", 1L);
        db.sets_dao().updateSetCardsCategory("s1", "c1");
        AppPref.setCategoryID("c1");
        AppPref.setCategoryName("Languages");
        HomeActivity home = home();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_archived, 0);
        idle();

        click(home.findViewById(R.id.btn_create_sets));
        AddSetsCardActivity add = next(home, AddSetsCardActivity.class);
        click(add.findViewById(R.id.mcv_category));
        CategoryActivity categories = next(add, CategoryActivity.class);
        // Row 1 of the category picker is "Languages".
        click(row(categories.findViewById(R.id.rv_category), 1, R.id.mcv_category));
        returnResult(add, categories);
        ((EditText) add.findViewById(R.id.et_name)).setText("German");
        click(add.findViewById(R.id.fab_save));
        returnResult(home, add);
        // Only "French" and "German" exist, both under Languages, so the filtered list shows both.
        assertEquals(Arrays.asList("French", "German"), setNames(home));

        pickCategory(home, 0);
        assertEquals(Arrays.asList("French", "German"), setNames(home));
    }

    @Test
    public void openingASetAndAddingACardUpdatesItsRow() {
        // One card ("cat"/"gato") to start, so adding one more should give a count of 2.
        TestDb.addSet(db, "s1", "Animals", 1L, "cat", "gato");
        HomeActivity home = home();

        click(setRow(home, 0, R.id.mcv_sets));
        SubSetCardDetailActivity detail = next(home, SubSetCardDetailActivity.class);
        // The detail screen receives the tapped set as the "SetsCombine" parcelable; its set id
        // identifies the row that was tapped.
        assertEquals("s1", ((SetsCardsCombine) detail.getIntent().getParcelableExtra("SetsCombine")).getSetsCardModel().getSetId());
        click(detail.binding.btnAddSubset);
        AddSubSetCardActivity card = next(detail, AddSubSetCardActivity.class);
        card.binding.etTerm.setText("dog");
        card.binding.etDefinition.setText("perro");
        // The card is saved through the toolbar's save item, which the shadow clicks.
        shadowOf(card).clickMenuItem(R.id.menu_save);
        returnResult(detail, card);
        // Backing out of the detail screen and handing its result to Home is what refreshes row
        // 0's card total.
        detail.onBackPressed();
        returnResult(home, detail);

        assertEquals(2, sets(home).getList().get(0).getTotalCards());
    }

    @Test
    public void optionsSheetItemsOpenTheirScreensWithTheSet() {
        TestDb.addSet(db, "s1", "Animals", 1L, "cat", "gato");
        HomeActivity home = home();
        // items and screens are parallel arrays: option items[i] on row 0's sheet is expected to
        // start screens[i], each carrying set "s1".
        int[] items = {R.id.mtv_add_cards, R.id.mtv_export_cards, R.id.mtv_merge_sets, R.id.mtv_move_cards};
        Class<?>[] screens = {SubSetCardDetailActivity.class, ExportCardsActivity.class, MergeSetsCardsActivity.class, MoveCardsActivity.class};
        for (int i = 0; i < items.length; i++) {
            setOption(home, 0, items[i]);
            // asSubclass narrows the Class<?> so that next can return the started screen as an
            // Activity.
            Activity screen = next(home, screens[i].asSubclass(Activity.class));
            assertEquals("s1", ((SetsCardsCombine) screen.getIntent().getParcelableExtra("SetsCombine")).getSetsCardModel().getSetId());
        }
    }

    @Test
    public void archiveHidesTheSetUntilArchivedSetsAreShown() {
        // Four cards, so that lins, which is visible while at least one set is listed, starts out
        // visible.
        TestDb.addSet(db, "s1", "Animals", 1L, "cat", "gato", "dog", "perro", "cow", "vaca", "pig", "cerdo");
        HomeActivity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.lins).getVisibility());

        setOption(home, 0, R.id.mtv_archive);
        assertTrue(TestDb.set(db, "s1").getSetsCardModel().isArchive());
        // The archived row stays in the adapter but is hidden, which is why the test checks its
        // visibility and not the row count.
        assertEquals(View.GONE, setRow(home, 0, R.id.mcv_sets).getVisibility());
        // With no visible set, lins is hidden and the empty-state icon is shown.
        assertEquals(View.GONE, home.findViewById(R.id.lins).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_data_icon).getVisibility());

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The archived toggle stores true in AppPref, checks the menu item and shows archived rows
        // again.
        toolbar.getMenu().performIdentifierAction(R.id.menu_archived, 0);
        idle();
        assertTrue(AppPref.getArchive());
        assertTrue(toolbar.getMenu().findItem(R.id.menu_archived).isChecked());
        assertEquals(View.VISIBLE, setRow(home, 0, R.id.mcv_sets).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.lins).getVisibility());

        // The options sheet is opened from the row's iv_option button and found by its fragment
        // tag; the archive item's second child is its label.
        ViewGroup archiveItem = options(home, setRow(home, 0, R.id.iv_option), "SetCardsActionBottomSheet").findViewById(R.id.mtv_archive);
        // For a set that is already archived, the label reads "Restore", and tapping it clears the
        // archive flag.
        assertEquals("Restore", text(archiveItem.getChildAt(1)));
        click(archiveItem);
        assertFalse(TestDb.set(db, "s1").getSetsCardModel().isArchive());
    }

    @Test
    public void removeAsksFirstThenMarksTheSetRemovedAndDropsItsRow() {
        // Row 0 is "Animals" (time 1), ahead of "Colours" (time 2).
        TestDb.addSet(db, "s1", "Animals", 1L, "cat", "gato");
        TestDb.addSet(db, "s2", "Colours", 2L, "red", "rojo");
        HomeActivity home = home();

        setOption(home, 0, R.id.mtv_remove);
        // Remove first shows a confirmation dialog titled with the remove_set string.
        assertEquals(home.getString(R.string.remove_set), text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)));
        // Cancelling leaves both the database flag and the list unchanged.
        clickInLatestDialog(R.id.btn_ccancel);
        assertFalse(TestDb.set(db, "s1").getSetsCardModel().isRemoved());
        assertEquals(Arrays.asList("Animals", "Colours"), setNames(home));

        setOption(home, 0, R.id.mtv_remove);
        // Confirming sets the removed flag and drops the row, so only "Colours" is left.
        clickInLatestDialog(R.id.btn_ok);
        assertTrue(TestDb.set(db, "s1").getSetsCardModel().isRemoved());
        assertEquals(Collections.singletonList("Colours"), setNames(home));
    }
}
