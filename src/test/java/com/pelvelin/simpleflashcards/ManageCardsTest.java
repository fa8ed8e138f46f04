/*
 * Drives the card-management screen as a user would, going from Home to the set's card list and
 * then to the Manage cards menu entry, and checks what reaches the database. Each test starts from
 * a fresh database holding one two-card set, with both cards memorized. Edits on the screen are
 * staged and written only on Save. Leaving by the up button returns RESULT_CANCELED and drops
 * them. The card helper reads a card back by id after each step.
 */
package com.pelvelin.simpleflashcards;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.menu;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.setRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.views.HomeActivity;
import com.pelvelin.simpleflashcards.views.ManageCardsActivity;
import com.pelvelin.simpleflashcards.views.SubSetCardDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Jobs 126-129: manage a set's cards (due dates, favourites, progress) from the set's card list. */
@RunWith(RobolectricTestRunner.class)
public class ManageCardsTest {

    /**
     * Replaced in setUp for each test; card() reads through it after the screen has written.
     */
    AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        // addSet steps its index by two, so the cards get the ids s1-0 (cat) and s1-2 (dog), which
        // the lines below and the assertions use.
        TestDb.addSet(db, "s1", "Spanish", 1000L, "cat", "gato", "dog", "perro");
        db.setsDetails_dao().SubSetCardsMemorized("s1-0", true);
        db.setsDetails_dao().SubSetCardsMemorized("s1-2", true);
    }

    /** Home, the set's row, its card list, then the menu's Manage cards. */
    private ManageCardsActivity openManage(HomeActivity home, SubSetCardDetailActivity[] cards) {
        // cards is an out-parameter: slot 0 receives the card list screen, so a test can open
        // Manage again from it after the first Manage screen has finished.
        click(setRow(home, 0, R.id.mcv_sets));
        cards[0] = next(home, SubSetCardDetailActivity.class);
        menu(cards[0], R.id.menu_manage_cards);
        return next(cards[0], ManageCardsActivity.class);
    }

    @Test
    public void saveWritesThePickedDueDateSetsAllFavouriteAndResetsProgress() {
        SubSetCardDetailActivity[] cards = new SubSetCardDetailActivity[1];
        ManageCardsActivity manage = openManage(home(), cards);
        RecyclerView grid = manage.findViewById(R.id.rv_SubSetCard);
        // One row per card of the set.
        assertEquals(2, grid.getAdapter().getItemCount());

        click(row(grid, 0, R.id.edit_due_date));
        // The due date button shows a DatePickerDialog; setting the day and pressing its positive
        // button stages that day for row 0.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, Calendar.JANUARY, 15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        menu(manage, R.id.menu_set_all_fav);
        clickInLatestDialog(R.id.btn_ok);
        menu(manage, R.id.menu_reset_progress);
        clickInLatestDialog(R.id.btn_ok);
        // Nothing is written before Save.
        assertTrue(card("s1-0").isIsmemorized());
        menu(manage, R.id.menu_save);

        assertTrue(manage.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        Calendar due = Calendar.getInstance();
        // clear() zeroes every time field, so the expected value is local midnight of the picked
        // day, and the saved due date must match it to the millisecond.
        due.clear();
        due.set(2030, Calendar.JANUARY, 15);
        // The first card this DAO query returns is expected to be the one shown in row 0 of the
        // grid.
        SetsDetailsCombine first = db.setsDetails_dao().getSubSetsCardsByIdWithIgnore("s1", false).get(0);
        assertEquals(due.getTimeInMillis(), first.getSetsDetailsCardModel().getDuetoreview());
        for (String id : new String[]{"s1-0", "s1-2"}) {
            assertTrue(card(id).isIsfav());
            assertFalse(card(id).isIsmemorized());
        }
    }

    @Test
    public void removeFavouritesIsSavedAndBackDiscardsWhatWasStaged() {
        db.setsDetails_dao().SubSetCardsFav("s1-0", true);
        db.setsDetails_dao().SubSetCardsFav("s1-2", true);
        SubSetCardDetailActivity[] cards = new SubSetCardDetailActivity[1];
        HomeActivity home = home();
        ManageCardsActivity manage = openManage(home, cards);
        // The progress reset is staged here only to be thrown away by the up button below.
        menu(manage, R.id.menu_reset_progress);
        clickInLatestDialog(R.id.btn_ok);
        menu(manage, android.R.id.home);
        assertTrue(manage.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(manage).getResultCode());
        // The cancelled reset left the memorized flag in place.
        assertTrue(card("s1-0").isIsmemorized());

        // Reopened from the same card list screen; next() reads the newest intent that screen
        // started.
        menu(cards[0], R.id.menu_manage_cards);
        manage = next(cards[0], ManageCardsActivity.class);
        menu(manage, R.id.menu_un_fav);
        clickInLatestDialog(R.id.btn_ok);
        menu(manage, R.id.menu_save);
        assertFalse(card("s1-0").isIsfav());
        assertFalse(card("s1-2").isIsfav());
        // Still memorized: the reset staged in the first, cancelled session did not carry over
        // into this one.
        assertTrue(card("s1-2").isIsmemorized());
    }

    private SetsDetailsModel card(String id) {
        // Linear search over the set's cards; an id that is not found fails the test instead of
        // returning null.
        for (SetsDetailsCombine card : db.setsDetails_dao().getSubSetsCardsByIdWithIgnore("s1", false)) {
            if (card.getSetsDetailsCardModel().getSetdetailId().equals(id)) {
                return card.getSetsDetailsCardModel();
            }
        }
        throw new AssertionError("no card " + id);
    }
}
