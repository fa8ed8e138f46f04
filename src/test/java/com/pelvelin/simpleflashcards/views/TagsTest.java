/*
 * Tests tag management through TagActivity in two modes: manage (isOptionVisible true, with
 * per-row options) and pick (false, where saving a new tag returns it). It also tests
 * TagInputOnSubSetActivity, which assigns a tag to a set's cards. The tests seed tags and card
 * tags through the DAOs, use the options sheet, the edit dialog and the confirm dialog, and check
 * stored tags, card tag ids and the results passed back up to the set's card list. The "None" tag,
 * id "0", is stored in the database but never listed, so list position 0 matches getAlltag() index
 * 1.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.menu;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.openSet;
import static com.pelvelin.simpleflashcards.UserSteps.options;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.start;
import static com.pelvelin.simpleflashcards.UserSteps.terms;
import static com.pelvelin.simpleflashcards.UserSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.chip.Chip;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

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
        // Every test starts with set "s1" holding "cat" (s1-0) and "dog" (s1-2).
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato", "dog", "perro");
    }

    @Test
    public void firstVisitStoresTheNoneTagWhichTheListNeverShows() {
        TagActivity first = manageTags();
        // Opening the screen stores the "None" tag, yet the adapter stays empty.
        assertEquals(0, first.adapter.getItemCount());
        assertEquals("None", db.tag_dao().getAlltag().get(0).getTagName());

        db.tag_dao().insertData(new TagMasterModel("t1", "Pets", "#00FF00"));
        TagActivity tags = manageTags();
        View pets = row(tags.binding.rvTag, 0, 0);
        assertEquals(Arrays.asList("Pets"), texts(pets));
        // Manage mode shows each row's options icon.
        assertEquals(View.VISIBLE, pets.findViewById(R.id.tag_option).getVisibility());
        // In the manage mode a tap on the row picks nothing.
        pets.findViewById(R.id.mcv_tag).performClick();
        // A row tap in manage mode does not finish the screen with a picked tag.
        assertFalse(tags.isFinishing());
    }

    @Test
    public void addingATagWhilePickingReturnsTheNewTag() {
        // isOptionVisible false is the picking mode, in which saving a new tag ends the screen
        // with that tag as its result.
        TagActivity tags = start(TagActivity.class, new Intent(ctx, TagActivity.class).putExtra("isOptionVisible", false));
        click(tags.binding.fabTag);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = editText(dialog.findViewById(R.id.rv_tag_color).getRootView());

        dialog.findViewById(R.id.fab_save).performClick();
        // Saving with an empty name keeps the dialog open and shows the name error on the field.
        assertEquals(ctx.getString(R.string.error_name_msg), name.getError().toString());

        name.setText("Pets");
        // The colour swatch at position 1 is picked. The stored tag holds that swatch's hex
        // string.
        click(row(dialog.findViewById(R.id.rv_tag_color), 1, R.id.layout_category_color));
        click(dialog.findViewById(R.id.fab_save));

        assertTrue(tags.isFinishing());
        TagMasterModel picked = shadowOf(tags).getResultIntent().getParcelableExtra("tagSet");
        assertEquals("Pets", picked.getTagName());
        // Index 1 is used because the None tag, stored when the screen opened, is at index 0.
        TagMasterModel stored = db.tag_dao().getAlltag().get(1);
        assertEquals("Pets", stored.getTagName());
        assertEquals("#F44336", stored.getColor());
    }

    @Test
    public void optionsEditRenamesAndRemoveDeletesTheTagAndUntagsItsCards() {
        // The None tag is inserted up front so the tag list matches the layout a first visit would
        // leave.
        db.tag_dao().insertData(new TagMasterModel("0", "None", "#FFFFFF"));
        db.tag_dao().insertData(new TagMasterModel("t1", "Pets", "#00FF00"));
        db.setsDetails_dao().updateSetCardsTag("s1-0", "t1");
        TagActivity tags = manageTags();

        click(tagOptions(tags, 0).findViewById(R.id.mtv_edit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = editText(dialog.findViewById(R.id.rv_tag_color).getRootView());
        assertEquals("Pets", name.getText().toString());
        name.setText("Animals");
        click(dialog.findViewById(R.id.fab_save));
        // The rename is written to the database and also shown in the list row without reopening
        // the screen.
        assertEquals("Animals", db.tag_dao().getAlltag().get(1).getTagName());
        assertEquals(Arrays.asList("Animals"), texts(row(tags.binding.rvTag, 0, 0)));

        click(tagOptions(tags, 0).findViewById(R.id.mtv_remove));
        clickInLatestDialog(R.id.btn_ok);
        assertEquals(1, db.tag_dao().getAlltag().size());
        // Removing the tag resets its cards to the None tag's id "0".
        assertEquals("0", card("cat").getSetsDetailsCardModel().getTagId());
        assertEquals(0, tags.adapter.getItemCount());

        tags.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(tags).getResultCode());
        // Back after a change returns "isRefreshAll" true, which the set's card list uses to
        // reload.
        assertTrue(shadowOf(tags).getResultIntent().getBooleanExtra("isRefreshAll", false));
    }

    @Test
    public void cardsGivenATagAreTheOnesTheSetsTagFilterShows() {
        // The second set's card must not appear in the card picker, which lists only the cards of
        // "s1".
        TestDb.addSet(db, "s2", "Birds", 2000L, "owl", "buho");
        db.tag_dao().insertData(new TagMasterModel("0", "None", "#FFFFFF"));
        db.tag_dao().insertData(new TagMasterModel("t1", "Pets", "#00FF00"));
        db.setsDetails_dao().updateSetCardsTag("s1-2", "t1"); // dog had the tag
        SubSetCardDetailActivity set = openSet("s1");

        menu(set, R.id.menu_manage_tags);
        TagActivity tags = next(set, TagActivity.class);
        click(tagOptions(tags, 0).findViewById(R.id.mtv_cards));
        TagInputOnSubSetActivity cards = next(tags, TagInputOnSubSetActivity.class);
        assertEquals("s1", cards.getIntent().getStringExtra("setsId"));

        RecyclerView list = cards.binding.rvSetsCard;
        assertEquals(2, list.getAdapter().getItemCount());
        // A tap toggles a card's tag: "cat" gains t1 and the already tagged "dog" loses it. Rows
        // are matched by text because their order is not asserted.
        for (int i = 0; i < 2; i++) {
            View row = row(list, i, 0);
            // tick cat, untick dog
            if (texts(row).contains("cat") || texts(row).contains("dog")) row.performClick();
        }
        menu(cards, R.id.menu_save);
        assertTrue(cards.isFinishing());
        assertEquals("t1", card("cat").getSetsDetailsCardModel().getTagId());
        assertEquals("0", card("dog").getSetsDetailsCardModel().getTagId());

        // Results are passed back step by step, from the cards screen to the tags screen to the
        // set, so the set reloads and shows "Pets" on "cat".
        returnResult(tags, cards);
        tags.onBackPressed();
        returnResult(set, tags);
        assertEquals("Pets", TestDb.find(set.adapter.getList(), "cat").getTagname());

        menu(set, R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Chip) ((ViewGroup) filter.findViewById(R.id.tags_layout)).getChildAt(0)).setChecked(true);
        click(filter.findViewById(R.id.iv_save));
        assertEquals(Arrays.asList("cat"), terms(set.adapter.getList()));
    }

    // ---- helpers ----

    private TagActivity manageTags() {
        // Manage mode for set "s1", which is how the set's "Manage tags" menu opens the screen.
        return start(TagActivity.class, new Intent(ctx, TagActivity.class).putExtra("isOptionVisible", true).putExtra("setsId", "s1"));
    }

    /** Taps the tag row's options icon and returns the options sheet's view. */
    private static View tagOptions(TagActivity tags, int position) {
        // The options icon of the row at that adapter position is tapped, and the sheet is found
        // by the tag string "SubSetCardsActionBottomSheet".
        return options(tags, row(tags.binding.rvTag, position, R.id.tag_option), "SubSetCardsActionBottomSheet");
    }

    /**
     * Searches the view tree depth-first and returns the first EditText found. It returns null if
     * there is none, so a failed lookup shows up later as a null pointer.
     */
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
        return TestDb.card(db, "s1", term);
    }
}
