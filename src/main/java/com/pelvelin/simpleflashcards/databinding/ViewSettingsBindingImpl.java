/*
 * Collects the 35 id-bearing views of view_settings into the parent's fields for code that drives
 * the settings screen. mapBindings walks the inflated tree once and returns a 36-slot array: the
 * LinearLayout root at 0, and each id at the index set in the static block. The private
 * constructor casts every slot to its widget type and passes them in the parent's parameter order,
 * which does not follow slot order. No variable or observable is bound, so the only state is one
 * dirty flag guarded by the instance lock.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

/**
 * Binding for the settings screen. All 35 views are reached by id; the switches and summary
 * labels are filled by AppSettingsActivity, so the layout binds no variable.
 */
public class ViewSettingsBindingImpl extends ViewSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 35. These numbers are the indexes the constructor
        // reads, so changing one here means changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.mcv_general_settings, 2);
        sViewsWithIds.put(R.id.ll_sets_order, 3);
        sViewsWithIds.put(R.id.mtv_set_order, 4);
        sViewsWithIds.put(R.id.sw_cards_to_review_notification, 5);
        sViewsWithIds.put(R.id.img_cardsto_review, 6);
        sViewsWithIds.put(R.id.sw_show_due_to, 7);
        sViewsWithIds.put(R.id.img_show_dueto, 8);
        sViewsWithIds.put(R.id.mcv_review_settings, 9);
        sViewsWithIds.put(R.id.ll_number_of_cards, 10);
        sViewsWithIds.put(R.id.mtv_number_of_cards, 11);
        sViewsWithIds.put(R.id.ll_list_review, 12);
        sViewsWithIds.put(R.id.mtvreview_text_size, 13);
        sViewsWithIds.put(R.id.sw_reveal_card_definitions, 14);
        sViewsWithIds.put(R.id.img_reveal_card, 15);
        sViewsWithIds.put(R.id.mcv_basic_review_settings, 16);
        sViewsWithIds.put(R.id.ll_text_size, 17);
        sViewsWithIds.put(R.id.mtv_basic_review_text_size, 18);
        sViewsWithIds.put(R.id.sw_align_center, 19);
        sViewsWithIds.put(R.id.img_align_center, 20);
        sViewsWithIds.put(R.id.mcv_writing_review_settings, 21);
        sViewsWithIds.put(R.id.sw_writing_term, 22);
        sViewsWithIds.put(R.id.img_writing_term, 23);
        sViewsWithIds.put(R.id.sw_validate_single, 24);
        sViewsWithIds.put(R.id.img_validate_single, 25);
        sViewsWithIds.put(R.id.mcv_audio_review_settings, 26);
        sViewsWithIds.put(R.id.ll_speech_speed, 27);
        sViewsWithIds.put(R.id.mtv_audio_speech_speed, 28);
        sViewsWithIds.put(R.id.sw_read_terms, 29);
        sViewsWithIds.put(R.id.img_read_terms, 30);
        sViewsWithIds.put(R.id.sw_read_definition, 31);
        sViewsWithIds.put(R.id.img_read_definations, 32);
        sViewsWithIds.put(R.id.mcv_data_backup, 33);
        sViewsWithIds.put(R.id.tak_backup, 34);
        sViewsWithIds.put(R.id.restore_backup, 35);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root at 0 and the id-mapped views at 1 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ViewSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, grouped by type (image views, layouts, cards,
        // text views, more layouts, toolbar), not by slot. The first, bindings[20], is the
        // img_align_center ImageView, and the last, bindings[1], is the toolbar. A slot passed to
        // the wrong parameter either fails its cast or wires a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root itself, the only view kept privately instead of in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the layout used to mark the root for mapBindings, leaving the root
        // untagged.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the binding can later be found from the view.
        setRootTag(root);
        // Called last so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing is bound from expressions, so the single flag only marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Right after construction the value is 0x1, so this stays true
            // until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true, but keeps nothing because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the parent was given a local field count of 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a flag raised during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
