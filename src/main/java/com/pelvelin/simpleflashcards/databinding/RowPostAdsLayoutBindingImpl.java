/*
 * Binds the ad row layout. The constructor finds the root LinearLayout, the card, a placeholder
 * frame and an included shimmer layout, then passes them to the parent binding. A model can be set
 * through setModel or setVariable, but no view is written from it. So executeBindings only clears
 * the pending flag that invalidateAll raises.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.R;

public class RowPostAdsLayoutBindingImpl extends RowPostAdsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, with their slot in the bindings
        // array: the shimmer include goes to slot 2 and the placeholder frame to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.flPlaceHolder, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowPostAdsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowPostAdsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The shimmer slot is wrapped in its own binding only when that view was found; otherwise
        // the parent receives null for it.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (bindings[2] != null) ? com.pelvelin.simpleflashcards.databinding.AdNativeShimmerMediumBinding.bind((android.view.View) bindings[2]) : null
            );
        this.cardNative.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 4 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (4 == variableId) {
            setModel((com.pelvelin.simpleflashcards.models.SetsDetailsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsDetailsCombine Model) {
        // Only stores the model: no dirty bit is raised and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from the model, so running the bindings just clears the flag, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
