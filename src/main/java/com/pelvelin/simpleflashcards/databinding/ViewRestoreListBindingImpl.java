/*
 * Concrete binding for view_restore_list that drives the visibility of its containers and two
 * texts from a RestoreListModel. setModel stores the model, registers it for change callbacks,
 * sets bit 0x1 in mDirtyFlags and requests a rebind; a model change callback with field id 0 sets
 * the same bit. executeBindings snapshots and clears the flags under the lock, reads listData,
 * noDataText and noDataDetail, and shows either linData or linNoData. invalidateAll sets bit 0x2,
 * which forces the same refresh without touching the model.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public class ViewRestoreListBindingImpl extends ViewRestoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only txtPath, recycler and imgLoader, at slots 5 to 7. Slots 0 to 4 hold the other
        // views the constructor reads, which is why mapBindings is asked for eight slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPath, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.imgLoader, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewRestoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewRestoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of local fields the base class tracks for
        // observation: here, the single model that setModel registers at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings tests the mask 0x3, so either this bit or the
                // model bit 0x1 causes a full refresh.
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
        // 4 is the generated id of the "model" variable
        if (4 == variableId) {
            setModel((com.pelvelin.simpleflashcards.backupRestore.RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvelin.simpleflashcards.backupRestore.RestoreListModel Model) {
        // Registering at local field 0 moves change tracking to the new model; onFieldChange later
        // routes callbacks for that slot to onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 matches the id that setVariable checks, so observers of this binding learn
        // that the model changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.pelvelin.simpleflashcards.backupRestore.RestoreListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeModel(com.pelvelin.simpleflashcards.backupRestore.RestoreListModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            // Copying and then zeroing the flags under the lock means a change that arrives during
            // binding sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNoDataDetail = null;
        boolean modelListData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelListData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelListDataJavaLangObjectNull = false;
        java.lang.String modelNoDataText = null;
        int modelListDataViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelListDataJavaLangObjectNullViewVISIBLEViewGONE = 0;
        com.pelvelin.simpleflashcards.backupRestore.RestoreListModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, listData stays false and both texts stay null, so linNoData
                // is shown and both TextViews get null text.
                if (model != null) {
                    // read model.listData
                    modelListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelListData) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.listData ? true : false
                androidxDatabindingViewDataBindingSafeUnboxModelListData = androidx.databinding.ViewDataBinding.safeUnbox(modelListData);
                // read model.listData ? View.VISIBLE : View.GONE
                modelListDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !model.listData
                androidxDatabindingViewDataBindingSafeUnboxModelListDataJavaLangObjectNull = !(androidxDatabindingViewDataBindingSafeUnboxModelListData);
                // read !model.listData ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelListDataJavaLangObjectNullViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelListDataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: listData true gives linData VISIBLE and linNoData GONE, and false gives the
        // reverse, so after each pass exactly one container is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linData.setVisibility(modelListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelListDataJavaLangObjectNullViewVISIBLEViewGONE);
            // The texts go to the TextViews at slots 3 and 4, which have no public field and are
            // reached only through mboundView3 and mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataDetail);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x2;
     * hasPendingBindings reports any nonzero value as pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
