/*
 * Binds a SetsCardsCombine model to the set-cards bottom sheet: an archive or restore icon, a text
 * line, and whether the export, move and review rows are visible. The combine object itself is not
 * observed, so a new one arrives only through setModel, which sets flag 0x2. executeBindings reads
 * the nested set model and registers it as observed field 0. Change notices from that model then
 * set flag 0x1, which redoes only the icon. The other five rows and the divider are held by id and
 * are not written by executeBindings.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsModel;

public class BottomsheetSetcardsLayoutBindingImpl extends BottomsheetSetcardsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views are not written by executeBindings, so they are found by id in slots 6
        // to 11, after the root and the five tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.mtv_edit, 6);
        sViewsWithIds.put(R.id.mtv_add_cards, 7);
        sViewsWithIds.put(R.id.mtv_archive, 8);
        sViewsWithIds.put(R.id.mtv_merge_sets, 9);
        sViewsWithIds.put(R.id.mtv_remove, 10);
        sViewsWithIds.put(R.id.iv_divider, 11);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final MaterialTextView mboundView2;

    public BottomsheetSetcardsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the icon, the text, three rows whose visibility is bound, and the
        // six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomsheetSetcardsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order; for example
        // mtvEdit comes from slot 6 and mtvExportCards from slot 5.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Only the three rows written in executeBindings carried a mapping tag, so only their tags
        // are cleared here.
        this.mtvExportCards.setTag(null);
        this.mtvMoveCards.setTag(null);
        this.mtvReviewCards.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x6 tests, so the first pass writes the icon,
                // the text and all three visibilities.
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
        // Id 4 is the model; other ids return false and change nothing.
        if (4 == variableId) {
            setModel((SetsCardsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SetsCardsCombine Model) {
        // The combine object is not registered as observed, so only another setModel call rebinds
        // the text and the visibilities.
        this.mModel = Model;
        synchronized(this) {
            // 0x2 falls inside both 0x6 and 0x7, so a new model refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested set model registered during executeBindings, not the combine
        // object.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGetSetsCardModel((SetsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGetSetsCardModel(SetsModel ModelGetSetsCardModel, int fieldId) {
        // A notice with field id 0 sets 0x1, which is inside 0x7 but not 0x6, so only the archive
        // icon is redrawn; other ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock; bits set by a change during
            // this pass lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelGetSetsCardModelIsArchive = false;
        boolean modelDisplayReviewButton = false;
        String modelIsArchiveSets = null;
        SetsCardsCombine model = mModel;
        int modelGetTotalCards = 0;
        int modelDisplayReviewButtonViewVISIBLEViewINVISIBLE = 0;
        int modelGetTotalCardsViewVISIBLEViewINVISIBLE = 0;
        SetsModel modelGetSetsCardModel = null;
        Drawable modelGetSetsCardModelIsArchiveRestoreArchiveDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // This part runs only for a new model or for invalidateAll; a change on the nested set
            // model alone skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the review row and both card rows become INVISIBLE and the
                // text is null.
                if (model != null) {
                    // read model.displayReviewButton
                    modelDisplayReviewButton = model.getDisplayReviewButton();
                    // read model.isArchiveSets
                    modelIsArchiveSets = model.isArchiveSets();
                    // read model.getTotalCards()
                    modelGetTotalCards = model.getTotalCards();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if(modelDisplayReviewButton) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read model.displayReviewButton ? View.VISIBLE : View.INVISIBLE
                modelDisplayReviewButtonViewVISIBLEViewINVISIBLE = ((modelDisplayReviewButton) ? (View.VISIBLE) : (View.INVISIBLE));

                // Example: 0 cards gives false and hides the export and move rows; 1 or more cards
                // shows them.
                boolean modelHasCards = modelGetTotalCards >= 1;
                if ((dirtyFlags & 0x6L) != 0) {
                    if(modelHasCards) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read model.getTotalCards() >= 1 ? View.VISIBLE : View.INVISIBLE
                modelGetTotalCardsViewVISIBLEViewINVISIBLE = ((modelHasCards) ? (View.VISIBLE) : (View.INVISIBLE));
            }

                // This is read on every pass, including passes caused only by flag 0x1, so the
                // icon follows the current nested model.
                if (model != null) {
                    // read model.setsCardModel
                    modelGetSetsCardModel = model.getSetsCardModel();
                }
            // Points observed field 0 at the current nested model so its notices reach
            // onFieldChange; when a new combine object returns a different set model, that model
            // replaces the old one.
            updateRegistration(0, modelGetSetsCardModel);

            // A null set model counts as not archived, so the archive drawable is shown.
            if(modelGetSetsCardModel != null) {
                // read model.getSetsCardModel().isArchive
                modelGetSetsCardModelIsArchive = modelGetSetsCardModel.isArchive();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(modelGetSetsCardModelIsArchive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read model.getSetsCardModel().isArchive() ? restore : archive
            modelGetSetsCardModelIsArchiveRestoreArchiveDrawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                    modelGetSetsCardModelIsArchive ? R.drawable.restore : R.drawable.archive);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If isArchive is true the icon shows the restore drawable, otherwise the archive
            // drawable; the drawable is loaded from the icon's own context on each such pass.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelGetSetsCardModelIsArchiveRestoreArchiveDrawable);
        }
        // The text and visibilities depend only on the combine object, so a notice from the nested
        // set model alone (0x1) leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelIsArchiveSets);
            this.mtvExportCards.setVisibility(modelGetTotalCardsViewVISIBLEViewINVISIBLE);
            this.mtvMoveCards.setVisibility(modelGetTotalCardsViewVISIBLEViewINVISIBLE);
            // The review row follows displayReviewButton, while the export and move rows share the
            // card-count result.
            this.mtvReviewCards.setVisibility(modelDisplayReviewButtonViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.setsCardModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.totalCards >= 1 ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): model.totalCards >= 1 ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): model.setsCardModel.isArchive ? restore : archive
        flag 6 (0x40L): model.setsCardModel.isArchive ? restore : archive
        flag 7 (0x80L): model.displayReviewButton ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): model.displayReviewButton ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
