/*
 * Callback with one no-argument method, BackScreen, for implementers to react to.
 */
package com.pelvelin.simpleflashcards.helpers;

public interface adBackScreenListener {
    void BackScreen();
}
