/*
 * Shows one category in a row. setData registers the CategoryModel itself in observer slot 0,
 * stores it and sets bit 0x1. executeBindings then copies the model's name, colour and
 * optionVisible into the text, the swatch card and the option icon. A whole-object notification
 * from the model sets the same bit, so edits to a bound CategoryModel reach the row on the next
 * pass. Both bits (0x1 data, 0x2 invalidate) lead to the same full refresh.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.BR;

/**
 * Binds a CategoryModel to the row: its name, its colour on the small swatch card, and the option
 * icon shown only while optionVisible is set.
 */
public class RowCategoryBindingImpl extends RowCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public RowCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are found by binding tag, since no view is listed by id: root card 0,
        // swatch 1, name text 2, option icon 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.categoriesOption.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mcvCategory.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the id this layout uses for its data variable; other ids return false and leave the
        // binding as it was.
        if (3 == variableId) {
            setData((com.pelvelin.simpleflashcards.models.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.pelvelin.simpleflashcards.models.CategoryModel Data) {
        // Registering before storing moves the slot-0 listener off the previous model, so changes
        // to an old CategoryModel no longer rebind this row; null leaves the slot empty.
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
                return onChangeData((com.pelvelin.simpleflashcards.models.CategoryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.pelvelin.simpleflashcards.models.CategoryModel Data, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification marks the row dirty; a change reported for a
            // single named property returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCatname = null;
        com.pelvelin.simpleflashcards.models.CategoryModel data = mData;
        int dataColorCode = 0;
        int dataOptionVisibleViewVISIBLEViewGONE = 0;
        boolean dataOptionVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: name null, colour 0 and
                // optionVisible false, so the icon is set to View.GONE.
                if (data != null) {
                    // read data.catname
                    dataCatname = data.getCatname();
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
                dataOptionVisibleViewVISIBLEViewGONE = ((dataOptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.categoriesOption.setVisibility(dataOptionVisibleViewVISIBLEViewGONE);
            // The colour int is passed straight to the card background, so the 0 from null data
            // gives a fully transparent swatch.
            this.mboundView1.setCardBackgroundColor(dataColorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, dataCatname);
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
