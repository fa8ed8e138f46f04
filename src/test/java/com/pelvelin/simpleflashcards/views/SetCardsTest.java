/*
 * Tests the card list of one set, opened through openSet, which starts SubSetCardDetailActivity.
 * Each test seeds a fresh database through TestDb, opens the screen, acts through the UserSteps
 * helpers (clicks, the per-card options sheet, menus and dialogs), then checks both the rows the
 * adapter holds and what the DAOs read back. Card ids such as "s1-0" follow each term's argument
 * index in TestDb.addSet, so "s1-2" is the second term and "s1-4" the third. Adapter position 1 is
 * an ad row, so the second card sits at position 2.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.cardOptions;
import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static com.pelvelin.simpleflashcards.UserSteps.ioOnTestThread;
import static com.pelvelin.simpleflashcards.UserSteps.menu;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.openSet;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.terms;
import static com.pelvelin.simpleflashcards.UserSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.chip.Chip;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.ReviewsModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.models.SetsImagesModel;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * A set's card list (SubSetCardDetailActivity, opened as Home opens it with "SetsCombine"): tabs,
 * speak, favourite, the card options sheet (edit, ignore, progress, remove), the filter dialog, the
 * manage menus and the result on back.
 */
@RunWith(RobolectricTestRunner.class)
public class SetCardsTest {
    @Rule
    public final TestRule io = ioOnTestThread();
    /**
     * The application context, used to reach app directories such as the image folder and to store
     * preferences.
     */
    private final Context ctx = ApplicationProvider.getApplicationContext();
    private AppDatabase db;

    @Before
    public void setUp() {
        // Every test gets a newly created database. All seeding and read-back in that test go
        // through this one handle.
        db = TestDb.fresh();
    }

    @Test
    public void listsTheSetsCardsAndTheTabsShowMemorizedOrNot() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato", "dog", "perro", "owl", "buho");
        // Marking only "cat" as memorized makes the tab counts 3, 1 and 2.
        db.setsDetails_dao().SubSetCardsMemorized("s1-0", true);
        SubSetCardDetailActivity activity = openSet("s1");

        assertEquals("Animals", activity.getSupportActionBar().getTitle().toString());
        // Each tab shows two texts, its label and then its count, so texts() returns them as
        // pairs.
        assertEquals(Arrays.asList("All", "3", "Memorized", "1", "Not memorized", "2"),
                texts(activity.binding.rbAll, activity.binding.rbMemorized, activity.binding.rbNotMemorized));
        // Alphabetical order (the default) with the ad row at position 1.
        assertEquals(Arrays.asList("cat", "dog", "owl"), terms(activity.adapter.getList()));
        // Position 2 is "dog", the second card after the ad row. Its row also shows the definition
        // "perro".
        assertTrue(texts(row(activity.binding.rvSubSetCard, 2, 0)).contains("perro"));

        // The Memorized tab hides rows by setting their visibility instead of removing them. The
        // memorized "cat" at position 0 stays visible and "dog" at position 2 becomes GONE.
        click(activity.binding.rbMemorized);
        assertEquals(View.VISIBLE, activity.binding.viewMemorized.getVisibility());
        assertEquals(View.VISIBLE, row(activity.binding.rvSubSetCard, 0, R.id.mcv_subsets).getVisibility());
        assertEquals(View.GONE, row(activity.binding.rvSubSetCard, 2, R.id.mcv_subsets).getVisibility());

        // The Not memorized tab reverses the visibility of the same two rows.
        click(activity.binding.rbNotMemorized);
        assertEquals(View.GONE, row(activity.binding.rvSubSetCard, 0, R.id.mcv_subsets).getVisibility());
        assertEquals(View.VISIBLE, row(activity.binding.rvSubSetCard, 2, R.id.mcv_subsets).getVisibility());
    }

    @Test
    public void tappingACardSpeaksTermAndDefinitionOrOnlyWhatTheSettingsSay() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        SubSetCardDetailActivity activity = openSet("s1");
        // The last TextToSpeech instance created is the one the activity just set up. Its spoken
        // list keeps growing over the test.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        click(row(activity.binding.rvSubSetCard, 0, R.id.mcv_subsets));
        // With the default settings, one tap speaks the term first and the definition second.
        assertEquals(Arrays.asList("cat", "gato"), tts.getSpokenTextList());

        // After definition reading is switched off, a second tap adds only the term, so the list
        // grows from 2 to 3 entries.
        AppPref.setAudioReviewReadDefinition(false);
        click(row(activity.binding.rvSubSetCard, 0, R.id.mcv_subsets));
        assertEquals(Arrays.asList("cat", "gato", "cat"), tts.getSpokenTextList());
    }

    @Test
    public void favouriteMarksTheCardAndTakesItOutOfIgnored() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        // The card starts out ignored, so the test can show that favouriting it also clears the
        // ignored flag.
        db.setsDetails_dao().SubSetCardsIgnore("s1-0", true);
        SubSetCardDetailActivity activity = openSet("s1");

        click(row(activity.binding.rvSubSetCard, 0, R.id.fav_subsets));

        SetsDetailsModel card = TestDb.card(db, "s1", "cat").getSetsDetailsCardModel();
        assertTrue(card.isIsfav());
        assertFalse(card.isIgnored());
    }

    @Test
    public void optionsIgnoreTogglesTheCardAndClearsItsFavourite() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        // The card starts out as a favourite, so the test can show that ignoring it clears that
        // flag.
        db.setsDetails_dao().SubSetCardsFav("s1-0", true);
        SubSetCardDetailActivity activity = openSet("s1");

        View sheet = cardOptions(activity, activity.binding.rvSubSetCard, 0);
        // The sheet's label comes from the card's current state. An unignored card offers "Add
        // ignored".
        assertTrue(texts(sheet).contains("Add ignored"));
        click(sheet.findViewById(R.id.mtv_add_ignore));

        SetsDetailsModel card = TestDb.card(db, "s1", "cat").getSetsDetailsCardModel();
        assertTrue(card.isIgnored());
        assertFalse(card.isIsfav());
        // Reopening the sheet for the same row shows the flipped label, which proves the row was
        // refreshed from the change.
        assertTrue(texts(cardOptions(activity, activity.binding.rvSubSetCard, 0)).contains("Remove from ignored"));
    }

    @Test
    public void optionsShowTheTappedCardWhileATagFilterIsOn() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "ant", "hormiga", "bee", "abeja", "cat", "gato");
        // "ant" (s1-0) and "cat" (s1-4) get tag t1 and "cat" is also ignored. "bee" has no tag, so
        // the filter removes it.
        db.tag_dao().insertData(new TagMasterModel("t1", "Insects", "#FF0000"));
        db.setsDetails_dao().updateSetCardsTag("s1-0", "t1");
        db.setsDetails_dao().updateSetCardsTag("s1-4", "t1");
        db.setsDetails_dao().SubSetCardsIgnore("s1-4", true);
        // The tag filter is stored before the screen opens, so the list starts out already
        // filtered.
        AppPref.setFilterTags(ctx, "t1");
        SubSetCardDetailActivity activity = openSet("s1");
        assertEquals(Arrays.asList("ant", "cat"), terms(activity.adapter.getList()));

        // "cat" is the second card shown (adapter position 2, after the ad row) and is ignored.
        View sheet = cardOptions(activity, activity.binding.rvSubSetCard, 2);
        // Without the filter, position 2 would be "bee", which is not ignored. The "Remove from
        // ignored" label therefore shows that the sheet reads the card from the filtered list.
        assertTrue(texts(sheet).contains("Remove from ignored"));
    }

    @Test
    public void optionsProgressShowsTheCardsReviewCounts() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        // Three reviews of "cat": two have the flag set to true and one to false. The dialog
        // should show "Studied: 3" and the two counts 2 and 1.
        db.reviews_dao().insertData(new ReviewsModel("r1", "s1-0", 2000L, true));
        db.reviews_dao().insertData(new ReviewsModel("r2", "s1-0", 3000L, true));
        db.reviews_dao().insertData(new ReviewsModel("r3", "s1-0", 4000L, false));
        SubSetCardDetailActivity activity = openSet("s1");

        click(cardOptions(activity, activity.binding.rvSubSetCard, 0).findViewById(R.id.mtv_progress));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's texts are gathered from the root view above its close button, so every
        // label in the dialog is covered.
        List<String> shown = texts(dialog.findViewById(R.id.ivClose).getRootView());
        assertTrue(shown.toString(), shown.contains("Studied: 3"));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("2", "1")));
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void optionsRemoveDeletesTheCardItsImageRowsAndFiles() throws IOException {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato", "dog", "perro");
        // A real file is created whose name matches the image row, so the test can check that
        // removal deletes the file on disk as well as the rows.
        File image = new File(AppConstant.getImageDir(ctx), "cat.jpg");
        assertTrue(image.createNewFile());
        db.setsImages_dao().insertData(new SetsImagesModel("s1-0", "cat.jpg"));
        SubSetCardDetailActivity activity = openSet("s1");

        click(cardOptions(activity, activity.binding.rvSubSetCard, 0).findViewById(R.id.mtv_remove));
        // Removal only happens after the confirm dialog's OK button is pressed.
        clickInLatestDialog(R.id.btn_ok);

        assertNull(TestDb.card(db, "s1", "cat"));
        assertFalse(image.exists());
        assertEquals(0, TestDb.imageRows(db));
        assertEquals(Arrays.asList("dog"), terms(activity.adapter.getList()));
        // The second text of the All tab is its count, which drops from 2 to 1.
        assertEquals("1", texts(activity.binding.rbAll).get(1));
    }

    @Test
    public void optionsEditOpensTheEditorAndTheEditedCardReplacesTheOld() {
        // The card is built directly with its own id, an example and a URL, so the test can check
        // that an edit which only changes the definition keeps those fields.
        SetsDetailsModel stored = new SetsDetailsModel("c1", "s1", "cat", "gato", "0", 1000L, 1000L,
                false, false, false, "el gato duerme", "example.org/cat", 1);
        // No term and definition pairs are given, so the set starts empty and holds only the card
        // inserted next.
        TestDb.addSet(db, "s1", "Animals", 1000L);
        db.setsDetails_dao().insertData(stored);
        SubSetCardDetailActivity activity = openSet("s1");

        click(cardOptions(activity, activity.binding.rvSubSetCard, 0).findViewById(R.id.mtv_edit));
        AddSubSetCardActivity editor = next(activity, AddSubSetCardActivity.class);
        assertTrue(editor.getIntent().getBooleanExtra("isEdit", false));
        assertEquals("cat", editor.binding.etTerm.getText().toString());
        // The editor is in edit mode, so it hides the button for moving on to more cards.
        assertEquals(View.GONE, editor.binding.btnNextCards.getVisibility());
        editor.binding.etDefinition.setText("el gato");
        menu(editor, R.id.menu_save);
        // The editor's result code is checked first. returnResult then hands that result to the
        // list activity, which is what updates its row.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        returnResult(activity, editor);

        SetsDetailsModel saved = TestDb.card(db, "s1", "cat").getSetsDetailsCardModel();
        assertEquals("el gato", saved.getDefination());
        // The example and URL the card had stay (the editor showed them without touching them).
        assertEquals("el gato duerme", saved.getExamples());
        assertEquals("example.org/cat", saved.getUrl());
        // The adapter's row already holds the new definition, so no reload from a reopened screen
        // is needed.
        assertEquals("el gato", activity.adapter.getList().get(0).getSetsDetailsCardModel().getDefination());
    }

    @Test
    public void filterDialogSortsHidesIgnoredAndShowsOnlyTheCheckedTags() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "ant", "hormiga", "bee", "abeja", "cat", "gato");
        // A "None" tag with id "0" is stored, but the dialog shows only one chip. The None tag is
        // not offered as a filter.
        db.tag_dao().insertData(new TagMasterModel("0", "None", "#FFFFFF"));
        db.tag_dao().insertData(new TagMasterModel("t1", "Insects", "#FF0000"));
        db.setsDetails_dao().updateSetCardsTag("s1-0", "t1");
        db.setsDetails_dao().updateSetCardsTag("s1-2", "t1");
        db.setsDetails_dao().SubSetCardsIgnore("s1-0", true);
        SubSetCardDetailActivity activity = openSet("s1");
        // "ant" would come first alphabetically but is listed last, because it is the ignored
        // card.
        assertEquals(Arrays.asList("bee", "cat", "ant"), terms(activity.adapter.getList()));

        menu(activity, R.id.menu_filter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup tags = dialog.findViewById(R.id.tags_layout);
        assertEquals(1, tags.getChildCount());
        Chip insects = (Chip) tags.getChildAt(0);
        assertEquals("Insects", insects.getText().toString());
        insects.setChecked(true);
        ((android.widget.Spinner) dialog.findViewById(R.id.spin_sort_cards)).setSelection(1); // new cards first
        dialog.findViewById(R.id.sw_hide_ignore).performClick();
        click(dialog.findViewById(R.id.iv_save));

        assertFalse(dialog.isShowing());
        assertEquals("Show new cards first", AppPref.getSortCardsBy());
        // Only the t1 cards "ant" and "bee" remain, and the ignored "ant" is still listed last.
        assertEquals(Arrays.asList("bee", "ant"), terms(activity.adapter.getList()));
        // the ignored card is hidden
        assertEquals(View.GONE, row(activity.binding.rvSubSetCard, 2, R.id.mcv_subsets).getVisibility());
        assertEquals(View.VISIBLE, row(activity.binding.rvSubSetCard, 0, R.id.mcv_subsets).getVisibility());
    }

    @Test
    public void menusOpenManageCardsAndManageTagsForTheSetAndReloadOnReturn() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        SubSetCardDetailActivity activity = openSet("s1");

        // The manage-cards intent uses the extra key "SetsId", while the tags screen below uses
        // "setsId". Each test matches its own key.
        shadowOf(activity).clickMenuItem(R.id.menu_manage_cards);
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManageCardsActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals("s1", manage.getStringExtra("SetsId"));
        // The database is changed behind the activity's back. Only a reload after the result can
        // make the change appear in the row and in the Memorized count.
        db.setsDetails_dao().SubSetCardsMemorized("s1-0", true);
        shadowOf(activity).receiveResult(manage, Activity.RESULT_OK, null);
        idle();
        assertTrue(activity.adapter.getList().get(0).getSetsDetailsCardModel().isIsmemorized());
        assertEquals("1", texts(activity.binding.rbMemorized).get(1));

        shadowOf(activity).clickMenuItem(R.id.menu_manage_tags);
        Intent tags = shadowOf(activity).getNextStartedActivity();
        assertEquals(TagActivity.class.getName(), tags.getComponent().getClassName());
        assertTrue(tags.getBooleanExtra("isOptionVisible", false));
        assertEquals("s1", tags.getStringExtra("setsId"));
        db.tag_dao().insertData(new TagMasterModel("t1", "Pets", "#00FF00"));
        db.setsDetails_dao().updateSetCardsTag("s1-0", "t1");
        // The "isRefreshAll" extra is set on the tags result, and the reloaded row then carries
        // the tag name.
        shadowOf(activity).receiveResult(tags, Activity.RESULT_OK, new Intent().putExtra("isRefreshAll", true));
        idle();
        assertEquals("Pets", activity.adapter.getList().get(0).getTagname());
    }

    @Test
    public void backReturnsTheSetWithNewCountsOnlyAfterAChange() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato", "dog", "perro");
        SubSetCardDetailActivity untouched = openSet("s1");
        // Leaving without any change finishes the screen with no result intent.
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());
        assertNull(shadowOf(untouched).getResultIntent());

        SubSetCardDetailActivity activity = openSet("s1");
        // Ignoring a card counts as a change, so back now returns RESULT_OK with the set parceled
        // under "setsCard".
        click(cardOptions(activity, activity.binding.rvSubSetCard, 0).findViewById(R.id.mtv_add_ignore));
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SetsCardsCombine set = shadowOf(activity).getResultIntent().getParcelableExtra("setsCard");
        // The set still has two cards, because ignoring a card does not remove it.
        assertEquals(2, set.getTotalCards());
    }

}
