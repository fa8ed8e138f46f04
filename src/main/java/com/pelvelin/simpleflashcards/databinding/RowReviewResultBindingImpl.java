/*
 * Binds a SetsDetailsCombine model to the review result row. It writes the term and definition
 * texts and a background colour on an inner card. It also shows or hides mcvSubsets. The dirty
 * bits are 0x1 for a change reported by the nested SetsDetailsModel, 0x2 for a new model and 0x4
 * for a full invalidation. setModel, onFieldChange and invalidateAll set them and schedule a
 * rebind. executeBindings copies and clears them, then chooses per view what to refresh: texts and
 * colour follow any bit, visibility only 0x2 or 0x4.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.R;

public class RowReviewResultBindingImpl extends RowReviewResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: every view is found by its binding tag, filling slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner card in slot 2 whose background shows the model's colour code, or light gray when the
     * nested card is ignored.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public RowReviewResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 mcvSubsets, 2 the inner card, 3 the term text and 4 the definition
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowReviewResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mcvSubsets.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 and 0x6 masks, so a full invalidation refreshes
                // texts, colour and visibility.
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
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 also passes both masks, so a new model reapplies everything, including the
            // mcvSubsets visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGetSetsDetailsCardModel((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGetSetsDetailsCardModel(com.pelvelin.simpleflashcards.models.SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
        // Only fieldId 0 raises bit 0x1. Bit 0x1 passes 0x7 but not 0x6, so texts and colour
        // refresh while the mcvSubsets visibility keeps its last value.
        switch (fieldId) {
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
        // Copy and reset under the lock, so bits set during the bind are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelGetSetsDetailsCardModelIsIgnored = false;
        java.lang.String modelGetSetsDetailsCardModelDefination = null;
        java.lang.String modelGetSetsDetailsCardModelTerm = null;
        com.pelvelin.simpleflashcards.models.SetsDetailsCombine model = mModel;
        int modelGetColorCode = 0;
        com.pelvelin.simpleflashcards.models.SetsDetailsModel modelGetSetsDetailsCardModel = null;
        int modelGetDisplayMemorizeVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null model yields a null nested model, leaving both texts null and isIgnored
                // false.
                modelGetSetsDetailsCardModel = (model != null) ? model.getSetsDetailsCardModel() : null;
            // Moves the change listener to the current nested model, so its later changes arrive
            // as bit 0x1.
            updateRegistration(0, modelGetSetsDetailsCardModel);

                if (modelGetSetsDetailsCardModel != null) {
                    modelGetSetsDetailsCardModelIsIgnored = modelGetSetsDetailsCardModel.isIgnored();
                    modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
                    modelGetSetsDetailsCardModelTerm = modelGetSetsDetailsCardModel.getTerm();
                }

                // Records the ignored branch in the local copy: 0x10 when ignored, 0x8 otherwise.
                // Bit 0x8 then gates reading the model's colour code. After construction
                // mDirtyFlags only receives 0x1, 0x2 and 0x4, so only one of the two is set here.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (modelGetSetsDetailsCardModelIsIgnored) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // The display-memorize flag comes from the outer model and is read only for 0x2 or
                // 0x4; a null model gives false.
                if ((dirtyFlags & 0x6L) != 0) {
                    boolean modelGetDisplayMemorize = false;
                    if (model != null) {
                        modelGetDisplayMemorize = model.getDisplayMemorize();
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (modelGetDisplayMemorize) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // False gives GONE, so mcvSubsets leaves the layout entirely.
                    modelGetDisplayMemorizeVisibility = ((modelGetDisplayMemorize) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // the colour code is only read when the card is not ignored
        if ((dirtyFlags & 0x8L) != 0 && model != null) {
            modelGetColorCode = model.getColorCode();
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // For example, an ignored card gets the light_gray resource colour, and a card
                // that is not ignored keeps the value read above. With a null model that value
                // stays 0.
                modelGetColorCode = ((modelGetSetsDetailsCardModelIsIgnored) ? (getColorFromResource(mboundView2, R.color.light_gray)) : (modelGetColorCode));
        }
        else {
                // With no 0x7 bit pending the colour drops to 0, but it is not applied, since the
                // write below uses the same mask.
                modelGetColorCode = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Colour, term and definition are written together whenever any of the three dirty
            // bits is set.
            this.mboundView2.setCardBackgroundColor(modelGetColorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetSetsDetailsCardModelTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetSetsDetailsCardModelDefination);
        }
        // Visibility is applied only when it was recomputed, for a new model or a full
        // invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mcvSubsets.setVisibility(modelGetDisplayMemorizeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
