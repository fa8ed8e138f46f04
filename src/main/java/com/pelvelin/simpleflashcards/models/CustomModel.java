package com.pelvelin.simpleflashcards.models;

import android.graphics.drawable.Drawable;

/**
 * Plain holder for one option of a set's menu: its title, its action id (AppConstant.EDIT...)
 * and its icon. Not Parcelable.
 */
public class CustomModel {
    String title;
    int id;
    Drawable icon;

    public CustomModel(String title, int id, Drawable icon) {
        this.title = title;
        this.id = id;
        this.icon = icon;
    }
}
