/*
 * Runs the flip-card review on one five-card set, Numbers, and checks what each rating writes to
 * the database. That means the memorized flags, each card's right and wrong history, and today's
 * studied and completed counts. Ratings are tapped on the review screen; after the last card the
 * result dialog appears and can open the result screen, repeat the round or return to Home. page
 * finds a pager child by the term it shows, card reads a card of s1 back by id, and shownTerms
 * lists the result rows the current tab leaves visible.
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
import static com.pelvelin.simpleflashcards.UserSteps.texts;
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
import com.pelvelin.simpleflashcards.helpers.AppPref;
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

    /**
     * Replaced before each test; card reads the Numbers cards back through its setsDetails_dao.
     */
    private AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        // newest first (spaced repetition): five, four, three, two, one
        TestDb.addSet(db, "s1", "Numbers", 1000L, "one", "uno", "two", "dos", "three", "tres", "four", "cuatro", "five", "cinco");
    }

    @Test
    public void ratingEveryCardOfASetMarksItWritesTheReviewsAndShowsTheResult() {
        HomeActivity home = home();
        // Chooses the method used when a set is opened for review from Home.
        reviewMethod("Basic Review");
        reviewSet(home, 0);
        ReviewCardsActivity review = next(home, ReviewCardsActivity.class);
        // the banner fails to load (ads stand-in): its place goes, the cards keep the screen
        assertEquals(View.GONE, review.findViewById(R.id.frmMainBannerView).getVisibility());
        // Lets layout run so the pager has been measured before its height is read.
        idleFor(100);
        assertTrue(review.findViewById(R.id.subsetViewPager).getHeight() > 0);

        // Cards come five, four, three, two, one; easy and good count as correct and hard as
        // wrong, so five, four and two are memorized, three and one are not.
        int[] ratings = {R.id.mtv_easy, R.id.mtv_good, R.id.mtv_hard, R.id.mtv_easy, R.id.mtv_hard};
        for (int rating : ratings) {
            click(review.findViewById(rating));
        }

        assertEquals(3, db.sets_dao().getSetsMemorizedCount("s1").getMemorized());
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-4").getWrong());   // three
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-0").getWrong());   // one
        assertEquals(1, db.reviewsHistory_dao().getProgressHistory("s1-8").getCorrect()); // five
        // Both counts are read for today: five cards studied in one completed review.
        assertEquals("5", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getCardStudied());
        assertEquals("1", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getReviewCompleted());

        Dialog result = resultDialog();
        assertEquals("3", text(result.findViewById(R.id.mtv_review_correct)));
        assertEquals("2", text(result.findViewById(R.id.mtv_review_in_correct)));

        // View result: the memorized cards first, then the others
        result.findViewById(R.id.btn_view_result).performClick();
        SetsReviewResultActivity screen = next(review, SetsReviewResultActivity.class);
        // The memorized cards show in the order they were rated.
        assertEquals("five four two", shownTerms(screen));
        // The wrong tab shows only the two hard-rated cards.
        click(screen.findViewById(R.id.rb_wrong));
        assertEquals("three one", shownTerms(screen));

        // Done: back to Home with the set's new counts
        result.findViewById(R.id.btn_done).performClick();
        returnResult(home, review);
        // Home's counts for the set match the ratings: 3 memorized and 2 not.
        assertEquals(3, sets(home).getList().get(0).getMemorized());
        assertEquals(2, sets(home).getList().get(0).getNotMemorized());
    }

    @Test
    public void practiceAllSetsThenRepeatCountsANewRound() {
        TestDb.addSet(db, "s2", "Colours", 2000L, "red", "rojo");
        HomeActivity home = home();
        click(home.findViewById(R.id.practice_all));
        clickInLatestDialog(R.id.mtv_basic_review);
        ReviewCardsActivity review = next(home, ReviewCardsActivity.class);

        // Five Numbers cards plus red make six taps, one per card.
        for (int i = 0; i < 6; i++) {
            click(review.findViewById(R.id.mtv_easy));
        }
        assertEquals("6", text(resultDialog().findViewById(R.id.mtv_review_correct)));

        click(resultDialog().findViewById(R.id.repeat_cards));
        click(review.findViewById(R.id.mtv_hard));
        assertEquals("2", db.reviewsHistory_dao().getProgressHistory(System.currentTimeMillis()).getReviewCompleted());
        assertEquals(1, db.sets_dao().getSetsMemorizedCount("s2").getNotMemorized()); // red, newest

        // back after answering: the ad stand-in fails to load, the review still returns to Home
        review.onBackPressed();
        returnResult(home, review);
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
    }

    @Test
    public void reviewAllWithOnlyFavouritesOnReviewsTheTwoFavouritesAlone() {
        db.setsDetails_dao().SubSetCardsFav("s1-2", true); // two
        db.setsDetails_dao().SubSetCardsFav("s1-6", true); // four
        AppPref.setReviewSettingsOnlyReviewFavorites(true);
        reviewMethod("Basic Review");
        HomeActivity home = home();
        click(home.findViewById(R.id.review_all));
        ReviewCardsActivity review = next(home, ReviewCardsActivity.class);

        // The pager holds 2 pages out of Numbers' five cards.
        assertEquals(2, ((ViewPager) review.findViewById(R.id.subsetViewPager)).getAdapter().getCount());
        click(review.findViewById(R.id.mtv_easy));
        click(review.findViewById(R.id.mtv_easy));
        assertEquals("2", text(resultDialog().findViewById(R.id.mtv_review_correct)));
        assertTrue(card("s1-2").isIsmemorized());
        assertTrue(card("s1-6").isIsmemorized());
        assertEquals(2, db.sets_dao().getSetsMemorizedCount("s1").getMemorized());
    }

    @Test
    public void aCardFlipsSpeaksTurnsFavouriteAndIsEdited() {
        HomeActivity home = home();
        reviewSet(home, 0);
        ReviewCardsActivity review = next(home, ReviewCardsActivity.class);
        View page = page(review, "five");

        ViewFlipper flipper = page.findViewById(R.id.view_flipper);
        page.findViewById(R.id.mtv_show_answer).performClick();
        // Show answer flips to child 1 and show term flips back to child 0.
        assertEquals(1, flipper.getDisplayedChild());
        page.findViewById(R.id.mtv_show_term).performClick();
        assertEquals(0, flipper.getDisplayedChild());

        page.findViewById(R.id.iv_speak_sets).performClick();
        // Each speak button reads its own side aloud: the term, then the definition.
        assertEquals("five", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        page.findViewById(R.id.iv_speak_answer).performClick();
        assertEquals("cinco", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        page.findViewById(R.id.iv_fav_sets).performClick();
        assertTrue(card("s1-8").isIsfav());

        // The edit dialog saves the new term, closes, and the page title follows it.
        click(page.findViewById(R.id.iv_edit_sets));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_term)).setText("5");
        click(edit.findViewById(R.id.iv_save));
        assertFalse(edit.isShowing());
        assertEquals("5", card("s1-8").getTerm());
        // The page is looked up by its new term, since its title now reads 5.
        assertEquals("5", text(page(review, "5").findViewById(R.id.mtv_review_title)));
    }

    @Test
    public void theExampleDialogReadsTheExampleAloudAndTheImagesOpen() {
        SetsDetailsModel five = card("s1-8");
        // Giving five an example makes the example button visible on its page.
        five.setExamples("cinco gatos");
        db.setsDetails_dao().updateData(five);
        // One image row gives the viewer strip one item; the file itself is never created.
        db.setsImages_dao().insertData(new SetsImagesModel("s1-8", "five.jpg"));
        HomeActivity home = home();
        reviewSet(home, 0);
        ReviewCardsActivity review = next(home, ReviewCardsActivity.class);

        View example = page(review, "five").findViewById(R.id.iv_view_example);
        assertEquals(View.VISIBLE, example.getVisibility());
        click(example);
        // The example dialog's play button speaks the example text.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_play).performClick();
        assertEquals("cinco gatos", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        clickInLatestDialog(R.id.iv_close);

        click(page(review, "five").findViewById(R.id.iv_view_image));
        // The tag imageDialog finds the fragment the image button opened.
        DialogFragment images = (DialogFragment) review.getSupportFragmentManager().findFragmentByTag("imageDialog");
        RecyclerView strip = images.getDialog().findViewById(R.id.rv_imageviewer);
        assertEquals(1, strip.getAdapter().getItemCount());
    }

    /**
     * Walks the set's cards and returns the one with the id; if none matches it throws
     * AssertionError carrying the id, so the failure names the card.
     */
    private SetsDetailsModel card(String id) {
        for (com.pelvelin.simpleflashcards.models.SetsDetailsCombine c : db.setsDetails_dao().getSubSetsCardsById("s1", false)) {
            if (c.getSetsDetailsCardModel().getSetdetailId().equals(id)) return c.getSetsDetailsCardModel();
        }
        throw new AssertionError(id);
    }

    /** The pager's page that shows the term. */
    private static View page(ReviewCardsActivity review, String term) {
        ViewPager pager = review.findViewById(R.id.subsetViewPager);
        // Only the pager's child views are searched, so only pages it has already built can be
        // found.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView title = pager.getChildAt(i).findViewById(R.id.mtv_review_title);
            // contentEquals compares with the title's CharSequence without converting it to a
            // String first.
            if (term.contentEquals(title.getText())) return pager.getChildAt(i);
        }
        throw new AssertionError("no page for " + term);
    }

    /** The terms of the result rows that show, top to bottom. */
    private static String shownTerms(SetsReviewResultActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_SubSetCard);
        StringBuilder terms = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View card = row(list, i, R.id.mcv_subsets);
            // Rows the tab hides stay in the adapter, so visibility decides which terms count.
            if (card.getVisibility() != View.VISIBLE) continue;
            // Each visible card's first text is its term; a space goes before every term after the
            // first.
            terms.append(terms.length() == 0 ? "" : " ").append(texts(card).get(0));
        }
        return terms.toString();
    }
}
