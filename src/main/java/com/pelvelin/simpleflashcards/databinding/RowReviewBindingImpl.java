/*
 * Binds a SetsDetailsCombine model to the review row. It sets the term and definition texts and
 * their size, shows or hides the example and image icons, and sets text gravity from AppPref.
 * Pending work is tracked in mDirtyFlags: 0x1 marks a change reported by the nested
 * SetsDetailsModel, 0x2 a new model and 0x4 a full invalidation. onFieldChange, setModel and
 * invalidateAll set these bits and schedule a rebind. executeBindings then takes and clears the
 * flags under the lock and updates only the views whose bits are set.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.helpers.AppPref;

public class RowReviewBindingImpl extends RowReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 6 to 18; slots 0 to 5 hold the views found by binding tag,
        // which include every view this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_flipper, 6);
        sViewsWithIds.put(R.id.mcv_subsets, 7);
        sViewsWithIds.put(R.id.iv_canc, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.iv_fav_sets, 10);
        sViewsWithIds.put(R.id.iv_edit_sets, 11);
        sViewsWithIds.put(R.id.iv_speak_sets, 12);
        sViewsWithIds.put(R.id.mtv_show_answer, 13);
        sViewsWithIds.put(R.id.mcv_answer, 14);
        sViewsWithIds.put(R.id.iv_cancels, 15);
        sViewsWithIds.put(R.id.cards, 16);
        sViewsWithIds.put(R.id.iv_speak_answer, 17);
        sViewsWithIds.put(R.id.mtv_show_term, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view in slot 5 that receives the definition text, with the same size and gravity rules
     * as mtvReviewTitle.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public RowReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, indices 0 to 18, filled by tag and by the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, the nested SetsDetailsModel registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.ViewFlipper) bindings[6]
            );
        // Only the views found by tag have their tags cleared; the id-located views are left as
        // they are.
        this.ivViewExample.setTag(null);
        this.ivViewExampleAns.setTag(null);
        this.ivViewImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mtvReviewTitle.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 only, so the first executeBindings refreshes every view, including
        // the AppPref gravity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops 0x1 and 0x2. That is harmless, because 0x4
                // passes every mask executeBindings checks (0x7, 0x6 and 0x4).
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
            // Bit 0x2 selects the model-derived blocks but not the gravity block. For example, 0x2
            // & 0x6 = 0x2 reapplies visibilities and text size, while 0x2 & 0x4 = 0 leaves gravity
            // untouched.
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
        // Only fieldId 0 raises bit 0x1; other ids return false and trigger no rebind. Bit 0x1
        // alone passes the 0x7 mask but not 0x6, so a nested change refreshes both texts and keeps
        // the previous visibilities and text size.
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
        // The flags are copied and reset under the lock, so bits set during the bind stay for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvelin.simpleflashcards.models.SetsDetailsCombine model = mModel;
        float modelBasicReviewTextSize = 0;
        java.lang.String modelGetSetsDetailsCardModelDefination = null;
        int showExampleVisibility = 0;
        java.lang.String modelGetSetsDetailsCardModelTerm = null;
        int showImageReviewVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null model gives a null nested model, and both texts are then bound as null.
                com.pelvelin.simpleflashcards.models.SetsDetailsModel modelGetSetsDetailsCardModel = (model != null) ? model.getSetsDetailsCardModel() : null;
            // Moves the change listener to the current nested model, or drops it for null, so
            // later changes on that object return through onFieldChange as bit 0x1.
            updateRegistration(0, modelGetSetsDetailsCardModel);

                if (modelGetSetsDetailsCardModel != null) {
                    modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
                    modelGetSetsDetailsCardModelTerm = modelGetSetsDetailsCardModel.getTerm();
                }

                // Visibility and text size depend only on the outer model, so they are read only
                // for 0x2 or 0x4. With a null model both flags stay false, giving GONE, and the
                // size stays 0.
                if ((dirtyFlags & 0x6L) != 0) {
                    boolean showImageReview = false;
                    boolean showExample = false;
                    if (model != null) {
                        showImageReview = model.showImageReview();
                        modelBasicReviewTextSize = model.BasicReviewTextSize();
                        showExample = model.showExample();
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (showImageReview) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (showExample) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    // For example, showImageReview true gives VISIBLE; false gives GONE, which
                    // removes the icon from the layout instead of leaving a blank gap.
                    showImageReviewVisibility = ((showImageReview) ? (View.VISIBLE) : (View.GONE));
                    showExampleVisibility = ((showExample) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // AppPref is consulted only on a full invalidation, so a changed preference reaches an
        // existing row only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            if (AppPref.getBasicReviewAlignTextCenter()) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivViewExample.setVisibility(showExampleVisibility);
            this.ivViewExampleAns.setVisibility(showExampleVisibility);
            this.ivViewImage.setVisibility(showImageReviewVisibility);
            // Both texts get the same model-supplied size through the data binding text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView5, modelBasicReviewTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mtvReviewTitle, modelBasicReviewTextSize);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both texts get the same gravity: centered when the preference is on, otherwise
            // start-aligned and vertically centered; the second line expresses the same choice
            // with the condition negated.
            this.mboundView5.setGravity((AppPref.getBasicReviewAlignTextCenter()) ? (android.view.Gravity.CENTER) : (android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL));
            this.mtvReviewTitle.setGravity((!AppPref.getBasicReviewAlignTextCenter()) ? (android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL) : (android.view.Gravity.CENTER));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The term goes to the title view and the definition to the slot 5 view; this runs for
            // any of the three dirty bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelGetSetsDetailsCardModelDefination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvReviewTitle, modelGetSetsDetailsCardModelTerm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
