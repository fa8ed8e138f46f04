/*
 * Fills one removed-set row from a SetsCardsCombine. setModel stores it and raises a dirty bit,
 * requestRebind schedules executeBindings, and executeBindings reads the nested SetsModel for the
 * two texts and the combine itself for the card colour. The nested SetsModel is watched through
 * observer slot 0, which is re-registered on every pass, so its whole-object notification
 * refreshes the texts without touching the colour. The three bits of mDirtyFlags are read and
 * written only under the instance lock.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.BR;
import com.pelvelin.simpleflashcards.R;

/**
 * Binds a removed set: its name and description to the two texts and the category colour to the
 * round card. The restore button is reached by id.
 */
public class RowBinBindingImpl extends RowBinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The restore button has a real id rather than a binding tag, so mapBindings places it in
        // slot 4 by this id, and the private constructor hands that slot to the base class.
        sViewsWithIds.put(R.id.restore_cards, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public RowBinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the colour card, the two texts (tagged binding_1 to binding_3) and
        // the restore button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowBinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the SetsModel inside the model, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, so the views are filled (empty texts and
        // colour 0) even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both masks in executeBindings (0x7 and 0x6), so every view is
                // refreshed.
                mDirtyFlags = 0x4L;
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
        // Only the model variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.model == variableId) {
            setModel((com.pelvelin.simpleflashcards.models.SetsCardsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsCardsCombine Model) {
        // SetsCardsCombine is not observable, so only its SetsModel is registered (in
        // executeBindings).
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 passes both masks, so a new model refreshes the colour as well as the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGetSetsCardModel((com.pelvelin.simpleflashcards.models.SetsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGetSetsCardModel(com.pelvelin.simpleflashcards.models.SetsModel ModelGetSetsCardModel, int fieldId) {
        // Only a whole-object notification (BR._all) counts; a change reported for one named
        // property returns false and schedules nothing.
        if (fieldId == BR._all) {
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
            // Copying and zeroing in one locked step means a bit set by another thread after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelColorCode = 0;
        com.pelvelin.simpleflashcards.models.SetsModel modelGetSetsCardModel = null;
        java.lang.String modelGetSetsCardModelSetName = null;
        java.lang.String modelGetSetsCardModelDescription = null;
        com.pelvelin.simpleflashcards.models.SetsCardsCombine model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.getSetsCardModel()
                    modelGetSetsCardModel = model.getSetsCardModel();
                }
                // Moves the slot-0 listener to whatever SetsModel the combine now holds; null
                // leaves the slot without a listener.
                updateRegistration(0, modelGetSetsCardModel);


                if (modelGetSetsCardModel != null) {
                    // read model.getSetsCardModel().getSetName()
                    modelGetSetsCardModelSetName = modelGetSetsCardModel.getSetName();
                    // read model.getSetsCardModel().getDescription()
                    modelGetSetsCardModelDescription = modelGetSetsCardModel.getDescription();
                }
            // Example: a nested notification leaves dirtyFlags at 0x1; 0x1 & 0x7 is non-zero, so
            // name and description are re-read, but 0x1 & 0x6 is 0, so the colour is neither read
            // nor set.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.getColorCode()
                        modelColorCode = model.getColorCode();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Binding Logic for '@{model.getColorCode()}'
            this.mboundView1.setCardBackgroundColor(modelColorCode);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Binding Logic for '@{model.getSetsCardModel().getSetName()}'
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetSetsCardModelSetName);
            // Binding Logic for '@{model.getSetsCardModel().getDescription()}'
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetSetsCardModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.getSetsCardModel()
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
