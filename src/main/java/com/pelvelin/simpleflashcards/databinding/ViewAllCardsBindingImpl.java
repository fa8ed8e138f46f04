/*
 * Wires the all-cards screen from an eleven-slot view array. Slot 0 holds the root, slots 1 to 3
 * hold three id-less count texts, and slots 4 to 10 hold the id-located tabs, underline views and
 * card list. Its one variable has no field registration, so bit 0x1 is set only by setModel and
 * bit 0x2 only by invalidateAll. Each pass copies and clears the flags, reads the three int
 * counts, turns them into strings and writes all three texts together.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

/**
 * Shows the model's total, memorized and not-memorized counts in the three id-less count texts
 * of the tabs. SetsCardCountModel is not observable, so the counts change only through setModel.
 */
public class ViewAllCardsBindingImpl extends ViewAllCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slot 0 is the root and slots 1 to 3 are the count texts
        // without ids.
        sViewsWithIds.put(R.id.rb_all, 4);
        sViewsWithIds.put(R.id.view_all, 5);
        sViewsWithIds.put(R.id.rb_memorized, 6);
        sViewsWithIds.put(R.id.view_memorized, 7);
        sViewsWithIds.put(R.id.rb_not_memorized, 8);
        sViewsWithIds.put(R.id.view_not_memorized, 9);
        sViewsWithIds.put(R.id.rv_all_sub_set_card, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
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

    public ViewAllCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewAllCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for change notices. Views are passed in
        // base-constructor order, so slots 4, 6, 8 and 10 come before 5, 7 and 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // The root and the three count texts have no ids, so they are kept here instead of in the
        // base class. Each lookup tag is cleared once the view is held.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
                // Bit 0x2 alone still passes the 0x3 test in executeBindings, so the first pass
                // writes all three counts.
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
        // Variable id 4 is the only one this binding takes. Any other id returns false.
        if (4 == variableId) {
            setModel((com.pelvelin.simpleflashcards.models.SetsCardCountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsCardCountModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set before notifyPropertyChanged and the rebind request, so the scheduled pass
            // already sees bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no change can reach here, and false is returned.
        switch (localFieldId) {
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
        java.lang.String javaLangStringValueOfModelTotalSets = null;
        int modelTotalSets = 0;
        java.lang.String javaLangStringValueOfModelMemorized = null;
        int modelMemorized = 0;
        java.lang.String javaLangStringValueOfModelNotMemorized = null;
        int modelNotMemorized = 0;
        com.pelvelin.simpleflashcards.models.SetsCardCountModel model = mModel;

        // Both bits share one path, so any flag re-reads all three counts. For example, totalSets
        // 12, memorized 5 and notMemorized 7 become "12", "5" and "7" through String.valueOf. A
        // null model shows "0" in each text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the three counts at 0.
                if (model != null) {
                    // read model.totalSets
                    modelTotalSets = model.getTotalSets();
                    // read model.memorized
                    modelMemorized = model.getMemorized();
                    // read model.notMemorized
                    modelNotMemorized = model.getNotMemorized();
                }


                // read String.valueOf(model.totalSets)
                javaLangStringValueOfModelTotalSets = java.lang.String.valueOf(modelTotalSets);
                // read String.valueOf(model.memorized)
                javaLangStringValueOfModelMemorized = java.lang.String.valueOf(modelMemorized);
                // read String.valueOf(model.notMemorized)
                javaLangStringValueOfModelNotMemorized = java.lang.String.valueOf(modelNotMemorized);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfModelTotalSets);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringValueOfModelMemorized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfModelNotMemorized);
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
