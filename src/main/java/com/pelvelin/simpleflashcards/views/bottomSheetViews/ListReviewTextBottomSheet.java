/*
 * Lets the user pick the list-review text size from three radio buttons in a bottom sheet, saving
 * the choice through AppPref and reporting it to a shared callback. newInstance stores the
 * callback in a static field before the fragment exists. onCreateView inflates the layout and
 * preselects the saved size, and each later selection writes the new size and calls the callback
 * with key 2. The callback is cleared on destroy unless the activity is only being recreated for a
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
import com.pelvelin.simpleflashcards.databinding.BottomsheetListTextReviewBinding;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.interfaces.SettingsCallBackListener;

public class ListReviewTextBottomSheet extends BottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener {

    BottomsheetListTextReviewBinding binding;
    AppDatabase database;
    /**
     * Call this before showing the sheet: the callback lives in a static field shared by every
     * instance of this class, not in fragment arguments.
     */
    public static ListReviewTextBottomSheet newInstance(SettingsCallBackListener callBackListener) {
        listener=callBackListener;
        return new ListReviewTextBottomSheet();
    }
    public static SettingsCallBackListener listener;
    public ListReviewTextBottomSheet() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.bottomsheet_list_text_review,container,false);
        View view = binding.getRoot();
        database=AppDatabase.getAppDatabase(getActivity());
        initView();
        return view;
    }

    private void initView() {
        String listReviewTextSize = AppPref.getReviewSettingsListReviewTextSize();
        // Matching ignores case, so a stored "small" still checks the first button; any other
        // value, including "Large", checks rbOldFirst.
        if(listReviewTextSize.equalsIgnoreCase("Small")){
            binding.rbAlphabetical.setChecked(true);
        }else if(listReviewTextSize.equalsIgnoreCase("Normal")){
            binding.rbNewFirst.setChecked(true);
        }else {
            binding.rbOldFirst.setChecked(true);
        }
        // The listener is attached only after the initial check, so restoring the saved size does
        // not fire onCheckedChanged and re-save it.
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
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

        AppPref.setReviewSettingsListReviewTextSize(selectedOption);
        // The preference is written before the callback runs, so the new size is already stored
        // when key 2 is reported.
        listener.onSaveClicked(2,selectedOption);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keeping the callback through a configuration change lets the recreated sheet keep
        // reporting to the same receiver.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            listener = null;
        }
    }
}
