/*
 * Fills the practice sheet's seven view fields from an eight-slot array and keeps a one-bit
 * pending flag with nothing to write. The public constructor calls mapBindings, and the private
 * one casts the slots into the superclass arguments, tags the root and calls invalidateAll.
 * executeBindings later resets mDirtyFlags to 0 under the same lock that hasPendingBindings reads
 * it with.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

/**
 * Has no expressions or variables, so views are looked up once and never updated by this class.
 */
public class BottomsheetPracticeLayoutBindingImpl extends BottomsheetPracticeLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts, mapBindings resolves only the id entries below.
    sIncludes = null;
    // Every view is listed here because none is bound by an expression. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_settings, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.mtv_basic_review, 3);
    sViewsWithIds.put(R.id.mtv_select_definition, 4);
    sViewsWithIds.put(R.id.mtv_match_cards, 5);
    sViewsWithIds.put(R.id.mtv_writings_review, 6);
    sViewsWithIds.put(R.id.mtv_audio_review, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public BottomsheetPracticeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots hold the root and the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BottomsheetPracticeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass arguments. ivClose comes from slot 2 and
    // ivSettings from slot 1, and mtvAudioReview, the last id put, is read from slot 7 ahead of
    // the other texts.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's binding tag once the views have been looked up.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1 and schedules a pass that clears it.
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
    // The value is ignored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is ever registered, so no case can arise.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, since there is nothing to write to the views.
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
