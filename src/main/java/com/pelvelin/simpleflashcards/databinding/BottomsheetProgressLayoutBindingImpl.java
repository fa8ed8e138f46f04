/*
 * Binds a ProgressModel to six text views of a bottom sheet and keeps the close image view as a
 * plain reference. The constructor maps the inflated layout into an eight-slot array, passes slot
 * 7 to the superclass and keeps slots 0 to 6. It then calls invalidateAll so the first binding
 * pass runs. setModel registers the model as observed field 0, so both a new model and a change
 * notice from it set flag 0x1 and request a rebind. executeBindings then reads every getter once
 * and writes all six texts, and all flag access synchronizes on the binding itself.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.ProgressModel;

public class BottomsheetProgressLayoutBindingImpl extends BottomsheetProgressLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the close icon is found by id; its slot 7 comes after the root at slot 0 and the
        // six tagged views at slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final MaterialTextView mboundView6;

    public BottomsheetProgressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers slots 0 through 7: the root, six bound text views and the close
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomsheetProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, and only the model uses it, at local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag each bound view carried for mapping, so getTag on these views returns
        // null afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so that it can be looked up again from the root.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass; with a null
        // model that pass writes null texts and "0" for both counts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x2 alone still passes
                // the 0x3 test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from any setModel, change notice or
            // invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the model variable; any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException.
            setModel((ProgressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProgressModel Model) {
        // Moves the observer at local field 0 to the new model, so later change notices from it
        // arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its model property, id 4, changed.
        notifyPropertyChanged(4);
        // Schedules executeBindings; the 0x1 bit set above makes that pass rewrite every view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the model registered in setModel.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ProgressModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ProgressModel Model, int fieldId) {
        // Only field id 0 sets the flag; any other field id returns false and sets nothing, so no
        // rebind follows from it.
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
            // this pass sets fresh bits and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelCardWasAdded = null;
        String javaLangStringValueOfModelWrong = null;
        String modelDueToReview = null;
        String modelCardStudied = null;
        ProgressModel model = mModel;
        String modelStartOnDate = null;
        int modelWrong = 0;
        String javaLangStringValueOfModelCorrect = null;
        int modelCorrect = 0;

        // 0x3 covers both a model change (0x1) and invalidateAll (0x2); either one refreshes all
        // six views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every string stays null and both counts stay 0.
                if (model != null) {
                    // read model.cardWasAdded
                    modelCardWasAdded = model.getCardWasAdded();
                    // read model.wrong
                    modelWrong = model.getWrong();
                    // read model.dueToReview
                    modelDueToReview = model.getDueToReview();
                    // read model.cardStudied
                    modelCardStudied = model.getCardStudied();
                    // read model.startOnDate
                    modelStartOnDate = model.getStartOnDate();
                    // read model.correct
                    modelCorrect = model.getCorrect();
                }

            if((dirtyFlags & 0x3L) != 0) {
                // Example: correct 7 and wrong 2 become "7" and "2"; converting avoids passing an
                // int, which TextView.setText would treat as a string resource id.
                javaLangStringValueOfModelWrong = String.valueOf(modelWrong);
                javaLangStringValueOfModelCorrect = String.valueOf(modelCorrect);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views 1 to 6 receive, in order, cardWasAdded, dueToReview, cardStudied, correct,
            // wrong and startOnDate.
            TextViewBindingAdapter.setText(this.mboundView1, modelCardWasAdded);
            TextViewBindingAdapter.setText(this.mboundView2, modelDueToReview);
            TextViewBindingAdapter.setText(this.mboundView3, modelCardStudied);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringValueOfModelCorrect);
            TextViewBindingAdapter.setText(this.mboundView5, javaLangStringValueOfModelWrong);
            TextViewBindingAdapter.setText(this.mboundView6, modelStartOnDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
