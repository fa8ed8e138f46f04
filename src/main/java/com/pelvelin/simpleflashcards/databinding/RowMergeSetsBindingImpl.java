/*
 * Binds a SetsCardsCombine model to a merge-sets row. The set card model's name and description
 * fill the title and subtitle, the model's color code sets an inner card's background, and its
 * remove flag shows or hides another card. Pending work is tracked in dirty bits under
 * synchronized(this): 0x2 from setModel, 0x1 from a field change on the observed set card model,
 * and 0x4 from invalidateAll. executeBindings takes and clears the bits, registers the current set
 * card model, and writes only the views whose mask matches. As a result, a set-card change
 * refreshes the texts but leaves the color and visibility as they were.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowMergeSetsBindingImpl extends RowMergeSetsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Two inner cards are kept private here because only executeBindings writes them: visibility on
   * the first, background color on the second.
   */
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView1;
  @NonNull
  private final androidx.cardview.widget.CardView mboundView2;

  // 0x1: set model changed, 0x2: model changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  public RowMergeSetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped. Indices 1 and 2 become the private cards, and 0, 3 and 4 become the
    // public fields; the title is index 3 and the subtitle index 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowMergeSetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // The views are cast by index, so each index must match the view type in the layout, or the
    // cast fails.
    this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mcvMergeSets.setTag(null);
    this.mtvSetSubtitle.setTag(null);
    this.mtvSetTitle.setTag(null);
    setRootTag(root);
    // Schedules the first pass. With a null model it writes null texts, hides the first card and
    // sets the color to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4, which both output masks include, so the next pass
        // rewrites all five view properties.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a pass is still owed; the check uses the same lock as the writers.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 reaches setModel; other ids return false and change nothing.
    if (4 == variableId) {
      setModel((com.pelvelin.simpleflashcards.models.SetsCardsCombine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsCardsCombine Model) {
    // Stores the model, raises 0x2, reports property 4 as changed, then requests a rebind;
    // repeating the same model still schedules a pass.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the set card model registered during executeBindings; changes in any other slot
    // are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeModelGetSetsCardModel((com.pelvelin.simpleflashcards.models.SetsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelGetSetsCardModel(com.pelvelin.simpleflashcards.models.SetsModel ModelGetSetsCardModel, int fieldId) {
    // Field id 0 alone raises 0x1, which triggers only the text updates.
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
      // The flags are copied and zeroed together, so bits raised during this pass remain set for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelColorCode = 0;
    com.pelvelin.simpleflashcards.models.SetsModel modelGetSetsCardModel = null;
    boolean modelIsRemoveSets = false;
    java.lang.String modelGetSetsCardModelSetName = null;
    java.lang.String modelGetSetsCardModelDescription = null;
    com.pelvelin.simpleflashcards.models.SetsCardsCombine model = mModel;
    int modelIsRemoveSetsViewVISIBLEViewGONE = 0;

    // Example: flags 0x1 pass this 0x7 test, so both texts are reread, but they fail the 0x6 test
    // below, so the color and remove flag are not reread.
    if ((dirtyFlags & 0x7L) != 0) {


      if (model != null) {
        // read model.getSetsCardModel()
        modelGetSetsCardModel = model.getSetsCardModel();
      }
        // Registering even a null set card model stops observation of any previous one.
        updateRegistration(0, modelGetSetsCardModel);


      if ((dirtyFlags & 0x7L) != 0) {
        if (modelGetSetsCardModel != null) {
          // read model.getSetsCardModel().getSetName()
          modelGetSetsCardModelSetName = modelGetSetsCardModel.getSetName();
          // read model.getSetsCardModel().getDescription()
          modelGetSetsCardModelDescription = modelGetSetsCardModel.getDescription();
        }
      }
      // The color and remove flag come from the outer model, which only bits 0x2 and 0x4 cover.
      if ((dirtyFlags & 0x6L) != 0) {

        if (model != null) {
          // read model.getColorCode()
          modelColorCode = model.getColorCode();
          // read model.isRemoveSets()
          modelIsRemoveSets = model.isRemoveSets();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(modelIsRemoveSets) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
      if((dirtyFlags & 0x6L) != 0) {
        // True maps to VISIBLE and false to GONE, so a null model, which leaves the flag false,
        // hides the first card.
        modelIsRemoveSetsViewVISIBLEViewGONE = ((modelIsRemoveSets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setVisibility(modelIsRemoveSetsViewVISIBLEViewGONE);
      // With a null model the color stays 0; as an ARGB int this is fully transparent.
      this.mboundView2.setCardBackgroundColor(modelColorCode);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Both texts are written on any bit; a null model or set card model gives null for each.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetSubtitle, modelGetSetsCardModelDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetTitle, modelGetSetsCardModelSetName);
    }
  }

}
