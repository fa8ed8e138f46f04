/*
 * Holds the views of view_need_review in the parent's fields: a button row, a list, and an
 * empty-state row with its icon. mapBindings fills a five-slot array, with the root at 0 and the
 * four id-mapped views at 1 to 4. The private constructor casts them into the parent's parameter
 * order. Since nothing is bound, the only state is one dirty flag under the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.R;

/**
 * view_need_review declares no variables: the views are only found by id and held as fields.
 */
public class ViewNeedReviewBindingImpl extends ViewNeedReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_review_all, 1);
        sViewsWithIds.put(R.id.rv_need_review_sub_set_card, 2);
        sViewsWithIds.put(R.id.no_data, 3);
        sViewsWithIds.put(R.id.no_data_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewNeedReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root, plus indexes 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewNeedReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes button row, empty-state row, icon, list, so the slots go 1, 3, 4, 2. A
        // slot given to a parameter of another type fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not combined, because with no variables flag 0 is the
                // only one.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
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
        // Returns true for any id without storing anything, as the layout has no variable to take
        // it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout declares no variables: nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
