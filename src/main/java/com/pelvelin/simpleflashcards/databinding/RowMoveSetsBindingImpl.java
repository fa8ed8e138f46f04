/*
 * Fills a set row from a SetsCardsCombine model. The model's colour becomes the inner
 * LinearLayout's background, isRemoveSets decides whether the MaterialCardView is visible or gone,
 * and the nested SetsModel supplies the title and description texts. Changes mark bits in
 * mDirtyFlags: 0x1 for a nested model change, 0x2 for a new model and 0x4 for invalidateAll.
 * executeBindings consumes those bits and touches only the views they cover.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowMoveSetsBindingImpl extends RowMoveSetsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * The -1 is overwritten with 0x4 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public RowMoveSetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 5 views; indices 1, 3 and 4 go to the superclass fields and 0 and 2 to
    // the private layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowMoveSetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observable slot, slot 0, is kept for the nested SetsModel.
    super(bindingComponent, root, 1
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mcvMoveSets.setTag(null);
    this.mtvSetSubtitle.setTag(null);
    this.mtvSetTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls in both the 0x6 and 0x7 masks, so every view is refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the only one accepted here; other ids return false.
    if (4 == variableId) {
      setModel((com.pelvelin.simpleflashcards.models.SetsCardsCombine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsCardsCombine Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x2 covers the colour, the visibility and both texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelGetSetsCardModel((com.pelvelin.simpleflashcards.models.SetsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelGetSetsCardModel(com.pelvelin.simpleflashcards.models.SetsModel ModelGetSetsCardModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 only reaches the 0x7 branches, so the title and description refresh but the colour
        // and visibility do not.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock so that changes arriving during this pass
      // are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelColorCode = 0;
    boolean modelIsRemoveSets = false;
    int modelIsRemoveSetsViewVISIBLEViewGONE = 0;
    com.pelvelin.simpleflashcards.models.SetsCardsCombine model = mModel;
    com.pelvelin.simpleflashcards.models.SetsModel modelGetSetsCardModel = null;
    java.lang.String modelGetSetsCardModelDescription = null;
    java.lang.String modelGetSetsCardModelSetName = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, isRemoveSets stays false, so the card is set to GONE and the
            // background colour is 0.
            if (model != null) {
              // read model.isRemoveSets()
              modelIsRemoveSets = model.isRemoveSets();
              // read model.getColorCode()
              modelColorCode = model.getColorCode();
            }

        if((dirtyFlags & 0x6L) != 0) {
          if(modelIsRemoveSets) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


            // read modelIsRemoveSets ? View.VISIBLE : View.GONE
            modelIsRemoveSetsViewVISIBLEViewGONE = ((modelIsRemoveSets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        if (model != null) {
          // read model.getSetsCardModel()
          modelGetSetsCardModel = model.getSetsCardModel();
        }
        // This moves observation to the current nested model, so edits to it call onFieldChange
        // slot 0.
        updateRegistration(0, modelGetSetsCardModel);


        if (modelGetSetsCardModel != null) {
          // read model.getSetsCardModel().getDescription()
          modelGetSetsCardModelDescription = modelGetSetsCardModel.getDescription();
          // read model.getSetsCardModel().getSetName()
          modelGetSetsCardModelSetName = modelGetSetsCardModel.getSetName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // convertColorToDrawable wraps the int colour in a drawable so it can be set as the layout's
      // background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(modelColorCode));
      this.mcvMoveSets.setVisibility(modelIsRemoveSetsViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null model or nested model leaves both texts set from null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetSubtitle, modelGetSetsCardModelDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetTitle, modelGetSetsCardModelSetName);
    }
  }
}
