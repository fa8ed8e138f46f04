/*
 * Wires the views of the list review sheet to the fields of its abstract binding, with nothing to
 * write to them. The constructor collects the views into an array with mapBindings and hands each
 * slot to the superclass. It then tags the root with this binding and calls invalidateAll. Every
 * later pass only reads and clears mDirtyFlags under the instance lock.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

/**
 * Binding for the list review text size sheet. Every view is reached by id and the layout binds
 * no variable.
 */
public class BottomsheetListTextReviewBindingImpl extends BottomsheetListTextReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix the array indexes that the private constructor reads, so a
        // changed number must be changed in both places.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.rb_alphabetical, 3);
        sViewsWithIds.put(R.id.rb_new_first, 4);
        sViewsWithIds.put(R.id.rb_old_first, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomsheetListTextReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomsheetListTextReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no case to
        // match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag from the root layout now that mapBindings has found the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the single flag set, so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing is bound from expressions, so the single flag only marks a pending pass.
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
        // The layout declares no variable, so the value is dropped and true comes back for any id.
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
        // Zeroing the flags under the lock is what turns hasPendingBindings back to false after a
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
