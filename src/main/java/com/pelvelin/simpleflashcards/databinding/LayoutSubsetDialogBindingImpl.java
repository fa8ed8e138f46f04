/*
 * Keeps the dialog's term and definition fields in step with one SetsDetailsModel through a long
 * of dirty bits. setData and whole-card change callbacks set 0x1, invalidateAll sets 0x2, and each
 * then calls requestRebind. executeBindings later takes the bits under the lock and clears them.
 * If either bit was set, it copies getTerm and getDefination into the two EditTexts. The mapped
 * slots reach the base constructor in its own parameter order rather than slot order, so the casts
 * are what tie each field to its slot.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.BR;
import com.pelvelin.simpleflashcards.R;

/**
 * Binds the edit-card dialog: the card's term and definition fill the two fields.
 */
public class LayoutSubsetDialogBindingImpl extends LayoutSubsetDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged fields that carry expressions; 3 to 6 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_save, 4);
        sViewsWithIds.put(R.id.et_term_error, 5);
        sViewsWithIds.put(R.id.et_definition_error, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSubsetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-entry array. The 7 and the slot
        // indices below must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSubsetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the SetsDetailsModel in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // The two expression targets have their tags cleared once they are mapped, as the root
        // does below.
        this.etDefinition.setTag(null);
        this.etTerm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores the binding on the root view, so later lookups of the binding from that view
        // find it.
        setRootTag(root);
        // This runs last, after every field is assigned, because the pass it schedules reads
        // etTerm and etDefinition.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any pending 0x1 bit. Nothing is lost, since either bit leads to
        // the same work in executeBindings.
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
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the same id that setData reports through notifyPropertyChanged, is
        // taken. Any other id returns false and changes nothing.
        if (3 == variableId) {
            // A non-null variable of another type fails at this cast with a ClassCastException.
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
            // The OR keeps an earlier 0x2 in place, and either bit alone triggers the full
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings for a later pass instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the card, is observed; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.pelvelin.simpleflashcards.models.SetsDetailsModel Data, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change notified for the whole card, marks the binding dirty. A
            // change to a single property returns false and leaves the fields as they are.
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
        // The bits are read and cleared in one locked step, so a setData racing this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTerm = null;
        java.lang.String dataDefination = null;
        com.pelvelin.simpleflashcards.models.SetsDetailsModel data = mData;

        // Mask 0x3 covers both bits, so setData, a whole-card change and invalidateAll all reach
        // this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no card, both strings stay null and the fields are given null text, which
                // empties them.
                if (data != null) {
                    // read data.term
                    dataTerm = data.getTerm();
                    // read data.defination
                    dataDefination = data.getDefination();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pass that reaches here puts the card's text back, so anything typed into a
            // field is overwritten whenever the card is rebound with different text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDefinition, dataDefination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTerm, dataTerm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
