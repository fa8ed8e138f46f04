/*
 * Fills the add-set card from a SetsCardsCombine: the nested SetsModel supplies name and
 * description, and checkCategory on the combined object supplies the category label. Three dirty
 * bits drive updates: setData marks 0x2, a notification from the nested SetsModel, registered in
 * slot 0 during each bind, marks 0x1, and invalidateAll marks 0x4. executeBindings clears the bits
 * under the lock, then refreshes both inputs for any of the three bits but the category label only
 * for 0x2 or 0x4.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.BR;
import com.pelvelin.simpleflashcards.R;

public class ViewAddSetsCardBindingImpl extends ViewAddSetsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression get fixed slots 4 to 6, after the root and three
     * bound views in slots 0 to 3, which makes up the seven slots mapBindings allocates.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mcv_category, 4);
        sViewsWithIds.put(R.id.fab_add_cards, 5);
        sViewsWithIds.put(R.id.fab_save, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewAddSetsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAddSetsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the description input and slot 1 the name input, matching the superclass order
        // etDescription then etName.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etDescription.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x7 and 0x6, so a full invalidate refreshes the
                // inputs and the category label.
                mDirtyFlags = 0x4L;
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
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setData((com.pelvelin.simpleflashcards.models.SetsCardsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.pelvelin.simpleflashcards.models.SetsCardsCombine Data) {
        // Data itself is not registered for notifications here; only the SetsModel it returns is,
        // during executeBindings, so other changes inside the combined object need another setData
        // call to show.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the SetsModel registered in executeBindings, not the combined
                // object.
                return onChangeDataGetSetsCardModel((com.pelvelin.simpleflashcards.models.SetsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGetSetsCardModel(com.pelvelin.simpleflashcards.models.SetsModel DataGetSetsCardModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the 0x1 bit; other field ids return false and schedule nothing.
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
            // Taking and clearing the bits in one locked step keeps a change that arrives mid-bind
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataGetSetsCardModelDescription = null;
        com.pelvelin.simpleflashcards.models.SetsModel dataGetSetsCardModel = null;
        com.pelvelin.simpleflashcards.models.SetsCardsCombine data = mData;
        java.lang.String dataGetSetsCardModelSetName = null;
        java.lang.String dataCheckCategory = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.getSetsCardModel()
                    dataGetSetsCardModel = data.getSetsCardModel();
                }
                // Registering on each pass moves the listener to whichever SetsModel data returns
                // now, so a replaced model stops driving this card.
                updateRegistration(0, dataGetSetsCardModel);


                // Null data or a null SetsModel leaves both inputs set to null text.
                if (dataGetSetsCardModel != null) {
                    // read data.getSetsCardModel().description
                    dataGetSetsCardModelDescription = dataGetSetsCardModel.getDescription();
                    // read data.getSetsCardModel().setName
                    dataGetSetsCardModelSetName = dataGetSetsCardModel.getSetName();
                }
            // Example: a SetsModel notification alone gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero
            // so the inputs refresh, but 0x1 & 0x6 is zero so checkCategory is not called and the
            // label keeps its text.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        if ((dirtyFlags & 0x6L) != 0) {
                            // read data.checkCategory()
                            dataCheckCategory = data.checkCategory();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, dataGetSetsCardModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataGetSetsCardModelSetName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With null data the label receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, dataCheckCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.getSetsCardModel()
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
