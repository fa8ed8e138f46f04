package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.views.SetCardsTest.idle;
import static com.pelvelin.simpleflashcards.views.SetCardsTest.row;
import static com.pelvelin.simpleflashcards.views.SetCardsTest.terms;
import static com.pelvelin.simpleflashcards.views.SetCardsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.chip.Chip;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Tags (TagActivity from a set's "Manage tags" menu or the card editor's tag field, and
 * TagInputOnSubSetActivity): list, pick, add, edit, assign to cards, remove, back.
 */
@RunWith(RobolectricTestRunner.class)
public class TagsTest {
    private final Context ctx = ApplicationProvider.getApplicationContext();
    private AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato", "dog", "perro");
    }

    @Test
    public void firstVisitStoresTheNoneTagWhichTheListNeverShows() {
        TagActivity first = manageTags();
        assertEquals(0, first.adapter.getItemCount());
        assertEquals("None", db.tag_dao().getAlltag().get(0).getTagName());

        db.tag_dao().insertData(new TagMasterModel("t1", "Pets", "#00FF00"));
        TagActivity tags = manageTags();
        View pets = row(tags.binding.rvTag, 0);
        assertEquals(Arrays.asList("Pets"), texts(pets));
        assertEquals(View.VISIBLE, pets.findViewById(R.id.tag_option).getVisibility());
        // In the manage mode a tap on the row picks nothing.
        pets.findViewById(R.id.mcv_tag).performClick();
        assertFalse(tags.isFinishing());
    }

    @Test
    public void addingATagWhilePickingReturnsTheNewTag() {
        TagActivity tags = Robolectric.buildActivity(TagActivity.class,
                new Intent(ctx, TagActivity.class).putExtra("isOptionVisible", false)).setup().get();
        tags.binding.fabTag.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = editText(dialog.findViewById(R.id.rv_tag_color).getRootView());

        dialog.findViewById(R.id.fab_save).performClick();
        assertEquals(ctx.getString(R.string.error_name_msg), name.getError().toString());

        name.setText("Pets");
        row(dialog.findViewById(R.id.rv_tag_color), 1).findViewById(R.id.layout_category_color).performClick();
        dialog.findViewById(R.id.fab_save).performClick();
        idle();

        assertTrue(tags.isFinishing());
        TagMasterModel picked = shadowOf(tags).getResultIntent().getParcelableExtra("tagSet");
        assertEquals("Pets", picked.getTagName());
        TagMasterModel stored = db.tag_dao().getAlltag().get(1);
        assertEquals("Pets", stored.getTagName());
        assertEquals("#F44336", stored.getColor());
    }

    @Test
    public void optionsEditRenamesAndRemoveDeletesTheTagAndUntagsItsCards() {
        db.tag_dao().insertData(new TagMasterModel("0", "None", "#FFFFFF"));
        db.tag_dao().insertData(new TagMasterModel("t1", "Pets", "#00FF00"));
        db.setsDetails_dao().updateSetCardsTag("s1-0", "t1");
        TagActivity tags = manageTags();

        tagOptions(tags, 0).findViewById(R.id.mtv_edit).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = editText(dialog.findViewById(R.id.rv_tag_color).getRootView());
        assertEquals("Pets", name.getText().toString());
        name.setText("Animals");
        dialog.findViewById(R.id.fab_save).performClick();
        idle();
        assertEquals("Animals", db.tag_dao().getAlltag().get(1).getTagName());
        assertEquals(Arrays.asList("Animals"), texts(row(tags.binding.rvTag, 0)));

        tagOptions(tags, 0).findViewById(R.id.mtv_remove).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals(1, db.tag_dao().getAlltag().size());
        assertEquals("0", card("cat").getSetsDetailsCardModel().getTagId());
        assertEquals(0, tags.adapter.getItemCount());

        tags.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(tags).getResultCode());
        assertTrue(shadowOf(tags).getResultIntent().getBooleanExtra("isRefreshAll", false));
    }

    @Test
    public void cardsGivenATagAreTheOnesTheSetsTagFilterShows() {
        TestDb.addSet(db, "s2", "Birds", 2000L, "owl", "buho");
        db.tag_dao().insertData(new TagMasterModel("0", "None", "#FFFFFF"));
        db.tag_dao().insertData(new TagMasterModel("t1", "Pets", "#00FF00"));
        db.setsDetails_dao().updateSetCardsTag("s1-2", "t1"); // dog had the tag
        SubSetCardDetailActivity set = openSet();

        shadowOf(set).clickMenuItem(R.id.menu_manage_tags);
        Intent tagIntent = shadowOf(set).getNextStartedActivity();
        TagActivity tags = Robolectric.buildActivity(TagActivity.class, tagIntent).setup().get();
        tagOptions(tags, 0).findViewById(R.id.mtv_cards).performClick();
        idle();
        Intent cardsIntent = shadowOf(tags).getNextStartedActivity();
        assertEquals(TagInputOnSubSetActivity.class.getName(), cardsIntent.getComponent().getClassName());
        assertEquals("s1", cardsIntent.getStringExtra("setsId"));

        TagInputOnSubSetActivity cards = Robolectric.buildActivity(TagInputOnSubSetActivity.class, cardsIntent).setup().get();
        RecyclerView list = cards.binding.rvSetsCard;
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = row(list, i);
            // tick cat, untick dog
            if (texts(row).contains("cat") || texts(row).contains("dog")) row.performClick();
        }
        shadowOf(cards).clickMenuItem(R.id.menu_save);
        assertTrue(cards.isFinishing());
        assertEquals("t1", card("cat").getSetsDetailsCardModel().getTagId());
        assertEquals("0", card("dog").getSetsDetailsCardModel().getTagId());

        shadowOf(tags).receiveResult(cardsIntent, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
        tags.onBackPressed();
        shadowOf(set).receiveResult(tagIntent, Activity.RESULT_OK, shadowOf(tags).getResultIntent());
        idle();
        assertEquals("Pets", find(set.adapter.getList(), "cat").getTagname());

        shadowOf(set).clickMenuItem(R.id.menu_filter);
        idle();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Chip) ((ViewGroup) filter.findViewById(R.id.tags_layout)).getChildAt(0)).setChecked(true);
        filter.findViewById(R.id.iv_save).performClick();
        idle();
        assertEquals(Arrays.asList("cat"), terms(set.adapter.getList()));
    }

    // ---- helpers ----

    private TagActivity manageTags() {
        TagActivity tags = Robolectric.buildActivity(TagActivity.class, new Intent(ctx, TagActivity.class)
                .putExtra("isOptionVisible", true).putExtra("setsId", "s1")).setup().get();
        idle();
        return tags;
    }

    private SubSetCardDetailActivity openSet() {
        SetsCardsCombine combine = null;
        for (SetsCardsCombine s : db.sets_dao().getAllSetsCards())
            if (s.getSetsCardModel().getSetId().equals("s1")) combine = s;
        SubSetCardDetailActivity activity = Robolectric.buildActivity(SubSetCardDetailActivity.class,
                new Intent(ctx, SubSetCardDetailActivity.class).putExtra("SetsCombine", combine)).setup().get();
        idle();
        return activity;
    }

    /** Taps the tag row's options icon and returns the options sheet's view. */
    private static View tagOptions(TagActivity tags, int position) {
        row(tags.binding.rvTag, position).findViewById(R.id.tag_option).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) tags.getSupportFragmentManager().findFragmentByTag("SubSetCardsActionBottomSheet");
        assertNotNull(sheet);
        return sheet.getView();
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private SetsDetailsCombine card(String term) {
        return find(db.setsDetails_dao().getSubSetsCardsByIdWithIgnore("s1", false), term);
    }

    private static SetsDetailsCombine find(List<SetsDetailsCombine> cards, String term) {
        for (SetsDetailsCombine c : cards)
            if (c.getSetsDetailsCardModel().getTerm().equals(term)) return c;
        return null;
    }
}
