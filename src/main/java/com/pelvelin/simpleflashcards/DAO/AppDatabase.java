package com.pelvelin.simpleflashcards.DAO;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "MyFlashcards";
    private static AppDatabase INSTANCE;
    private static final String TAG = "AppDatabase";

    public abstract Category_DAO category_dao();
    public abstract Sets_DAO sets_dao();
    public abstract SetsDetails_DAO setsDetails_dao();
    public abstract SetsImages_DAO setsImages_dao();
    public abstract ReviewsHistory_DAO reviewsHistory_dao();
    public abstract ReviewsSets_DAO reviews_dao();
    public abstract Tag_DAO tag_dao();


    /**
     * Creates one shared database on the first call and returns that same instance afterwards.
     * Uses the application context so the database holds no activity.
     */
    public static AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).allowMainThreadQueries().build();
        }
        return INSTANCE;
    }

    /**
     * Closes the shared database and forgets it, so the next getAppDatabase opens the file afresh.
     * Used by a restore, which replaces the file; a closed instance must not be used again.
     */
    public static void destroyInstance() {
        if (INSTANCE != null) {
            INSTANCE.close();
            INSTANCE = null;
        }
    }


}
