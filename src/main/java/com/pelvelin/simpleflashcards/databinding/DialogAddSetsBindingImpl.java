/*
 * Binding for dialog_add_sets that copies fields of a SetsCardsCombine into three text views.
 * mapBindings walks the view tree into a 10-slot array: slot 0 holds the root, slots 4 to 9 come
 * from the id table, and slots 1 to 3 hold the views that have bound text. The constructor passes
 * these slots to the parent in a fixed order. Changes are recorded as bits in mDirtyFlags under a
 * lock: setData sets 0x2, a change notice from the registered SetsModel sets 0x1, and
 * invalidateAll sets 0x4. requestRebind later runs executeBindings, which clears the flags and
 * updates only the views whose masks match.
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

public class DialogAddSetsBindingImpl extends DialogAddSetsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example R.id.fab_save goes to slot
    // 8, and the constructor casts that slot to ExtendedFloatingActionButton for fabSave.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtInput_name, 4);
    sViewsWithIds.put(R.id.txtInput_description, 5);
    sViewsWithIds.put(R.id.mcv_category, 6);
    sViewsWithIds.put(R.id.fab_add_cards, 7);
    sViewsWithIds.put(R.id.fab_save, 8);
    sViewsWithIds.put(R.id.fab_close, 9);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DialogAddSetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size, slots 0 to 9: the root RelativeLayout at 0, the three bound text views
    // at 1 to 3 and the six id-mapped views at 4 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogAddSetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count, one listener slot for data.getSetsCardModel(); the order of the
    // casts must match the parent constructor's parameter order.
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
    // Clears the tags that mapBindings used to find these bound views.
    this.etDescription.setTag(null);
    this.etName.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtCategory.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns this instance
    // instead of creating a new one.
    setRootTag(root);
    // Schedules the first full bind, so the text views show mData's state even if setData is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; it falls inside both masks, 0x7 and 0x6, in
        // executeBindings, so every bound view is updated.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means a change has not yet been applied by executeBindings.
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
    // Variable id 3 is the data variable, the same id that setData passes to
    // notifyPropertyChanged; any other id returns false. A value of the wrong type for id 3 throws
    // ClassCastException at the cast.
    if (3 == variableId) {
      setData((com.pelvelin.simpleflashcards.models.SetsCardsCombine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pelvelin.simpleflashcards.models.SetsCardsCombine Data) {
    // Only the flag update is inside the lock; mData itself is assigned outside it.
    this.mData = Data;
    synchronized(this) {
      // 0x2 marks the data object as replaced; both masks in executeBindings include it, so all
      // three text views refresh.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the SetsModel that executeBindings registers with updateRegistration(0,
    // ...).
    switch (localFieldId) {
      case 0 :
        return onChangeDataGetSetsCardModel((com.pelvelin.simpleflashcards.models.SetsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataGetSetsCardModel(com.pelvelin.simpleflashcards.models.SetsModel DataGetSetsCardModel, int fieldId) {
    // fieldId 0 is the whole-object change id, so such a notice sets 0x1 and returns true to
    // request a rebind, while any other property id returns false.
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
    // The flags are copied and cleared under the lock, so changes that arrive during this pass set
    // new bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String dataGetSetsCardModelDescription = null;
        java.lang.String checkCategory = null;
        com.pelvelin.simpleflashcards.models.SetsCardsCombine data = mData;
        java.lang.String dataGetSetsCardModelSetName = null;
        com.pelvelin.simpleflashcards.models.SetsModel dataGetSetsCardModel = null;

        // 0x7 covers a model change, a data change or a full refresh. For example, a model notice
        // alone (0x1) reruns this block and updates both edit texts, but not the category block,
        // whose mask 0x6 leaves out 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.getSetsCardModel()
                    dataGetSetsCardModel = data.getSetsCardModel();
                }
                // Registering on every pass moves the listener to the current model, or drops it
                // when data or its model is null.
                updateRegistration(0, dataGetSetsCardModel);


                if (dataGetSetsCardModel != null) {
                    // read data.getSetsCardModel().description
                    dataGetSetsCardModelDescription = dataGetSetsCardModel.getDescription();
                    // read data.getSetsCardModel().setName
                    dataGetSetsCardModelSetName = dataGetSetsCardModel.getSetName();
                }
        }
        // checkCategory depends only on data, so a change in the model alone does not read it
        // again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.checkCategory()
                    checkCategory = data.checkCategory();
                }
        }
        // When data or its model is null, both edit texts receive null text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, dataGetSetsCardModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataGetSetsCardModelSetName);
        }
        // When data is null, txtCategory receives null text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, checkCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.setsCardModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
