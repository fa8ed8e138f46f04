/*
 * Callback pair for a two-button dialog: onOk carries a boolean, onCancel nothing.
 */
package com.pelvelin.simpleflashcards.helpers;

public interface AdsTwoButtonDialogListener {
    void onOk(boolean Yes);
    void onCancel();
}
