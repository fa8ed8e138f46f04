/*
 * Callback with a single no-argument onSaveClicked method.
 */
package com.pelvelin.simpleflashcards.interfaces;

public interface FilterCallBackListener {
    void onSaveClicked();
}
