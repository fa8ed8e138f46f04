/*
 * Writes a SetsDetailsCombine model into the match-definition row: the card model's definition
 * string fills the text view, and the model's review text size sets its size. All state is a
 * dirty-bit word guarded by synchronized(this). setModel and invalidateAll set bits and request a
 * rebind, a change on the observed card model sets bit 0x1 through onFieldChange, and
 * executeBindings takes and clears the bits in one locked step before reading the model. Each pass
 * registers whatever card model the current model returns, so the observed object always follows
 * the model.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowMatchDefinitionBindingImpl extends RowMatchDefinitionBinding {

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

  public RowMatchDefinitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 2 views from root; index 0 is the card and index 1 the text view,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowMatchDefinitionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // The marker tags on the views are cleared once the views are held in fields, and setRootTag
    // then stores this binding on the root view.
    this.mcvMatchDefinition.setTag(null);
    this.mtvMatchDefinition.setTag(null);
    setRootTag(root);
    // Forces a first pass even before any model is set; with a null model that pass writes null
    // text and a size of 0f.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them; 0x4 lies inside both the 0x7 and 0x6 masks,
        // so the next pass rewrites both the text and the size.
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
    if (4 == variableId) {
      setModel((com.pelvelin.simpleflashcards.models.SetsDetailsCombine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsDetailsCombine Model) {
    // The model is stored before bit 0x2 is raised, so the pass that follows reads the new value.
    // Setting the same model again still schedules a pass.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelGetSetsDetailsCardModel((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelGetSetsDetailsCardModel(com.pelvelin.simpleflashcards.models.SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true; any other field id leaves the flags
    // unchanged.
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
      // Taking and zeroing the flags under one lock means bits set while this pass runs are kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float modelListReviewTextSize = 0f;
    com.pelvelin.simpleflashcards.models.SetsDetailsModel modelGetSetsDetailsCardModel = null;
    java.lang.String modelGetSetsDetailsCardModelDefination = null;
    com.pelvelin.simpleflashcards.models.SetsDetailsCombine model = mModel;

    // Example: after only a card-model change the flags are 0x1; 0x1 & 0x7 passes this test, but
    // 0x1 & 0x6 is 0, so only the text is refreshed and the size is left alone.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0 && model != null) {
        // read model.listReviewTextSize()
        modelListReviewTextSize = model.listReviewTextSize();
      }


      if (model != null) {
        // read model.getSetsDetailsCardModel()
        modelGetSetsDetailsCardModel = model.getSetsDetailsCardModel();
      }
        // Runs even when the card model is null, which drops the observer from any previous card
        // model.
        updateRegistration(0, modelGetSetsDetailsCardModel);


      if ((dirtyFlags & 0x7L) != 0) {
        if (modelGetSetsDetailsCardModel != null) {
          // read model.getSetsDetailsCardModel().getDefination()
          modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvMatchDefinition, modelGetSetsDetailsCardModelDefination);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The size is applied only for bits 0x2 or 0x4; when the model is null the default 0f is
      // passed.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mtvMatchDefinition, modelListReviewTextSize);
    }
  }

}
