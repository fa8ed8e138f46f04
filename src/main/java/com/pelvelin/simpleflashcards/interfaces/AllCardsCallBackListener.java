/*
 * Callback receiving an int action code and the SetsDetailsCombine item it applies to.
 */
package com.pelvelin.simpleflashcards.interfaces;

import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

public interface AllCardsCallBackListener {
    void onItemClicked(int action, SetsDetailsCombine setsCardsCombineModel);
}
