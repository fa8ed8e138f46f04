package com.pelvelin.simpleflashcards.models;

/**
 * Plain holder for one row of the old navigation list (row_navigation): its name. Not Parcelable.
 */
public class NavigationModel {
    String name;

    public NavigationModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
