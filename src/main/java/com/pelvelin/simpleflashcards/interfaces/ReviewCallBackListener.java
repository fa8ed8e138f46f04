/*
 * Callback receiving only an int action code.
 */
package com.pelvelin.simpleflashcards.interfaces;

public interface ReviewCallBackListener {
    void onItemClicked(int action);
}
