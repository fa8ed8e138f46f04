/*
 * Concrete binding for the writing-review layout that copies data from a SetsDetailsCombine into
 * four views: the term and definition texts and the visibility of the image and example icons. The
 * constructor maps the inflated views into a 22-slot array, passes them to the base constructor
 * and calls invalidateAll, so the first pending rebind fills the views. setModel and invalidateAll
 * set bits in mDirtyFlags under a lock and request a rebind; executeBindings later takes and
 * clears those bits, reads the model once and writes the views.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

public class ViewWritingReviewBindingImpl extends ViewWritingReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 5 to 21 here; slots 0 to 4 hold
        // the root and the four expression-bound views, which mapBindings finds by their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 5);
        sViewsWithIds.put(R.id.frmShimmer, 6);
        sViewsWithIds.put(R.id.bannerView, 7);
        sViewsWithIds.put(R.id.rl_header, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.btns, 10);
        sViewsWithIds.put(R.id.btn_show, 11);
        sViewsWithIds.put(R.id.txtShow, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
        sViewsWithIds.put(R.id.txtSubmit, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
        sViewsWithIds.put(R.id.ll_term_def, 16);
        sViewsWithIds.put(R.id.mcv_write_definition, 17);
        sViewsWithIds.put(R.id.cardAnswer, 18);
        sViewsWithIds.put(R.id.et_term, 19);
        sViewsWithIds.put(R.id.iv_speech, 20);
        sViewsWithIds.put(R.id.iv_speak_sets, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewWritingReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one more than the highest slot index 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewWritingReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (CardView) bindings[18]
            , (TextInputEditText) bindings[19]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[21]
            , (MaterialCardView) bindings[20]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (RelativeLayout) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[14]
            );
        // Clears the tags the runtime used to locate the expression-bound views, now that they
        // have been mapped.
        this.ivViewExample.setTag(null);
        this.ivViewImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtvWriteDefinition.setTag(null);
        this.mtvWriteTerm.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views receive the model's values, or their null-model
        // defaults, on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it overwrites rather than ORs, which is
                // harmless because executeBindings tests the mask 0x3 and so acts on either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setModel or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is recognised and routed to setModel; any other id leaves the binding
        // untouched and reports false.
        if (4 == variableId) {
            setModel((SetsDetailsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SetsDetailsCombine Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that property 4 changed; the views
        // themselves update later, when the requested rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so this
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setModel arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWriteTerm = null;
        int modelShowImageReviewViewVISIBLEViewGONE = 0;
        java.lang.String modelWriteDefinition = null;
        int modelShowExampleViewVISIBLEViewGONE = 0;
        SetsDetailsCombine model = mModel;
        boolean modelShowImageReview = false;
        boolean modelShowExample = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and both flags stay false, so the texts
                // are set to null and both icons are hidden.
                if (model != null) {
                    // read model.writeTerm
                    modelWriteTerm = model.getWriteTerm();
                    // read model.showImageReview()
                    modelShowImageReview = model.showImageReview();
                    // read model.showExample()
                    modelShowExample = model.showExample();
                    // read model.writeDefinition
                    modelWriteDefinition = model.getWriteDefinition();
                }
            // Bits 0x4 through 0x20 only record which side of each visibility choice was taken;
            // they live in the local copy and nothing below tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowImageReview) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowExample) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.showImageReview() ? View.VISIBLE : View.GONE
                modelShowImageReviewViewVISIBLEViewGONE = ((modelShowImageReview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showExample() ? View.VISIBLE : View.GONE
                modelShowExampleViewVISIBLEViewGONE = ((modelShowExample) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a model whose showImageReview() is true and showExample() is false gives
        // ivViewImage VISIBLE and ivViewExample GONE, and GONE also removes that icon's space from
        // the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivViewExample.setVisibility(modelShowExampleViewVISIBLEViewGONE);
            this.ivViewImage.setVisibility(modelShowImageReviewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mtvWriteDefinition, modelWriteDefinition);
            TextViewBindingAdapter.setText(this.mtvWriteTerm, modelWriteTerm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
