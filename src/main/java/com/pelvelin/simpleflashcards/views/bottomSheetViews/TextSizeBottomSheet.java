/*
 * Lets the user pick the basic-review text size (Small, Normal or Large) from three radio buttons
 * in a bottom sheet. The value in AppPref preselects a button when the view is inflated. Each
 * change stores the new size and then reports it to a static callback under key 3. newInstance
 * sets the callback, and onDestroy clears it unless the activity is being recreated for a
 * configuration change.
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
import com.pelvelin.simpleflashcards.databinding.BottomsheetTextSizeBinding;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.interfaces.SettingsCallBackListener;

public class TextSizeBottomSheet extends BottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener {

    BottomsheetTextSizeBinding binding;
    AppDatabase database;
    /**
     * Stores the callback statically, so it must run before the sheet is shown and it replaces any
     * callback set earlier.
     */
    public static TextSizeBottomSheet newInstance(SettingsCallBackListener callBackListener) {
        listener=callBackListener;
        return new TextSizeBottomSheet();
    }
    public static SettingsCallBackListener listener;
    public TextSizeBottomSheet() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.bottomsheet_text_size,container,false);
        View view = binding.getRoot();
        database=AppDatabase.getAppDatabase(getActivity());
        initView();
        return view;
    }

    private void initView() {
        String textSize = AppPref.getBasicReviewTextSize();
        // rbAlphabetical maps to Small and rbNewFirst to Normal. Matching ignores case, and every
        // other stored value checks rbOldFirst.
        if(textSize.equalsIgnoreCase("Small")){
            binding.rbAlphabetical.setChecked(true);
        }else if(textSize.equalsIgnoreCase("Normal")){
            binding.rbNewFirst.setChecked(true);
        }else {
            binding.rbOldFirst.setChecked(true);
        }
        // Set after the preselection so that the restored size is not written back or reported.
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // An id outside the three cases keeps "Normal"; choosing rb_alphabetical saves "Small" and
        // calls onSaveClicked(3, "Small").
        String selectedOption="Normal";
        switch (checkedId){
            case R.id.rb_alphabetical:
                selectedOption="Small";
                break;
            case R.id.rb_new_first:
                selectedOption="Normal";
                break;
            case R.id.rb_old_first:
                selectedOption="Large";
                break;
        }

        AppPref.setBasicReviewTextSize(selectedOption);
        listener.onSaveClicked(3,selectedOption);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing only on a real destroy leaves the callback in place across a rotation.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            listener = null;
        }
    }
}
