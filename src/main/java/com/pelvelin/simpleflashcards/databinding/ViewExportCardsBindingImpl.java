/*
 * Finds the seven named views of view_export_cards and hands them to ViewExportCardsBinding. The
 * layout has no includes and no observed fields. The dirty flag therefore only records whether the
 * first rebind, or a requested one, is still outstanding, and executeBindings has nothing to apply
 * beyond clearing it.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public class ViewExportCardsBindingImpl extends ViewExportCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 7. Slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.rv_export_sets_cards, 1);
        sViewsWithIds.put(R.id.layout_advance, 2);
        sViewsWithIds.put(R.id.sw_custom_separators, 3);
        sViewsWithIds.put(R.id.imgCheck, 4);
        sViewsWithIds.put(R.id.ll_layout_custom_separators, 5);
        sViewsWithIds.put(R.id.et_word_separators, 6);
        sViewsWithIds.put(R.id.btn_apply, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewExportCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewExportCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes zero fields. The casts put slots into parameter order; for example, btnApply is
        // the first view argument but comes from slot 7.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound selectively.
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
        // With no observed fields, no change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
