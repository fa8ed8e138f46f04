/*
 * Callback receiving a list position together with an int action code.
 */
package com.pelvelin.simpleflashcards.interfaces;

public interface BottomSheetActionListener {
    void BottomSheetCallBackListener(int position, int action);
}
