/*
 * Shows a ProgressDrawerModel's new-added, review-completed and card-studied strings in three
 * untagged text views, and looks up the date heading by id. setModel registers the model as local
 * field 0, stores it, sets flag 0x1 and requests a rebind. A whole-object change notification on
 * the model sets the same flag through onFieldChange and onChangeModel. executeBindings takes and
 * clears mDirtyFlags under the lock, calls the getters only for a non-null model, and writes all
 * three texts whenever bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.BR;
import com.pelvelin.simpleflashcards.R;

/**
 * Binds the three ProgressDrawerModel counters (new cards, reviews completed, cards studied) to
 * three id-less texts. The date heading is found by id and set by the dialog.
 */
public class BottomsheetProgressDrawerLayoutBindingImpl extends BottomsheetProgressDrawerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 follows the three expression-bound texts, which mapBindings places at 1 to 3 by
        // their binding tags rather than by id.
        sViewsWithIds.put(R.id.mtv_progress_date, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomsheetProgressDrawerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the bound texts at 1 to 3, and the date at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomsheetProgressDrawerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which is used for the model.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Each tag is cleared after lookup, since mapBindings found these views through their
        // binding tags.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2 and drops any pending 0x1. Either bit alone
                // triggers the text writes in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 4 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false and leaves the model unchanged.
        if (4 == variableId) {
            setModel((com.pelvelin.simpleflashcards.models.ProgressDrawerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvelin.simpleflashcards.models.ProgressDrawerModel Model) {
        // Moves the change listener from the previous model to the new one, or removes it when the
        // new model is null, so notifications reach onChangeModel only for the current model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed.
        notifyPropertyChanged(4);
        // Schedules the pass instead of writing now, so several changes before it runs lead to one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelvelin.simpleflashcards.models.ProgressDrawerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.pelvelin.simpleflashcards.models.ProgressDrawerModel Model, int fieldId) {
        // Only a change to the whole object counts. A notification for a single property id
        // returns false and sets no flag, so the texts stay as they were.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNewAdded = null;
        java.lang.String modelReviewCompleted = null;
        java.lang.String modelCardStudied = null;
        // Copies the field to a local so the null check and the three reads use one reference.
        com.pelvelin.simpleflashcards.models.ProgressDrawerModel model = mModel;

        // The mask 0x3 covers both bits. After setModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so
        // the getters run. Right after construction it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the three texts empty.
                if (model != null) {
                    // read model.newAdded
                    modelNewAdded = model.getNewAdded();
                    // read model.reviewCompleted
                    modelReviewCompleted = model.getReviewCompleted();
                    // read model.cardStudied
                    modelCardStudied = model.getCardStudied();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNewAdded);
            // TextViewBindingAdapter.setText skips the write when the new text matches what is
            // shown, so repeated passes with equal strings leave the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelReviewCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCardStudied);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
