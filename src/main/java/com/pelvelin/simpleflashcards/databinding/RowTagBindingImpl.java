/*
 * Fills the tag row from a TagMasterModel: the name goes into the text view, the colour code
 * becomes the inner card's background, and the option icon is shown or removed by the model's
 * optionVisible flag. Changes arrive through setData or, because the model is registered in
 * observable slot 0, through its own notifications. Both paths set a dirty bit under the instance
 * lock and request a rebind. executeBindings later takes and clears the bits and, when any is set,
 * rereads the model and pushes all three values to the views.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.BR;

public class RowTagBindingImpl extends RowTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public RowTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views in slot order: 0 the card passed on as mcvTag, 1 the
        // inner card, 2 the text view and 3 the option icon, which the private constructor casts
        // to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        // Resets the view tags that mapBindings used to locate these views.
        this.mboundView1.setTag(null);
        this.mcvTag.setTag(null);
        this.tagOption.setTag(null);
        this.txtTag.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views show the model, or the
        // null defaults, once the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies outside the data bit 0x1 but inside the 0x3 mask read by
                // executeBindings, so a full invalidate rebinds every view.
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
        // Only variable id 3, the same id setData reports through notifyPropertyChanged, is
        // accepted; any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setData((com.pelvelin.simpleflashcards.models.TagMasterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.pelvelin.simpleflashcards.models.TagMasterModel Data) {
        // Registering in slot 0 before storing moves the change listener to the new model, so
        // onFieldChange later receives its notifications.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.pelvelin.simpleflashcards.models.TagMasterModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the model dirty; any other field id returns false and
     * triggers no rebind.
     */
    private boolean onChangeData(com.pelvelin.simpleflashcards.models.TagMasterModel Data, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setData arriving during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTagName = null;
        com.pelvelin.simpleflashcards.models.TagMasterModel data = mData;
        int dataColorCode = 0;
        int dataVisibilityTagOptionVisible = 0;
        boolean dataOptionVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults stay: null text, colour 0, which is fully
                // transparent ARGB, and optionVisible false, which hides the icon.
                if (data != null) {
                    // read data.tagName
                    dataTagName = data.getTagName();
                    // read data.colorCode
                    dataColorCode = data.getColorCode();
                    // read data.optionVisible
                    dataOptionVisible = data.isOptionVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOptionVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.optionVisible ? View.VISIBLE : View.GONE
                dataVisibilityTagOptionVisible = ((dataOptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour goes on the inner card from slot 1, not on the outer mcvTag card.
            this.mboundView1.setCardBackgroundColor(dataColorCode);
            this.tagOption.setVisibility(dataVisibilityTagOptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTag, dataTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.optionVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.optionVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
