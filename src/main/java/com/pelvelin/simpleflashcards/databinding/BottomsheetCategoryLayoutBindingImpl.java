/*
 * Maps the bottomsheet_category_layout views into a binding that has nothing to evaluate. The
 * static table gives the edit, sets and remove rows slots 1 to 3 behind the root at slot 0, and
 * the constructor casts those slots into the parent's fields. The dirty flag exists so the
 * framework sees one pending pass after construction, which executeBindings clears.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

/**
 * Has no expressions or variables, so the three action rows are only looked up.
 */
public class BottomsheetCategoryLayoutBindingImpl extends BottomsheetCategoryLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the indices read in the constructor; the parent takes edit, remove,
    // sets in that order, hence 1, 3, 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mtv_edit, 1);
    sViewsWithIds.put(R.id.mtv_sets, 2);
    sViewsWithIds.put(R.id.mtv_remove, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public BottomsheetCategoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three rows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BottomsheetCategoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, since no expression watches an object.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag drops the layout marker once it has been mapped; setRootTag then
    // stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag so hasPendingBindings reports true until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views, so the pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
