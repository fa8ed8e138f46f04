/*
 * Checks moving, copying and merging cards between two sets through Home's set options sheet,
 * reading the outcome back from the database and the image folder. setUp builds French with one
 * card and Spanish with two. It gives Spanish's dog card an image row and writes that image file,
 * so each test can see whether images follow the cards and under what file name. moveSpanishCards
 * walks the move screen and hands its result back to Home; terms and card read one set's stored
 * cards.
 */
package com.pelvelin.simpleflashcards;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.setOption;
import static com.pelvelin.simpleflashcards.UserSteps.sets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsImagesModel;
import com.pelvelin.simpleflashcards.views.HomeActivity;
import com.pelvelin.simpleflashcards.views.MergeSetsCardsActivity;
import com.pelvelin.simpleflashcards.views.MoveCardsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Jobs 134-137: move or copy chosen cards into another set, merge another set's cards into this
 * one, each from Home's set options sheet. Home lists "French" (f) before "Spanish" (s).
 */
@RunWith(RobolectricTestRunner.class)
public class MoveMergeTest {

    AppDatabase db;
    Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws IOException {
        db = TestDb.fresh();
        TestDb.addSet(db, "f", "French", 1000L, "cat", "chat");
        // Spanish's cards get the ids s-0 (cat) and s-2 (dog); cat is the term both sets share.
        TestDb.addSet(db, "s", "Spanish", 2000L, "cat", "gato", "dog", "perro");
        db.setsImages_dao().insertData(new SetsImagesModel("s-2", "dog.jpg"));
        // The file's contents let the copy and merge tests confirm that a new image file holds the
        // same text.
        try (FileWriter image = new FileWriter(new File(AppConstant.getImageDir(context), "dog.jpg"))) {
            image.write("dog picture");
        }
    }

    /** Home's Spanish row, Move cards, the cards at the given rows ticked, Move into French. */
    private MoveCardsActivity moveSpanishCards(HomeActivity home, boolean copy, int... rows) {
        // Index 1 is Spanish, because Home lists French first.
        setOption(home, 1, R.id.mtv_move_cards);
        MoveCardsActivity move = next(home, MoveCardsActivity.class);
        if (copy) {
            // The switch turns a move into a copy; left alone, the chosen cards are moved.
            click(move.findViewById(R.id.sc_copy_enable));
        }
        RecyclerView cards = move.findViewById(R.id.rv_move_cards);
        for (int r : rows) {
            click(row(cards, r, R.id.mcv_move_cards));
        }
        click(move.findViewById(R.id.select_set));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView targets = dialog.findViewById(R.id.rv_move_sets_card);
        // Only one target is offered: French, the one set other than the source.
        assertEquals(1, targets.getAdapter().getItemCount());
        click(row(targets, 0, R.id.mcv_move_sets));
        click(dialog.findViewById(R.id.move_into));
        // Home receives the move screen's result before any test reads card counts through
        // sets(home).
        returnResult(home, move);
        return move;
    }

    @Test
    public void moveChangesTheSetOfTheChosenCardsAndDropsTermsTheTargetHas() {
        HomeActivity home = home();
        setOption(home, 1, R.id.mtv_move_cards);
        MoveCardsActivity empty = next(home, MoveCardsActivity.class);
        click(empty.findViewById(R.id.select_set));
        // With nothing ticked, asking for a target set is refused with this toast.
        assertEquals("Please Select cards first", ShadowToast.getTextOfLatestToast());
        empty.finish();

        moveSpanishCards(home, false, 0, 1);

        // Both Spanish cards were ticked, yet French holds cat only once: Spanish's cat was
        // dropped because French already had that term, and Spanish ends up empty.
        assertEquals(List.of("cat", "dog"), terms("f"));
        assertEquals(List.of(), terms("s"));
        // A moved card keeps its image file name.
        assertEquals("dog.jpg", card("f", "dog").getImages()[0]);
        assertEquals(2, sets(home).getList().get(0).getTotalCards());
    }

    @Test
    public void copyAddsNewCardsWithTheirImagesAndLeavesTheChosenOnesInPlace() throws IOException {
        HomeActivity home = home();
        // Only row 0 is ticked; the assertions below expect it to be the dog card, since French
        // gains dog while Spanish keeps both of its cards.
        MoveCardsActivity move = moveSpanishCards(home, true, 0);

        assertTrue(move.isFinishing());
        assertEquals(List.of("cat", "dog"), terms("f"));
        assertEquals(List.of("cat", "dog"), terms("s"));
        // The copy gets its own image file, named with a copy_ prefix and holding the original's
        // contents, while the source card still points at dog.jpg.
        assertEquals("copy_dog.jpg", card("f", "dog").getImages()[0]);
        assertEquals("dog.jpg", card("s", "dog").getImages()[0]);
        assertEquals("dog picture", Files.readString(new File(AppConstant.getImageDir(context), "copy_dog.jpg").toPath()));
    }

    @Test
    public void mergeCopiesTheOtherSetsCardsAndImagesSkippingTermsItHas() throws IOException {
        HomeActivity home = home();
        setOption(home, 0, R.id.mtv_merge_sets);
        MergeSetsCardsActivity merge = next(home, MergeSetsCardsActivity.class);
        RecyclerView others = merge.findViewById(R.id.rv_merge_cards);
        assertEquals(1, others.getAdapter().getItemCount());
        click(row(others, 0, R.id.mcv_merge_sets));
        click(merge.findViewById(R.id.select_set));
        returnResult(home, merge);

        assertEquals(List.of("cat", "dog"), terms("f"));
        // French's own cat keeps its definition, because the Spanish cat was skipped.
        assertEquals("chat", card("f", "cat").getSetsDetailsCardModel().getDefination());
        // Merged images get a merge_ prefix.
        assertEquals("merge_dog.jpg", card("f", "dog").getImages()[0]);
        assertEquals("dog picture", Files.readString(new File(AppConstant.getImageDir(context), "merge_dog.jpg").toPath()));
        // Merging leaves the other set's cards in place.
        assertEquals(List.of("cat", "dog"), terms("s"));
        assertEquals(2, sets(home).getList().get(0).getTotalCards());
    }

    private List<String> terms(String setId) {
        List<String> terms = new ArrayList<>();
        for (SetsDetailsCombine card : db.setsDetails_dao().getSubSetsCardsById(setId, false)) {
            terms.add(card.getSetsDetailsCardModel().getTerm());
        }
        // Sorted, so the comparisons do not depend on the order in which the query returns cards.
        Collections.sort(terms);
        return terms;
    }

    private SetsDetailsCombine card(String setId, String term) {
        // Returns null when no card has the term, so a missing card shows up as a
        // NullPointerException where the caller uses the result.
        return TestDb.find(db.setsDetails_dao().getSubSetsCardsById(setId, false), term);
    }
}
