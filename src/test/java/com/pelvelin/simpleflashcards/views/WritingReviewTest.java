/*
 * Drives the writing-review screen under Robolectric the way a user would, through the UserSteps
 * helpers. Each test starts from a fresh database holding one five-card set, opens the review from
 * Home, and answers cards by typing into the term field and submitting. It then checks the result
 * dialog, the stored progress and what Home shows. The terms map lets term() find the expected
 * answer from the definition on screen, whatever order the cards come in.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static com.pelvelin.simpleflashcards.UserSteps.idleFor;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.practiceSet;
import static com.pelvelin.simpleflashcards.UserSteps.resultDialog;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.reviewMethod;
import static com.pelvelin.simpleflashcards.UserSteps.reviewSet;
import static com.pelvelin.simpleflashcards.UserSteps.sets;
import static com.pelvelin.simpleflashcards.UserSteps.text;
import static com.pelvelin.simpleflashcards.UserSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.HashMap;
import java.util.Map;

/** Writing review, jobs 164-171: typed answers, a wrong one, set as correct, the helpers on the card. */
@RunWith(RobolectricTestRunner.class)
public class WritingReviewTest {

    /**
     * Keyed by definition, valued by term, so a card's shown definition leads straight to the
     * answer the test should type.
     */
    private final Map<String, String> terms = new HashMap<>();
    private AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        // Entries alternate term then definition, so each even index starts a pair.
        String[] cards = {"one", "uno", "two", "dos", "three", "tres", "four", "cuatro", "five", "cinco"};
        TestDb.addSet(db, "s1", "Numbers", 1000L, cards);
        // Stepping by two maps cards[i+1] to cards[i], for example "uno" to "one", giving five
        // entries.
        for (int i = 0; i < cards.length; i += 2) terms.put(cards[i + 1], cards[i]);
    }

    @Test
    public void aWrongAnswerShowsTheTermAndCountsWrongUnlessSetAsCorrect() {
        HomeActivity home = home();
        reviewMethod("Writing Review");
        reviewSet(home, 0);
        WritingReviewActivity review = next(home, WritingReviewActivity.class);

        // One pass per card of the five-card set; the result dialog only exists after the fifth
        // answer.
        for (int i = 0; i < 5; i++) {
            String term = term(review);
            // These two cards get the wrong answer "tree" so that one can stay wrong and the other
            // can be set as correct.
            if (term.equals("three") || term.equals("four")) {
                write(review, "tree");
                assertEquals(View.VISIBLE, review.findViewById(R.id.cardAnswer).getVisibility());
                assertEquals(term, text(review.findViewById(R.id.mtv_write_term)));
                assertEquals("Set as correct", text(review.findViewById(R.id.txtShow)));
                assertEquals(View.GONE, review.findViewById(R.id.btn_submit).getVisibility());
                // "three": Next keeps it wrong; "four": the user sets it as correct
                review.findViewById(term.equals("three") ? R.id.btn_next : R.id.btn_show).performClick();
            } else {
                // Padding and upper case, as in " ONE ", check that the answer is still accepted,
                // so comparison must ignore surrounding spaces and case.
                write(review, " " + term.toUpperCase() + " ");
                assertEquals(View.VISIBLE, review.findViewById(R.id.btn_next).getVisibility());
                review.findViewById(R.id.btn_next).performClick();
            }
            idle();
        }

        // Four correct is the three typed right plus "four" set as correct; the one incorrect is
        // "three".
        assertEquals("4", text(resultDialog().findViewById(R.id.mtv_review_correct)));
        assertEquals("1", text(resultDialog().findViewById(R.id.mtv_review_in_correct)));
        // These ids line up with each term's index in cards: "three" sits at 4 and "four" at 6.
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-4").getWrong());   // three
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-6").getCorrect()); // four
        assertEquals(4, db.sets_dao().getSetsMemorizedCount("s1").getMemorized());
        // Today's totals are read by the current time and come back as strings: five cards studied
        // and one finished review.
        assertEquals("5", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getCardStudied());
        assertEquals("1", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getReviewCompleted());

        resultDialog().findViewById(R.id.btn_done).performClick();
        // Home only refreshes its list from the returned result, so this call must come before
        // reading the set's memorized count.
        returnResult(home, review);
        assertEquals(4, sets(home).getList().get(0).getMemorized());
    }

    @Test
    public void oneWordOfTheTermIsRightWhenTheSettingSaysSo() {
        // The preference is set before home() so the review screen reads it when it opens.
        AppPref.setWritingReviewSingleWordCorrect(true);
        // A second set with a two-word term; reviewing all sets gives 5 + 1 = 6 cards, hence six
        // passes and "6" correct.
        TestDb.addSet(db, "s2", "Food", 2000L, "ice cream", "helado");
        terms.put("helado", "ice cream");
        HomeActivity home = home();
        click(home.findViewById(R.id.practice_all));
        clickInLatestDialog(R.id.mtv_writings_review);
        WritingReviewActivity review = next(home, WritingReviewActivity.class);

        for (int i = 0; i < 6; i++) {
            String term = term(review);
            // "cream" is one word of "ice cream" and counts as right only under the setting above.
            write(review, term.equals("ice cream") ? "cream" : term);
            click(review.findViewById(R.id.btn_next));
        }
        assertEquals("6", text(resultDialog().findViewById(R.id.mtv_review_correct)));
        assertEquals(1, db.sets_dao().getSetsMemorizedCount("s2").getMemorized());
    }

    @Test
    public void theCardShowsItsAnswerSpeaksOpensItsDefinitionAndCloses() {
        HomeActivity home = home();
        practiceSet(home, 0, R.id.mtv_writings_review);
        WritingReviewActivity review = next(home, WritingReviewActivity.class);
        String term = term(review);
        // the banner fails to load (ads stand-in): its place goes, the card keeps the screen
        assertEquals(View.GONE, review.findViewById(R.id.frmMainBannerView).getVisibility());
        // Waiting lets layout run, so the card's container has a measured height above zero.
        idleFor(100);
        assertTrue(((View) review.findViewById(R.id.ll_term_def).getParent()).getHeight() > 0);

        // The same button toggles: the first click shows the answer and relabels it "Hide answer",
        // the second hides it again.
        review.findViewById(R.id.btn_show).performClick();
        assertEquals(View.VISIBLE, review.findViewById(R.id.cardAnswer).getVisibility());
        assertEquals("Hide answer", text(review.findViewById(R.id.txtShow)));
        review.findViewById(R.id.btn_show).performClick();
        assertEquals(View.GONE, review.findViewById(R.id.cardAnswer).getVisibility());

        review.findViewById(R.id.iv_speech).performClick();
        // The speech button speaks the term, not the definition shown on the card.
        assertEquals(term, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        click(review.findViewById(R.id.mcv_write_definition));
        Dialog definition = ShadowDialog.getLatestDialog();
        assertTrue(definition.isShowing());
        // The dialog's texts must include the definition shown on the card.
        assertTrue(texts(definition.getWindow().getDecorView()).contains(text(review.findViewById(R.id.mtv_write_definition))));
        definition.dismiss();

        // closed before any answer: no result, Home keeps its list
        click(review.findViewById(R.id.ivClose));
        assertTrue(review.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(review).getResultCode());
        assertNull(shadowOf(review).getResultIntent());
    }

    /** The term asked for: the one whose definition the card shows. */
    private String term(WritingReviewActivity review) {
        // Returns null if the shown definition is not a key of terms.
        return terms.get(text(review.findViewById(R.id.mtv_write_definition)));
    }

    /**
     * Only types and submits; callers press Next themselves, since a wrong answer changes which
     * buttons show.
     */
    private static void write(WritingReviewActivity review, String answer) {
        ((EditText) review.findViewById(R.id.et_term)).setText(answer);
        click(review.findViewById(R.id.btn_submit));
    }
}
