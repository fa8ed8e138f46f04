/*
 * Binds the select-definition screen's layout to a SetsDetailsCombine model, and its only live
 * logic is showing or hiding two image views. A bit mask in mDirtyFlags records pending work:
 * setModel sets 0x1 and invalidateAll sets 0x2. Each request ends in requestRebind, which leads to
 * executeBindings. That method copies and clears the mask under the object lock, reads showExample
 * and showImageReview from the model, and turns each into VISIBLE or GONE. A null model hides both
 * views.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.R;

public class ActivitySelectDefinitionBindingImpl extends ActivitySelectDefinitionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the array that mapBindings fills. Slots 0, 1 and
        // 2 are not listed here. The constructor reads them as the root layout and the two image
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 3);
        sViewsWithIds.put(R.id.frmShimmer, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
        sViewsWithIds.put(R.id.mtv_question_title, 6);
        sViewsWithIds.put(R.id.btn_answer1, 7);
        sViewsWithIds.put(R.id.btn_answer2, 8);
        sViewsWithIds.put(R.id.btn_answer3, 9);
        sViewsWithIds.put(R.id.btn_answer4, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySelectDefinitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 11 slots, so the size must stay above
        // the highest index in sViewsWithIds, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDefinitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by its index, and the order of arguments must match the
        // superclass constructor's parameters. The 0 means no observable fields are tracked, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Once the views are captured, their tags are set back to null.
        this.ivViewExample.setTag(null);
        this.ivViewImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so visibility is set even if setModel is
        // never called. With no model, both images end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. It also overwrites the all-ones
                // starting value of mDirtyFlags, and 0x2 still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers use, so it never sees a half-finished
        // update.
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
        // 4 is the same id that setModel passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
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
            // The bit is ORed in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and the reset happen together under the lock. A setModel that arrives during
        // this pass therefore sets fresh bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvelin.simpleflashcards.models.SetsDetailsCombine Model = mModel;
        boolean modelShowExample = false;
        int ivViewExampleC = 0;
        int ivViewImageC = 0;
        boolean modelShowImageReview = false;

        // 0x3 covers both the model bit and the invalidateAll bit, so either one recomputes
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model, both flags stay false, so both views get GONE.
                if (Model != null) {
                    // read model.showExample
                    modelShowExample = Model.showExample();
                    // read model.showImageReview
                    modelShowImageReview = Model.showImageReview();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelShowExample) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelShowImageReview) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read model.showExample ? View.VISIBLE : View.GONE
                ivViewExampleC = (modelShowExample) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.showImageReview ? View.VISIBLE : View.GONE
                ivViewImageC = (modelShowImageReview) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // For example, setModel with showExample true and showImageReview false sets mask 0x1.
        // ivViewExample then becomes VISIBLE and ivViewImage becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivViewExample.setVisibility(ivViewExampleC);
            this.ivViewImage.setVisibility(ivViewImageC);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll resets it to 0x2 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.showExample ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.showExample ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.showImageReview ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.showImageReview ? View.VISIBLE : View.GONE
    flag mapping end*/
}
