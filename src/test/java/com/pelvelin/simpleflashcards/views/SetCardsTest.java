package com.pelvelin.simpleflashcards.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.chip.Chip;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.ReviewsModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.models.SetsImagesModel;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A set's card list (SubSetCardDetailActivity, opened as Home opens it with "SetsCombine"): tabs,
 * speak, favourite, the card options sheet (edit, ignore, progress, remove), the filter dialog, the
 * manage menus and the result on back.
 */
@RunWith(RobolectricTestRunner.class)
public class SetCardsTest {
    private final Context ctx = ApplicationProvider.getApplicationContext();
    private AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsTheSetsCardsAndTheTabsShowMemorizedOrNot() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato", "dog", "perro", "owl", "buho");
        db.setsDetails_dao().SubSetCardsMemorized("s1-0", true);
        SubSetCardDetailActivity activity = open("s1");

        assertEquals("Animals", activity.getSupportActionBar().getTitle().toString());
        assertEquals(Arrays.asList("All", "3", "Memorized", "1", "Not memorized", "2"),
                texts(activity.binding.rbAll, activity.binding.rbMemorized, activity.binding.rbNotMemorized));
        // Alphabetical order (the default) with the ad row at position 1.
        assertEquals(Arrays.asList("cat", "dog", "owl"), terms(activity.adapter.getList()));
        assertTrue(texts(row(activity.binding.rvSubSetCard, 2)).contains("perro"));

        activity.binding.rbMemorized.performClick();
        idle();
        assertEquals(View.VISIBLE, activity.binding.viewMemorized.getVisibility());
        assertEquals(View.VISIBLE, cardView(row(activity.binding.rvSubSetCard, 0)).getVisibility());
        assertEquals(View.GONE, cardView(row(activity.binding.rvSubSetCard, 2)).getVisibility());

        activity.binding.rbNotMemorized.performClick();
        idle();
        assertEquals(View.GONE, cardView(row(activity.binding.rvSubSetCard, 0)).getVisibility());
        assertEquals(View.VISIBLE, cardView(row(activity.binding.rvSubSetCard, 2)).getVisibility());
    }

    @Test
    public void tappingACardSpeaksTermAndDefinitionOrOnlyWhatTheSettingsSay() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        SubSetCardDetailActivity activity = open("s1");
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        cardView(row(activity.binding.rvSubSetCard, 0)).performClick();
        assertEquals(Arrays.asList("cat", "gato"), tts.getSpokenTextList());

        AppPref.setAudioReviewReadDefinition(false);
        cardView(row(activity.binding.rvSubSetCard, 0)).performClick();
        assertEquals(Arrays.asList("cat", "gato", "cat"), tts.getSpokenTextList());
    }

    @Test
    public void favouriteMarksTheCardAndTakesItOutOfIgnored() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        db.setsDetails_dao().SubSetCardsIgnore("s1-0", true);
        SubSetCardDetailActivity activity = open("s1");

        row(activity.binding.rvSubSetCard, 0).findViewById(R.id.fav_subsets).performClick();

        SetsDetailsModel card = card("s1", "cat");
        assertTrue(card.isIsfav());
        assertFalse(card.isIgnored());
    }

    @Test
    public void optionsIgnoreTogglesTheCardAndClearsItsFavourite() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        db.setsDetails_dao().SubSetCardsFav("s1-0", true);
        SubSetCardDetailActivity activity = open("s1");

        View sheet = openOptions(activity, activity.binding.rvSubSetCard, 0);
        assertTrue(texts(sheet).contains("Add ignored"));
        sheet.findViewById(R.id.mtv_add_ignore).performClick();
        idle();

        SetsDetailsModel card = card("s1", "cat");
        assertTrue(card.isIgnored());
        assertFalse(card.isIsfav());
        assertTrue(texts(openOptions(activity, activity.binding.rvSubSetCard, 0)).contains("Remove from ignored"));
    }

    @Test
    public void optionsShowTheTappedCardWhileATagFilterIsOn() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "ant", "hormiga", "bee", "abeja", "cat", "gato");
        db.tag_dao().insertData(new TagMasterModel("t1", "Insects", "#FF0000"));
        db.setsDetails_dao().updateSetCardsTag("s1-0", "t1");
        db.setsDetails_dao().updateSetCardsTag("s1-4", "t1");
        db.setsDetails_dao().SubSetCardsIgnore("s1-4", true);
        AppPref.setFilterTags(ctx, "t1");
        SubSetCardDetailActivity activity = open("s1");
        assertEquals(Arrays.asList("ant", "cat"), terms(activity.adapter.getList()));

        // "cat" is the second card shown (adapter position 2, after the ad row) and is ignored.
        View sheet = openOptions(activity, activity.binding.rvSubSetCard, 2);
        assertTrue(texts(sheet).contains("Remove from ignored"));
    }

    @Test
    public void optionsProgressShowsTheCardsReviewCounts() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        db.reviews_dao().insertData(new ReviewsModel("r1", "s1-0", 2000L, true));
        db.reviews_dao().insertData(new ReviewsModel("r2", "s1-0", 3000L, true));
        db.reviews_dao().insertData(new ReviewsModel("r3", "s1-0", 4000L, false));
        SubSetCardDetailActivity activity = open("s1");

        openOptions(activity, activity.binding.rvSubSetCard, 0).findViewById(R.id.mtv_progress).performClick();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> shown = texts(dialog.findViewById(R.id.ivClose).getRootView());
        assertTrue(shown.toString(), shown.contains("Studied: 3"));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("2", "1")));
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void optionsRemoveDeletesTheCardItsImageRowsAndFiles() throws IOException {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato", "dog", "perro");
        File image = new File(AppConstant.getImageDir(ctx), "cat.jpg");
        assertTrue(image.createNewFile());
        db.setsImages_dao().insertData(new SetsImagesModel("s1-0", "cat.jpg"));
        SubSetCardDetailActivity activity = open("s1");

        openOptions(activity, activity.binding.rvSubSetCard, 0).findViewById(R.id.mtv_remove).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ok).performClick();
        idle();

        assertNull(card("s1", "cat"));
        assertFalse(image.exists());
        assertEquals(0, imageRows(db));
        assertEquals(Arrays.asList("dog"), terms(activity.adapter.getList()));
        assertEquals("1", texts(activity.binding.rbAll).get(1));
    }

    @Test
    public void optionsEditOpensTheEditorAndTheEditedCardReplacesTheOld() {
        SetsDetailsModel stored = new SetsDetailsModel("c1", "s1", "cat", "gato", "0", 1000L, 1000L,
                false, false, false, "el gato duerme", "example.org/cat", 1);
        TestDb.addSet(db, "s1", "Animals", 1000L);
        db.setsDetails_dao().insertData(stored);
        SubSetCardDetailActivity activity = open("s1");

        openOptions(activity, activity.binding.rvSubSetCard, 0).findViewById(R.id.mtv_edit).performClick();
        idle();
        Intent editIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddSubSetCardActivity.class.getName(), editIntent.getComponent().getClassName());
        assertTrue(editIntent.getBooleanExtra("isEdit", false));

        AddSubSetCardActivity editor = Robolectric.buildActivity(AddSubSetCardActivity.class, editIntent).setup().get();
        idle();
        assertEquals("cat", editor.binding.etTerm.getText().toString());
        assertEquals(View.GONE, editor.binding.btnNextCards.getVisibility());
        editor.binding.etDefinition.setText("el gato");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(activity).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();

        SetsDetailsModel saved = card("s1", "cat");
        assertEquals("el gato", saved.getDefination());
        // The example and URL the card had stay (the editor showed them without touching them).
        assertEquals("el gato duerme", saved.getExamples());
        assertEquals("example.org/cat", saved.getUrl());
        assertEquals("el gato", activity.adapter.getList().get(0).getSetsDetailsCardModel().getDefination());
    }

    @Test
    public void filterDialogSortsHidesIgnoredAndShowsOnlyTheCheckedTags() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "ant", "hormiga", "bee", "abeja", "cat", "gato");
        db.tag_dao().insertData(new TagMasterModel("0", "None", "#FFFFFF"));
        db.tag_dao().insertData(new TagMasterModel("t1", "Insects", "#FF0000"));
        db.setsDetails_dao().updateSetCardsTag("s1-0", "t1");
        db.setsDetails_dao().updateSetCardsTag("s1-2", "t1");
        db.setsDetails_dao().SubSetCardsIgnore("s1-0", true);
        SubSetCardDetailActivity activity = open("s1");
        assertEquals(Arrays.asList("bee", "cat", "ant"), terms(activity.adapter.getList()));

        shadowOf(activity).clickMenuItem(R.id.menu_filter);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup tags = dialog.findViewById(R.id.tags_layout);
        assertEquals(1, tags.getChildCount());
        Chip insects = (Chip) tags.getChildAt(0);
        assertEquals("Insects", insects.getText().toString());
        insects.setChecked(true);
        ((android.widget.Spinner) dialog.findViewById(R.id.spin_sort_cards)).setSelection(1); // new cards first
        dialog.findViewById(R.id.sw_hide_ignore).performClick();
        dialog.findViewById(R.id.iv_save).performClick();
        idle();

        assertFalse(dialog.isShowing());
        assertEquals("Show new cards first", AppPref.getSortCardsBy());
        assertEquals(Arrays.asList("bee", "ant"), terms(activity.adapter.getList()));
        // the ignored card is hidden
        assertEquals(View.GONE, cardView(row(activity.binding.rvSubSetCard, 2)).getVisibility());
        assertEquals(View.VISIBLE, cardView(row(activity.binding.rvSubSetCard, 0)).getVisibility());
    }

    @Test
    public void menusOpenManageCardsAndManageTagsForTheSetAndReloadOnReturn() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        SubSetCardDetailActivity activity = open("s1");

        shadowOf(activity).clickMenuItem(R.id.menu_manage_cards);
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManageCardsActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals("s1", manage.getStringExtra("SetsId"));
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
        shadowOf(activity).receiveResult(tags, Activity.RESULT_OK, new Intent().putExtra("isRefreshAll", true));
        idle();
        assertEquals("Pets", activity.adapter.getList().get(0).getTagname());
    }

    @Test
    public void backReturnsTheSetWithNewCountsOnlyAfterAChange() {
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato", "dog", "perro");
        SubSetCardDetailActivity untouched = open("s1");
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());
        assertNull(shadowOf(untouched).getResultIntent());

        SubSetCardDetailActivity activity = open("s1");
        openOptions(activity, activity.binding.rvSubSetCard, 0).findViewById(R.id.mtv_add_ignore).performClick();
        idle();
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SetsCardsCombine set = shadowOf(activity).getResultIntent().getParcelableExtra("setsCard");
        assertEquals(2, set.getTotalCards());
    }

    private static View cardView(View row) {
        return row.findViewById(R.id.mcv_subsets);
    }

    // ---- helpers ----

    /** Taps the row's options icon and returns the options sheet's view. */
    static View openOptions(androidx.fragment.app.FragmentActivity activity, RecyclerView rv, int adapterPosition) {
        row(rv, adapterPosition).findViewById(R.id.menu_option).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SubSetCardsActionBottomSheet");
        assertNotNull(sheet);
        return sheet.getView();
    }

    static int imageRows(AppDatabase db) {
        try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("select count(*) from SetsImages")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private SetsDetailsModel card(String setId, String term) {
        for (SetsDetailsCombine c : db.setsDetails_dao().getSubSetsCardsByIdWithIgnore(setId, false))
            if (c.getSetsDetailsCardModel().getTerm().equals(term)) return c.getSetsDetailsCardModel();
        return null;
    }

    private SubSetCardDetailActivity open(String setId) {
        SetsCardsCombine set = null;
        for (SetsCardsCombine s : db.sets_dao().getAllSetsCards())
            if (s.getSetsCardModel().getSetId().equals(setId)) set = s;
        Intent intent = new Intent(ctx, SubSetCardDetailActivity.class).putExtra("SetsCombine", set);
        SubSetCardDetailActivity activity = Robolectric.buildActivity(SubSetCardDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView rv, int adapterPosition) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(adapterPosition);
        assertNotNull("no row at " + adapterPosition, holder);
        return holder.itemView;
    }

    /** Texts of the TextViews under the given views, in order (blank ones left out). */
    static List<String> texts(View... views) {
        List<String> out = new ArrayList<>();
        for (View v : views) collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            String s = ((TextView) v).getText().toString();
            if (!s.trim().isEmpty()) out.add(s);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    static List<String> terms(List<SetsDetailsCombine> cards) {
        List<String> out = new ArrayList<>();
        for (SetsDetailsCombine c : cards) out.add(c.getSetsDetailsCardModel().getTerm());
        return out;
    }
}
