/*
 * Connects the view_category_input_on_sets layout to its binding fields and keeps the included
 * no-data binding in step with this one. A static table tells mapBindings which slot each view
 * lands in, and the constructor casts those slots into the parent's fields. A dirty-flag word
 * records whether a rebind is pending. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to noData, so callers only deal with this binding.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvelin.simpleflashcards.R;

public class ViewCategoryInputOnSetsBindingImpl extends ViewCategoryInputOnSetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses three slots. Slot 0 is the root, and the root's include of layout_no_data is placed
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {R.layout.layout_no_data});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.rv_setsCard, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    // bit 0x1: noData changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ViewCategoryInputOnSetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of three objects, indexed
        // by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCategoryInputOnSetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included noData binding. That is why onFieldChange
        // handles id 0.
        super(bindingComponent, root, 1
            , (com.pelvelin.simpleflashcards.databinding.LayoutNoDataBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        // Links noData to this binding so that it is rebound through this one.
        setContainedBinding(this.noData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. noData is invalidated separately on the next
                // step, so both bindings end up marked.
                mDirtyFlags = 2;
        }
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when none of this binding's own flags are set, a pending change in the included
        // layout still counts as pending.
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is noData. Any other id is ignored and reported as no change.
                return onChangeNoData((com.pelvelin.simpleflashcards.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoData(LayoutNoDataBinding NoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets the noData bit and returns true, so the caller schedules a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. A change raised during the child's run
            // therefore sets a fresh bit and is not erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noData);
    }
}
