/*
 * Keeps the row_subsets views in step with a SetsDetailsCombine using a dirty-bit mask: setModel
 * sets 0x2, invalidateAll sets 0x4, and an all-properties change on the observed SetsDetailsModel
 * sets 0x1, each followed by a rebind request. executeBindings takes and clears the mask under the
 * lock, then reads the card data (term, definition, examples, favourite and ignored flags) on any
 * base bit, the model's display switches and due date on 0x2 or 0x4, and the due-to-review setting
 * from AppPref only on 0x4. It registers the current getSetsDetailsCardModel() result in
 * observation slot 0 and writes each group of views under the same bit test used to compute it.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public class RowSubsetsBindingImpl extends RowSubsetsBinding {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * menu_option and speak are located by id and placed at bindings slots 8 and 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_option, 8);
        sViewsWithIds.put(R.id.speak, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 receives the card background color; the root mboundView0 only has its tag
     * cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;

    public RowSubsetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from binding tags plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowSubsetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the SetsDetailsModel; slot 7 becomes favSubsets, slot 1
        // mcvSubsets, and slots 3 to 6 the title, subtitle, example and due-date text views.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // Tags of views located by tag are cleared once held; menuOption and speak were found by
        // id and are left alone.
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
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Forces a first full pass, including the AppPref read that only 0x4 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough: every test in executeBindings includes 0x4 or a bit set
                // under it, and only 0x4 unlocks the AppPref read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the model, the id setModel announces; other ids return false, and a non-null
        // value of another type fails the cast with ClassCastException.
        if (4 == variableId) {
            setModel((com.pelvelin.simpleflashcards.models.SetsDetailsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsDetailsCombine Model) {
        // 0x2 passes the 0x7 and 0x6 tests but not 0x4, so a new model refreshes card and display
        // views while the due-date visibility keeps its last value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered SetsDetailsModel, exists; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGetSetsDetailsCardModel((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGetSetsDetailsCardModel(com.pelvelin.simpleflashcards.models.SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
        // Only fieldId 0, a change of all properties, dirties the row; a notification for a single
        // property returns false and triggers no rebind.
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
        // Copy and clear under the lock: bits set after this by another thread stay for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvelin.simpleflashcards.models.SetsDetailsModel modelGetSetsDetailsCardModel = null;
        java.lang.String modelGetSetsDetailsCardModelExamples = null;
        com.pelvelin.simpleflashcards.models.SetsDetailsCombine model = mModel;
        java.lang.String modelGetSetsDetailsCardModelDefination = null;
        int modelShowDisplayExampleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelIsfavGetDrawableFavSubsetsAndroidXAppcompatWidgetAppCompatImageViewContextFavSubsetsAndroidXAppcompatWidgetAppCompatImageViewContextDrawableIcLikeFavSubsetsAndroidXAppcompatWidgetAppCompatImageViewContextGetDrawableFavSubsetsAndroidXAppcompatWidgetAppCompatImageViewContextDrawableIcUnlike = null;
        java.lang.String modelGetSetsDetailsCardModelTerm = null;
        boolean modelGetSetsDetailsCardModelIsIgnored = false;
        int modelGetDisplayTermViewVISIBLEViewINVISIBLE = 0;

        boolean modelGetSetsDetailsCardModelIsfav = false;
        java.lang.String mtvSubsetSubtitleAndroidStringDue_to_review_ModelGetDueDate = null;
        int modelGetDisplayMemorizeVisibleViewVISIBLE = 0;
        boolean modelGetDisplayTerm = false;
        int modelGetSettingsDisplayDueToReviewMtvSubsetDueDateAndroidViewVISIBLEViewGONE = 0;
        boolean modelGetDisplayMemorize = false;
        java.lang.String modelGetDueDate = null;
        boolean AppPrefGetSettingsDisplayDueToReview = false;
        boolean modelGetDisplayDefinition = false;
        boolean modelShowDisplayExample = false;
        int modelGetDisplayDefinitionViewVISIBLEViewGONE = 0;
        int modelGetColorCodeViewGray = 0;
        int modelGetSetsDetailsCardModelIsIgnoredViewGraySandcolorViewWhite = 0;


        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.getSetsDetailsCardModel()
                    modelGetSetsDetailsCardModel = model.getSetsDetailsCardModel();
                }
            // Registering the current SetsDetailsModel, or null, which drops the old listener,
            // keeps onFieldChange tied to the object now shown.
            updateRegistration(0, modelGetSetsDetailsCardModel);


                // Without a SetsDetailsModel the texts become null and the ignored and favourite
                // flags read false, so the row gets ic_unlike and the color-code background.
                if (modelGetSetsDetailsCardModel != null) {
                    // read model.getSetsDetailsCardModel().isIgnored()
                    modelGetSetsDetailsCardModelIsIgnored = modelGetSetsDetailsCardModel.isIgnored();
                    // read model.getSetsDetailsCardModel().getExamples()
                    modelGetSetsDetailsCardModelExamples = modelGetSetsDetailsCardModel.getExamples();
                    // read model.getSetsDetailsCardModel().getDefination()
                    modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
                    // read model.getSetsDetailsCardModel().getTerm()
                    modelGetSetsDetailsCardModelTerm = modelGetSetsDetailsCardModel.getTerm();
                    // read model.getSetsDetailsCardModel().isIsfav()
                    modelGetSetsDetailsCardModelIsfav = modelGetSetsDetailsCardModel.isIsfav();
                }

            if ((dirtyFlags & 0x7L) != 0) {
                    // Example: isIgnored() true sets 0x40, false sets 0x20; only 0x20 lets
                    // getColorCode() be read below.
                    dirtyFlags |= modelGetSetsDetailsCardModelIsIgnored ? 0x40L : 0x20L;
            }

                // 0x4000 for a favourite, 0x2000 otherwise, recording which drawable the next
                // block picks.
                if(modelGetSetsDetailsCardModelIsfav) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        // Example: isIsfav() true gives R.drawable.ic_like, false R.drawable.ic_unlike, each
        // loaded through AppCompatResources with favSubsets' context.
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.getSetsDetailsCardModel().isIsfav() ? @drawable/ic_like : @drawable/ic_unlike
                modelIsfavGetDrawableFavSubsetsAndroidXAppcompatWidgetAppCompatImageViewContextFavSubsetsAndroidXAppcompatWidgetAppCompatImageViewContextDrawableIcLikeFavSubsetsAndroidXAppcompatWidgetAppCompatImageViewContextGetDrawableFavSubsetsAndroidXAppcompatWidgetAppCompatImageViewContextDrawableIcUnlike = ((modelGetSetsDetailsCardModelIsfav) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(favSubsets.getContext(), R.drawable.ic_like)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(favSubsets.getContext(), R.drawable.ic_unlike)));
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null model leaves every switch false: the title becomes INVISIBLE, the card,
                // example and definition GONE, and the due-date text reads "Due to review: null".
                if (model != null) {
                    // read model.getDisplayTerm()
                    modelGetDisplayTerm = model.getDisplayTerm();
                    // read model.getDisplayMemorize()
                    modelGetDisplayMemorize = model.getDisplayMemorize();
                    // read model.showDisplayExample()
                    modelShowDisplayExample = model.showDisplayExample();
                    // read model.getDueDate()
                    modelGetDueDate = model.getDueDate();
                    // read model.getDisplayDefinition()
                    modelGetDisplayDefinition = model.getDisplayDefinition();
                }


            // Branch bits, e.g. getDisplayTerm() true sets 0x400 and false 0x200,
            // getDisplayMemorize() uses 0x10000 and 0x8000.
            if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelGetDisplayTerm ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelGetDisplayMemorize ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelShowDisplayExample ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= modelGetDisplayDefinition ? 0x1000L : 0x800L;
            }

                // read model.getDisplayTerm() ? View.VISIBLE : View.INVISIBLE
                modelGetDisplayTermViewVISIBLEViewINVISIBLE = ((modelGetDisplayTerm) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.getDisplayMemorize() ? View.VISIBLE : View.GONE
                modelGetDisplayMemorizeVisibleViewVISIBLE = ((modelGetDisplayMemorize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showDisplayExample() ? View.VISIBLE : View.GONE
                modelShowDisplayExampleViewVISIBLEViewGONE = ((modelShowDisplayExample) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "Due to review: " + model.getDueDate()
                mtvSubsetSubtitleAndroidStringDue_to_review_ModelGetDueDate = "Due to review: " + modelGetDueDate;
                // read model.getDisplayDefinition() ? View.VISIBLE : View.GONE
                modelGetDisplayDefinitionViewVISIBLEViewGONE = ((modelGetDisplayDefinition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The due-to-review preference is read only on a full invalidate, so a changed preference
        // shows after invalidateAll, not after setModel or an observed change.
        if ((dirtyFlags & 0x4L) != 0) {

                // read AppPref.getSettingsDisplayDueToReview()
                AppPrefGetSettingsDisplayDueToReview = com.pelvelin.simpleflashcards.helpers.AppPref.getSettingsDisplayDueToReview();

            if ((dirtyFlags & 0x4L) != 0) {
                // Preference on sets 0x10 and makes mtvSubsetDueDate VISIBLE; off sets 0x8 and
                // makes it GONE.
                if(AppPrefGetSettingsDisplayDueToReview) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read AppPref.getSettingsDisplayDueToReview() ? View.VISIBLE : View.GONE
                modelGetSettingsDisplayDueToReviewMtvSubsetDueDateAndroidViewVISIBLEViewGONE = ((AppPrefGetSettingsDisplayDueToReview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Reached only for a card that is not ignored; with a null model the color stays 0.
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.getColorCode()
                    modelGetColorCodeViewGray = model.getColorCode();
                }
        }

        // Example: isIgnored() true yields light_gray resolved through mboundView2's context,
        // false the model's getColorCode().
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.getSetsDetailsCardModel().isIgnored() ? @color/light_gray : model.getColorCode()
                modelGetSetsDetailsCardModelIsIgnoredViewGraySandcolorViewWhite = ((modelGetSetsDetailsCardModelIsIgnored) ? (getColorFromResource(mboundView2, R.color.light_gray)) : (modelGetColorCodeViewGray));
        }
        // Card-data views refresh on any base bit, so an observed SetsDetailsModel change updates
        // them without a new model.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favSubsets, modelIsfavGetDrawableFavSubsetsAndroidXAppcompatWidgetAppCompatImageViewContextFavSubsetsAndroidXAppcompatWidgetAppCompatImageViewContextDrawableIcLikeFavSubsetsAndroidXAppcompatWidgetAppCompatImageViewContextGetDrawableFavSubsetsAndroidXAppcompatWidgetAppCompatImageViewContextDrawableIcUnlike);
            this.mboundView2.setCardBackgroundColor(modelGetSetsDetailsCardModelIsIgnoredViewGraySandcolorViewWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetExmple, modelGetSetsDetailsCardModelExamples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetSubtitle, modelGetSetsDetailsCardModelDefination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetTitle, modelGetSetsDetailsCardModelTerm);
        }
        // These values come only from the SetsDetailsCombine, so 0x1 alone skips them; the title
        // uses INVISIBLE and keeps its space, while the other views collapse with GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mcvSubsets.setVisibility(modelGetDisplayMemorizeVisibleViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSubsetDueDate, mtvSubsetSubtitleAndroidStringDue_to_review_ModelGetDueDate);
            this.mtvSubsetExmple.setVisibility(modelShowDisplayExampleViewVISIBLEViewGONE);
            this.mtvSubsetSubtitle.setVisibility(modelGetDisplayDefinitionViewVISIBLEViewGONE);
            this.mtvSubsetTitle.setVisibility(modelGetDisplayTermViewVISIBLEViewINVISIBLE);
        }
        // Only a full invalidate reaches this, matching the AppPref read above.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mtvSubsetDueDate.setVisibility(modelGetSettingsDisplayDueToReviewMtvSubsetDueDateAndroidViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
