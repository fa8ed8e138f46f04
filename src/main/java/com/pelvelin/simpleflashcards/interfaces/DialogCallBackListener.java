/*
 * Callback overloaded to deliver either a saved CategoryModel or a saved TagMasterModel, so
 * implementers must handle both.
 */
package com.pelvelin.simpleflashcards.interfaces;

import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

public interface DialogCallBackListener {
    void onSaveClicked(CategoryModel categoryModel);
    void onSaveClicked(TagMasterModel tagNameModel);
}
