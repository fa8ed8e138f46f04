package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.views.HomeDriver.adapter;
import static com.pelvelin.simpleflashcards.views.HomeDriver.click;
import static com.pelvelin.simpleflashcards.views.HomeDriver.handBack;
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

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.SetsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Creating and editing a set: Home's create button and the set's Edit option, through AddSetsCardActivity. */
@RunWith(RobolectricTestRunner.class)
public class AddSetsCardTest {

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

    private static void type(AddSetsCardActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void createdSetIsStoredAndItsRowAppearsOnHome() {
        HomeActivity home = openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_data_icon).getVisibility());

        click(home.findViewById(R.id.btn_create_sets));
        Intent launched = next(home, AddSetsCardActivity.class);
        AddSetsCardActivity add = start(AddSetsCardActivity.class, launched);
        type(add, R.id.et_name, "Spanish verbs");
        type(add, R.id.et_description, "Regular ones");
        click(add.findViewById(R.id.fab_save));
        assertTrue(add.isFinishing());
        handBack(home, launched, add);

        assertEquals(1, db.sets_dao().getAllSetsCards().size());
        SetsModel stored = db.sets_dao().getAllSetsCards().get(0).getSetsCardModel();
        assertEquals("Spanish verbs", stored.getSetName());
        assertEquals("Regular ones", stored.getDescription());
        assertEquals(Collections.singletonList("Spanish verbs"), shownNames(home));
        assertEquals("Spanish verbs", ((TextView) rowView(home, 0, R.id.mtv_set_title)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.no_data_icon).getVisibility());
    }

    @Test
    public void emptyNameShowsTheErrorAndSavesNothing() {
        HomeActivity home = openHome();
        click(home.findViewById(R.id.btn_create_sets));
        AddSetsCardActivity add = start(AddSetsCardActivity.class, next(home, AddSetsCardActivity.class));
        type(add, R.id.et_name, "   ");
        click(add.findViewById(R.id.fab_save));

        assertEquals(add.getString(R.string.error_name_msg), ((EditText) add.findViewById(R.id.et_name)).getError().toString());
        assertFalse(add.isFinishing());
        assertTrue(db.sets_dao().getAllSetsCards().isEmpty());
    }

    @Test
    public void editFromTheOptionsSheetRenamesTheSetInPlace() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        TestDb.addSet(db, "s2", "Colours", 2000L, "red", "rojo");
        HomeActivity home = openHome();

        setOption(home, 0, R.id.mtv_edit);
        Intent launched = next(home, AddSetsCardActivity.class);
        assertTrue(launched.getBooleanExtra("isEdit", false));
        AddSetsCardActivity edit = start(AddSetsCardActivity.class, launched);
        assertEquals("Animals", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        assertEquals(View.GONE, edit.findViewById(R.id.fab_add_cards).getVisibility());
        type(edit, R.id.et_name, "Wild animals");
        click(edit.findViewById(R.id.fab_save));
        handBack(home, launched, edit);

        assertEquals(2, db.sets_dao().getAllSetsCards().size());
        assertEquals(Arrays.asList("Wild animals", "Colours"), shownNames(home));
        assertEquals("Wild animals", ((TextView) rowView(home, 0, R.id.mtv_set_title)).getText().toString());
        assertEquals(1, adapter(home).getList().get(0).getTotalCards());
    }

    @Test
    public void categoryPickedForANewSetIsStoredWithIt() {
        db.category_dao().insertData(new CategoryModel("0", "None", "#FFFFFF"));
        db.category_dao().insertData(new CategoryModel("c1", "Languages", "#F44336"));
        HomeActivity home = openHome();
        click(home.findViewById(R.id.btn_create_sets));
        Intent launched = next(home, AddSetsCardActivity.class);
        AddSetsCardActivity add = start(AddSetsCardActivity.class, launched);

        click(add.findViewById(R.id.mcv_category));
        Intent pick = next(add, CategoryActivity.class);
        assertFalse(pick.getBooleanExtra("isOptionVisible", true));
        CategoryActivity categories = start(CategoryActivity.class, pick);
        RecyclerView list = categories.findViewById(R.id.rv_category);
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mcv_category));
        handBack(add, pick, categories);
        assertEquals("Languages", ((TextView) add.findViewById(R.id.txt_category)).getText().toString());

        type(add, R.id.et_name, "French");
        click(add.findViewById(R.id.fab_save));
        handBack(home, launched, add);

        assertEquals("c1", db.sets_dao().getAllSetsCards().get(0).getSetsCardModel().getCategoryId());
        assertEquals("Languages", adapter(home).getList().get(0).getCatname());
    }

    @Test
    public void addCardsSavesTheSetThenOpensTheCardEditorAndReturnsTheCount() {
        HomeActivity home = openHome();
        click(home.findViewById(R.id.btn_create_sets));
        Intent launched = next(home, AddSetsCardActivity.class);
        AddSetsCardActivity add = start(AddSetsCardActivity.class, launched);
        type(add, R.id.et_name, "Fruit");
        click(add.findViewById(R.id.fab_add_cards));

        String setId = db.sets_dao().getAllSetsCards().get(0).getSetsCardModel().getSetId();
        Intent cardEditor = next(add, AddSubSetCardActivity.class);
        assertEquals(setId, cardEditor.getStringExtra("SetsId"));
        assertEquals(1, cardEditor.getIntExtra("Order", 0));
        AddSubSetCardActivity cards = start(AddSubSetCardActivity.class, cardEditor);
        cards.binding.etTerm.setText("apple");
        cards.binding.etDefinition.setText("manzana");
        shadowOf(cards).clickMenuItem(R.id.menu_save);
        HomeDriver.idle();
        handBack(add, cardEditor, cards);
        handBack(home, launched, add);

        assertEquals(1, db.sets_dao().getAllSetsCards().size());
        assertEquals(1, adapter(home).getList().get(0).getTotalCards());
    }
}
