/*
 * Pushes one TagMasterModel into the tag dialog through dirty bits. setData and whole-model
 * notifications set 0x1, invalidateAll sets 0x2, and requestRebind later runs executeBindings.
 * That pass takes and clears the bits under the lock. If either bit was set, it writes the name as
 * text and the colour code as the card background. setData registers the model in observed slot 0,
 * so onFieldChange receives that model's change callbacks until another model replaces it.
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
 * Writes TagMasterModel.getTagName() into etName and getColorCode() into the mcvTag preview. The
 * colour list and the two buttons are found by id only.
 */
public class LayoutTagDialogBindingImpl extends LayoutTagDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id. Slots 1 and 2, the preview card and the name field, come
        // from the expression tags in the layout.
        sViewsWithIds.put(R.id.rv_tag_color, 3);
        sViewsWithIds.put(R.id.fab_cancel, 4);
        sViewsWithIds.put(R.id.fab_save, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutTagDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: root 0, mcvTag 1, etName 2, and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTagDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, the model alone. The view arguments follow the
        // base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the views with expressions, etName and mcvTag, and the root have their tags
        // cleared.
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcvTag.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment here, and 0x2 alone is enough to run the whole pass.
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
        // Only variable id 3 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (3 == variableId) {
            setData((com.pelvelin.simpleflashcards.models.TagMasterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelvelin.simpleflashcards.models.TagMasterModel Data) {
        // This moves the change listener from the previous model to this one; passing null only
        // drops it.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells listeners on the binding that variable 3 changed.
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
    private boolean onChangeData(com.pelvelin.simpleflashcards.models.TagMasterModel Data, int fieldId) {
        // Only a notification for the whole model marks the binding dirty. Notifying a single
        // property returns false and does not refresh the name or colour.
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
        // The bits are taken and cleared under the lock, so a setData during this pass requests a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTagName = null;
        // getColorCode is used directly as an ARGB int. For example, 0xFFFF0000 draws opaque red,
        // while 0x00FF0000 has alpha 0 and draws nothing.
        int dataColorCode = 0;
        com.pelvelin.simpleflashcards.models.TagMasterModel data = mData;

        // Mask 0x3 covers both bits, so setData, a whole-model change and invalidateAll all reach
        // the reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model (a new tag) leaves the name empty and the preview colour 0, so the
                // preview shows the dialog's white through it.
                if (data != null) {
                    // read data.tagName
                    dataTagName = data.getTagName();
                    // read data.colorCode
                    dataColorCode = data.getColorCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataTagName);
            // The card's background colour is replaced on every pass that reaches here, including
            // the pass with no model, which writes 0.
            this.mcvTag.setCardBackgroundColor(dataColorCode);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
