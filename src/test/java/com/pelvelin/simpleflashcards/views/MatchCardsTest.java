/*
 * Robolectric tests of the match screen, which shows a set's terms and definitions in two lists; a
 * term and its definition tapped in turn form a pair that leaves both lists. setUp seeds set "s1"
 * with five number cards. tap and card find a row by its shown text and click its card view, so
 * the tests don't depend on the order of the rows. After each pair the tests let 500 ms pass so
 * that the pair can leave before the next taps. At the end they check the counts in the result
 * dialog, each card's history in the database, the memorized count and Home's row after the result
 * is handed back.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.idleFor;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.resultDialog;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.reviewMethod;
import static com.pelvelin.simpleflashcards.UserSteps.reviewSet;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.sets;
import static com.pelvelin.simpleflashcards.UserSteps.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Match cards, jobs 130-133: pairs clear, a miss shakes and is scored once, the result dialog. */
@RunWith(RobolectricTestRunner.class)
public class MatchCardsTest {

    private AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        // Five term and definition pairs, so each list starts with five rows.
        TestDb.addSet(db, "s1", "Numbers", 1000L, "one", "uno", "two", "dos", "three", "tres", "four", "cuatro", "five", "cinco");
    }

    @Test
    public void matchingEveryPairAfterOneMissScoresTheMissedCardWrong() {
        HomeActivity home = home();
        reviewMethod("Match Cards");
        reviewSet(home, 0);
        MatchCardsActivity match = next(home, MatchCardsActivity.class);
        assertEquals(5, terms(match).getAdapter().getItemCount());

        // "one" held, "dos" tapped: a miss for "one"
        tap(terms(match), R.id.mtv_match_term, "one");
        tap(definitions(match), R.id.mtv_match_definition, "dos");
        Vibrator vibrator = (Vibrator) match.getSystemService(Context.VIBRATOR_SERVICE);
        // A miss vibrates for 500 ms.
        assertEquals(500, shadowOf(vibrator).getMilliseconds()); // the shake's buzz
        // A miss removes nothing, so all five definitions are still listed.
        assertEquals(5, definitions(match).getAdapter().getItemCount());

        String[][] pairs = {{"one", "uno"}, {"two", "dos"}, {"three", "tres"}, {"four", "cuatro"}, {"five", "cinco"}};
        for (String[] pair : pairs) {
            tap(terms(match), R.id.mtv_match_term, pair[0]);
            tap(definitions(match), R.id.mtv_match_definition, pair[1]);
            // Lets the 500 ms pass in which the matched pair leaves the lists, before the next
            // pair is tapped.
            idleFor(500);
        }
        assertEquals(0, terms(match).getAdapter().getItemCount());
        assertEquals(0, definitions(match).getAdapter().getItemCount());

        // The test expects 4 correct and 1 incorrect: "one" counts as wrong for the miss even
        // though it is matched later, and the other four count as right.
        assertEquals("4", text(resultDialog().findViewById(R.id.mtv_review_correct)));
        assertEquals("1", text(resultDialog().findViewById(R.id.mtv_review_in_correct)));
        // A card missed once and then matched keeps 1 wrong and 0 correct in its history, so the
        // later match adds nothing.
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-0").getWrong());   // one
        assertEquals(0, db.reviewsHistory_dao().getProgressHistory("s1-0").getCorrect());
        assertEquals(4, db.sets_dao().getSetsMemorizedCount("s1").getMemorized());
        // The history row for the current time reports one completed review, as a string.
        assertEquals("1", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getReviewCompleted());

        resultDialog().findViewById(R.id.btn_done).performClick();
        returnResult(home, match);
        // Home's row 0 shows the memorized count once the match screen's result is handed back.
        assertEquals(4, sets(home).getList().get(0).getMemorized());
    }

    @Test
    public void practiceAllSetsThenRepeatPutsEveryCardBack() {
        // A second set with one card brings the total to six across both sets.
        TestDb.addSet(db, "s2", "Colours", 2000L, "red", "rojo");
        HomeActivity home = home();
        // Practice all opens a dialog of methods, and the match cards item in it starts the match
        // screen.
        click(home.findViewById(R.id.practice_all));
        clickInLatestDialog(R.id.mtv_match_cards);
        MatchCardsActivity match = next(home, MatchCardsActivity.class);
        assertEquals(6, terms(match).getAdapter().getItemCount());

        String[][] pairs = {{"red", "rojo"}, {"one", "uno"}, {"two", "dos"}, {"three", "tres"}, {"four", "cuatro"}, {"five", "cinco"}};
        for (String[] pair : pairs) {
            // definition first this time
            tap(definitions(match), R.id.mtv_match_definition, pair[1]);
            tap(terms(match), R.id.mtv_match_term, pair[0]);
            idleFor(500);
        }
        assertEquals("6", text(resultDialog().findViewById(R.id.mtv_review_correct)));

        // Repeat refills both lists with all six cards.
        click(resultDialog().findViewById(R.id.repeat_cards));
        assertEquals(6, terms(match).getAdapter().getItemCount());
        assertEquals(6, definitions(match).getAdapter().getItemCount());
    }

    @Test
    public void tappingAMatchedPairAgainBeforeItLeavesRemovesAndScoresItOnce() {
        HomeActivity home = home();
        reviewMethod("Match Cards");
        reviewSet(home, 0);
        MatchCardsActivity match = next(home, MatchCardsActivity.class);
        // The card views are taken once, before any tap, so that all four clicks below land on the
        // same two views.
        View one = card(terms(match), R.id.mtv_match_term, "one");
        View uno = card(definitions(match), R.id.mtv_match_definition, "uno");

        // matched, then both tapped again at once, within the 500 ms before the pair leaves
        for (int i = 0; i < 2; i++) {
            one.performClick();
            uno.performClick();
        }
        // 1000 ms covers the 500 ms leave delay, so the removal has finished before the lists are
        // counted.
        idleFor(1000);
        // Only one pair left the lists (five to four), and "one" scored a single correct answer.
        assertEquals(4, terms(match).getAdapter().getItemCount());
        assertEquals(4, definitions(match).getAdapter().getItemCount());
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-0").getCorrect());
    }

    private static RecyclerView terms(MatchCardsActivity match) {
        return match.findViewById(R.id.rv_term_match_cards);
    }

    private static RecyclerView definitions(MatchCardsActivity match) {
        return match.findViewById(R.id.rv_definition_match_cards);
    }

    /** Taps the row of the list that shows the text; returns the tapped card. */
    private static View tap(RecyclerView list, int textId, String text) {
        View card = card(list, textId, text);
        click(card);
        return card;
    }

    /** The card of the list's row that shows the text (performClick on it taps without letting time pass). */
    private static View card(RecyclerView list, int textId, String text) {
        // Goes through the adapter's positions and reads the textId view of each row through
        // UserSteps.row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView row = row(list, i, textId);
            if (text.contentEquals(row.getText())) {
                View card = (View) row.getParent();
                // Climbs from the text view to the nearest ancestor with a match card id, since
                // the click handler is on that card and not on the text.
                while (card.getId() != R.id.mcv_match_term && card.getId() != R.id.mcv_match_definition) {
                    card = (View) card.getParent();
                }
                return card;
            }
        }
        // Fails the test when no row shows the text, such as a pair that has already left.
        throw new AssertionError("no row " + text);
    }
}
