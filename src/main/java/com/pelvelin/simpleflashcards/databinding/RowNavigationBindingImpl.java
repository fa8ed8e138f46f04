/*
 * Shows a NavigationModel's name in a text view. setData marks bit 0x1 and invalidateAll marks
 * 0x2, and executeBindings writes the name whenever either bit is set. No object is observed, so a
 * change inside the model does not update the row until setData or invalidateAll runs again.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.R;

public class RowNavigationBindingImpl extends RowNavigationBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps navigation_icon to slot 2 so that mapBindings can find the icon by its id, even though no
   * expression binds to it.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.navigation_icon, 2);
  }

  private long mDirtyFlags = -1L;

  public RowNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are collected: the container at 0, the name at 1 and the icon at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.navigationItem.setTag(null);
    this.navigationItemName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so invalidation rewrites the name.
        mDirtyFlags = 0x2L;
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
    // Variable id 3 is the only one this layout accepts; others return false.
    if (3 == variableId) {
      setData((com.pelvelin.simpleflashcards.models.NavigationModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.pelvelin.simpleflashcards.models.NavigationModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataName = null;
    com.pelvelin.simpleflashcards.models.NavigationModel data = mData;

    // Both 0x1 (new data) and 0x2 (invalidation) fall in 0x3, so either one reloads the name.
    if ((dirtyFlags & 0x3L) != 0) {


        if (data != null) {
          // read data.getName()
          dataName = data.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // If data is null, the name text is set from null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navigationItemName, dataName);
    }
  }
}
