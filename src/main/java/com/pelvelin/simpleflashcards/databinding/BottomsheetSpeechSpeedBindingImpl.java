/*
 * Links the speech speed sheet's views to typed fields: the constructor maps the root and five
 * id-tagged views into slots, passes them to the superclass and queues a first pass. A
 * ProgressDrawerModel arrives through setVariable or setModel, and a whole-object change reported
 * for it only raises a dirty flag. executeBindings clears the flags without touching a view, so
 * hasPendingBindings is true only between an invalidation or change and the next pass.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.ProgressDrawerModel;

/**
 * Binding for the speech speed sheet. Every view is reached by id, and the model never writes to a
 * view.
 */
public class BottomsheetSpeechSpeedBindingImpl extends BottomsheetSpeechSpeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes in the array from mapBindings; slot 0 holds the root, so these
        // run from 1 to 5 and 6 slots are requested.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.rb_alphabetical, 3);
        sViewsWithIds.put(R.id.rb_new_first, 4);
        sViewsWithIds.put(R.id.rb_old_first, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public BottomsheetSpeechSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomsheetSpeechSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the model, as onFieldChange
        // expects.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2L, the flag the mapping lists as null, so a full pass is queued
                // without marking the model.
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
        // Id 4 is the only variable this layout accepts; any other id returns false and leaves the
        // model as it was.
        if (4 == variableId) {
            setModel((ProgressDrawerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProgressDrawerModel Model) {
        // Only stores the reference: no flag is set and no rebind is requested, which matches
        // executeBindings writing nothing.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ProgressDrawerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ProgressDrawerModel Model, int fieldId) {
        // fieldId 0 is the whole-object change; right after invalidateAll the flags go from 0x2 to
        // 0x3 here, and any other field id returns false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
