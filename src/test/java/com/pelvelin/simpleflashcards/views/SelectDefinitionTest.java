package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.views.BasicReviewTest.resultDialog;
import static com.pelvelin.simpleflashcards.views.BasicReviewTest.text;
import static com.pelvelin.simpleflashcards.views.ReviewFlow.follow;
import static com.pelvelin.simpleflashcards.views.ReviewFlow.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.adapters.SetsCardAdapter;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** Select definition (multiple choice), jobs 154-156, with a wrong answer. */
@RunWith(RobolectricTestRunner.class)
public class SelectDefinitionTest {

    private static final int[] ANSWERS = {R.id.btn_answer1, R.id.btn_answer2, R.id.btn_answer3, R.id.btn_answer4};
    private final Map<String, String> definitions = new HashMap<>();
    private AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        String[] cards = {"one", "uno", "two", "dos", "three", "tres", "four", "cuatro", "five", "cinco"};
        TestDb.addSet(db, "s1", "Numbers", 1000L, cards);
        for (int i = 0; i < cards.length; i += 2) definitions.put(cards[i], cards[i + 1]);
    }

    @Test
    public void onlyTheFirstTapOnACardCountsAndAWrongTapShakesAndStays() {
        HomeActivity home = ReviewFlow.home();
        ReviewFlow.practiceSet(home, 0, R.id.mtv_select_definition);
        SelectDefinitionActivity review = follow(home, SelectDefinitionActivity.class);

        for (int i = 0; i < 5; i++) {
            String term = question(review);
            if (term.equals("three")) {
                TextView wrong = button(review, false);
                wrong.performClick();
                assertNotNull(wrong.getAnimation()); // the shake
                Vibrator vibrator = (Vibrator) review.getSystemService(Context.VIBRATOR_SERVICE);
                assertEquals(500, shadowOf(vibrator).getMilliseconds());
                ReviewFlow.wait(1000);
                assertEquals("three", question(review));
            }
            button(review, true).performClick();
            ReviewFlow.wait(800);
        }

        assertEquals("4", text(resultDialog(), R.id.mtv_review_correct));
        assertEquals("1", text(resultDialog(), R.id.mtv_review_in_correct));
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-4").getWrong());   // three
        assertEquals(0, db.reviewsHistory_dao().getProgressHistory("s1-4").getCorrect());
        assertEquals(4, db.sets_dao().getSetsMemorizedCount("s1").getMemorized());
        assertEquals("1", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getReviewCompleted());

        resultDialog().findViewById(R.id.btn_done).performClick();
        ReviewFlow.returnResult(review, home);
        SetsCardAdapter sets = (SetsCardAdapter) ((RecyclerView) home.findViewById(R.id.rv_setsCard)).getAdapter();
        assertEquals(4, sets.getList().get(0).getMemorized());
    }

    @Test
    public void reviewAllSetsAsksEveryCardAndShowsItsExample() {
        SetsDetailsModel five = db.setsDetails_dao().getSubSetsCardsById("s1", false).get(0).getSetsDetailsCardModel();
        five.setExamples("cinco gatos");
        db.setsDetails_dao().updateData(five);
        TestDb.addSet(db, "s2", "Colours", 2000L, "red", "rojo");
        definitions.put("red", "rojo");
        HomeActivity home = ReviewFlow.home();
        ReviewFlow.reviewMethod("Select Definition");
        home.findViewById(R.id.review_all).performClick();
        idle();
        SelectDefinitionActivity review = follow(home, SelectDefinitionActivity.class);

        StringBuilder asked = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            String term = question(review);
            asked.append(term).append(' ');
            if (term.equals("five")) {
                review.findViewById(R.id.iv_view_example).performClick();
                idle();
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                ShadowDialog.getLatestDialog().findViewById(R.id.iv_play).performClick();
                assertEquals("cinco gatos", shadowOf(org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
                ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
                idle();
            }
            button(review, true).performClick();
            ReviewFlow.wait(800);
        }
        assertEquals("red five four three two one ", asked.toString());
        assertEquals("6", text(resultDialog(), R.id.mtv_review_correct));
        assertEquals(1, db.sets_dao().getSetsMemorizedCount("s2").getMemorized());
    }

    private static String question(SelectDefinitionActivity review) {
        return ((TextView) review.findViewById(R.id.mtv_question_title)).getText().toString();
    }

    /** The button holding the question's definition (right) or another one (wrong). */
    private TextView button(SelectDefinitionActivity review, boolean right) {
        String definition = definitions.get(question(review));
        for (int id : ANSWERS) {
            TextView button = review.findViewById(id);
            if (definition.contentEquals(button.getText()) == right) return button;
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " answer for " + question(review));
    }
}
