package com.pelvelin.simpleflashcards;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.models.SetsModel;

import org.robolectric.util.ReflectionHelpers;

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
}
