package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.CategoryModel;

/**
 * Binds a CategoryModel to the category name in the toolbar. Dirty bits: 0x1 means the category
 * was replaced or changed as a whole, 0x2 means everything is invalid.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get slots 2 to 10, after the root (0) and the bound
        // category name (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.categories, 3);
        sViewsWithIds.put(R.id.rv_setsCard, 4);
        sViewsWithIds.put(R.id.no_data_icon, 5);
        sViewsWithIds.put(R.id.img_no_data, 6);
        sViewsWithIds.put(R.id.btn_create_sets, 7);
        sViewsWithIds.put(R.id.lins, 8);
        sViewsWithIds.put(R.id.review_all, 9);
        sViewsWithIds.put(R.id.practice_all, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;

    public AppBarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields; slot 0 holds the category.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // 2 is the id of the category variable. Any other id is left unset and reported with false.
        if (2 == variableId) {
            setCategory((CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable CategoryModel Category) {
        // The category is observed, so a whole-object change on it also rebinds the name.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((CategoryModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the category dirty.
     */
    private boolean onChangeCategory(CategoryModel Category, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categorySetSelectCategory = null;
        CategoryModel category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null category leaves the name empty.
                if (category != null) {
                    // read category.setSelectCategory()
                    categorySetSelectCategory = category.setSelectCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, categorySetSelectCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
