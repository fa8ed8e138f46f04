/*
 * Callback receiving a selected position plus an int ordering value.
 */
package com.pelvelin.simpleflashcards.interfaces;

public interface NavigationViewCallBackListener {
    void onNavigationItemSelected(int position, int OrderBy);
}
