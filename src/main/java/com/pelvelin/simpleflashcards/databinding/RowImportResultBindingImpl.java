/*
 * Fills one import-result row by copying a SetsDetailsModel's term, definition and examples into
 * the title, subtitle and example text views. setModel registers the model under local id 0, sets
 * dirty bit 0x1, notifies variable id 4 and requests a rebind. A whole-object change notification
 * from the model sets the same bit through onFieldChange. executeBindings snapshots and clears the
 * flags, then reads all three strings and writes them whenever bit 0x1 or 0x2 is set. Bit 0x2
 * comes from invalidateAll, which the constructor calls.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowImportResultBindingImpl extends RowImportResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because all four views are located by their binding slots rather
        // than by id.
        sViewsWithIds = null;
    }

    public RowImportResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowImportResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the model one observer slot. Slot 0 is the root card, and
        // slots 3, 2 and 1 are the example, subtitle and title views.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears each bound view's tag once the views have been mapped.
        this.mcvSubsets.setTag(null);
        this.mtvSubsetExmple.setTag(null);
        this.mtvSubsetSubtitle.setTag(null);
        this.mtvSubsetTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
                // rewrites all three texts.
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
        // Variable id 4 is the model; any other id is ignored and reported with false.
        if (4 == variableId) {
            setModel((com.pelvelin.simpleflashcards.models.SetsDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsDetailsModel Model) {
        // Moves the observer slot 0 registration to the new model, so later change notifications
        // come from it rather than from the previous model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before the notification and rebind request so the scheduled pass sees
            // the model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.pelvelin.simpleflashcards.models.SetsDetailsModel Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty; notifications for any other field id return
            // false and schedule nothing.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives mid-pass sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTerm = null;
        com.pelvelin.simpleflashcards.models.SetsDetailsModel model = mModel;
        java.lang.String modelDefination = null;
        java.lang.String modelExamples = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all three strings null. For example, after setModel(null)
                // bit 0x1 passes the 0x3 test and every text view is given null text.
                if (model != null) {
                    // read model.getTerm()
                    modelTerm = model.getTerm();
                    // read model.getDefination()
                    modelDefination = model.getDefination();
                    // read model.getExamples()
                    modelExamples = model.getExamples();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Examples go to the example view, the definition to the subtitle and the term to the
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetExmple, modelExamples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetSubtitle, modelDefination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetTitle, modelTerm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
