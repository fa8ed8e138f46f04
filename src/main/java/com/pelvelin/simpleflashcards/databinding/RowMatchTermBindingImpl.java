/*
 * Fills the match-term row from a SetsDetailsCombine model: the term of its card model becomes the
 * text, and the model's review text size sets the text size. Three dirty bits record the cause of
 * a pending pass: 0x2 from setModel, 0x1 from a field change on the observed card model, and 0x4
 * from invalidateAll. All of these bits are read and written under synchronized(this).
 * executeBindings clears the bits, observes the card model the current model returns, then updates
 * the text for any bit and the size only for 0x2 or 0x4.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowMatchTermBindingImpl extends RowMatchTermBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // 0x1: card model changed, 0x2: model changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  public RowMatchTermBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped from root: index 0 becomes the card and index 1 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowMatchTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mcvMatchTerm.setTag(null);
    this.mtvMatchTerm.setTag(null);
    setRootTag(root);
    // The constructor ends by invalidating, so a pass is scheduled before any model exists; that
    // pass writes null text and size 0f.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every bit with 0x4, which both output masks include.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit, including a lone 0x1 from a card-model change, counts as pending.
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
    // Variable id 4 is the one routed to setModel; every other id returns false and leaves the
    // binding untouched.
    if (4 == variableId) {
      setModel((com.pelvelin.simpleflashcards.models.SetsDetailsCombine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsDetailsCombine Model) {
    // Sets bit 0x2 after storing the model, then calls notifyPropertyChanged(4) for listeners on
    // the bindable property and requests a rebind.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds the card model registered in executeBindings; other slots report false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelGetSetsDetailsCardModel((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelGetSetsDetailsCardModel(com.pelvelin.simpleflashcards.models.SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
    // Only field id 0 marks bit 0x1; any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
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
      // Reading and clearing the flags in one locked step keeps any bit raised during this pass
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float modelListReviewTextSize = 0f;
    com.pelvelin.simpleflashcards.models.SetsDetailsModel modelGetSetsDetailsCardModel = null;
    java.lang.String modelGetSetsDetailsCardModelTerm = null;
    com.pelvelin.simpleflashcards.models.SetsDetailsCombine model = mModel;

    // Example: if setModel runs on a clean binding, the flags are 0x2; 0x2 & 0x6 is nonzero, so
    // the size is reread, and 0x2 & 0x7 is nonzero, so the term is reread too.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0 && model != null) {
        // read model.listReviewTextSize()
        modelListReviewTextSize = model.listReviewTextSize();
      }


      if (model != null) {
        // read model.getSetsDetailsCardModel()
        modelGetSetsDetailsCardModel = model.getSetsDetailsCardModel();
      }
        // Registers the card model even when it is null, so a replaced card model is no longer
        // observed.
        updateRegistration(0, modelGetSetsDetailsCardModel);


      if ((dirtyFlags & 0x7L) != 0) {
        if (modelGetSetsDetailsCardModel != null) {
          // read model.getSetsDetailsCardModel().getTerm()
          modelGetSetsDetailsCardModelTerm = modelGetSetsDetailsCardModel.getTerm();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // If the model or its card model is null, the term stays null and null is written.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvMatchTerm, modelGetSetsDetailsCardModelTerm);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mtvMatchTerm, modelListReviewTextSize);
    }
  }

}
