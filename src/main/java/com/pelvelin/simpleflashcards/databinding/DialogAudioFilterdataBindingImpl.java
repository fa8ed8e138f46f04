/*
 * Binding for dialog_audio_filterdata that only locates views and binds no expressions or
 * variables. mapBindings fills a 12-slot array, with the root RelativeLayout at 0 and the eleven
 * id-mapped views at 1 to 11. The constructor casts each slot to the parent's field type in
 * parameter order. The dirty-flag steps still run: invalidateAll sets 0x1 and executeBindings only
 * clears it, so hasPendingBindings returns false after the first pass.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public class DialogAudioFilterdataBindingImpl extends DialogAudioFilterdataBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the bindings indexes cast in the private constructor; for
    // example R.id.btn_start_review maps to 10, which becomes btnStartReview.
    sViewsWithIds.put(R.id.iv_settings, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.spin_sort_cards, 3);
    sViewsWithIds.put(R.id.spin_audio_delay, 4);
    sViewsWithIds.put(R.id.sw_run_in_background, 5);
    sViewsWithIds.put(R.id.sw_include_example, 6);
    sViewsWithIds.put(R.id.img1, 7);
    sViewsWithIds.put(R.id.sw_only_review_favorite, 8);
    sViewsWithIds.put(R.id.img2, 9);
    sViewsWithIds.put(R.id.btn_start_review, 10);
    sViewsWithIds.put(R.id.iv_divider, 11);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DialogAudioFilterdataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at 0 plus the eleven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogAudioFilterdataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        );
    // The root is not in the id table; mapBindings places it at slot 0.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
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
    // No local fields are registered (the count is 0), so every change notice returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply; clearing the flags marks the binding as up to date.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
