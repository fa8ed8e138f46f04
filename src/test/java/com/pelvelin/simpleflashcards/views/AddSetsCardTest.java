/*
 * Drives AddSetsCardActivity under Robolectric the way a user would, from Home's create button or
 * from a set's Edit option. Each test then checks the rows read back through the database DAOs and
 * what Home shows. Every test starts from the database that TestDb.fresh returns in setUp. The
 * create helper opens the editor and type fills a field by id. Screens started for a result only
 * hand it back when returnResult is called, so each Home assert comes after that call and the
 * calls follow the order the screens were opened.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.ioOnTestThread;
import static com.pelvelin.simpleflashcards.UserSteps.next;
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

import android.view.View;
import android.widget.EditText;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.SetsModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Creating and editing a set: Home's create button and the set's Edit option, through AddSetsCardActivity. */
@RunWith(RobolectricTestRunner.class)
public class AddSetsCardTest {

    /**
     * JUnit applies this rule around every test method, and a Rule field has to be public for
     * JUnit to accept it.
     */
    @Rule
    public final TestRule io = ioOnTestThread();
    /**
     * Replaced before each test; the tests read saved sets back through its sets_dao and
     * category_dao.
     */
    AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
    }

    /**
     * Sets the text directly, with no key events; the cast throws ClassCastException if the id
     * names a view that is not an EditText.
     */
    private static void type(AddSetsCardActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Taps Home's create button and returns the activity that tap started, as next resolves it
     * from home.
     */
    private static AddSetsCardActivity create(HomeActivity home) {
        click(home.findViewById(R.id.btn_create_sets));
        return next(home, AddSetsCardActivity.class);
    }

    @Test
    public void createdSetIsStoredAndItsRowAppearsOnHome() {
        HomeActivity home = home();
        // Checked first so the later GONE assert shows the change comes from the saved set, not
        // from the starting state.
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_data_icon).getVisibility());

        AddSetsCardActivity add = create(home);
        type(add, R.id.et_name, "Spanish verbs");
        type(add, R.id.et_description, "Regular ones");
        click(add.findViewById(R.id.fab_save));
        // The save finishes the editor, but Home only sees the new set once returnResult passes
        // the result back.
        assertTrue(add.isFinishing());
        returnResult(home, add);

        // Exactly one row, so the save wrote the set once.
        assertEquals(1, db.sets_dao().getAllSetsCards().size());
        SetsModel stored = db.sets_dao().getAllSetsCards().get(0).getSetsCardModel();
        assertEquals("Spanish verbs", stored.getSetName());
        assertEquals("Regular ones", stored.getDescription());
        assertEquals(Collections.singletonList("Spanish verbs"), setNames(home));
        assertEquals("Spanish verbs", text(setRow(home, 0, R.id.mtv_set_title)));
        assertEquals(View.GONE, home.findViewById(R.id.no_data_icon).getVisibility());
    }

    /**
     * A name made only of spaces counts as empty: the error string goes on the name field, the
     * screen stays open and no row is written.
     */
    @Test
    public void emptyNameShowsTheErrorAndSavesNothing() {
        AddSetsCardActivity add = create(home());
        type(add, R.id.et_name, "   ");
        click(add.findViewById(R.id.fab_save));

        assertEquals(add.getString(R.string.error_name_msg), ((EditText) add.findViewById(R.id.et_name)).getError().toString());
        assertFalse(add.isFinishing());
        assertTrue(db.sets_dao().getAllSetsCards().isEmpty());
    }

    @Test
    public void editFromTheOptionsSheetRenamesTheSetInPlace() {
        // Two sets with one card each; Animals comes first on Home, as the expected name order
        // below shows.
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        TestDb.addSet(db, "s2", "Colours", 2000L, "red", "rojo");
        HomeActivity home = home();

        setOption(home, 0, R.id.mtv_edit);
        AddSetsCardActivity edit = next(home, AddSetsCardActivity.class);
        // The edit path is marked by the isEdit extra, defaulted to false here so a missing extra
        // fails; the add-cards button is hidden while editing.
        assertTrue(edit.getIntent().getBooleanExtra("isEdit", false));
        assertEquals("Animals", text(edit.findViewById(R.id.et_name)));
        assertEquals(View.GONE, edit.findViewById(R.id.fab_add_cards).getVisibility());
        type(edit, R.id.et_name, "Wild animals");
        click(edit.findViewById(R.id.fab_save));
        returnResult(home, edit);

        // Still 2 rows: the edit updates Animals rather than adding a set.
        assertEquals(2, db.sets_dao().getAllSetsCards().size());
        assertEquals(Arrays.asList("Wild animals", "Colours"), setNames(home));
        assertEquals("Wild animals", text(setRow(home, 0, R.id.mtv_set_title)));
        // Animals was added with one term/definition pair, cat and gato, so its card total stays 1
        // after the rename.
        assertEquals(1, sets(home).getList().get(0).getTotalCards());
    }

    @Test
    public void editMovingTheOnlyShownSetToAnotherCategoryLeavesHomeEmpty() {
        // Home is filtered to c1 through AppPref, so French is the only set shown before the edit.
        db.category_dao().insertData(new CategoryModel("0", "None", "#FFFFFF"));
        db.category_dao().insertData(new CategoryModel("c1", "Languages", "#F44336"));
        db.category_dao().insertData(new CategoryModel("c2", "Science", "#2196F3"));
        TestDb.addSet(db, "s1", "French", 1000L);
        db.sets_dao().updateSetCardsCategory("s1", "c1");
        AppPref.setCategoryID("c1");
        HomeActivity home = home();

        setOption(home, 0, R.id.mtv_edit);
        AddSetsCardActivity edit = next(home, AddSetsCardActivity.class);
        click(edit.findViewById(R.id.mcv_category));
        CategoryActivity categories = next(edit, CategoryActivity.class);
        // Row 2 of the category list is picked; the assert below expects c2 to be stored, so this
        // row is Science.
        click(row(categories.findViewById(R.id.rv_category), 2, R.id.mcv_category));
        returnResult(edit, categories);
        click(edit.findViewById(R.id.fab_save));
        returnResult(home, edit);

        assertEquals("c2", db.sets_dao().getAllSetsCards().get(0).getSetsCardModel().getCategoryId());
        // With Home still filtered to c1, no set matches after the move and the no-data icon
        // returns.
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_data_icon).getVisibility());
    }

    @Test
    public void categoryPickedForANewSetIsStoredWithIt() {
        db.category_dao().insertData(new CategoryModel("0", "None", "#FFFFFF"));
        db.category_dao().insertData(new CategoryModel("c1", "Languages", "#F44336"));
        HomeActivity home = home();
        AddSetsCardActivity add = create(home);

        click(add.findViewById(R.id.mcv_category));
        CategoryActivity categories = next(add, CategoryActivity.class);
        // The extra defaults to true here, so the assert fails unless the picker was started with
        // isOptionVisible set to false.
        assertFalse(categories.getIntent().getBooleanExtra("isOptionVisible", true));
        // Row 1 is Languages, as the name shown after returning confirms.
        click(row(categories.findViewById(R.id.rv_category), 1, R.id.mcv_category));
        returnResult(add, categories);
        assertEquals("Languages", text(add.findViewById(R.id.txt_category)));

        type(add, R.id.et_name, "French");
        click(add.findViewById(R.id.fab_save));
        returnResult(home, add);

        assertEquals("c1", db.sets_dao().getAllSetsCards().get(0).getSetsCardModel().getCategoryId());
        assertEquals("Languages", sets(home).getList().get(0).getCatname());
    }

    /**
     * Add cards on an unsaved set saves the set first, so the card editor receives a stored set
     * id.
     */
    @Test
    public void addCardsSavesTheSetThenOpensTheCardEditorAndReturnsTheCount() {
        HomeActivity home = home();
        AddSetsCardActivity add = create(home);
        type(add, R.id.et_name, "Fruit");
        click(add.findViewById(R.id.fab_add_cards));

        // Read before the card editor opens, so the set row must already exist at this point;
        // get(0) on an empty list would throw.
        String setId = db.sets_dao().getAllSetsCards().get(0).getSetsCardModel().getSetId();
        AddSubSetCardActivity cards = next(add, AddSubSetCardActivity.class);
        assertEquals(setId, cards.getIntent().getStringExtra("SetsId"));
        assertEquals(1, cards.getIntent().getIntExtra("Order", 0));
        cards.binding.etTerm.setText("apple");
        cards.binding.etDefinition.setText("manzana");
        // Saved through the menu item; the results then pass back in reverse order, card editor to
        // set editor, then set editor to Home.
        shadowOf(cards).clickMenuItem(R.id.menu_save);
        returnResult(add, cards);
        returnResult(home, add);

        // Still one set after both screens return, and Home counts the one card saved in the
        // editor.
        assertEquals(1, db.sets_dao().getAllSetsCards().size());
        assertEquals(1, sets(home).getList().get(0).getTotalCards());
    }
}
