/*
 * Keeps the row_sets views in step with a SetsCardsCombine through a dirty-bit mask: setModel,
 * invalidateAll and changes reported by the watched SetsModel each set a bit and request a rebind.
 * executeBindings later takes and clears the mask under the lock and updates only the views whose
 * inputs those bits cover. Bit 0x1 means the observed SetsModel changed, 0x2 a new model and 0x4 a
 * full refresh, while higher bits record which branch of each color or visibility choice was
 * taken. Each pass also registers the current getSetsCardModel() result as the one observed
 * object, so replacing it moves the listener.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public class RowSetsBindingImpl extends RowSetsBinding {

    /**
     * No included layouts, so mapBindings resolves nothing through this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag, mapped to their bindings slot: iv_option to
     * 9 and practice_cards to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_option, 9);
        sViewsWithIds.put(R.id.practice_cards, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held only by this class: mboundView2 gets the card background color and mboundView6 the
     * practice-only visibility; the root mboundView0 only has its tag cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public RowSetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 11-slot array, placing tagged views at their tag
        // index and the sViewsWithIds views at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowSetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed SetsModel; array slots map to fields in this
        // order, e.g. slot 8 to addSubCards, slot 1 to mcvSets and slot 7 to reviewCards.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // Each view located by tag has its tag cleared once it is held in a field; practiceCards
        // and ivOption were found by id and are skipped.
        this.addSubCards.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mcvSets.setTag(null);
        this.mtvSetMemorizedCount.setTag(null);
        this.mtvSetSubtitle.setTag(null);
        this.mtvSetTitle.setTag(null);
        this.reviewCards.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the row dirty so the first executeBindings fills every bound view even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every test in executeBindings includes
                // 0x4 or a bit set under it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setModel, invalidateAll or observed change until the next
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the model variable, the same id setModel announces; other ids return false, and
        // a non-null value that is not a SetsCardsCombine fails the cast with ClassCastException.
        if (4 == variableId) {
            setModel((com.pelvelin.simpleflashcards.models.SetsCardsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsCardsCombine Model) {
        // Stored before flagging so the coming pass reads it; bit 0x2 passes both the 0x6 and 0x7
        // tests, so every bound view is refreshed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding that the model changed, then schedules the
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the SetsModel registered in executeBindings; no other slot exists, so anything
        // else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGetSetsCardModel((com.pelvelin.simpleflashcards.models.SetsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGetSetsCardModel(com.pelvelin.simpleflashcards.models.SetsModel ModelGetSetsCardModel, int fieldId) {
        // fieldId 0 is the id for a change of all properties; only that sets 0x1 and returns true
        // to trigger a rebind, so a notification for a single SetsModel property leaves the views
        // as they are.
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
        // Copying and zeroing under the lock means bits set by another thread after this point
        // wait for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetSetsCardModelDescription = null;
        java.lang.String modelGetMemorizedCard = null;
        com.pelvelin.simpleflashcards.models.SetsModel modelGetSetsCardModel = null;
        boolean modelGetDisplayReviewButton = false;
        java.lang.String modelGetSetsCardModelSetName = null;
        int modelShowOnlyPracticeViewVISIBLEViewGONE = 0;
        boolean modelGetSetsCardModelIsArchive = false;
        boolean modelShowOnlyPractice = false;
        int modelGetDisplayReviewButtonViewVISIBLEViewGONE = 0;
        com.pelvelin.simpleflashcards.models.SetsCardsCombine model = mModel;
        int modelGetSetsCardModelIsArchiveViewGraySandcolorViewWhite = 0;
        int modelGetColorCodeViewGray = 0;
        int modelGetSetsCardModelIsArchiveViewVISIBLEViewGONE = 0;
        boolean modelGetDisplayArchive = false;
        boolean modelGetDisplayAddButton = false;
        int modelGetDisplayAddButtonViewVISIBLEViewGONE2 = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves each flag false, so addSubCards, mboundView6, mcvSets and
                // reviewCards all become GONE and the memorized-count text is set to null.
                if (model != null) {
                    modelGetDisplayReviewButton = model.getDisplayReviewButton();
                    modelShowOnlyPractice = model.showOnlyPractice();
                    modelGetDisplayArchive = model.getDisplayArchive();
                    modelGetDisplayAddButton = model.getDisplayAddButton();
                    modelGetMemorizedCard = model.getMemorizedCard();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                        // Records which side of each visibility choice was taken, e.g.
                        // getDisplayReviewButton() true sets 0x10 and false 0x8,
                        // showOnlyPractice() uses 0x100 and 0x80.
                        dirtyFlags |= modelGetDisplayReviewButton ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= modelShowOnlyPractice ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= modelGetDisplayArchive ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= modelGetDisplayAddButton ? 0x400L : 0x200L;
                }


                // read model.getDisplayReviewButton() ? View.VISIBLE : View.GONE
                modelGetDisplayReviewButtonViewVISIBLEViewGONE = ((modelGetDisplayReviewButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showOnlyPractice() ? View.VISIBLE : View.GONE
                modelShowOnlyPracticeViewVISIBLEViewGONE = ((modelShowOnlyPractice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.getDisplayArchive() ? View.VISIBLE : View.GONE
                modelGetSetsCardModelIsArchiveViewVISIBLEViewGONE = ((modelGetDisplayArchive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.getDisplayAddButton() ? View.VISIBLE : View.GONE
                modelGetDisplayAddButtonViewVISIBLEViewGONE2 = ((modelGetDisplayAddButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if (model != null) {
                    // read model.getSetsCardModel()
                    modelGetSetsCardModel = model.getSetsCardModel();
                }
            // Runs on every pass with a base bit, even for a null model: registering null drops
            // the listener on the previous SetsModel, and a new object takes it over.
            updateRegistration(0, modelGetSetsCardModel);


            // Without a SetsModel the title and subtitle become null and isArchive counts as
            // false.
            if (modelGetSetsCardModel != null) {
                // read model.getSetsCardModel().getDescription()
                modelGetSetsCardModelDescription = modelGetSetsCardModel.getDescription();
                // read model.getSetsCardModel().getSetName()
                modelGetSetsCardModelSetName = modelGetSetsCardModel.getSetName();
                // read model.getSetsCardModel().isArchive()
                modelGetSetsCardModelIsArchive = modelGetSetsCardModel.isArchive();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // Archived sets 0x40, not archived 0x20; only 0x20 leads to reading getColorCode()
                // below.
                if(modelGetSetsCardModelIsArchive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Reached only for a set that is not archived; with a null model the color stays 0.
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.getColorCode()
                    modelGetColorCodeViewGray = model.getColorCode();
                }
        }

        // Example: isArchive() true gives the light_gray color resolved through mboundView2's
        // context, false gives getColorCode(), or 0 for a null model.
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.getSetsCardModel().isArchive() ? @color/light_gray : model.getColorCode()
                modelGetSetsCardModelIsArchiveViewGraySandcolorViewWhite = ((modelGetSetsCardModelIsArchive) ? (getColorFromResource(mboundView2, R.color.light_gray)) : (modelGetColorCodeViewGray));
        }
        // Only 0x2 or 0x4 reach these views, since their values come from the SetsCardsCombine; a
        // change reported by the SetsModel alone (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.addSubCards.setVisibility(modelGetDisplayAddButtonViewVISIBLEViewGONE2);
            this.mboundView6.setVisibility(modelShowOnlyPracticeViewVISIBLEViewGONE);
            // mcvSets follows getDisplayArchive(), not the set's isArchive() flag.
            this.mcvSets.setVisibility(modelGetSetsCardModelIsArchiveViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetMemorizedCount, modelGetMemorizedCard);
            this.reviewCards.setVisibility(modelGetDisplayReviewButtonViewVISIBLEViewGONE);
        }
        // Runs for any base bit, so an observed SetsModel change refreshes the background, title
        // and subtitle without a new model.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setCardBackgroundColor(modelGetSetsCardModelIsArchiveViewGraySandcolorViewWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetSubtitle, modelGetSetsCardModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetTitle, modelGetSetsCardModelSetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
