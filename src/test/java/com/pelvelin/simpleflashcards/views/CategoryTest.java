package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.views.HomeDriver.click;
import static com.pelvelin.simpleflashcards.views.HomeDriver.handBack;
import static com.pelvelin.simpleflashcards.views.HomeDriver.next;
import static com.pelvelin.simpleflashcards.views.HomeDriver.openHome;
import static com.pelvelin.simpleflashcards.views.HomeDriver.shownNames;
import static com.pelvelin.simpleflashcards.views.HomeDriver.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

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

    AppDatabase db;
    HomeActivity home;
    Intent launched;

    @Before
    public void setUp() {
        db = TestDb.fresh();
    }

    private CategoryActivity openCategories() {
        home = openHome();
        click(home.findViewById(R.id.categories));
        launched = next(home, CategoryActivity.class);
        return start(CategoryActivity.class, launched);
    }

    private static View row(CategoryActivity categories, int position, int viewId) {
        RecyclerView list = categories.findViewById(R.id.rv_category);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    private static void option(CategoryActivity categories, int position, int itemId) {
        click(row(categories, position, R.id.categories_option));
        DialogFragment sheet = (DialogFragment) categories.getSupportFragmentManager().findFragmentByTag("SubSetCardsActionBottomSheet");
        click(sheet.getDialog().findViewById(itemId));
    }

    private static String categoryOf(AppDatabase db, String setId) {
        for (SetsCardsCombine set : db.sets_dao().getAllSetsCards()) {
            if (set.getSetsCardModel().getSetId().equals(setId)) return set.getSetsCardModel().getCategoryId();
        }
        throw new AssertionError("no set " + setId);
    }

    private static String homeTitle(HomeActivity home) {
        return ((TextView) ((ViewGroup) home.findViewById(R.id.categories)).getChildAt(0)).getText().toString();
    }

    private void addCategories() {
        db.category_dao().insertData(new CategoryModel("0", "None", "#FFFFFF"));
        db.category_dao().insertData(new CategoryModel("c1", "Verbs", "#F44336"));
        AppPref.setCategoryID("c1");
        AppPref.setCategoryName("Verbs");
    }

    @Test
    public void firstOpenSeedsNoneAndANewCategoryIsAddedWithItsColour() {
        CategoryActivity categories = openCategories();
        assertEquals("All Sets", ((TextView) row(categories, 0, R.id.txt_none)).getText().toString());
        assertEquals("0", db.category_dao().getAllcategory().get(0).getCatId());

        click(categories.findViewById(R.id.fab_category));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.fab_save));
        assertEquals("name can't be empty", ((EditText) dialog.findViewById(R.id.et_name)).getError().toString());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Nouns");
        RecyclerView colours = dialog.findViewById(R.id.rv_category_color);
        click(colours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_category_color));
        click(dialog.findViewById(R.id.fab_save));

        List<CategoryModel> stored = db.category_dao().getAllcategory();
        assertEquals(2, stored.size());
        assertEquals("Nouns", stored.get(1).getCatname());
        assertEquals(categories.getResources().getStringArray(R.array.category_color)[1], stored.get(1).getColor());
        assertEquals(2, ((RecyclerView) categories.findViewById(R.id.rv_category)).getAdapter().getItemCount());
        assertFalse(categories.isFinishing());
    }

    @Test
    public void editRenamesTheCategoryInUseAndHomeShowsTheNewName() {
        addCategories();
        CategoryActivity categories = openCategories();
        option(categories, 1, R.id.mtv_edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_name);
        assertEquals("Verbs", name.getText().toString());
        name.setText("Irregular verbs");
        click(dialog.findViewById(R.id.fab_save));

        assertEquals("Irregular verbs", db.category_dao().getAllcategory().get(1).getCatname());
        assertEquals("Irregular verbs", AppPref.getCategoryName());
        categories.onBackPressed();
        handBack(home, launched, categories);
        assertEquals("Irregular verbs", homeTitle(home));
    }

    @Test
    public void assignedSetsJoinTheCategoryAndUntickedOnesLeaveIt() {
        addCategories();
        TestDb.addSet(db, "s1", "Animals", 1L);
        TestDb.addSet(db, "s2", "Colours", 2L);
        TestDb.addSet(db, "s3", "Fruit", 3L);
        db.sets_dao().updateSetCardsCategory("s1", "c1");
        CategoryActivity categories = openCategories();
        assertEquals(Collections.singletonList("Animals"), shownNames(home));

        option(categories, 1, R.id.mtv_sets);
        Intent assign = next(categories, CategoryInputOnSetsActivity.class);
        assertEquals("c1", ((CategoryModel) assign.getParcelableExtra("category")).getCatId());
        CategoryInputOnSetsActivity sets = start(CategoryInputOnSetsActivity.class, assign);
        RecyclerView list = sets.findViewById(R.id.rv_setsCard);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mcv_cat));
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mcv_cat));
        shadowOf(sets).clickMenuItem(R.id.menu_save);
        handBack(categories, assign, sets);

        assertEquals("0", categoryOf(db, "s1"));
        assertEquals("c1", categoryOf(db, "s2"));
        assertEquals("0", categoryOf(db, "s3"));
        categories.onBackPressed();
        handBack(home, launched, categories);
        assertEquals(Collections.singletonList("Colours"), shownNames(home));
    }

    @Test
    public void assigningWithNoSetsShowsTheEmptyText() {
        addCategories();
        CategoryActivity categories = openCategories();
        option(categories, 1, R.id.mtv_sets);
        CategoryInputOnSetsActivity sets = start(CategoryInputOnSetsActivity.class, next(categories, CategoryInputOnSetsActivity.class));
        assertEquals(View.VISIBLE, sets.findViewById(R.id.mtv_no_data).getVisibility());
    }

    @Test
    public void removedCategoryLeavesItsSetsWithoutOneAndHomeShowsAllSets() {
        addCategories();
        TestDb.addSet(db, "s1", "Animals", 1L);
        TestDb.addSet(db, "s2", "Colours", 2L);
        db.sets_dao().updateSetCardsCategory("s1", "c1");
        CategoryActivity categories = openCategories();

        option(categories, 1, R.id.mtv_remove);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(categories.getString(R.string.remove_category), ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        click(confirm.findViewById(R.id.btn_ok));

        assertEquals(1, db.category_dao().getAllcategory().size());
        assertEquals("0", categoryOf(db, "s1"));
        assertEquals("0", AppPref.getCategoryID());
        assertEquals("None", AppPref.getCategoryName());
        categories.onBackPressed();
        handBack(home, launched, categories);
        assertEquals(Arrays.asList("Animals", "Colours"), shownNames(home));
        assertEquals("All Sets", homeTitle(home));
    }

    @Test
    public void aCategoryAddedWhilePickingForASetIsPicked() {
        db.category_dao().insertData(new CategoryModel("0", "None", "#FFFFFF"));
        AddSetsCardActivity add = start(AddSetsCardActivity.class, new Intent());
        click(add.findViewById(R.id.mcv_category));
        Intent pick = next(add, CategoryActivity.class);
        CategoryActivity categories = start(CategoryActivity.class, pick);
        assertEquals("None", ((TextView) row(categories, 0, R.id.txt_none)).getText().toString());
        click(categories.findViewById(R.id.fab_category));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Travel");
        click(dialog.findViewById(R.id.fab_save));

        assertTrue(categories.isFinishing());
        handBack(add, pick, categories);
        assertEquals("Travel", ((TextView) add.findViewById(R.id.txt_category)).getText().toString());
    }
}
