/*
 * Lets the user choose how sets are ordered (Alphabetical order, New First or Old First) in a
 * bottom sheet. The order saved in AppPref preselects one radio button when the view is created.
 * Every later change writes the new label back to AppPref and passes it to a static callback under
 * key 0. The callback is supplied by newInstance and dropped on destroy unless the host activity
 * is changing configuration.
 */
package com.pelvelin.simpleflashcards.views.bottomSheetViews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.BottomsheetSetsOrderBinding;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.interfaces.SettingsCallBackListener;

public class SetsOrderBottomSheet extends BottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener {

    BottomsheetSetsOrderBinding binding;
    AppDatabase database;
    public static SetsOrderBottomSheet newInstance(SettingsCallBackListener callBackListener) {
        listener=callBackListener;
        return new SetsOrderBottomSheet();
    }
    public static SettingsCallBackListener listener;
    public SetsOrderBottomSheet() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.bottomsheet_sets_order,container,false);
        View view = binding.getRoot();
        database=AppDatabase.getAppDatabase(getActivity());
        initView();
        return view;
    }

    private void initView() {
        String setOrder = AppPref.getSettingsSetsOrder();
        // The comparison ignores case and uses the exact stored labels; anything else, including
        // "Old First", checks rbOldFirst.
        if(setOrder.equalsIgnoreCase("Alphabetical order")){
            binding.rbAlphabetical.setChecked(true);
        }else if(setOrder.equalsIgnoreCase("New First")){
            binding.rbNewFirst.setChecked(true);
        }else {
            binding.rbOldFirst.setChecked(true);
        }
        // Set last so the programmatic check above does not save the order again or notify the
        // callback.
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The labels written here must match the strings initView compares against, or a saved
        // order will not reselect its button next time.
        String selectedOption="Alphabetical order";
        switch (checkedId){
            case R.id.rb_alphabetical:
                selectedOption="Alphabetical order";
                break;
            case R.id.rb_new_first:
                selectedOption="New First";
                break;
            case R.id.rb_old_first:
                selectedOption="Old First";
                break;
        }

        AppPref.setSettingsSetsOrder(selectedOption);
        // Key 0 identifies the sets-order setting to the shared callback, which must have been set
        // through newInstance.
        listener.onSaveClicked(0,selectedOption);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a finishing or detached host clears the shared callback; recreation keeps it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            listener = null;
        }
    }
}
