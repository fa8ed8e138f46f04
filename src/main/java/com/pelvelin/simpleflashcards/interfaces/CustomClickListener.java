/*
 * Callback receiving only the position of the clicked item.
 */
package com.pelvelin.simpleflashcards.interfaces;

public interface CustomClickListener {
    void onBottomItemClicked(int position);
}
