/*
 * Concrete binding for fragment_imageviewer_dialog: it maps the inflated tree once and passes the
 * root and its two id-tagged children up to FragmentImageviewerDialogBinding. Because the root is
 * already exposed as dialogClose, no separate root field is kept. With no layout variables, the
 * dirty flag only records whether a rebind is pending.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public class FragmentImageviewerDialogBindingImpl extends FragmentImageviewerDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so rv_imageviewer takes slot 1 and imageviewer_close takes slot 2.
        sViewsWithIds.put(R.id.rv_imageviewer, 1);
        sViewsWithIds.put(R.id.imageviewer_close, 2);
    }
    private long mDirtyFlags = -1L;

    public FragmentImageviewerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentImageviewerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and fills dialogClose; the children follow in the parent
        // constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's lookup tag through dialogClose, since that field holds the root.
        this.dialogClose.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until executeBindings resets it.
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
}
