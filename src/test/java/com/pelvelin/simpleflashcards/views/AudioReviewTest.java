/*
 * Starts audio review from a set's practice option and from Home's practice-all dialog, then
 * checks what the Robolectric text-to-speech shadow recorded as spoken. Each test builds its own
 * database with TestDb.fresh before Home opens. Play speaks the current card's term and then its
 * definition, and the arrows move one card and speak it. Play again stops speech, while close
 * shuts the engine down and finishes the screen. The options dialog stores its choices in AppPref
 * when review starts.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.practiceSet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.widget.Spinner;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;

/** Audio review, jobs 93-96: started through Home's practice and audio options dialogs, read by text-to-speech. */
@RunWith(RobolectricTestRunner.class)
public class AudioReviewTest {

    @Test
    public void theChosenOrderIsReadAloudCardByCardAndCloseShutsTheSpeechDown() {
        // Five cards; the oldest-first order chosen below makes one the first card read.
        TestDb.addSet(TestDb.fresh(), "s1", "Numbers", 1000L, "one", "uno", "two", "dos", "three", "tres", "four", "cuatro", "five", "cinco");
        HomeActivity home = home();
        practiceSet(home, 0, R.id.mtv_audio_review);

        Dialog options = ShadowDialog.getLatestDialog();
        ((Spinner) options.findViewById(R.id.spin_sort_cards)).setSelection(2); // Show old cards first
        // Lets the spinner's selection be delivered before the switch and the start button are
        // used.
        idle();
        options.findViewById(R.id.sw_include_example).performClick();
        clickInLatestDialog(R.id.btn_start_review);
        // Starting the review saves both dialog choices to AppPref.
        assertEquals("Show old cards first", AppPref.getAudioReviewCardOrder());
        assertTrue(AppPref.getAudioReviewIncludeExample());

        AudioReviewActivity audio = next(home, AudioReviewActivity.class);
        // The shadow keeps every spoken string in order, so each list assert checks the whole
        // history so far.
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech shadow = shadowOf(speech);

        audio.findViewById(R.id.iv_play).performClick();
        assertEquals(Arrays.asList("one", "uno"), shadow.getSpokenTextList());

        audio.findViewById(R.id.iv_right).performClick();
        audio.findViewById(R.id.iv_right).performClick();
        audio.findViewById(R.id.iv_left).performClick();
        // Right, right, left moves to two, three and back to two, each time speaking term then
        // definition.
        assertEquals(Arrays.asList("one", "uno", "two", "dos", "three", "tres", "two", "dos"), shadow.getSpokenTextList());

        // pause, then close
        audio.findViewById(R.id.iv_play).performClick();
        assertTrue(shadow.isStopped());
        click(audio.findViewById(R.id.iv_close));
        assertTrue(shadow.isShutdown());
        assertTrue(audio.isFinishing());
    }

    @Test
    public void allSetsStartWithTheCardsNotYetMemorized() {
        AppDatabase db = TestDb.fresh();
        TestDb.addSet(db, "s1", "Numbers", 1000L, "one", "uno", "two", "dos");
        TestDb.addSet(db, "s2", "Colours", 2000L, "red", "rojo");
        db.setsDetails_dao().SubSetCardsMemorized("s2-0", true);
        HomeActivity home = home();
        click(home.findViewById(R.id.practice_all));
        clickInLatestDialog(R.id.mtv_audio_review);
        clickInLatestDialog(R.id.btn_start_review); // default order: difficult cards first
        AudioReviewActivity audio = next(home, AudioReviewActivity.class);

        // One play then two rights: three cards give six spoken strings.
        for (int i = 0; i < 3; i++) audio.findViewById(i == 0 ? R.id.iv_play : R.id.iv_right).performClick();
        assertEquals(Arrays.asList("two", "dos", "one", "uno", "red", "rojo"),
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());
    }

    @Test
    public void practiceAllWithEveryCardIgnoredClosesTheEmptyReview() {
        AppDatabase db = TestDb.fresh();
        TestDb.addSet(db, "s1", "Numbers", 1000L, "one", "uno", "two", "dos", "three", "tres", "four", "cuatro");
        // Ignores all four cards, ids s1-0 to s1-6; the step is 2 because each card takes a term
        // and a definition argument in addSet.
        for (int i = 0; i < 8; i += 2) db.setsDetails_dao().SubSetCardsIgnore("s1-" + i, true);
        HomeActivity home = home();
        click(home.findViewById(R.id.practice_all));
        clickInLatestDialog(R.id.mtv_audio_review);
        clickInLatestDialog(R.id.btn_start_review);

        // With every card ignored there is nothing to read, so the review finishes as soon as it
        // starts.
        assertTrue(next(home, AudioReviewActivity.class).isFinishing());
    }
}
