package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.views.HomeDriver.adapter;
import static com.pelvelin.simpleflashcards.views.HomeDriver.click;
import static com.pelvelin.simpleflashcards.views.HomeDriver.handBack;
import static com.pelvelin.simpleflashcards.views.HomeDriver.idle;
import static com.pelvelin.simpleflashcards.views.HomeDriver.next;
import static com.pelvelin.simpleflashcards.views.HomeDriver.openHome;
import static com.pelvelin.simpleflashcards.views.HomeDriver.rowView;
import static com.pelvelin.simpleflashcards.views.HomeDriver.setOption;
import static com.pelvelin.simpleflashcards.views.HomeDriver.shownNames;
import static com.pelvelin.simpleflashcards.views.HomeDriver.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Home's list of sets: order, category filter, opening a set, the options sheet, archive and remove. */
@RunWith(RobolectricTestRunner.class)
public class HomeSetsTest {

    AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static SetsCardsCombine stored(AppDatabase db, String setId) {
        for (SetsCardsCombine set : db.sets_dao().getAllSetsCards()) {
            if (set.getSetsCardModel().getSetId().equals(setId)) return set;
        }
        throw new AssertionError("no set " + setId);
    }

    @Test
    public void setsAreListedInTheOrderChosenInSettings() {
        TestDb.addSet(db, "a", "Birds", 3000L);
        TestDb.addSet(db, "b", "Animals", 1000L);
        TestDb.addSet(db, "c", "Colours", 2000L);

        assertEquals(Arrays.asList("Animals", "Birds", "Colours"), shownNames(openHome()));
        AppPref.setSettingsSetsOrder("New First");
        assertEquals(Arrays.asList("Birds", "Colours", "Animals"), shownNames(openHome()));
        AppPref.setSettingsSetsOrder("Old First");
        assertEquals(Arrays.asList("Animals", "Colours", "Birds"), shownNames(openHome()));
    }

    @Test
    public void createButtonHidesWhileScrollingDownAndReturnsScrollingUp() {
        for (int i = 0; i < 12; i++) TestDb.addSet(db, "s" + i, "Set " + (char) ('A' + i), i);
        HomeActivity home = openHome();
        RecyclerView list = home.findViewById(R.id.rv_setsCard);
        View create = home.findViewById(R.id.btn_create_sets);

        list.scrollBy(0, 300);
        assertEquals(View.GONE, create.getVisibility());
        list.scrollBy(0, -100);
        assertEquals(View.VISIBLE, create.getVisibility());
    }

    @Test
    public void pickedCategoryFiltersTheSetsUntilAllSetsIsPicked() {
        db.category_dao().insertData(new CategoryModel("0", "None", "#FFFFFF"));
        db.category_dao().insertData(new CategoryModel("c1", "Languages", "#F44336"));
        TestDb.addSet(db, "s1", "French", 1L);
        TestDb.addSet(db, "s2", "Physics", 2L);
        db.sets_dao().updateSetCardsCategory("s1", "c1");
        HomeActivity home = openHome();

        click(home.findViewById(R.id.categories));
        Intent launched = next(home, CategoryActivity.class);
        assertTrue(launched.getBooleanExtra("isOptionVisible", false));
        CategoryActivity categories = start(CategoryActivity.class, launched);
        RecyclerView list = categories.findViewById(R.id.rv_category);
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mcv_category));
        handBack(home, launched, categories);

        assertEquals("c1", AppPref.getCategoryID());
        assertEquals(Collections.singletonList("French"), shownNames(home));
        assertEquals(Collections.singletonList("French"), shownNames(openHome()));

        click(home.findViewById(R.id.categories));
        launched = next(home, CategoryActivity.class);
        categories = start(CategoryActivity.class, launched);
        list = categories.findViewById(R.id.rv_category);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mcv_none));
        handBack(home, launched, categories);

        assertEquals("0", AppPref.getCategoryID());
        assertEquals(Arrays.asList("French", "Physics"), shownNames(home));
    }

    @Test
    public void openingASetAndAddingACardUpdatesItsRow() {
        TestDb.addSet(db, "s1", "Animals", 1L, "cat", "gato");
        HomeActivity home = openHome();

        click(rowView(home, 0, R.id.mcv_sets));
        Intent launched = next(home, SubSetCardDetailActivity.class);
        assertEquals("s1", ((SetsCardsCombine) launched.getParcelableExtra("SetsCombine")).getSetsCardModel().getSetId());
        SubSetCardDetailActivity detail = start(SubSetCardDetailActivity.class, launched);
        click(detail.binding.btnAddSubset);
        Intent addCard = next(detail, AddSubSetCardActivity.class);
        AddSubSetCardActivity card = start(AddSubSetCardActivity.class, addCard);
        card.binding.etTerm.setText("dog");
        card.binding.etDefinition.setText("perro");
        shadowOf(card).clickMenuItem(R.id.menu_save);
        idle();
        handBack(detail, addCard, card);
        detail.onBackPressed();
        idle();
        handBack(home, launched, detail);

        assertEquals(2, adapter(home).getList().get(0).getTotalCards());
    }

    @Test
    public void optionsSheetItemsOpenTheirScreensWithTheSet() {
        TestDb.addSet(db, "s1", "Animals", 1L, "cat", "gato");
        HomeActivity home = openHome();
        int[] items = {R.id.mtv_add_cards, R.id.mtv_export_cards, R.id.mtv_merge_sets, R.id.mtv_move_cards};
        Class<?>[] screens = {SubSetCardDetailActivity.class, ExportCardsActivity.class, MergeSetsCardsActivity.class, MoveCardsActivity.class};
        for (int i = 0; i < items.length; i++) {
            setOption(home, 0, items[i]);
            Intent launched = next(home, screens[i].asSubclass(Activity.class));
            assertEquals("s1", ((SetsCardsCombine) launched.getParcelableExtra("SetsCombine")).getSetsCardModel().getSetId());
        }
    }

    @Test
    public void archiveHidesTheSetUntilArchivedSetsAreShown() {
        TestDb.addSet(db, "s1", "Animals", 1L, "cat", "gato", "dog", "perro", "cow", "vaca", "pig", "cerdo");
        HomeActivity home = openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.lins).getVisibility());

        setOption(home, 0, R.id.mtv_archive);
        assertTrue(stored(db, "s1").getSetsCardModel().isArchive());
        assertEquals(View.GONE, rowView(home, 0, R.id.mcv_sets).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.lins).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_data_icon).getVisibility());

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_archived, 0);
        idle();
        assertTrue(AppPref.getArchive());
        assertTrue(toolbar.getMenu().findItem(R.id.menu_archived).isChecked());
        assertEquals(View.VISIBLE, rowView(home, 0, R.id.mcv_sets).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.lins).getVisibility());

        click(rowView(home, 0, R.id.iv_option));
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("SetCardsActionBottomSheet");
        ViewGroup archiveItem = sheet.getDialog().findViewById(R.id.mtv_archive);
        assertEquals("Restore", ((TextView) archiveItem.getChildAt(1)).getText().toString());
        click(archiveItem);
        assertFalse(stored(db, "s1").getSetsCardModel().isArchive());
    }

    @Test
    public void removedSetGoesToTheRecycleBinAndComesBackOnRestore() {
        TestDb.addSet(db, "s1", "Animals", 1L, "cat", "gato");
        TestDb.addSet(db, "s2", "Colours", 2L, "red", "rojo");
        HomeActivity home = openHome();

        setOption(home, 0, R.id.mtv_remove);
        View confirm = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals(home.getString(R.string.remove_set), ((TextView) confirm.findViewById(R.id.txt_title)).getText().toString());
        click(confirm.findViewById(R.id.btn_ok));

        assertTrue(stored(db, "s1").getSetsCardModel().isRemoved());
        assertEquals(1, db.sets_dao().getAllRestoreSetsCards().size());
        assertEquals(Collections.singletonList("Colours"), shownNames(home));

        home.binding.navigation.getMenu().performIdentifierAction(R.id.nav_recycle_bin, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent launched = next(home, DeletedSetsActivity.class);
        DeletedSetsActivity bin = start(DeletedSetsActivity.class, launched);
        RecyclerView binList = bin.findViewById(R.id.rv_recycle_bin);
        click(binList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.restore_cards));
        bin.onBackPressed();
        handBack(home, launched, bin);

        assertFalse(stored(db, "s1").getSetsCardModel().isRemoved());
        assertEquals(View.VISIBLE, rowView(home, 0, R.id.mcv_sets).getVisibility());
        assertEquals("Animals", shownNames(home).get(0));
    }

    @Test
    public void aSetCreatedUnderACategoryAfterAReloadIsStillListedUnderAllSets() {
        db.category_dao().insertData(new CategoryModel("0", "None", "#FFFFFF"));
        db.category_dao().insertData(new CategoryModel("c1", "Languages", "#F44336"));
        TestDb.addSet(db, "s1", "French", 1L);
        db.sets_dao().updateSetCardsCategory("s1", "c1");
        AppPref.setCategoryID("c1");
        AppPref.setCategoryName("Languages");
        HomeActivity home = openHome();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_archived, 0);
        idle();

        click(home.findViewById(R.id.btn_create_sets));
        Intent create = next(home, AddSetsCardActivity.class);
        AddSetsCardActivity add = start(AddSetsCardActivity.class, create);
        click(add.findViewById(R.id.mcv_category));
        Intent pick = next(add, CategoryActivity.class);
        CategoryActivity categories = start(CategoryActivity.class, pick);
        click(((RecyclerView) categories.findViewById(R.id.rv_category)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mcv_category));
        handBack(add, pick, categories);
        ((EditText) add.findViewById(R.id.et_name)).setText("German");
        click(add.findViewById(R.id.fab_save));
        handBack(home, create, add);
        assertEquals(Arrays.asList("French", "German"), shownNames(home));

        click(home.findViewById(R.id.categories));
        Intent filter = next(home, CategoryActivity.class);
        categories = start(CategoryActivity.class, filter);
        click(((RecyclerView) categories.findViewById(R.id.rv_category)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mcv_none));
        handBack(home, filter, categories);
        assertEquals(Arrays.asList("French", "German"), shownNames(home));
    }
}
