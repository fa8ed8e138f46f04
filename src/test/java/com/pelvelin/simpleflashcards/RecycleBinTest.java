/*
 * Removes a set from Home, opens the recycle bin from the drawer and checks both outcomes.
 * Restoring brings the set and its cards back. Deleting all purges the set's cards, image rows and
 * image files. Both tests read the id of Home's first set instead of assuming which of the two
 * seeded sets it is, and compare the database before and after through the DAOs.
 */
package com.pelvelin.simpleflashcards;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.drawer;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.setOption;
import static com.pelvelin.simpleflashcards.UserSteps.sets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.models.SetsImagesModel;
import com.pelvelin.simpleflashcards.views.DeletedSetsActivity;
import com.pelvelin.simpleflashcards.views.HomeActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

/** Jobs 108-111: a set removed on Home goes to the recycle bin, comes back on restore, or is purged. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {

    AppDatabase db;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        TestDb.addSet(db, "s1", "Spanish", 1000L, "cat", "gato", "dog", "perro");
        // A second set stays untouched, so the tests can tell a purge of one set from a wipe of
        // all of them.
        TestDb.addSet(db, "s2", "French", 2000L, "sun", "soleil");
    }

    /** Home's remove (confirmed) puts the set in the bin; the bin opens from the drawer. */
    private DeletedSetsActivity removeFirstSetAndOpenBin(HomeActivity home) {
        setOption(home, 0, R.id.mtv_remove);
        // Confirms the removal dialog; drawer() then waits out the drawer's delay before next()
        // reads the started bin screen.
        clickInLatestDialog(R.id.btn_ok);
        drawer(home, R.id.nav_recycle_bin);
        return next(home, DeletedSetsActivity.class);
    }

    @Test
    public void removedSetIsListedInTheBinAndComesBackOnRestore() {
        HomeActivity home = home();
        String removed = sets(home).getList().get(0).getSetsCardModel().getSetId();
        // Counted before the removal, so the restore can be checked to bring back every card.
        int cards = db.setsDetails_dao().getSubSetsCardsById(removed, false).size();
        DeletedSetsActivity bin = removeFirstSetAndOpenBin(home);
        // The removed set stays in the database, listed among the restorable sets.
        assertEquals(1, db.sets_dao().getAllRestoreSetsCards().size());
        RecyclerView list = bin.findViewById(R.id.rv_recycle_bin);
        assertEquals(1, list.getAdapter().getItemCount());
        // The empty-list placeholder is hidden while the bin has a row.
        assertEquals(View.GONE, bin.findViewById(R.id.no_data).getVisibility());

        click(row(list, 0, R.id.restore_cards));
        // Restoring takes the row out of the bin at once, and the placeholder shows.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, bin.findViewById(R.id.no_data).getVisibility());
        bin.onBackPressed();
        assertTrue(bin.isFinishing());
        // The bin's result goes back to Home before Home's list is checked.
        returnResult(home, bin);

        assertTrue(db.sets_dao().getAllRestoreSetsCards().isEmpty());
        assertEquals(2, sets(home).getList().size());
        assertFalse(sets(home).getList().get(0).getSetsCardModel().isRemoved());
        assertFalse(sets(home).getList().get(1).getSetsCardModel().isRemoved());
        assertEquals(cards, db.setsDetails_dao().getSubSetsCardsById(removed, false).size());
    }

    @Test
    public void deleteAllPurgesTheRemovedSetWithItsCardsAndImages() throws IOException {
        HomeActivity home = home();
        String removed = sets(home).getList().get(0).getSetsCardModel().getSetId();
        String card = db.setsDetails_dao().getSubSetsCardsById(removed, false).get(0).getSetsDetailsCardModel().getSetdetailId();
        // An image row tied to the removed set's first card, plus a real file of that name, so the
        // test can see both of them purged.
        db.setsImages_dao().insertData(new SetsImagesModel(card, "pic.jpg"));
        File image = new File(AppConstant.getImageDir(ApplicationProvider.getApplicationContext()), "pic.jpg");
        // createNewFile returns true only if the file did not exist, so the folder starts without
        // it.
        assertTrue(image.createNewFile());

        DeletedSetsActivity bin = removeFirstSetAndOpenBin(home);
        click(bin.findViewById(R.id.btn_remove_all));
        clickInLatestDialog(R.id.btn_ok);

        assertEquals(0, ((RecyclerView) bin.findViewById(R.id.rv_recycle_bin)).getAdapter().getItemCount());
        assertTrue(db.sets_dao().getAllRestoreSetsCards().isEmpty());
        // Only the other seeded set is left.
        assertEquals(1, db.sets_dao().getAllSetsCards().size());
        assertTrue(db.setsDetails_dao().getSubSetsCardsById(removed, false).isEmpty());
        // No image names remain recorded under the removed set's id.
        assertEquals(0, db.setsImages_dao().recordImageName(removed).length);
        assertFalse(image.exists());
    }
}
