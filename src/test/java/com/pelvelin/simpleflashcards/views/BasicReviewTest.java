package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.views.ReviewFlow.follow;
import static com.pelvelin.simpleflashcards.views.ReviewFlow.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.adapters.SetsCardAdapter;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.models.SetsImagesModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Basic review (flip cards), jobs 145-153, with the result dialog and the result screen (157). */
@RunWith(RobolectricTestRunner.class)
public class BasicReviewTest {

    private AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        // newest first (spaced repetition): five, four, three, two, one
        TestDb.addSet(db, "s1", "Numbers", 1000L, "one", "uno", "two", "dos", "three", "tres", "four", "cuatro", "five", "cinco");
    }

    @Test
    public void ratingEveryCardOfASetMarksItWritesTheReviewsAndShowsTheResult() {
        HomeActivity home = ReviewFlow.home();
        ReviewFlow.reviewMethod("Basic Review");
        ReviewFlow.reviewSet(home, 0);
        ReviewCardsActivity review = follow(home, ReviewCardsActivity.class);
        // the banner fails to load (ads stand-in): its place goes, the cards keep the screen
        assertEquals(View.GONE, review.findViewById(R.id.frmMainBannerView).getVisibility());
        ReviewFlow.wait(100);
        assertTrue(review.findViewById(R.id.subsetViewPager).getHeight() > 0);

        int[] ratings = {R.id.mtv_easy, R.id.mtv_good, R.id.mtv_hard, R.id.mtv_easy, R.id.mtv_hard};
        for (int rating : ratings) {
            review.findViewById(rating).performClick();
            idle();
        }

        assertEquals(3, db.sets_dao().getSetsMemorizedCount("s1").getMemorized());
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-4").getWrong());   // three
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-0").getWrong());   // one
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-8").getCorrect()); // five
        assertEquals("5", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getCardStudied());
        assertEquals("1", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getReviewCompleted());

        Dialog result = resultDialog();
        assertEquals("3", text(result, R.id.mtv_review_correct));
        assertEquals("2", text(result, R.id.mtv_review_in_correct));

        // View result: the memorized cards first, then the others
        result.findViewById(R.id.btn_view_result).performClick();
        SetsReviewResultActivity screen = follow(review, SetsReviewResultActivity.class);
        assertEquals("five four two", shownTerms(screen));
        screen.findViewById(R.id.rb_wrong).performClick();
        idle();
        assertEquals("three one", shownTerms(screen));

        // Done: back to Home with the set's new counts
        result.findViewById(R.id.btn_done).performClick();
        ReviewFlow.returnResult(review, home);
        SetsCardAdapter sets = (SetsCardAdapter) ((RecyclerView) home.findViewById(R.id.rv_setsCard)).getAdapter();
        assertEquals(3, sets.getList().get(0).getMemorized());
        assertEquals(2, sets.getList().get(0).getNotMemorized());
    }

    @Test
    public void practiceAllSetsThenRepeatCountsANewRound() {
        TestDb.addSet(db, "s2", "Colours", 2000L, "red", "rojo");
        HomeActivity home = ReviewFlow.home();
        home.findViewById(R.id.practice_all).performClick();
        idle();
        ReviewFlow.clickInDialog(R.id.mtv_basic_review);
        ReviewCardsActivity review = follow(home, ReviewCardsActivity.class);

        for (int i = 0; i < 6; i++) {
            review.findViewById(R.id.mtv_easy).performClick();
            idle();
        }
        assertEquals("6", text(resultDialog(), R.id.mtv_review_correct));

        resultDialog().findViewById(R.id.repeat_cards).performClick();
        idle();
        review.findViewById(R.id.mtv_hard).performClick();
        idle();
        assertEquals("2", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getReviewCompleted());
        assertEquals(1, db.sets_dao().getSetsMemorizedCount("s2").getNotMemorized()); // red, newest

        // back after answering: the ad stand-in fails to load, the review still returns to Home
        review.onBackPressed();
        ReviewFlow.returnResult(review, home);
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
    }

    @Test
    public void aCardFlipsSpeaksTurnsFavouriteAndIsEdited() {
        HomeActivity home = ReviewFlow.home();
        ReviewFlow.reviewSet(home, 0);
        ReviewCardsActivity review = follow(home, ReviewCardsActivity.class);
        View page = page(review, "five");

        ViewFlipper flipper = page.findViewById(R.id.view_flipper);
        page.findViewById(R.id.mtv_show_answer).performClick();
        assertEquals(1, flipper.getDisplayedChild());
        page.findViewById(R.id.mtv_show_term).performClick();
        assertEquals(0, flipper.getDisplayedChild());

        page.findViewById(R.id.iv_speak_sets).performClick();
        assertEquals("five", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        page.findViewById(R.id.iv_speak_answer).performClick();
        assertEquals("cinco", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        page.findViewById(R.id.iv_fav_sets).performClick();
        assertTrue(card("s1-8").isIsfav());

        page.findViewById(R.id.iv_edit_sets).performClick();
        idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_term)).setText("5");
        edit.findViewById(R.id.iv_save).performClick();
        idle();
        assertFalse(edit.isShowing());
        assertEquals("5", card("s1-8").getTerm());
        assertEquals("5", ((TextView) page(review, "5").findViewById(R.id.mtv_review_title)).getText().toString());
    }

    @Test
    public void theExampleDialogReadsTheExampleAloudAndTheImagesOpen() {
        SetsDetailsModel five = card("s1-8");
        five.setExamples("cinco gatos");
        db.setsDetails_dao().updateData(five);
        db.setsImages_dao().insertData(new SetsImagesModel("s1-8", "five.jpg"));
        HomeActivity home = ReviewFlow.home();
        ReviewFlow.reviewSet(home, 0);
        ReviewCardsActivity review = follow(home, ReviewCardsActivity.class);

        View example = page(review, "five").findViewById(R.id.iv_view_example);
        assertEquals(View.VISIBLE, example.getVisibility());
        example.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_play).performClick();
        assertEquals("cinco gatos", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        idle();

        page(review, "five").findViewById(R.id.iv_view_image).performClick();
        idle();
        DialogFragment images = (DialogFragment) review.getSupportFragmentManager().findFragmentByTag("imageDialog");
        RecyclerView strip = images.getDialog().findViewById(R.id.rv_imageviewer);
        assertEquals(1, strip.getAdapter().getItemCount());
    }

    private SetsDetailsModel card(String id) {
        for (com.pelvelin.simpleflashcards.models.SetsDetailsCombine c : db.setsDetails_dao().getSubSetsCardsById("s1", false)) {
            if (c.getSetsDetailsCardModel().getSetdetailId().equals(id)) return c.getSetsDetailsCardModel();
        }
        throw new AssertionError(id);
    }

    /** The pager's page that shows the term. */
    static View page(ReviewCardsActivity review, String term) {
        ViewPager pager = review.findViewById(R.id.subsetViewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView title = pager.getChildAt(i).findViewById(R.id.mtv_review_title);
            if (term.contentEquals(title.getText())) return pager.getChildAt(i);
        }
        throw new AssertionError("no page for " + term);
    }

    /** The review's result dialog (the rating dialog may show above it). */
    static Dialog resultDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.mtv_review_correct) != null) return dialog;
        }
        throw new AssertionError("no result dialog");
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The terms of the result rows that show, top to bottom. */
    static String shownTerms(SetsReviewResultActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_SubSetCard);
        ReviewFlow.rowView(list, 0, R.id.mcv_subsets);
        idle(); // the rows' bindings run
        StringBuilder terms = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View card = ReviewFlow.rowView(list, i, R.id.mcv_subsets);
            if (card.getVisibility() != View.VISIBLE) continue;
            terms.append(terms.length() == 0 ? "" : " ").append(firstText(card).getText());
        }
        return terms.toString();
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
