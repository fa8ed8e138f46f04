package com.pelvelin.simpleflashcards;

import android.database.Cursor;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.models.SetsModel;

import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** Test data: a fresh database for each test (the app keeps one instance per process). */
public final class TestDb {

    private TestDb() {
    }

    public static AppDatabase fresh() {
        AppDatabase.destroyInstance();
        // FileProvider caches the folders it read in a static map: each test has its own data folder.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        return AppDatabase.getAppDatabase(ApplicationProvider.getApplicationContext());
    }

    /** A set with the given cards (term i -> definition i), created at createdTime. */
    public static SetsModel addSet(AppDatabase db, String id, String name, long createdTime, String... termsAndDefinitions) {
        SetsModel set = new SetsModel(id, name, "", "0", createdTime, false, false);
        db.sets_dao().insertData(set);
        for (int i = 0; i + 1 < termsAndDefinitions.length; i += 2) {
            db.setsDetails_dao().insertData(new SetsDetailsModel(id + "-" + i, id, termsAndDefinitions[i], termsAndDefinitions[i + 1],
                    "0", createdTime + i, createdTime + i, false, false, false, null, null, i / 2 + 1));
        }
        return set;
    }

    /** The stored set with the id. */
    public static SetsCardsCombine set(AppDatabase db, String setId) {
        for (SetsCardsCombine set : db.sets_dao().getAllSetsCards())
            if (set.getSetsCardModel().getSetId().equals(setId)) return set;
        throw new AssertionError("no set " + setId);
    }

    /** The set's stored card with the term (as getSubSetsCardsByIdWithIgnore(setId, false) reads them), or null. */
    public static SetsDetailsCombine card(AppDatabase db, String setId, String term) {
        return find(db.setsDetails_dao().getSubSetsCardsByIdWithIgnore(setId, false), term);
    }

    /** The card of the list with the term, or null. */
    public static SetsDetailsCombine find(List<SetsDetailsCombine> cards, String term) {
        for (SetsDetailsCombine c : cards)
            if (c.getSetsDetailsCardModel().getTerm().equals(term)) return c;
        return null;
    }

    /** How many image rows the database holds. */
    public static int imageRows(AppDatabase db) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("select count(*) from SetsImages")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
