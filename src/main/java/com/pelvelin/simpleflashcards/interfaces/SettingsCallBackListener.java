/*
 * Callback receiving an int dialog type and the string value that was saved.
 */
package com.pelvelin.simpleflashcards.interfaces;

public interface SettingsCallBackListener {
    void onSaveClicked(int dialogType, String value);
}
