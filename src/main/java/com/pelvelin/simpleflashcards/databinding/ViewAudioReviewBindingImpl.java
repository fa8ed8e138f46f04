/*
 * Wires the audio-review card from an eight-slot view array: the root, two unnamed texts, and five
 * id-located controls. The model's card model is watched through local field 0, so a change in the
 * card re-runs the text pass without a new setModel call. executeBindings copies and clears the
 * dirty bits under the lock, re-registers the current card model, reads its term and definition,
 * and writes both texts.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.R;

/**
 * Binds the audio-review card: the term and the definition of the card being read. Dirty bits:
 * 0x1 the card model changed, 0x2 the model was replaced, 0x4 a full pass.
 */
public class ViewAudioReviewBindingImpl extends ViewAudioReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged texts that carry expressions; 3 to 7 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_left, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.img_play, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ViewAudioReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the highest slot in use, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewAudioReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is the card model returned by getSetsDetailsCardModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // The root and the two texts are kept privately because the base class has no fields for
        // them. Their lookup tags are cleared once they are held.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with the full-pass bit before the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 4 is accepted, and any other id returns false. setModel passes the same
        // id to notifyPropertyChanged.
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
            // Bit 0x2 matters because a new model may carry a different card model, which
            // executeBindings reads again and re-registers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGetSetsDetailsCardModel((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGetSetsDetailsCardModel(com.pelvelin.simpleflashcards.models.SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
        // Only a fieldId of 0 marks the card dirty. Any other field id returns false, so no rebind
        // is requested for it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvelin.simpleflashcards.models.SetsDetailsCombine model = mModel;
        java.lang.String modelGetSetsDetailsCardModelTerm = null;
        java.lang.String modelGetSetsDetailsCardModelDefination = null;

        // All three bits lead to the same work. After a card-model notice the flags are 0x1, 0x1 &
        // 0x7 = 1, and both texts are re-read even if only one changed.
        if ((dirtyFlags & 0x7L) != 0) {
                com.pelvelin.simpleflashcards.models.SetsDetailsModel modelGetSetsDetailsCardModel = (model != null) ? model.getSetsDetailsCardModel() : null;
            // Moves the listener to the current card model, or drops it for a null one.
            updateRegistration(0, modelGetSetsDetailsCardModel);

                // A null model or a null card model leaves both strings null, which empties the
                // two texts.
                if (modelGetSetsDetailsCardModel != null) {
                    // read model.getSetsDetailsCardModel().getTerm()
                    modelGetSetsDetailsCardModelTerm = modelGetSetsDetailsCardModel.getTerm();
                    // read model.getSetsDetailsCardModel().getDefination()
                    modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The term goes to slot 1 and the definition to slot 2. The adapter does not rewrite
            // text whose content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGetSetsDetailsCardModelTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetSetsDetailsCardModelDefination);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.getSetsDetailsCardModel()
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
