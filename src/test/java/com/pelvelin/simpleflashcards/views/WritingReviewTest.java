package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.views.BasicReviewTest.resultDialog;
import static com.pelvelin.simpleflashcards.views.BasicReviewTest.text;
import static com.pelvelin.simpleflashcards.views.ReviewFlow.follow;
import static com.pelvelin.simpleflashcards.views.ReviewFlow.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.adapters.SetsCardAdapter;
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

    private final Map<String, String> terms = new HashMap<>();
    private AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        String[] cards = {"one", "uno", "two", "dos", "three", "tres", "four", "cuatro", "five", "cinco"};
        TestDb.addSet(db, "s1", "Numbers", 1000L, cards);
        for (int i = 0; i < cards.length; i += 2) terms.put(cards[i + 1], cards[i]);
    }

    @Test
    public void aWrongAnswerShowsTheTermAndCountsWrongUnlessSetAsCorrect() {
        HomeActivity home = ReviewFlow.home();
        ReviewFlow.reviewMethod("Writing Review");
        ReviewFlow.reviewSet(home, 0);
        WritingReviewActivity review = follow(home, WritingReviewActivity.class);

        for (int i = 0; i < 5; i++) {
            String term = term(review);
            if (term.equals("three") || term.equals("four")) {
                write(review, "tree");
                assertEquals(View.VISIBLE, review.findViewById(R.id.cardAnswer).getVisibility());
                assertEquals(term, shown(review, R.id.mtv_write_term));
                assertEquals("Set as correct", shown(review, R.id.txtShow));
                assertEquals(View.GONE, review.findViewById(R.id.btn_submit).getVisibility());
                // "three": Next keeps it wrong; "four": the user sets it as correct
                review.findViewById(term.equals("three") ? R.id.btn_next : R.id.btn_show).performClick();
            } else {
                write(review, " " + term.toUpperCase() + " ");
                assertEquals(View.VISIBLE, review.findViewById(R.id.btn_next).getVisibility());
                review.findViewById(R.id.btn_next).performClick();
            }
            idle();
        }

        assertEquals("4", text(resultDialog(), R.id.mtv_review_correct));
        assertEquals("1", text(resultDialog(), R.id.mtv_review_in_correct));
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-4").getWrong());   // three
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-6").getCorrect()); // four
        assertEquals(4, db.sets_dao().getSetsMemorizedCount("s1").getMemorized());
        assertEquals("5", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getCardStudied());
        assertEquals("1", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getReviewCompleted());

        resultDialog().findViewById(R.id.btn_done).performClick();
        ReviewFlow.returnResult(review, home);
        SetsCardAdapter sets = (SetsCardAdapter) ((RecyclerView) home.findViewById(R.id.rv_setsCard)).getAdapter();
        assertEquals(4, sets.getList().get(0).getMemorized());
    }

    @Test
    public void oneWordOfTheTermIsRightWhenTheSettingSaysSo() {
        AppPref.setWritingReviewSingleWordCorrect(true);
        TestDb.addSet(db, "s2", "Food", 2000L, "ice cream", "helado");
        terms.put("helado", "ice cream");
        HomeActivity home = ReviewFlow.home();
        home.findViewById(R.id.practice_all).performClick();
        idle();
        ReviewFlow.clickInDialog(R.id.mtv_writings_review);
        WritingReviewActivity review = follow(home, WritingReviewActivity.class);

        for (int i = 0; i < 6; i++) {
            String term = term(review);
            write(review, term.equals("ice cream") ? "cream" : term);
            review.findViewById(R.id.btn_next).performClick();
            idle();
        }
        assertEquals("6", text(resultDialog(), R.id.mtv_review_correct));
        assertEquals(1, db.sets_dao().getSetsMemorizedCount("s2").getMemorized());
    }

    @Test
    public void theCardShowsItsAnswerSpeaksOpensItsDefinitionAndCloses() {
        HomeActivity home = ReviewFlow.home();
        ReviewFlow.practiceSet(home, 0, R.id.mtv_writings_review);
        WritingReviewActivity review = follow(home, WritingReviewActivity.class);
        String term = term(review);
        // the banner fails to load (ads stand-in): its place goes, the card keeps the screen
        assertEquals(View.GONE, review.findViewById(R.id.frmMainBannerView).getVisibility());
        ReviewFlow.wait(100);
        assertTrue(((View) review.findViewById(R.id.ll_term_def).getParent()).getHeight() > 0);

        review.findViewById(R.id.btn_show).performClick();
        assertEquals(View.VISIBLE, review.findViewById(R.id.cardAnswer).getVisibility());
        assertEquals("Hide answer", shown(review, R.id.txtShow));
        review.findViewById(R.id.btn_show).performClick();
        assertEquals(View.GONE, review.findViewById(R.id.cardAnswer).getVisibility());

        review.findViewById(R.id.iv_speech).performClick();
        assertEquals(term, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        review.findViewById(R.id.mcv_write_definition).performClick();
        idle();
        Dialog definition = ShadowDialog.getLatestDialog();
        assertTrue(definition.isShowing());
        assertTrue(hasText(definition.getWindow().getDecorView(), shown(review, R.id.mtv_write_definition)));
        definition.dismiss();

        // closed before any answer: no result, Home keeps its list
        review.findViewById(R.id.ivClose).performClick();
        idle();
        assertTrue(review.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(review).getResultCode());
        assertNull(shadowOf(review).getResultIntent());
    }

    /** The term asked for: the one whose definition the card shows. */
    private String term(WritingReviewActivity review) {
        return terms.get(shown(review, R.id.mtv_write_definition));
    }

    private static void write(WritingReviewActivity review, String answer) {
        ((EditText) review.findViewById(R.id.et_term)).setText(answer);
        review.findViewById(R.id.btn_submit).performClick();
        idle();
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
