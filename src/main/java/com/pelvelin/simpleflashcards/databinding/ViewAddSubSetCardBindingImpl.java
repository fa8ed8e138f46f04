/*
 * Wires the add-card form: four EditTexts, the tag label and several id-only controls, taken from
 * a fifteen-slot view array. The single variable is observed one level deep. executeBindings
 * registers the variable's card model in local field 0, so a change notice from that model sets
 * dirty bit 0x1 and schedules a rebind. Replacing the variable sets bit 0x2, and the first pass
 * uses bit 0x4. Each pass copies and clears the flags under the lock, reads only the values its
 * bits call for, then writes the texts whose masks match.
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
 * Fills term, definition, example and URL from data.getSetsDetailsCardModel(), and the tag label
 * from data.checkTag(). The text flows one way only: nothing typed is copied back to the model.
 */
public class ViewAddSubSetCardBindingImpl extends ViewAddSubSetCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 6 to 14. Slots 1 to 5 hold the five views that receive text,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.et_term_error, 6);
        sViewsWithIds.put(R.id.et_definition_error, 7);
        sViewsWithIds.put(R.id.tag_name, 8);
        sViewsWithIds.put(R.id.rv_SubSetCardImage, 9);
        sViewsWithIds.put(R.id.sc_advance_enable, 10);
        sViewsWithIds.put(R.id.img_check, 11);
        sViewsWithIds.put(R.id.ll_example, 12);
        sViewsWithIds.put(R.id.iv_browser, 13);
        sViewsWithIds.put(R.id.btn_next_cards, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewAddSubSetCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewAddSubSetCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one slot updateRegistration uses for the card model.
        // The casts follow the base constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the lookup tags of the bound views now that each is held in a field.
        this.etDefinition.setTag(null);
        this.etExample.setTag(null);
        this.etTerm.setTag(null);
        this.etUrl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagNameLabel.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which lies inside both the 0x7 and 0x6 masks, so the first
                // pass fills every text.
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
        // Variable id 3 is the only one accepted. Any other id returns false and leaves mData
        // unchanged, and a value that is not a SetsDetailsCombine fails the cast.
        if (3 == variableId) {
            setData((com.pelvelin.simpleflashcards.models.SetsDetailsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelvelin.simpleflashcards.models.SetsDetailsCombine Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 refreshes both the card texts and the tag label, because the card model is
            // read again through the new data.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's own listeners about id 3, the same id setVariable accepts, before
        // the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataGetSetsDetailsCardModel((com.pelvelin.simpleflashcards.models.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGetSetsDetailsCardModel(com.pelvelin.simpleflashcards.models.SetsDetailsModel DataGetSetsDetailsCardModel, int fieldId) {
        // Only an all-fields notice marks the card dirty. A notice for one named property returns
        // false and schedules nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetSetsDetailsCardModelTerm = null;
        java.lang.String dataGetSetsDetailsCardModelDefination = null;
        java.lang.String dataGetSetsDetailsCardModelExamples = null;
        java.lang.String dataGetSetsDetailsCardModelUrl = null;
        com.pelvelin.simpleflashcards.models.SetsDetailsModel dataGetSetsDetailsCardModel = null;
        java.lang.String dataCheckTag = null;
        com.pelvelin.simpleflashcards.models.SetsDetailsCombine data = mData;

        // Bit 0x1 alone, from the card model notifying, passes this 0x7 test but fails the 0x6
        // test below. For example, flags 0x1 give 0x1 & 0x6 = 0. The four card texts are re-read,
        // while checkTag() is not called and the tag label keeps its text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.getSetsDetailsCardModel()
                    dataGetSetsDetailsCardModel = data.getSetsDetailsCardModel();
                }
                // Called even with a null card model, so a listener left on a previous card model
                // is removed and that model stops triggering rebinds.
                updateRegistration(0, dataGetSetsDetailsCardModel);


                // A null card leaves the four fields empty.
                if (dataGetSetsDetailsCardModel != null) {
                    // read data.getSetsDetailsCardModel().term
                    dataGetSetsDetailsCardModelTerm = dataGetSetsDetailsCardModel.getTerm();
                    // read data.getSetsDetailsCardModel().defination
                    dataGetSetsDetailsCardModelDefination = dataGetSetsDetailsCardModel.getDefination();
                    // read data.getSetsDetailsCardModel().examples
                    dataGetSetsDetailsCardModelExamples = dataGetSetsDetailsCardModel.getExamples();
                    // read data.getSetsDetailsCardModel().url
                    dataGetSetsDetailsCardModelUrl = dataGetSetsDetailsCardModel.getUrl();
                }
            // checkTag() runs only after the variable was replaced or on a full pass. A null data
            // leaves dataCheckTag null.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.checkTag()
                        dataCheckTag = data.checkTag();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDefinition, dataGetSetsDetailsCardModelDefination);
            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so a
            // re-run for bit 0x1 leaves unchanged fields as they are. A null value shows as empty
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExample, dataGetSetsDetailsCardModelExamples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTerm, dataGetSetsDetailsCardModelTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUrl, dataGetSetsDetailsCardModelUrl);
        }
        // The tag label is written under the same 0x6 mask as its read above, so the value written
        // always comes from this pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagNameLabel, dataCheckTag);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.getSetsDetailsCardModel()
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
