/*
 * Binds one SetsDetailsModel to the item_tag_input layout. The term goes into txtTag and the
 * definition into mtvSetSubtitle. setData stores the model, registers it for change events right
 * away, marks a dirty bit and requests a rebind. When the model later reports field 0,
 * onChangeData marks the same bit. executeBindings then reads both strings from the current model
 * and writes them to the two text views.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTagInputBindingImpl extends ItemTagInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-to-slot table, mapBindings fills all three slots from the layout's binding
        // tags alone.
        sViewsWithIds = null;
    }

    public ItemTagInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTagInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: slot 2 becomes mtvSetSubtitle and slot 1 becomes
        // txtTag, so these indices must match the tags in the layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mcvTag.setTag(null);
        this.mtvSetSubtitle.setTag(null);
        this.txtTag.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first pass writes both texts even before setData is
        // called; with no data yet, both are set to null.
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
        // Id 3 is the only variable this binding accepts; any other id returns false.
        if (3 == variableId) {
            setData((com.pelvelin.simpleflashcards.models.SetsDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelvelin.simpleflashcards.models.SetsDetailsModel Data) {
        // Registering before storing means that later field-0 changes on this object, or on
        // whichever object replaces it, trigger onChangeData; passing null removes the
        // registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.pelvelin.simpleflashcards.models.SetsDetailsModel Data, int fieldId) {
        // Any field id other than 0 is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared inside the lock, so a change that arrives while the views are
            // being written schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTerm = null;
        com.pelvelin.simpleflashcards.models.SetsDetailsModel data = mData;
        java.lang.String dataDefination = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, both strings stay null and both text views are set to null text.
                if (data != null) {
                    // read data.term
                    dataTerm = data.getTerm();
                    // read data.defination
                    dataDefination = data.getDefination();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The subtitle view shows getDefination() and the tag view shows getTerm(), as the
            // pairing on these two lines shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetSubtitle, dataDefination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTag, dataTerm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
