/*
 * Robolectric tests of the Need review screen, which lists the sets that still have cards not
 * memorized and lets the user review one set or all of them. setUp seeds three sets and marks
 * "one" in Numbers and "monday" in Days as memorized, so Numbers has two cards to review, Colours
 * two and Days none. open() reaches the screen through Home's drawer and keeps that Home in a
 * field, so the tests can hand results back to it. Each review runs in ReviewCardsActivity; its
 * done button plus returnResult bring the outcome back, after which names() reads the set titles
 * the list shows now.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.drawer;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.resultDialog;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Need review, jobs 138-140: the sets with cards not memorized, reviewed one by one or all together. */
@RunWith(RobolectricTestRunner.class)
public class NeedReviewTest {

    private AppDatabase db;
    /**
     * Kept so that tests can hand NeedReviewActivity's result back to the Home that opened it.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        TestDb.addSet(db, "s1", "Numbers", 1000L, "one", "uno", "two", "dos", "three", "tres");
        TestDb.addSet(db, "s2", "Colours", 2000L, "red", "rojo", "blue", "azul");
        TestDb.addSet(db, "s3", "Days", 3000L, "monday", "lunes");
        db.setsDetails_dao().SubSetCardsMemorized("s1-0", true);   // one
        // Days' only card becomes memorized, so Days is expected to be absent from the list.
        db.setsDetails_dao().SubSetCardsMemorized("s3-0", true);   // monday: nothing left to review in Days
    }

    @Test
    public void listsTheSetsWithCardsToReviewAndAReviewedSetLeavesTheList() {
        NeedReviewActivity needReview = open();
        assertEquals(View.GONE, needReview.findViewById(R.id.no_data).getVisibility());
        // Only Numbers and Colours are listed, Numbers first.
        assertEquals("Numbers Colours", names(needReview));

        RecyclerView list = needReview.findViewById(R.id.rv_need_review_sub_set_card);
        click(row(list, 0, R.id.btn_review)); // Numbers
        ReviewCardsActivity review = next(needReview, ReviewCardsActivity.class);
        // Two pages, "two" and "three", since "one" is already memorized.
        assertEquals(2, ((ViewPager) review.findViewById(R.id.subsetViewPager)).getAdapter().getCount());
        // The first answer is given with performClick, with no idle; the click on the second page
        // then lets the queued work run.
        review.findViewById(R.id.mtv_easy).performClick();
        click(review.findViewById(R.id.mtv_good));
        resultDialog().findViewById(R.id.btn_done).performClick();
        returnResult(needReview, review);
        // Once all its cards are answered, Numbers leaves the list after the result is handed
        // back.
        assertEquals("Colours", names(needReview));

        needReview.onBackPressed();
        returnResult(home, needReview);
        // Backing out of Need review finishes it with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(needReview).getResultCode());
    }

    @Test
    public void reviewAllTakesEveryCardToReviewAndKeepsTheSetsStillWrong() {
        NeedReviewActivity needReview = open();
        click(needReview.findViewById(R.id.btn_review_all));
        Intent started = shadowOf(needReview).peekNextStartedActivity();
        // Review all starts the review with isEdit set to false; the default of true makes a
        // missing extra fail the check.
        assertFalse(started.getBooleanExtra("isEdit", true));
        ReviewCardsActivity review = next(needReview, ReviewCardsActivity.class);
        // Four pages: two from Numbers and two from Colours.
        assertEquals(4, ((ViewPager) review.findViewById(R.id.subsetViewPager)).getAdapter().getCount());

        // newest first: blue, red, three, two; "blue" is hard
        review.findViewById(R.id.mtv_hard).performClick();
        // The other three cards are answered easy; idle() then lets the result dialog appear.
        for (int i = 0; i < 3; i++) review.findViewById(R.id.mtv_easy).performClick();
        idle();
        resultDialog().findViewById(R.id.btn_done).performClick();
        returnResult(needReview, review);
        assertEquals("Colours", names(needReview));
        // "blue" was answered hard, so it stays not memorized and keeps Colours in the list, while
        // Numbers leaves it.
        assertEquals(1, db.sets_dao().getSetsMemorizedCount("s2").getNotMemorized());
    }

    @Test
    public void aSetReviewedAfterReviewAllLeavesTheScreensListToo() {
        NeedReviewActivity needReview = open();
        click(needReview.findViewById(R.id.btn_review_all));
        ReviewCardsActivity review = next(needReview, ReviewCardsActivity.class);
        review.findViewById(R.id.mtv_hard).performClick(); // blue
        for (int i = 0; i < 3; i++) review.findViewById(R.id.mtv_easy).performClick();
        idle();
        resultDialog().findViewById(R.id.btn_done).performClick();
        returnResult(needReview, review);

        // After review all, Colours is the only row, so row 0 holds it, and its one remaining card
        // is "blue".
        click(row(needReview.findViewById(R.id.rv_need_review_sub_set_card), 0, R.id.btn_review)); // Colours
        review = next(needReview, ReviewCardsActivity.class);
        click(review.findViewById(R.id.mtv_easy));
        resultDialog().findViewById(R.id.btn_done).performClick();
        returnResult(needReview, review);
        // With Colours reviewed as well, the list is empty.
        assertEquals("", names(needReview));

        click(needReview.findViewById(R.id.btn_review_all));
        // Review all starts nothing when no card is left to review.
        assertNull(shadowOf(needReview).getNextStartedActivity());
    }

    /** Home's drawer: Need review. */
    private NeedReviewActivity open() {
        home = home();
        drawer(home, R.id.nav_need_review);
        return next(home, NeedReviewActivity.class);
    }

    /**
     * Joins the shown set titles with single spaces, for example "Numbers Colours"; an empty list
     * gives "".
     */
    private static String names(NeedReviewActivity needReview) {
        RecyclerView list = needReview.findViewById(R.id.rv_need_review_sub_set_card);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(names.length() == 0 ? "" : " ").append(text(row(list, i, R.id.mtv_set_title)));
        }
        return names.toString();
    }
}
