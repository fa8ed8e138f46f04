/*
 * Renders one manage-cards row from a SetsDetailsCombine model and its nested SetsDetailsModel
 * card. The inner card is coloured light gray when the card is ignored and with the model's colour
 * code otherwise. The term, definition and due date go into three text views. Three dirty bits
 * drive updates: 0x1 when the nested card model reports a change, 0x2 from setModel and 0x4 from
 * invalidateAll. Two derived bits, 0x8 and 0x10, are decided during executeBindings to choose the
 * colour source. Only the nested card model is observed for changes; the outer model is not
 * registered.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.R;

public class RowManageCardsBindingImpl extends RowManageCardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 hold the views found by id. Slots 0 to 4 hold the views bound from model
        // values, giving the total of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.lins, 5);
        sViewsWithIds.put(R.id.linDate, 6);
        sViewsWithIds.put(R.id.edit_due_date, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowManageCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowManageCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the one observer slot, used for the nested card model and
        // not for the outer model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The inner card whose background colour executeBindings sets; views 2, 3 and 4 receive
        // the term, definition and due date.
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x6 masks (0x4 & 0x6 = 0x4), so a full invalidation
                // refreshes the colour, both card texts and the due date.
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
        // No observer is registered for the outer model. Its bit 0x2 falls in both the 0x7 and 0x6
        // masks, so a new model refreshes every bound view.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the nested card model can arrive here. Its change sets 0x1, which passes
                // the 0x7 mask but not 0x6 (0x1 & 0x6 = 0), so the due date text is not rewritten.
                return onChangeModelGetSetsDetailsCardModel((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGetSetsDetailsCardModel(com.pelvelin.simpleflashcards.models.SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the card model dirty; other field ids return false and trigger
            // nothing.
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
            // Taking and clearing the flags under the lock lets changes during the pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelGetSetsDetailsCardModelIgnored = false;
        int colorCodeView2Android = 0;
        java.lang.String modelGetSetsDetailsCardModelDefination = null;
        java.lang.String modelGetSetsDetailsCardModelTerm = null;
        com.pelvelin.simpleflashcards.models.SetsDetailsCombine model = mModel;
        java.lang.String modelDueDate = null;
        int colorCode = 0;
        com.pelvelin.simpleflashcards.models.SetsDetailsModel modelGetSetsDetailsCardModel = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.getSetsDetailsCardModel()
                    modelGetSetsDetailsCardModel = model.getSetsDetailsCardModel();
                }
                // Re-pointing the observer slot on each pass makes it follow whichever card model
                // the outer model currently returns; a null card model leaves nothing observed.
                updateRegistration(0, modelGetSetsDetailsCardModel);


                // With a null card model, ignored stays false and both texts stay null, so the
                // colour falls through to the model's colour code and the term and definition
                // views are given null text.
                if (modelGetSetsDetailsCardModel != null) {
                    // read model.getSetsDetailsCardModel().isIgnored()
                    modelGetSetsDetailsCardModelIgnored = modelGetSetsDetailsCardModel.isIgnored();
                    // read model.getSetsDetailsCardModel().getDefination()
                    modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
                    // read model.getSetsDetailsCardModel().getTerm()
                    modelGetSetsDetailsCardModelTerm = modelGetSetsDetailsCardModel.getTerm();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Exactly one of 0x10 and 0x8 is added to the local snapshot, and only 0x8 makes
                // the next block call getColorCode.
                if(modelGetSetsDetailsCardModelIgnored) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The due date is read only when the outer model changed or everything was
            // invalidated, not for a nested card change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.getDueDate()
                        modelDueDate = model.getDueDate();
                    }
            }
        }
        // the card colour is only read when the card is not ignored
        if ((dirtyFlags & 0x8L) != 0) {

                // A null outer model leaves colorCode at 0, which as an ARGB colour is fully
                // transparent.
                if (model != null) {
                    // read model.getColorCode()
                    colorCode = model.getColorCode();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // For example, ignored true gives the light_gray resource colour, and ignored
                // false with a colour code of 0xFF2196F3 gives that value unchanged.
                colorCodeView2Android = (modelGetSetsDetailsCardModelIgnored) ? getColorFromResource(mboundView1, R.color.light_gray) : colorCode;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The colour, term and definition are rewritten whenever any of bits 0x1, 0x2 or 0x4
            // is set.
            this.mboundView1.setCardBackgroundColor(colorCodeView2Android);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetSetsDetailsCardModelTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetSetsDetailsCardModelDefination);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The due date view is written only for bits 0x2 or 0x4, matching the condition under
            // which it was read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDueDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.getSetsDetailsCardModel()
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): card model not ignored
        flag 4 (0x10L): card model ignored
    flag mapping end*/
}
