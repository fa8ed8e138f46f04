/*
 * Tests the settings screen, which is always opened from Home's drawer and handed back to Home
 * through close. The two tests cover the screen's two saving rules: switches are stored only when
 * the user leaves, and choice dialogs are stored as soon as an option is picked. Each test reopens
 * the screen to check that it shows the stored values. The helpers choose, label, imageOf and
 * switchImage turn rows, dialogs and switch images into values the tests can compare.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.drawer;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.setNames;
import static com.pelvelin.simpleflashcards.UserSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.helpers.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Settings (jobs 77-92), opened from Home's drawer as the user opens them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The Home activity stays open for the whole test. Settings is started from it and returns its
     * result to it, and Home's set list shows the effect.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        AppDatabase db = TestDb.fresh();
        // The two sets are added with 1000L and 2000L, which gives the order Alpha, Beta and, once
        // "New First" is chosen, Beta, Alpha.
        TestDb.addSet(db, "a", "Alpha", 1000L, "cat", "gato");
        TestDb.addSet(db, "b", "Beta", 2000L, "dog", "perro");
        home = home();
    }

    @Test
    public void switchesAreSavedOnBackAndShownOnNextOpen() {
        // The three arrays run in parallel: entry i is a switch row, its on/off image and the
        // preference getter behind it. Reordering one array without the others pairs the wrong
        // values.
        int[] rows = {R.id.sw_cards_to_review_notification, R.id.sw_show_due_to, R.id.sw_reveal_card_definitions,
                R.id.sw_align_center, R.id.sw_writing_term, R.id.sw_validate_single, R.id.sw_read_terms, R.id.sw_read_definition};
        int[] images = {R.id.img_cardsto_review, R.id.img_show_dueto, R.id.img_reveal_card, R.id.img_align_center,
                R.id.img_writing_term, R.id.img_validate_single, R.id.img_read_terms, R.id.img_read_definations};
        BooleanSupplier[] prefs = {AppPref::getSettingsCardToReviewNotification, AppPref::getSettingsDisplayDueToReview,
                AppPref::getReviewSettingsRevealCardDefinitions, AppPref::getBasicReviewAlignTextCenter,
                AppPref::getWritingReviewWriteTerm, AppPref::getWritingReviewSingleWordCorrect,
                AppPref::getAudioReviewReadTerm, AppPref::getAudioReviewReadDefinition};
        boolean[] before = new boolean[prefs.length];

        AppSettingsActivity settings = openSettings();
        for (int i = 0; i < rows.length; i++) {
            // The starting value is read per preference, so the test holds whatever the defaults
            // are.
            before[i] = prefs[i].getAsBoolean();
            // The image is checked by the drawable resource it was created from, either switch_on
            // or switch_off.
            assertEquals(switchImage(before[i]), imageOf(settings, images[i]));
            settings.findViewById(rows[i]).performClick();
            assertEquals(switchImage(!before[i]), imageOf(settings, images[i]));
            // Nothing is stored before leaving the screen.
            assertEquals(before[i], prefs[i].getAsBoolean());
        }
        settings.onBackPressed();
        close(settings);
        // After back, every one of the eight preferences holds the opposite of its starting value.
        for (int i = 0; i < prefs.length; i++) {
            assertEquals(!before[i], prefs[i].getAsBoolean());
        }

        // The next open shows the stored states; a switch flipped back and left through up is stored too.
        settings = openSettings();
        for (int i = 0; i < rows.length; i++) {
            assertEquals(switchImage(!before[i]), imageOf(settings, images[i]));
        }
        // Index 6 is read terms. Flipping it again and leaving through the action bar's up item
        // must store it too, which returns it to before[6].
        settings.findViewById(R.id.sw_read_terms).performClick();
        shadowOf(settings).clickMenuItem(android.R.id.home);
        close(settings);
        assertEquals(before[6], AppPref.getAudioReviewReadTerm());
    }

    @Test
    public void choicesAreSavedWhenPickedAndShownOnNextOpen() {
        assertEquals(List.of("Alpha", "Beta"), setNames(home));
        AppSettingsActivity settings = openSettings();
        // On first open, the set order shows "Alphabetical order" and the number of cards shows
        // "10 Cards".
        assertEquals("Alphabetical order", label(settings, R.id.mtv_set_order));
        assertEquals("10 Cards", label(settings, R.id.mtv_number_of_cards));

        choose(settings, R.id.ll_sets_order, R.id.rb_alphabetical, R.id.rb_new_first);
        // The dialogs reuse the radio ids rb_alphabetical, rb_new_first and rb_old_first for
        // different lists. For example, in the list review size dialog rb_old_first stores
        // "Large", and in the basic text size dialog rb_alphabetical stores "Small".
        choose(settings, R.id.ll_list_review, R.id.rb_new_first, R.id.rb_old_first);
        choose(settings, R.id.ll_text_size, R.id.rb_new_first, R.id.rb_alphabetical);
        choose(settings, R.id.ll_speech_speed, R.id.rb_new_first, R.id.rb_old_first);
        // The values are already stored while the screen is still open, unlike the switches.
        assertEquals("New First", AppPref.getSettingsSetsOrder());
        assertEquals("Large", AppPref.getReviewSettingsListReviewTextSize());
        assertEquals("Small", AppPref.getBasicReviewTextSize());
        assertEquals("Slow", AppPref.getAudioReviewSpeechSpeed());
        assertEquals("New First", label(settings, R.id.mtv_set_order));
        assertEquals("Slow", label(settings, R.id.mtv_audio_speech_speed));

        settings.onBackPressed();
        close(settings);
        // Home reloads its sets in the new order.
        assertEquals(List.of("Beta", "Alpha"), setNames(home));

        settings = openSettings();
        assertEquals("New First", label(settings, R.id.mtv_set_order));
        assertEquals("Large", label(settings, R.id.mtvreview_text_size));
        assertEquals("Small", label(settings, R.id.mtv_basic_review_text_size));
        assertEquals("Slow", label(settings, R.id.mtv_audio_speech_speed));
        // In the speech speed dialog, rb_alphabetical stores "Fast". The previous pick, "Slow", is
        // the one now ticked.
        choose(settings, R.id.ll_speech_speed, R.id.rb_old_first, R.id.rb_alphabetical);
        assertEquals("Fast", AppPref.getAudioReviewSpeechSpeed());
    }

    /** Opens the row's dialog, checks the stored choice is the one ticked, then picks another. */
    private static void choose(AppSettingsActivity settings, int row, int ticked, int pick) {
        // row is the settings row that opens the dialog. ticked must already be checked, which
        // confirms the stored choice. pick must close the dialog.
        settings.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((RadioButton) dialog.findViewById(ticked)).isChecked());
        dialog.findViewById(pick).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * The settings screen is opened through the drawer item, so the test goes through the same
     * path as a user.
     */
    private AppSettingsActivity openSettings() {
        drawer(home, R.id.nav_settings);
        return next(home, AppSettingsActivity.class);
    }

    /**
     * The screen must have set RESULT_OK, and the result is handed to Home, which is what makes
     * Home reload.
     */
    private void close(AppSettingsActivity settings) {
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        returnResult(home, settings);
    }

    private static String label(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static int imageOf(Activity activity, int id) {
        // Robolectric's drawable shadow gives the resource id the drawable was created from.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int switchImage(boolean on) {
        return on ? R.drawable.switch_on : R.drawable.switch_off;
    }
}
