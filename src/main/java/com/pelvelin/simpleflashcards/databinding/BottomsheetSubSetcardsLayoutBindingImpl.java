/*
 * Connects the card action sheet to its views and keeps the ignore-row label in step with the
 * bound model. The constructor fills six slots through mapBindings, hands the four id-found rows
 * to the parent class, then calls invalidateAll to queue the first pass. setModel, or setVariable
 * with id 4, stores the model and sets a dirty bit. executeBindings later takes and clears the
 * bits under the lock and writes the label. No field of the model is observed, so only a new
 * setModel call refreshes the label.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

/**
 * Labels the ignore row from SetsDetailsCombine.isIgnoredSubSets(): "Add ignored" or "Remove from
 * ignored". The four rows are found by id only.
 */
public class BottomsheetSubSetcardsLayoutBindingImpl extends BottomsheetSubSetcardsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id. Slot 0 is the root, and slot 1, the label, is not listed
        // here, so it is reached through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mtv_edit, 2);
        sViewsWithIds.put(R.id.mtv_progress, 3);
        sViewsWithIds.put(R.id.mtv_add_ignore, 4);
        sViewsWithIds.put(R.id.mtv_remove, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomsheetSubSetcardsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomsheetSubSetcardsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The parent takes the rows in the
        // order add-ignore, edit, progress, remove, not in slot order, so each cast must keep its
        // own slot index.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null bit and lies inside the 0x3 mask, so the first pass writes the
                // label even if setModel is never called, with null text in that case.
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
        // Only id 4 (model) is accepted; any other id changes nothing and returns false.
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
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks the model. The OR keeps the null bit if the first pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared together under the lock, a setModel that
            // arrives during this pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIsIgnoredSubSets = null;
        com.pelvelin.simpleflashcards.models.SetsDetailsCombine model = mModel;

        // Example: after a single setModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the label is
        // read and set. With dirtyFlags 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the label empty.
                if (model != null) {
                    // read model.isIgnoredSubSets()
                    modelIsIgnoredSubSets = model.isIgnoredSubSets();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelIsIgnoredSubSets);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
