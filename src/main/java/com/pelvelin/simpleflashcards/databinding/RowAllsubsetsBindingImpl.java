/*
 * Writes a SetsDetailsCombine and its SetsDetailsModel card into one row_allsubsets row: term,
 * definition and examples text, a like or unlike icon, a card background colour, per-view
 * visibility, and a due-date line shown or hidden by an app preference. Setters and observers only
 * set bits in mDirtyFlags and ask for a rebind; executeBindings later snapshots the bits and
 * recomputes just the groups they cover. Bit 0x1 means the observed card model changed, 0x2 that a
 * model was set, 0x4 a full invalidation; higher bits are set only inside executeBindings to
 * record which branch of a condition was taken.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.BR;
import com.pelvelin.simpleflashcards.R;

public class RowAllsubsetsBindingImpl extends RowAllsubsetsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only menu_option is listed, in slot 8; mapBindings fills the other slots without this table,
     * slot 0 being the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_option, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The CardView whose background colour executeBindings sets from the ignored state or the
     * model's colour code; it has no public field.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;

    public RowAllsubsetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root in 0, the bound views in 1 to 7, menu_option in 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowAllsubsetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; its single entry, local field 0, is the card
        // model that executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.favSubsets.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mcvSubsets.setTag(null);
        this.mtvSubsetDueDate.setTag(null);
        this.mtvSubsetExmple.setTag(null);
        this.mtvSubsetSubtitle.setTag(null);
        this.mtvSubsetTitle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x4, so the first pass
        // recomputes every group and also reads the due-date preference.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes all three masks tested in executeBindings (0x7, 0x6 and 0x4),
                // so it forces every group to refresh.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the same id setModel reports through notifyPropertyChanged; any other
        // id returns false, and a value that is not a SetsDetailsCombine throws ClassCastException
        // in the cast.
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
        // There is no equality check, so setting the same model again still marks it dirty and
        // schedules a pass.
        this.mModel = Model;
        synchronized(this) {
            // 0x2 passes the 0x7 and 0x6 masks but not the 0x4 one, so setting a model never
            // re-evaluates the due-date visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the card model registered by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeModelGetSetsDetailsCardModel((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGetSetsDetailsCardModel(com.pelvelin.simpleflashcards.models.SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the card dirty; a change reported for
        // one property id returns false and leaves the row as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setModel(m) the flags are 0x2; 0x2 & 0x7 and 0x2 & 0x6 are nonzero while 0x2
     * & 0x4 is zero, so text, icon, colour and visibilities refresh but the due-date line's
     * visibility does not.
     */
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a change arriving while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so every group in this pass works from the same model
        // even if setModel runs meanwhile.
        com.pelvelin.simpleflashcards.models.SetsDetailsCombine model = mModel;
        // These defaults stand when model or its card is null: null text, false for every flag and
        // 0 for colours.
        java.lang.String modelGetSetsDetailsCardModelTerm = null;
        java.lang.String modelGetSetsDetailsCardModelDefination = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIgnored = false;
        com.pelvelin.simpleflashcards.models.SetsDetailsModel modelGetSetsDetailsCardModel = null;
        java.lang.String modelGetSetsDetailsCardModelExamples = null;
        java.lang.String modelDisplayDueAndroidxDatabindingViewDataBindingSafeUnboxModelGetDueDate1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIsfav = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDisplayMemorize = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowDisplayExample = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDisplayDefinition = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIgnoredViewInt0Color = 0;
        int modelGetColorCode = 0;
        java.lang.String modelGetDueDate = null;
        int modelDisplayTermViewVISIBLEViewINVISIBLE = 0;
        int modelDisplayMemorizeViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIsfavIntModelGetSetsCardmodelIsfavResInt0ColorModelGetSetsCar = 0;
        android.graphics.drawable.Drawable favSubsetsAndroidxAppcompatContentResAppCompatResourcesGetDrawableFavSubsetsGetContextModelGetSetsCardmodelIsfavResInt0ColorModelGetSetsCar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDisplayTerm = false;
        int modelShowDisplayExampleViewVISIBLEViewGONE = 0;
        int modelDisplayDefinitionViewVISIBLEViewGONE = 0;

        // The 0x7 group runs for any of the three base bits and refreshes everything taken from
        // the card model.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.getSetsDetailsCardModel()
                    modelGetSetsDetailsCardModel = model.getSetsDetailsCardModel();
                }
                // Registration runs even when the card is null, which drops the listener on the
                // previous card; a non-null card is watched from then on through onFieldChange.
                updateRegistration(0, modelGetSetsDetailsCardModel);


                if (modelGetSetsDetailsCardModel != null) {
                    // read model.getSetsDetailsCardModel().term
                    modelGetSetsDetailsCardModelTerm = modelGetSetsDetailsCardModel.getTerm();
                    // read model.getSetsDetailsCardModel().defination
                    modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
                    // read model.getSetsDetailsCardModel().isIgnored()
                    androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIgnored = modelGetSetsDetailsCardModel.isIgnored();
                    // read model.getSetsDetailsCardModel().examples
                    modelGetSetsDetailsCardModelExamples = modelGetSetsDetailsCardModel.getExamples();
                    // read model.getSetsDetailsCardModel().isIsfav()
                    androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIsfav = modelGetSetsDetailsCardModel.isIsfav();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // With a null model or card, ignored and isfav stay false, so the row takes the
                // non-ignored colour branch (bit 0x20) and the ic_unlike icon.
                if(androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIgnored) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIsfav) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read model.getSetsDetailsCardModel().isIsfav() ? @drawable/ic_like : @drawable/ic_unlike
            androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIsfavIntModelGetSetsCardmodelIsfavResInt0ColorModelGetSetsCar = ((androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIsfav) ? (com.pelvelin.simpleflashcards.R.drawable.ic_like) : (com.pelvelin.simpleflashcards.R.drawable.ic_unlike));
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(favSubsets.getContext(), model.getSetsDetailsCardModel().isIsfav() ? @drawable/ic_like : @drawable/ic_unlike)
            favSubsetsAndroidxAppcompatContentResAppCompatResourcesGetDrawableFavSubsetsGetContextModelGetSetsCardmodelIsfavResInt0ColorModelGetSetsCar = androidx.appcompat.content.res.AppCompatResources.getDrawable(favSubsets.getContext(), androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIsfavIntModelGetSetsCardmodelIsfavResInt0ColorModelGetSetsCar);
        }
        // The 0x6 group runs on a new model or a full invalidation; a card-only change (0x1) skips
        // it, so visibilities and due-date text keep their last values.
        if ((dirtyFlags & 0x6L) != 0) {



                // When model is null all four display flags stay false, leaving the title
                // INVISIBLE and the memorize card, example and definition GONE.
                if (model != null) {
                    // read model.getDisplayTerm()
                    androidxDatabindingViewDataBindingSafeUnboxModelDisplayTerm = model.getDisplayTerm();
                    // read model.getDisplayMemorize()
                    androidxDatabindingViewDataBindingSafeUnboxModelDisplayMemorize = model.getDisplayMemorize();
                    // read model.showDisplayExample()
                    androidxDatabindingViewDataBindingSafeUnboxModelShowDisplayExample = model.showDisplayExample();
                    // read model.getDueDate()
                    modelGetDueDate = model.getDueDate();
                    // read model.getDisplayDefinition()
                    androidxDatabindingViewDataBindingSafeUnboxModelDisplayDefinition = model.getDisplayDefinition();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelDisplayTerm) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelDisplayMemorize) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelShowDisplayExample) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelDisplayDefinition) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.getDisplayTerm()) ? View.VISIBLE : View.INVISIBLE
            modelDisplayTermViewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxModelDisplayTerm) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.getDisplayMemorize()) ? View.VISIBLE : View.GONE
            modelDisplayMemorizeViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxModelDisplayMemorize) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.showDisplayExample()) ? View.VISIBLE : View.GONE
            modelShowDisplayExampleViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxModelShowDisplayExample) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read "Due to review: " + model.getDueDate()
            modelDisplayDueAndroidxDatabindingViewDataBindingSafeUnboxModelGetDueDate1 = ("Due to review: " + modelGetDueDate);
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.getDisplayDefinition()) ? View.VISIBLE : View.GONE
            modelDisplayDefinitionViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxModelDisplayDefinition) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The 0x4-only group reads the AppPref setting solely on full invalidation, so a changed
        // preference appears only after invalidateAll.
        if((dirtyFlags & 0x4L) != 0) {
            if((dirtyFlags & 0x4L) != 0) {
                if(com.pelvelin.simpleflashcards.helpers.AppPref.getSettingsDisplayDueToReview()) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x20 marks the not-ignored branch, the only case where the colour code is used, so
        // getColorCode is called only then.
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.getColorCode()
                    modelGetColorCode = model.getColorCode();
                }
        }
        // Example: if the card's ignored flag is true, bit 0x40 was set and 0x20 was not, and the
        // background becomes light_gray resolved from mboundView2's context; otherwise it is
        // model.getColorCode(), or 0 when model is null.
        if ((dirtyFlags & 0x7L) != 0) {
            // read model.getSetsDetailsCardModel().isIgnored() ? @color/light_gray : model.getColorCode()
            androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIgnoredViewInt0Color = ((androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIgnored) ? (getColorFromResource(this.mboundView2, R.color.light_gray)) : (modelGetColorCode));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favSubsets, favSubsetsAndroidxAppcompatContentResAppCompatResourcesGetDrawableFavSubsetsGetContextModelGetSetsCardmodelIsfavResInt0ColorModelGetSetsCar);
            this.mboundView2.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxModelGetSetsDetailsCardModelIgnoredViewInt0Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetExmple, modelGetSetsDetailsCardModelExamples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetSubtitle, modelGetSetsDetailsCardModelDefination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetTitle, modelGetSetsDetailsCardModelTerm);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mcvSubsets.setVisibility(modelDisplayMemorizeViewVISIBLEViewGONE);
            // Built by string concatenation, so a null model or due date yields the text "Due to
            // review: null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetDueDate, modelDisplayDueAndroidxDatabindingViewDataBindingSafeUnboxModelGetDueDate1);
            this.mtvSubsetExmple.setVisibility(modelShowDisplayExampleViewVISIBLEViewGONE);
            this.mtvSubsetSubtitle.setVisibility(modelDisplayDefinitionViewVISIBLEViewGONE);
            // The title uses INVISIBLE rather than GONE, so it keeps its space in the layout when
            // hidden while the other text views collapse.
            this.mtvSubsetTitle.setVisibility(modelDisplayTermViewVISIBLEViewINVISIBLE);
        }
        // The preference is read again here instead of from the 0x8 and 0x10 bits recorded above.
        if ((dirtyFlags & 0x4L) != 0) {
            // read com.pelvelin.simpleflashcards.helpers.AppPref.getSettingsDisplayDueToReview() ? View.VISIBLE : View.GONE
            this.mtvSubsetDueDate.setVisibility(com.pelvelin.simpleflashcards.helpers.AppPref.getSettingsDisplayDueToReview() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
