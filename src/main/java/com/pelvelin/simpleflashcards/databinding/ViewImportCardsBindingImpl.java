/*
 * Maps the view_import_cards layout into seventeen slots and writes one value into it: the heading
 * text, built from the app's stored word separator. The root and the heading are found through
 * their binding tags, and the other fifteen views are found by id. The constructor hands all of
 * them to ViewImportCardsBinding. A single dirty bit drives rebinding; it is set at construction
 * and by invalidateAll, and consumed by executeBindings.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.helpers.AppPref;

public class ViewImportCardsBindingImpl extends ViewImportCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids cover slots 2 to 16. Slot 0 (the root) and slot 1 (the heading) are reached through
        // tags instead, which is why the constructor clears only those two tags.
        sViewsWithIds.put(R.id.rv_import_card_list, 2);
        sViewsWithIds.put(R.id.ll_manual_import_card, 3);
        sViewsWithIds.put(R.id.cardMain, 4);
        sViewsWithIds.put(R.id.et_word, 5);
        sViewsWithIds.put(R.id.sw_custom_separators, 6);
        sViewsWithIds.put(R.id.imgCheck, 7);
        sViewsWithIds.put(R.id.ll_layout_custom_separators, 8);
        sViewsWithIds.put(R.id.et_word_separators, 9);
        sViewsWithIds.put(R.id.et_card_separators, 10);
        sViewsWithIds.put(R.id.ll_bottom_view, 11);
        sViewsWithIds.put(R.id.btn_new_set, 12);
        sViewsWithIds.put(R.id.btn_existing, 13);
        sViewsWithIds.put(R.id.ll_import_view, 14);
        sViewsWithIds.put(R.id.btn_new_set_import, 15);
        sViewsWithIds.put(R.id.btn_existing_import, 16);
    }
    /**
     * Starts with every bit set, so the first executeBindings writes the heading.
     */
    private long mDirtyFlags = -1L;

    public ViewImportCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seventeen slots: two found by tag and fifteen by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewImportCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes zero fields. Only invalidateAll, including the call in this constructor, can
        // make the heading refresh.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mDirtyFlags = -1L;
        // Clears the tags that marked these two views for mapBindings.
        this.mtvHeading.setTag(null);
        this.rlLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the heading to be rewritten on the next executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. An invalidateAll that arrives during the
            // text update then sets a new bit instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The separator is read only at this moment. If it changes later, the heading keeps
            // the old text until invalidateAll runs again. With a separator of ";" the text
            // becomes "Words separator ( ; )".
            TextViewBindingAdapter.setText(this.mtvHeading, "Words separator ( " + AppPref.getWordSeparator() + " )");
        }
    }
}
