/*
 * Binds a CategoryModel to the category dialog layout, and only the name field shows model data.
 * The constructor maps ten view slots, most of them by id, passes nine to the parent and keeps the
 * root LinearLayout. It then invalidates so that the first pass runs. setData stores and registers
 * the model and requests a rebind. executeBindings copies getCatname() into etName whenever the
 * model is replaced or reports field 0.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelin.simpleflashcards.R;

public class LayoutCategoryDialogBindingImpl extends LayoutCategoryDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 through 9 are filled by looking up these ids. Slot 0 (the root) and slot 1
        // (etName) are not in this table, so they are found through the layout's binding tags.
        sViewsWithIds.put(R.id.mcv_category, 2);
        sViewsWithIds.put(R.id.rl_category_header, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_save, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.fab_cancel, 7);
        sViewsWithIds.put(R.id.rv_category_color, 8);
        sViewsWithIds.put(R.id.fab_save, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutCategoryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must cover the highest slot index used here, which is 9 for fab_save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must match the table above; for example, slot 7 is fab_cancel and
        // becomes the ImageView fabCancel.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Only etName and the root had binding tags to clear, because the other views are found by
        // id.
        this.etName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so etName is written on the first pass even before any data
        // is set.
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
        // Id 3 is the only variable this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (3 == variableId) {
            setData((com.pelvelin.simpleflashcards.models.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelvelin.simpleflashcards.models.CategoryModel Data) {
        // Registering at slot 0 means a later field-0 change on this model marks bit 0x1; passing
        // null removes the registration.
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
        // Only field id 0 causes a rebind; any other reported field is ignored.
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
            // The flags are copied and cleared together under the lock, so a change that lands
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCatname = null;
        com.pelvelin.simpleflashcards.models.CategoryModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataCatname stays null, and the EditText is set to null text.
                if (data != null) {
                    // read data.catname
                    dataCatname = data.getCatname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each pass that reaches here replaces the EditText's current text with the model's
            // name, whether the pass comes from setData or from a field-0 change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataCatname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
