/*
 * Concrete binding for dialog_filterdata: it walks the inflated tree once, matches view ids to
 * fixed slots, and passes the views it finds up to DialogFilterdataBinding. The layout declares no
 * binding variables or expressions, so the dirty flag only records whether a rebind is pending.
 * executeBindings clears that flag without touching any view. The constructor keeps the root
 * ScrollView, registers this binding on the root, and marks everything dirty.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public class DialogFilterdataBindingImpl extends DialogFilterdataBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 18; for example, R.id.btn_start_review maps to 18, and the private
        // constructor reads bindings[18] as btnStartReview.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_settings, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.spin_sort_cards, 3);
        sViewsWithIds.put(R.id.sw_hide_ignore, 4);
        sViewsWithIds.put(R.id.imgIgnoreCards, 5);
        sViewsWithIds.put(R.id.sw_show_examples, 6);
        sViewsWithIds.put(R.id.imgExample, 7);
        sViewsWithIds.put(R.id.sw_display_grid, 8);
        sViewsWithIds.put(R.id.imgAsGrid, 9);
        sViewsWithIds.put(R.id.sw_hide_term, 10);
        sViewsWithIds.put(R.id.imgHideTerm, 11);
        sViewsWithIds.put(R.id.sw_hide_definitions, 12);
        sViewsWithIds.put(R.id.imgHideDefinitions, 13);
        sViewsWithIds.put(R.id.tagHeading, 14);
        sViewsWithIds.put(R.id.tags_layout, 15);
        sViewsWithIds.put(R.id.current_tag, 16);
        sViewsWithIds.put(R.id.iv_save, 17);
        sViewsWithIds.put(R.id.btn_start_review, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Bit set of pending changes. It starts as all ones, so the binding counts as pending from
     * creation; afterwards only 0x1 is ever set, and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogFilterdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 19: the root plus the 18 ids above. Adding an id entry requires
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogFilterdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned to that view's id; the 0 means this
        // binding observes no local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout placed on the root for binding lookup, now that mapping is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the dirty flag, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so the check in
        // hasPendingBindings and the reset in executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings on a later pass rather than immediately.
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

    /**
     * Only resets the flag: with no variables there is nothing to push into the views, so a rebind
     * changes nothing on screen.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
