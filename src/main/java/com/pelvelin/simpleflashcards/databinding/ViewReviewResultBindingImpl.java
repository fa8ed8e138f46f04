/*
 * Binds the review-result layout and shows two counts from a SetsCardsCombine model as texts. The
 * constructor maps views into a nine-slot array, gives the named views to the base class and keeps
 * the root and two unnamed TextViews. Setting the model, or invalidating everything, sets a dirty
 * bit and requests a rebind. executeBindings then builds the "Correct" and "Wrong" strings and
 * writes them. Access to the flags is synchronized, so setModel and the rebind pass can run on
 * different threads without losing a change.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvelin.simpleflashcards.R;

public class ViewReviewResultBindingImpl extends ViewReviewResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The named ids start at slot 3 because slot 0 is the root and slots 1 and 2 are the
        // unnamed TextViews that receive the count texts.
        sViewsWithIds.put(R.id.layout_memorize, 3);
        sViewsWithIds.put(R.id.rb_correct, 4);
        sViewsWithIds.put(R.id.viewRight, 5);
        sViewsWithIds.put(R.id.rb_wrong, 6);
        sViewsWithIds.put(R.id.viewWrong, 7);
        sViewsWithIds.put(R.id.rv_SubSetCard, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewReviewResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two text views and six named ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewReviewResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "everything" and is kept apart from the model's bit 0x1;
                // executeBindings tests the mask 0x3, so either bit refreshes the texts.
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
        // 4 is the generated variable id of "model"
        if (4 == variableId) {
            // The cast throws ClassCastException if the value for this id is not a
            // SetsCardsCombine; a null value passes and is stored as null.
            setModel((com.pelvelin.simpleflashcards.models.SetsCardsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsCardsCombine Model) {
        this.mModel = Model;
        synchronized(this) {
            // The flag is set before notifyPropertyChanged and requestRebind, so the rebind that
            // follows sees the model as changed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setModel that arrives during
            // this pass sets its bit again and triggers a further pass.
            mDirtyFlags = 0;
        }
        com.pelvelin.simpleflashcards.models.SetsCardsCombine model = mModel;
        java.lang.String correctText = null;
        java.lang.String wrongText = null;
        int modelMemorized = 0;
        int modelNotMemorized = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both counts at 0, so the texts become "Correct 0" and "Wrong
                // 0".
                if (model != null) {
                    modelNotMemorized = model.getNotMemorized();
                    modelMemorized = model.getMemorized();
                }
                // For example, memorized 7 and notMemorized 3 give "Correct 7" in the first text
                // view and "Wrong 3" in the second.
                wrongText = ("Wrong ") + (modelNotMemorized);
                correctText = ("Correct ") + (modelMemorized);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, correctText);
            TextViewBindingAdapter.setText(this.mboundView2, wrongText);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
