/*
 * Concrete binding for the review filter dialog, a layout with views but no bound variables or
 * expressions. The constructor collects the dialog's views into an indexed array, passes them to
 * the parent's fields and marks the binding dirty. When executeBindings later runs there is
 * nothing to write to the views, so a pass only clears the dirty flag.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.R;

public class ReviewFilterDialogBindingImpl extends ReviewFilterDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the array mapBindings fills; slot 0 holds the
     * root, so the fourteen ids take slots 1 to 14 and the array needs 15 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_settings, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.spin_practice_card_order, 3);
        sViewsWithIds.put(R.id.spin_preferred_review_method, 4);
        sViewsWithIds.put(R.id.sw_space_repetition, 5);
        sViewsWithIds.put(R.id.img1, 6);
        sViewsWithIds.put(R.id.sw_reveal_card_definitions, 7);
        sViewsWithIds.put(R.id.img2, 8);
        sViewsWithIds.put(R.id.sw_reveal_random_side, 9);
        sViewsWithIds.put(R.id.img3, 10);
        sViewsWithIds.put(R.id.sw_only_review_favorites, 11);
        sViewsWithIds.put(R.id.img4, 12);
        sViewsWithIds.put(R.id.iv_save, 13);
        sViewsWithIds.put(R.id.btn_start_review, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReviewFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each listed view in its slot; the private
        // constructor then casts each slot to the type its field expects, so slot 14 becomes
        // btnStartReview and slot 1 becomes ivSettings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReviewFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so that a later lookup for root returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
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
        // The local field count passed to the parent is 0, so no observed field exists and every
        // change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
