/*
 * Shows a set together with its category. setData stores a SetsCardsCombine and sets bit 0x2.
 * executeBindings reads the set name through the nested SetsModel, and the category label and
 * colour from the combine itself. Only the nested SetsModel is observed, in slot 0, re-registered
 * on every pass. The combine is not registered, so changes to its category fields show only after
 * another setData or invalidateAll.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds SetsCardsCombine to the set's name and to its category: name (checkCategory) and colour
 * swatch. It also observes the nested setsCardModel.
 */
public class RowCategoryInputBindingImpl extends RowCategoryInputBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView1;
  @NonNull
  private final androidx.cardview.widget.CardView mboundView2;
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView3;

  public RowCategoryInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The four slots are found by binding tag: root container 0, set name 1, swatch card 2,
    // category text 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowCategoryInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        );
    this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mcvCat.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 3 is the data variable's id; any other id returns false.
    if (3 == variableId) {
      setData((com.pelvelin.simpleflashcards.models.SetsCardsCombine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pelvelin.simpleflashcards.models.SetsCardsCombine Data) {
    // Nothing is registered here; the nested SetsModel is picked up in executeBindings.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataGetSetsCardModel((com.pelvelin.simpleflashcards.models.SetsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataGetSetsCardModel(com.pelvelin.simpleflashcards.models.SetsModel DataGetSetsCardModel, int fieldId) {
    // 0 is BR._all, the whole-object notification; a change reported for one named property
    // returns false.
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
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so bits set afterwards wait for the next
      // pass.
      mDirtyFlags = 0;
    }
        java.lang.String checkCategory = null;
        int dataColorCode = 0;
        com.pelvelin.simpleflashcards.models.SetsCardsCombine data = mData;
        java.lang.String dataGetSetsCardModelSetName = null;
        com.pelvelin.simpleflashcards.models.SetsModel dataGetSetsCardModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.getSetsCardModel()
                    dataGetSetsCardModel = data.getSetsCardModel();
                }
                // Moves the slot-0 listener to the current SetsModel, or leaves the slot empty
                // when it is null.
                updateRegistration(0, dataGetSetsCardModel);


                if (dataGetSetsCardModel != null) {
                    // read data.getSetsCardModel().setName
                    dataGetSetsCardModelSetName = dataGetSetsCardModel.getSetName();
                }
        }
        // Example: a nested notification leaves dirtyFlags at 0x1, which passes 0x7 but not 0x6,
        // so only the set name is rewritten and checkCategory is not called.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.checkCategory()
                    checkCategory = data.checkCategory();
                    // read data.colorCode
                    dataColorCode = data.getColorCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetSetsCardModelSetName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView2.setCardBackgroundColor(dataColorCode);
            // With null data the label text is null and the colour 0, so the swatch becomes
            // transparent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, checkCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.setsCardModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
