/*
 * Writes one set and two cards straight through the DAOs into a new database and reads them back.
 * It checks the set's name, its card count of 2, and that getSubSetsCardsById lists the card
 * inserted second first.
 */
package com.pelvelin.simpleflashcards.DAO;

import static org.junit.Assert.assertEquals;

import com.pelvelin.simpleflashcards.TestDb;

import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.models.SetsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void setAndCardsWrittenThroughTheDaosComeBack() {
        AppDatabase db = TestDb.fresh();
        db.sets_dao().insertData(new SetsModel("s1", "Animals", "first set", "0", 1000L, false, false));
        // c2 below holds the larger value in each numeric field (2L, 2L and 2), so it is first
        // whichever of those fields the query sorts on in descending order.
        db.setsDetails_dao().insertData(new SetsDetailsModel("c1", "s1", "cat", "gato", "0", 1L, 1L, false, false, true, null, null, 1));
        db.setsDetails_dao().insertData(new SetsDetailsModel("c2", "s1", "dog", "perro", "0", 2L, 2L, false, false, false, null, null, 2));

        List<SetsCardsCombine> sets = db.sets_dao().getAllSetsCards();
        assertEquals(1, sets.size());
        assertEquals("Animals", sets.get(0).getSetsCardModel().getSetName());
        // The count comes from the two card rows whose set id is "s1".
        assertEquals(2, sets.get(0).getTotalCards());

        List<SetsDetailsCombine> cards = db.setsDetails_dao().getSubSetsCardsById("s1", false);
        assertEquals(2, cards.size());
        // newest first
        assertEquals("perro", cards.get(0).getSetsDetailsCardModel().getDefination());
    }
}
