/*
 * Wraps the main screen's root drawer, navigation view and included toolbar binding in one binding
 * object whose rebinds always pass down to the included child. Dirty bits are set under the
 * object's own lock, by invalidateAll and by change notices from mainContain. executeBindings
 * clears them and then runs the child's bindings, while hasPendingBindings counts pending work in
 * either this binding or the child.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvelin.simpleflashcards.R;

/**
 * Binds activity_main. The layout has no expressions of its own; it only drives the included
 * app_bar_main binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root DrawerLayout, 1 the included app_bar_main binding, 2 the
        // NavigationView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, holds the include; the app_bar_main layout is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // The navigation view has an id but no expressions, so it only needs a slot, 2.
        sViewsWithIds.put(R.id.navigation, 2);
    }
    // bit 0x1: mainContain changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a three-slot array in the order the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: mainContain, at local field id 0, which is matched in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.pelvelin.simpleflashcards.databinding.AppBarMainBinding) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        // Makes mainContain a child binding, so it is driven by this one.
        setContainedBinding(this.mainContain);
        setRootTag(root);
        // Starts fully dirty so the first frame binds both this layout and the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 rather than OR-ing replaces any partial bit with a full rebind.
                mDirtyFlags = 2;
        }
        // The child is invalidated too, so its category text is rebound along with this layout.
        mainContain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this object's lock; work still pending in the child counts as pending here.
        if (mainContain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the child's observers follow the same lifecycle.
        mainContain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainContain((com.pelvelin.simpleflashcards.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainContain(AppBarMainBinding MainContain, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object change on the child, marks this binding dirty; any
            // other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change noticed during the child's
            // rebind sets bits again for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now instead of waiting for the child to schedule its
        // own.
        executeBindingsOn(mainContain);
    }
}
