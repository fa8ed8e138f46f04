/*
 * Drives the category screen under Robolectric the way a user would. Each test starts from a fresh
 * database and opens the screen either from Home's category title or from the add-set screen. It
 * then works the add dialog, the per-row options sheet and the assign-sets screen. Last, it checks
 * the stored rows, the current category in AppPref, and what the calling screen shows once the
 * result is handed back. verbsInUse seeds "None" before "Verbs", so list position 1 is Verbs in
 * every test that calls option with 1.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.options;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.setNames;
import static com.pelvelin.simpleflashcards.UserSteps.start;
import static com.pelvelin.simpleflashcards.UserSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.CategoryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Categories, opened from Home's category title: list, add, edit, assign sets, remove. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Replaced in setUp before each test. Tests seed it directly and read it back to check what
     * the screens stored.
     */
    AppDatabase db;
    /**
     * Set by openCategories so that backHome, homeTitle and setNames act on the same Home that
     * started the category screen.
     */
    HomeActivity home;

    @Before
    public void setUp() {
        // A fresh database keeps rows from one test from shifting the positions and counts another
        // test asserts.
        db = TestDb.fresh();
    }

    /**
     * Taps Home's category title and returns the category screen started from that Home, which
     * stays in the home field.
     */
    private CategoryActivity openCategories() {
        home = home();
        click(home.findViewById(R.id.categories));
        return next(home, CategoryActivity.class);
    }

    /**
     * Finds the child view viewId inside the category list row at position; positions start at 0,
     * which is the "None" entry.
     */
    private static View categoryRow(CategoryActivity categories, int position, int viewId) {
        return row(categories.findViewById(R.id.rv_category), position, viewId);
    }

    /**
     * Opens the options sheet tagged "SubSetCardsActionBottomSheet" from the row's option button,
     * then taps itemId (edit, sets or remove).
     */
    private static void option(CategoryActivity categories, int position, int itemId) {
        click(options(categories, categoryRow(categories, position, R.id.categories_option), "SubSetCardsActionBottomSheet").findViewById(itemId));
    }

    /** Back to Home, which takes the category screen's result. */
    private void backHome(CategoryActivity categories) {
        // The back press comes first so the category screen has set its result before returnResult
        // passes it on.
        categories.onBackPressed();
        returnResult(home, categories);
    }

    /**
     * Reads the set's stored category id straight from the database; "0" is the id these tests
     * give "None".
     */
    private String categoryOf(String setId) {
        return TestDb.set(db, setId).getSetsCardModel().getCategoryId();
    }

    /**
     * Home's category title is the first child of its categories view.
     */
    private static String homeTitle(HomeActivity home) {
        return text(((ViewGroup) home.findViewById(R.id.categories)).getChildAt(0));
    }

    /** "None" and "Verbs", Verbs being the category Home shows. */
    private void verbsInUse() {
        // Inserted in this order so "None" is row 0 and "Verbs" is row 1, as the option calls and
        // the get(1) checks expect.
        db.category_dao().insertData(new CategoryModel("0", "None", "#FFFFFF"));
        db.category_dao().insertData(new CategoryModel("c1", "Verbs", "#F44336"));
        // Making c1 the current category is what lets Home's title and set filter follow the
        // edits, assignments and removal below.
        AppPref.setCategoryID("c1");
        AppPref.setCategoryName("Verbs");
    }

    @Test
    public void firstOpenSeedsNoneAndANewCategoryIsAddedWithItsColour() {
        CategoryActivity categories = openCategories();
        // On an empty database the screen's first row reads "All Sets", and the first stored
        // category has id "0".
        assertEquals("All Sets", text(categoryRow(categories, 0, R.id.txt_none)));
        assertEquals("0", db.category_dao().getAllcategory().get(0).getCatId());

        click(categories.findViewById(R.id.fab_category));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Saving with an empty name must set an error on the name field and store nothing.
        click(dialog.findViewById(R.id.fab_save));
        assertEquals("name can't be empty", ((EditText) dialog.findViewById(R.id.et_name)).getError().toString());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Nouns");
        // Colour row 1 is picked, so the stored colour must equal entry 1 of the category_color
        // array.
        click(row(dialog.findViewById(R.id.rv_category_color), 1, R.id.layout_category_color));
        click(dialog.findViewById(R.id.fab_save));

        List<CategoryModel> stored = db.category_dao().getAllcategory();
        assertEquals(2, stored.size());
        assertEquals("Nouns", stored.get(1).getCatname());
        assertEquals(categories.getResources().getStringArray(R.array.category_color)[1], stored.get(1).getColor());
        // The list shows the new row without being reopened, and the screen stays open because it
        // was reached from Home rather than for picking.
        assertEquals(2, ((RecyclerView) categories.findViewById(R.id.rv_category)).getAdapter().getItemCount());
        assertFalse(categories.isFinishing());
    }

    @Test
    public void aColourPickedThenCancelledIsNotGivenToTheNextNewCategory() {
        CategoryActivity categories = openCategories();
        click(categories.findViewById(R.id.fab_category));
        // Colour 1 is picked and the dialog is then cancelled. The next category is saved without
        // picking a colour, so it must get "#FFFFFF" rather than the colour left over from before.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_category_color), 1, R.id.layout_category_color));
        clickInLatestDialog(R.id.fab_cancel);

        click(categories.findViewById(R.id.fab_category));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("Nouns");
        clickInLatestDialog(R.id.fab_save);

        CategoryModel added = db.category_dao().getAllcategory().get(1);
        assertEquals("Nouns", added.getCatname());
        assertEquals("#FFFFFF", added.getColor());
    }

    @Test
    public void backReturnsTheCategoryInUseWithItsOwnColour() {
        verbsInUse();
        CategoryActivity categories = openCategories();
        categories.onBackPressed();

        // The "CategorySet" result must carry c1 with its own colour "#F44336", not the default
        // white.
        CategoryModel returned = shadowOf(categories).getResultIntent().getParcelableExtra("CategorySet");
        assertEquals("c1", returned.getCatId());
        assertEquals("#F44336", returned.getColor());
    }

    @Test
    public void editRenamesTheCategoryInUseAndHomeShowsTheNewName() {
        verbsInUse();
        CategoryActivity categories = openCategories();
        // The edit dialog for row 1 must open already filled with "Verbs".
        option(categories, 1, R.id.mtv_edit);
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.et_name);
        assertEquals("Verbs", name.getText().toString());
        name.setText("Irregular verbs");
        clickInLatestDialog(R.id.fab_save);

        assertEquals("Irregular verbs", db.category_dao().getAllcategory().get(1).getCatname());
        // Because Verbs is the category in use, the rename also updates AppPref, and Home's title
        // shows it after returning.
        assertEquals("Irregular verbs", AppPref.getCategoryName());
        backHome(categories);
        assertEquals("Irregular verbs", homeTitle(home));
    }

    @Test
    public void assignedSetsJoinTheCategoryAndUntickedOnesLeaveIt() {
        verbsInUse();
        TestDb.addSet(db, "s1", "Animals", 1L);
        TestDb.addSet(db, "s2", "Colours", 2L);
        TestDb.addSet(db, "s3", "Fruit", 3L);
        // s1 starts in c1, so Home, filtered on Verbs, lists only Animals before any change.
        db.sets_dao().updateSetCardsCategory("s1", "c1");
        CategoryActivity categories = openCategories();
        assertEquals(Collections.singletonList("Animals"), setNames(home));

        option(categories, 1, R.id.mtv_sets);
        CategoryInputOnSetsActivity sets = next(categories, CategoryInputOnSetsActivity.class);
        assertEquals("c1", ((CategoryModel) sets.getIntent().getParcelableExtra("category")).getCatId());
        RecyclerView list = sets.findViewById(R.id.rv_setsCard);
        // The asserts below show that row 0 is s1 and row 1 is s2. Tapping row 0 unticks Animals,
        // which was in c1, and tapping row 1 ticks Colours.
        click(row(list, 0, R.id.mcv_cat));
        click(row(list, 1, R.id.mcv_cat));
        shadowOf(sets).clickMenuItem(R.id.menu_save);
        returnResult(categories, sets);

        // An unticked set falls back to "0" instead of keeping c1. s3 was never tapped and stays
        // at "0".
        assertEquals("0", categoryOf("s1"));
        assertEquals("c1", categoryOf("s2"));
        assertEquals("0", categoryOf("s3"));
        backHome(categories);
        assertEquals(Collections.singletonList("Colours"), setNames(home));
    }

    @Test
    public void setsInTheCategoryStayTickedWhenScrolledAwayAndBack() {
        verbsInUse();
        // Twelve sets, s0 to s11, named "Set A" to "Set L": more than fit in the 200-pixel-high
        // list laid out below, so scrolling rebinds row views.
        for (int i = 0; i < 12; i++) TestDb.addSet(db, "s" + i, "Set " + (char) ('A' + i), i);
        db.sets_dao().updateSetCardsCategory("s0", "c1");
        db.sets_dao().updateSetCardsCategory("s1", "c1");
        CategoryActivity categories = openCategories();
        option(categories, 1, R.id.mtv_sets);
        CategoryInputOnSetsActivity sets = next(categories, CategoryInputOnSetsActivity.class);
        RecyclerView list = sets.findViewById(R.id.rv_setsCard);
        // The list is measured and laid out by hand at 1080 by 200. Without a real height,
        // scrollBy would move nothing and no rows would be rebound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        // Scrolling far down and back rebinds the top rows, so the ticks for s0 and s1 must come
        // from the data, not from the old views.
        list.scrollBy(0, 5000);
        list.scrollBy(0, -5000);

        // Row 1 (s1, already in c1) must still show the ticked background R.color.blak after
        // rebinding.
        assertEquals(sets.getResources().getColor(R.color.blak), ((ColorDrawable) row(list, 1, R.id.mcv_cat).getBackground()).getColor());
        // Unticking row 0 after the scroll must still reach s0, which returns to "0" while s1
        // stays in c1.
        click(row(list, 0, R.id.mcv_cat));
        shadowOf(sets).clickMenuItem(R.id.menu_save);
        returnResult(categories, sets);
        assertEquals("0", categoryOf("s0"));
        assertEquals("c1", categoryOf("s1"));
    }

    @Test
    public void assigningWithNoSetsShowsTheEmptyText() {
        verbsInUse();
        CategoryActivity categories = openCategories();
        option(categories, 1, R.id.mtv_sets);
        CategoryInputOnSetsActivity sets = next(categories, CategoryInputOnSetsActivity.class);
        // With no sets stored, the assign screen shows its mtv_no_data text.
        assertEquals(View.VISIBLE, sets.findViewById(R.id.mtv_no_data).getVisibility());
    }

    @Test
    public void removedCategoryLeavesItsSetsWithoutOneAndHomeShowsAllSets() {
        verbsInUse();
        TestDb.addSet(db, "s1", "Animals", 1L);
        TestDb.addSet(db, "s2", "Colours", 2L);
        db.sets_dao().updateSetCardsCategory("s1", "c1");
        CategoryActivity categories = openCategories();

        // Remove asks for confirmation under the remove_category title before anything is deleted.
        option(categories, 1, R.id.mtv_remove);
        assertEquals(categories.getString(R.string.remove_category), text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)));
        clickInLatestDialog(R.id.btn_ok);

        // Only "None" remains. s1 falls back to "0", and AppPref switches to "0"/"None", so Home
        // lists both sets and is titled "All Sets".
        assertEquals(1, db.category_dao().getAllcategory().size());
        assertEquals("0", categoryOf("s1"));
        assertEquals("0", AppPref.getCategoryID());
        assertEquals("None", AppPref.getCategoryName());
        backHome(categories);
        assertEquals(Arrays.asList("Animals", "Colours"), setNames(home));
        assertEquals("All Sets", homeTitle(home));
    }

    @Test
    public void aCategoryAddedWhilePickingForASetIsPicked() {
        // Only "None" is seeded. Reached from the add-set screen, row 0 reads "None" rather than
        // the "All Sets" seen on Home's route.
        db.category_dao().insertData(new CategoryModel("0", "None", "#FFFFFF"));
        AddSetsCardActivity add = start(AddSetsCardActivity.class, new Intent());
        click(add.findViewById(R.id.mcv_category));
        CategoryActivity categories = next(add, CategoryActivity.class);
        assertEquals("None", text(categoryRow(categories, 0, R.id.txt_none)));
        click(categories.findViewById(R.id.fab_category));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("Travel");
        clickInLatestDialog(R.id.fab_save);

        // Opened for picking, the screen finishes as soon as a new category is saved, and the
        // add-set screen shows it as the chosen category.
        assertTrue(categories.isFinishing());
        returnResult(add, categories);
        assertEquals("Travel", text(add.findViewById(R.id.txt_category)));
    }
}
