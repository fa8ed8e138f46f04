/*
 * Callback receiving an int action code and the item position.
 */
package com.pelvelin.simpleflashcards.interfaces;

public interface RecycleViewCallBackListener {
    void onItemClicked(int action, int position);
}
