/*
 * Fills one list-item layout from a SetsCardsCombine model and keeps it current. The constructor
 * maps the layout's views into a six-slot array and hands most of them to the parent. It then
 * calls invalidateAll, so the first executeBindings pass writes every view. setModel and
 * invalidateAll mark dirty bits and request a rebind, and executeBindings turns those bits into
 * view updates. The nested SetsModel is the only observed object: when it reports a change, just
 * the title and card colour are recomputed, while visibility and the count wait for a new model or
 * a full invalidation.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.R;

public class ItemNeedReviewBindingImpl extends ItemNeedReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 of the six-slot bindings array is filled by looking up R.id.btn_review, and the
        // constructor passes it to the parent as the button.
        sViewsWithIds.put(R.id.btn_review, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This is bindings[2], a different card from mcvSets (bindings[1]), and it is the card whose
     * background colour executeBindings sets.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ItemNeedReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNeedReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the SetsModel that executeBindings
        // registers through updateRegistration(0, …).
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the mapped views leaves only the root tag, which setRootTag sets
        // next.
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[2];
        this.cardView.setTag(null);
        this.mcvSets.setTag(null);
        this.mtvSetMemorizedCount.setTag(null);
        this.mtvSetTitle.setTag(null);
        setRootTag(root);
        // Setting bit 0x4 makes the first executeBindings pass through both the 0x6 and 0x7
        // guards, so every bound view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, not every bit, yet 0x4 & 0x6 and 0x4 & 0x7 are both non-zero,
                // so every branch of executeBindings still runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true right after construction, because the flags start with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setModel((com.pelvelin.simpleflashcards.models.SetsCardsCombine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsCardsCombine Model) {
        // The model itself is not registered for change events, so later edits to its
        // displayArchive, notMemorized or colour show up only after another setModel or
        // invalidateAll.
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
                return onChangeModelGetSetsCardModel((com.pelvelin.simpleflashcards.models.SetsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and asks for a rebind; any other field id returns false, and
     * the views are left unchanged.
     */
    private boolean onChangeModelGetSetsCardModel(com.pelvelin.simpleflashcards.models.SetsModel ModelGetSetsCardModel, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelGetSetsCardModelGetSetNameJavaLangObjectNull = null;
        com.pelvelin.simpleflashcards.models.SetsCardsCombine model = mModel;
        int viewVISIBLEViewGONE = 0;
        int ModelGetColorCode = 0;
        com.pelvelin.simpleflashcards.models.SetsModel ModelGetSetsCardModel = null;
        java.lang.String modelNotMemorized = null;
        boolean modelDisplayArchive = false;
        int modelNotMemorizedCount = 0;
        boolean ModelGetSetsCardModelIsArchive = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // This block runs only for bit 0x2 (new model) or 0x4 (full invalidation). For
                // example, with displayArchive true and notMemorized 3, it yields VISIBLE and "3";
                // with a null model it yields GONE and "0".
                if ((dirtyFlags & 0x6L) != 0) {
                    if(model != null) {
                        // read model.displayArchive
                        modelDisplayArchive = model.getDisplayArchive();
                        // read model.notMemorized
                        modelNotMemorizedCount = model.getNotMemorized();
                    }
                    // Bits 0x40 and 0x20 are set only in the local copy to record the branch
                    // taken, and nothing later in this method reads them.
                    if(modelDisplayArchive) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }

                    // read model.displayArchive ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = modelDisplayArchive ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read ("") + model.notMemorized
                    modelNotMemorized = ("") + modelNotMemorizedCount;
                }
            if(model != null) {
                // read model.getSetsCardModel()
                ModelGetSetsCardModel = model.getSetsCardModel();
            }
            // This points observable slot 0 at the model's current SetsModel: a different object
            // replaces the previous registration, and null removes it.
            updateRegistration(0, ModelGetSetsCardModel);

                if (ModelGetSetsCardModel != null) {
                    // read model.getSetsCardModel().getSetName()
                    ModelGetSetsCardModelGetSetNameJavaLangObjectNull = ModelGetSetsCardModel.getSetName();
                    // read model.getSetsCardModel().isArchive()
                    ModelGetSetsCardModelIsArchive = ModelGetSetsCardModel.isArchive();
                }

                // Bit 0x8 is set only in the local copy, and it is what allows the non-archived
                // branch below to read model.getColorCode().
                if(ModelGetSetsCardModelIsArchive) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
        }

        // Worked cases: an archived SetsModel gives the light_gray colour resource; a non-archived
        // one gives model.getColorCode(); a null model leaves the colour at 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if(ModelGetSetsCardModelIsArchive) {
                int colorFromResourceCardViewR_coLightGray = getColorFromResource(cardView, R.color.light_gray);
                ModelGetColorCode = colorFromResourceCardViewR_coLightGray;
            }
            else {
                int modelGetColorCode = 0;
                if ((dirtyFlags & 0x8L) != 0) {
                    if(model != null) {
                        // read model.getColorCode()
                        modelGetColorCode = model.getColorCode();
                    }
                }
                ModelGetColorCode = modelGetColorCode;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Colour and title are rewritten whenever any of bits 0x1, 0x2 or 0x4 is set; a null
            // SetsModel sets the title text to null.
            this.cardView.setCardBackgroundColor(ModelGetColorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetTitle, ModelGetSetsCardModelGetSetNameJavaLangObjectNull);
        }
        // A change reported only by the SetsModel (bit 0x1) skips this block, so visibility and
        // the not-memorized count keep their earlier values.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mcvSets.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSetMemorizedCount, modelNotMemorized);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.getSetsCardModel()
        flag 1 (0x2L): model
        flag 2 (0x3L): null
        flag 3 (0x4L): model.getSetsCardModel().isArchive() ? light_gray : model.getColorCode()
        flag 4 (0x5L): model.getSetsCardModel().isArchive() ? light_gray : model.getColorCode()
        flag 5 (0x6L): model.displayArchive ? View.VISIBLE : View.GONE
        flag 6 (0x7L): model.displayArchive ? View.VISIBLE : View.GONE
    flag mapping end*/
}
