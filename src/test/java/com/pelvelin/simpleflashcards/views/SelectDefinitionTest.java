/*
 * Robolectric tests of the select definition screen, which asks a term and offers four answer
 * buttons. setUp seeds set "s1" with five number cards and fills a map from each term to its
 * definition. button() reads the current question and uses that map to find the button that holds
 * the right definition, or any other one. Because the order of the questions is not fixed by the
 * test, each loop reads the question on every round and lets 800 ms pass after a right answer for
 * the next question to appear. At the end they check the result dialog, the card history and the
 * memorized counts, and Home's row after the result is handed back.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.idleFor;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.practiceSet;
import static com.pelvelin.simpleflashcards.UserSteps.resultDialog;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.reviewMethod;
import static com.pelvelin.simpleflashcards.UserSteps.sets;
import static com.pelvelin.simpleflashcards.UserSteps.text;
import static com.pelvelin.simpleflashcards.UserSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.widget.TextView;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** Select definition (multiple choice), jobs 154-156, with a wrong answer. */
@RunWith(RobolectricTestRunner.class)
public class SelectDefinitionTest {

    /**
     * The four answer buttons, in the order in which button() checks them.
     */
    private static final int[] ANSWERS = {R.id.btn_answer1, R.id.btn_answer2, R.id.btn_answer3, R.id.btn_answer4};
    /**
     * Term to definition, the key that button() uses to tell right answers from wrong ones; tests
     * that seed more cards must add their pairs here.
     */
    private final Map<String, String> definitions = new HashMap<>();
    private AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        String[] cards = {"one", "uno", "two", "dos", "three", "tres", "four", "cuatro", "five", "cinco"};
        TestDb.addSet(db, "s1", "Numbers", 1000L, cards);
        // The cards array alternates term and definition, so each even index maps to the entry
        // after it.
        for (int i = 0; i < cards.length; i += 2) definitions.put(cards[i], cards[i + 1]);
    }

    @Test
    public void onlyTheFirstTapOnACardCountsAndAWrongTapShakesAndStays() {
        HomeActivity home = home();
        practiceSet(home, 0, R.id.mtv_select_definition);
        SelectDefinitionActivity review = next(home, SelectDefinitionActivity.class);

        for (int i = 0; i < 5; i++) {
            String term = question(review);
            // Only "three" gets a wrong tap first; every question then gets its right answer.
            if (term.equals("three")) {
                TextView wrong = button(review, false);
                wrong.performClick();
                // A wrong tap starts a shake animation on the tapped button.
                assertNotNull(wrong.getAnimation()); // the shake
                Vibrator vibrator = (Vibrator) review.getSystemService(Context.VIBRATOR_SERVICE);
                assertEquals(500, shadowOf(vibrator).getMilliseconds());
                idleFor(1000);
                // After 1000 ms the question is still "three": a wrong tap does not move on.
                assertEquals("three", question(review));
            }
            button(review, true).performClick();
            idleFor(800);
        }

        assertEquals("4", text(resultDialog().findViewById(R.id.mtv_review_correct)));
        assertEquals("1", text(resultDialog().findViewById(R.id.mtv_review_in_correct)));
        // The one wrong tap is the whole of "three"'s history: 1 wrong and 0 correct, although the
        // right answer followed it.
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-4").getWrong());   // three
        assertEquals(0, db.reviewsHistory_dao().getProgressHistory("s1-4").getCorrect());
        assertEquals(4, db.sets_dao().getSetsMemorizedCount("s1").getMemorized());
        assertEquals("1", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getReviewCompleted());

        resultDialog().findViewById(R.id.btn_done).performClick();
        returnResult(home, review);
        assertEquals(4, sets(home).getList().get(0).getMemorized());
    }

    @Test
    public void reviewAllSetsAsksEveryCardAndShowsItsExample() {
        // The test expects the first card this returns to be "five", since the example is checked
        // when "five" is asked.
        SetsDetailsModel five = db.setsDetails_dao().getSubSetsCardsById("s1", false).get(0).getSetsDetailsCardModel();
        five.setExamples("cinco gatos");
        db.setsDetails_dao().updateData(five);
        TestDb.addSet(db, "s2", "Colours", 2000L, "red", "rojo");
        // Lets button() find the right answer when "red" is asked.
        definitions.put("red", "rojo");
        HomeActivity home = home();
        reviewMethod("Select Definition");
        // With Select Definition stored as the method, Home's review all button opens this screen
        // over every set.
        click(home.findViewById(R.id.review_all));
        SelectDefinitionActivity review = next(home, SelectDefinitionActivity.class);

        StringBuilder asked = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            String term = question(review);
            asked.append(term).append(' ');
            if (term.equals("five")) {
                click(review.findViewById(R.id.iv_view_example));
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                ShadowDialog.getLatestDialog().findViewById(R.id.iv_play).performClick();
                // The play button in the example dialog speaks the example text through
                // TextToSpeech.
                assertEquals("cinco gatos", shadowOf(org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
                clickInLatestDialog(R.id.iv_close);
            }
            button(review, true).performClick();
            idleFor(800);
        }
        // The expected order: "red" from the set with the later time (2000), then Numbers from
        // "five" down to "one".
        assertEquals("red five four three two one ", asked.toString());
        assertEquals("6", text(resultDialog().findViewById(R.id.mtv_review_correct)));
        // Colours' one card answered right counts as memorized.
        assertEquals(1, db.sets_dao().getSetsMemorizedCount("s2").getMemorized());
    }

    @Test
    public void withTwoFavouritesOnlyTheirAnswersShowAndTheOtherButtonsStayEmpty() {
        // Two cards are made favourites, and the setting limits the review to favourites.
        db.setsDetails_dao().SubSetCardsFav("s1-0", true);
        db.setsDetails_dao().SubSetCardsFav("s1-2", true);
        AppPref.setReviewSettingsOnlyReviewFavorites(true);
        HomeActivity home = home();
        practiceSet(home, 0, R.id.mtv_select_definition);
        SelectDefinitionActivity review = next(home, SelectDefinitionActivity.class);

        List<String> answers = texts(review.findViewById(R.id.btn_answer1), review.findViewById(R.id.btn_answer2),
                review.findViewById(R.id.btn_answer3), review.findViewById(R.id.btn_answer4));
        // Only the two favourites' definitions appear among the answers.
        assertEquals(new HashSet<>(Arrays.asList("uno", "dos")), new HashSet<>(answers));
        // The two buttons without an answer add nothing to the list, so its size is 2 and not 4.
        assertEquals(2, answers.size());
    }

    private static String question(SelectDefinitionActivity review) {
        return text(review.findViewById(R.id.mtv_question_title));
    }

    /** The button holding the question's definition (right) or another one (wrong). */
    private TextView button(SelectDefinitionActivity review, boolean right) {
        String definition = definitions.get(question(review));
        for (int id : ANSWERS) {
            TextView button = review.findViewById(id);
            // For right, returns the button whose text equals the definition; for wrong, the first
            // button whose text differs from it.
            if (definition.contentEquals(button.getText()) == right) return button;
        }
        // Fails the test when no button fits, for example when the definition is missing from
        // every button.
        throw new AssertionError("no " + (right ? "right" : "wrong") + " answer for " + question(review));
    }
}
