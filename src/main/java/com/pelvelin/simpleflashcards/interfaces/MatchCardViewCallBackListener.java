/*
 * Callback receiving the clicked View together with its position.
 */
package com.pelvelin.simpleflashcards.interfaces;

import android.view.View;

public interface MatchCardViewCallBackListener {
    void onItemClicked(View view, int position);
}
