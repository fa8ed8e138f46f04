/*
 * Runs Home's review and practice entry points under Robolectric against one stored set, s1. It
 * checks which review screen each choice starts, with which extras, and what the review-settings
 * and audio-options dialogs write to AppPref. opensFor is the shared check. A screen started for
 * one set must carry isEdit true and s1 in "SetsCombine", and one started for all sets must carry
 * isEdit false and no set. The last test adds a two-card set and checks the warning that sends the
 * user to add cards instead.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static com.pelvelin.simpleflashcards.UserSteps.ioOnTestThread;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.practiceSet;
import static com.pelvelin.simpleflashcards.UserSteps.reviewMethod;
import static com.pelvelin.simpleflashcards.UserSteps.reviewSet;
import static com.pelvelin.simpleflashcards.UserSteps.setRow;
import static com.pelvelin.simpleflashcards.UserSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Review and practice from Home: the review method from settings, the practice dialog, the audio options, the low-card warning. */
@RunWith(RobolectricTestRunner.class)
public class HomeReviewTest {

    @Rule
    public final TestRule io = ioOnTestThread();
    /**
     * Replaced and seeded with s1 before each test.
     */
    AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        // s1 gets five word/definition pairs. The low-card test shows a 2-card set being asked for
        // 3 more, so five is enough to start reviews without the warning.
        TestDb.addSet(db, "s1", "Animals", 1L, "cat", "gato", "dog", "perro", "cow", "vaca", "pig", "cerdo", "owl", "buho");
    }

    /** The screen was started for the set s1 (isEdit true) or for all sets (isEdit false) and opens. */
    private static void opensFor(Activity from, Class<?> screen, boolean oneSet) {
        Activity opened = next(from, screen.asSubclass(Activity.class));
        assertEquals(oneSet, opened.getIntent().getBooleanExtra("isEdit", !oneSet));
        SetsCardsCombine set = opened.getIntent().getParcelableExtra("SetsCombine");
        // A launch for all sets carries no "SetsCombine" extra at all.
        if (oneSet) assertEquals("s1", set.getSetsCardModel().getSetId());
        else assertNull(set);
        assertFalse(opened.isFinishing());
    }

    @Test
    public void reviewOpensTheScreenOfTheMethodChosenInReviewSettings() {
        // methods and screens are parallel arrays; each name is the stored value of the
        // review-method setting.
        String[] methods = {"Basic Review", "Select Definition", "Match Cards", "Writing Review"};
        Class<?>[] screens = {ReviewCardsActivity.class, SelectDefinitionActivity.class, MatchCardsActivity.class, WritingReviewActivity.class};
        HomeActivity home = home();
        for (int i = 0; i < methods.length; i++) {
            // The method is set before each pair of launches, so both the per-set review and
            // "review all" must follow the current setting.
            reviewMethod(methods[i]);
            reviewSet(home, 0);
            opensFor(home, screens[i], true);
            click(home.findViewById(R.id.review_all));
            opensFor(home, screens[i], false);
        }
    }

    @Test
    public void reviewSettingsDialogStoresItsChoices() {
        HomeActivity home = home();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_review_settings, 0);
        idle();
        Dialog settings = ShadowDialog.getLatestDialog();
        ((Spinner) settings.findViewById(R.id.spin_preferred_review_method)).setSelection(2);
        ((Spinner) settings.findViewById(R.id.spin_practice_card_order)).setSelection(3);
        // A click flips each switch once, and the asserts below show the results: reveal
        // definitions and spaced repetition end false, random side and favourites end true.
        click(settings.findViewById(R.id.sw_reveal_card_definitions));
        click(settings.findViewById(R.id.sw_reveal_random_side));
        click(settings.findViewById(R.id.sw_space_repetition));
        click(settings.findViewById(R.id.sw_only_review_favorites));
        click(settings.findViewById(R.id.iv_save));

        assertFalse(settings.isShowing());
        // Spinner positions 2 and 3 are stored as "Match Cards" and "Random order", and saving
        // closes the dialog.
        assertEquals("Match Cards", AppPref.getReviewSettingsReviewMethod());
        assertEquals("Random order", AppPref.getReviewSettingsPracticeCardOrder());
        assertTrue(AppPref.getReviewSettingsRevealRandomSide());
        assertFalse(AppPref.getReviewSettingsRevealCardDefinitions());
        assertFalse(AppPref.getReviewSettingsSpacedRepetition());
        assertTrue(AppPref.getReviewSettingsOnlyReviewFavorites());
        // The stored method now sends a set review to MatchCardsActivity.
        reviewSet(home, 0);
        next(home, MatchCardsActivity.class);
    }

    @Test
    public void practiceDialogStartsTheChosenModeForOneSetOrForAll() {
        // Parallel to screens: each practice-dialog item starts the screen at the same index.
        int[] modes = {R.id.mtv_basic_review, R.id.mtv_select_definition, R.id.mtv_match_cards, R.id.mtv_writings_review};
        Class<?>[] screens = {ReviewCardsActivity.class, SelectDefinitionActivity.class, MatchCardsActivity.class, WritingReviewActivity.class};
        HomeActivity home = home();
        for (int i = 0; i < modes.length; i++) {
            // practiceSet picks a mode for row 0's set; practice_all opens the same dialog for all
            // sets.
            practiceSet(home, 0, modes[i]);
            opensFor(home, screens[i], true);
            click(home.findViewById(R.id.practice_all));
            clickInLatestDialog(modes[i]);
            opensFor(home, screens[i], false);
        }
        // The practice dialog's settings icon opens the app settings screen instead of a review.
        click(home.findViewById(R.id.practice_all));
        clickInLatestDialog(R.id.iv_settings);
        next(home, AppSettingsActivity.class);
    }

    @Test
    public void audioReviewStoresItsOptionsThenStarts() {
        HomeActivity home = home();
        // Audio review first shows an options dialog, and the review screen starts only from
        // btn_start_review.
        practiceSet(home, 0, R.id.mtv_audio_review);
        Dialog options = ShadowDialog.getLatestDialog();
        ((Spinner) options.findViewById(R.id.spin_sort_cards)).setSelection(3);
        ((Spinner) options.findViewById(R.id.spin_audio_delay)).setSelection(2);
        click(options.findViewById(R.id.sw_include_example));
        click(options.findViewById(R.id.btn_start_review));

        // Positions 3 and 2 are stored as "Random order" and "5 Seconds", the example switch ends
        // on, and the favourites setting is left false.
        assertEquals("Random order", AppPref.getAudioReviewCardOrder());
        assertEquals("5 Seconds", AppPref.getAudioReviewAudioDelay());
        assertTrue(AppPref.getAudioReviewIncludeExample());
        assertFalse(AppPref.getReviewSettingsOnlyReviewFavorites());
        opensFor(home, AudioReviewActivity.class, true);
    }

    @Test
    public void aSetWithFewerThanFiveCardsOffersToAddCardsInstead() {
        // s2 has 2 cards, three short of the five needed.
        TestDb.addSet(db, "s2", "Birds", 2L, "owl", "buho", "hen", "gallina");
        HomeActivity home = home();
        // On Home, a set with too few cards hides its review control and shows the add-cards one.
        assertEquals(View.GONE, setRow(home, 1, R.id.review_Cards).getVisibility());
        assertEquals(View.VISIBLE, setRow(home, 1, R.id.addSub_Cards).getVisibility());

        // Basic and audio practice must both give the same warning for s2.
        for (int mode : new int[]{R.id.mtv_basic_review, R.id.mtv_audio_review}) {
            practiceSet(home, 1, mode);
            Dialog warning = ShadowDialog.getLatestDialog();
            assertEquals(home.getString(R.string.begin_review), text(warning.findViewById(R.id.txt_title)));
            // The subtitle is msg1, then the number of missing cards, then msg2: 5 minus 2 cards
            // gives 3.
            assertEquals(home.getString(R.string.warning_lowest_card_msg1) + 3 + home.getString(R.string.warning_lowest_card_msg2),
                    text(warning.findViewById(R.id.txt_sub_title)));
            // Nothing starts until the warning is confirmed; OK opens the card detail screen for
            // s2 rather than a review.
            assertNull(shadowOf(home).peekNextStartedActivity());
            click(warning.findViewById(R.id.btn_ok));
            SubSetCardDetailActivity addCards = next(home, SubSetCardDetailActivity.class);
            assertEquals("s2", ((SetsCardsCombine) addCards.getIntent().getParcelableExtra("SetsCombine")).getSetsCardModel().getSetId());
        }
    }
}
