/*
 * Shows one card row by copying a SetsDetailsCombine model's colour into a CardView background,
 * and its nested SetsDetailsModel's term and definition into two text views. setModel and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views those bits cover. Bit 0x1 means
 * the nested card model changed, 0x2 means a new model was set, and 0x4 means a full invalidation.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowMoveCardsBindingImpl extends RowMoveCardsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starting at -1 sets every bit, but the constructor's call to invalidateAll replaces this with
   * 4 before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.cardview.widget.CardView mboundView1;

  public RowMoveCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and returns 4 views in an array; the private constructor
    // reads them at indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowMoveCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 reserves one observable slot, slot 0, which executeBindings points at the nested card
    // model.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    // The tags served only to locate these views during mapBindings, so they are cleared once the
    // references are held.
    this.mboundView1.setTag(null);
    this.mcvMoveCards.setTag(null);
    this.mtvSetSubtitle.setTag(null);
    this.txtMoveCards.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks that executeBindings tests (0x7 and 0x6), so a full
        // invalidation refreshes the colour and both texts.
        mDirtyFlags = 4L;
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
    // Id 4 is the only variable this layout accepts; any other id returns false so the caller can
    // tell it was not handled.
    if (4 == variableId) {
      setModel((com.pelvelin.simpleflashcards.models.SetsDetailsCombine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsDetailsCombine Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x2 lies inside both the 0x6 and 0x7 masks, so a new model refreshes every bound view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the nested model registered by updateRegistration in executeBindings; no other
        // slot exists.
        return onChangeModelGetSetsDetailsCardModel((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelGetSetsDetailsCardModel(com.pelvelin.simpleflashcards.models.SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
    // Only field id 0 marks the row dirty; any other id returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 is inside 0x7 but not 0x6, so a change inside the card model refreshes both texts
        // and leaves the background colour alone.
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
      // Copying and clearing under the lock means any change flagged while this pass runs stays
      // set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvelin.simpleflashcards.models.SetsDetailsCombine model = mModel;
    java.lang.String modelGetSetsDetailsCardModelDefination = null;
    int modelColorCode = 0;
    java.lang.String modelGetSetsDetailsCardModelTerm = null;
    com.pelvelin.simpleflashcards.models.SetsDetailsModel modelGetSetsDetailsCardModel = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (model != null) {
          // read model.getSetsDetailsCardModel()
          modelGetSetsDetailsCardModel = model.getSetsDetailsCardModel();
        }
        // This re-points slot 0 at the current nested model, or at null, so later changes to the
        // new object reach onFieldChange.
        updateRegistration(0, modelGetSetsDetailsCardModel);


        if (modelGetSetsDetailsCardModel != null) {
          // read model.getSetsDetailsCardModel().getDefination()
          modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
          // read model.getSetsDetailsCardModel().getTerm()
          modelGetSetsDetailsCardModelTerm = modelGetSetsDetailsCardModel.getTerm();
        }
    }
    // Example: after setModel the flags are 0x2, 0x2 & 0x6 is nonzero, and the colour is read;
    // after a nested change the flags are 0x1, 0x1 & 0x6 is 0, and this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {



        if (model != null) {
          // read model.getColorCode()
          modelColorCode = model.getColorCode();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null model the colour stays 0 and is applied as is.
      this.mboundView1.setCardBackgroundColor(modelColorCode);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // If the model or its nested card model is null, both texts are set from null values.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetSubtitle, modelGetSetsDetailsCardModelDefination);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMoveCards, modelGetSetsDetailsCardModelTerm);
    }
  }
}
