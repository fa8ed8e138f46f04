package com.pelvelin.simpleflashcards;

import android.app.Application;
import android.content.Context;

/**
 * The application: holds the process-wide context that the context-free helpers
 * (AppPref, AppConstant, the models' text sizes) read.
 */
public class MyApp extends Application {

    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
