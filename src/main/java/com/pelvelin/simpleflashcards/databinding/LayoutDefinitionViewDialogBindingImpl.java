/*
 * Shows one card's term or definition in a text view and refreshes it when the bound
 * SetsDetailsModel reports a whole-object change. setData registers the model in observed slot 0,
 * stores it, sets the data bit and requests a rebind. A notification from the model comes back
 * through onFieldChange and onChangeData, which set the same bit. executeBindings then takes the
 * flags, reads the term, the definition and the AppPref writing-review setting, and writes the
 * chosen string.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.BR;
import com.pelvelin.simpleflashcards.helpers.AppPref;

/**
 * Binds the full text of the writing-review prompt: the definition when the term is to be
 * written, otherwise the term (the same side SetsDetailsCombine.getWriteDefinition shows).
 */
public class LayoutDefinitionViewDialogBindingImpl extends LayoutDefinitionViewDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the root and the text view only through their binding
        // tags, in two slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public LayoutDefinitionViewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDefinitionViewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the SetsDetailsModel in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" bit inside the 0x3 mask, so the first pass runs even before
                // setData is called.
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
        // Only id 3 (data) is accepted; any other id returns false and leaves the model as it is.
        if (3 == variableId) {
            setData((com.pelvelin.simpleflashcards.models.SetsDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.pelvelin.simpleflashcards.models.SetsDetailsModel Data) {
        // Observed slot 0 follows the current card, so a whole-object change on it rebinds.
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
                // Slot 0 is the only registered field, so every model notification is routed here.
                return onChangeData((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.pelvelin.simpleflashcards.models.SetsDetailsModel Data, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks the text dirty. A change reported for a single
            // property returns false and leaves the shown text as it is until another pass runs.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setData or notification that arrives
            // during the pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTerm = null;
        java.lang.String dataDefination = null;
        java.lang.String appPrefGetWritingReviewWriteTermDataDefinationDataTerm = null;
        com.pelvelin.simpleflashcards.models.SetsDetailsModel data = mData;

        // The AppPref setting is read on each pass but is not observed, so changing it shows only
        // after some other change triggers a pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so the view gets null text whatever the
                // setting.
                if (data != null) {
                    // read data.term
                    dataTerm = data.getTerm();
                    // read data.defination
                    dataDefination = data.getDefination();
                }

                // read AppPref.getWritingReviewWriteTerm() ? data.defination : data.term
                appPrefGetWritingReviewWriteTermDataDefinationDataTerm = ((AppPref.getWritingReviewWriteTerm()) ? (dataDefination) : (dataTerm));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with getWritingReviewWriteTerm() true, term "cat" and definition "a small
            // pet", the view shows "a small pet". With the setting false, it shows "cat".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, appPrefGetWritingReviewWriteTermDataDefinationDataTerm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
