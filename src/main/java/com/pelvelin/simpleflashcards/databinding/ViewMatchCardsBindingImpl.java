/*
 * Concrete binding for view_match_cards that has no variables, so its binding pass only clears a
 * dirty flag. mapBindings walks the inflated tree into a six-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 5 are the views listed in sViewsWithIds. The private constructor
 * casts each slot and passes it to the base class.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public class ViewMatchCardsBindingImpl extends ViewMatchCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // indices the private constructor reads; for example, rv_term_match_cards at slot 4
        // becomes rvTermMatchCards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 1);
        sViewsWithIds.put(R.id.frmShimmer, 2);
        sViewsWithIds.put(R.id.bannerView, 3);
        sViewsWithIds.put(R.id.rv_term_match_cards, 4);
        sViewsWithIds.put(R.id.rv_definition_match_cards, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMatchCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMatchCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout, then setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1.
     * executeBindings then resets it to 0, and hasPendingBindings reports on exactly that nonzero
     * test.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
