/*
 * Lets the user set the audio-review speech speed to Fast, Normal or Slow in a bottom sheet.
 * Values are read from and written to AppPref. The saved speed preselects a radio button when the
 * view is created. Each new selection is stored and then sent to the static callback, which
 * newInstance set, under key 4. The callback is cleared on destroy unless the activity is only
 * changing configuration.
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
import com.pelvelin.simpleflashcards.databinding.BottomsheetSpeechSpeedBinding;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.interfaces.SettingsCallBackListener;

public class SpeechSpeedBottomSheet extends BottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener {

    BottomsheetSpeechSpeedBinding binding;
    AppDatabase database;
    /**
     * Every instance shares this static callback, so it must be assigned here before a selection
     * can be reported.
     */
    public static SpeechSpeedBottomSheet newInstance(SettingsCallBackListener callBackListener) {
        listener=callBackListener;
        return new SpeechSpeedBottomSheet();
    }
    public static SettingsCallBackListener listener;
    public SpeechSpeedBottomSheet() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.bottomsheet_speech_speed,container,false);
        View view = binding.getRoot();
        database=AppDatabase.getAppDatabase(getActivity());
        initView();
        return view;
    }

    private void initView() {
        String speechSpeed = AppPref.getAudioReviewSpeechSpeed();
        // rbAlphabetical stands for Fast and rbNewFirst for Normal. Any other stored value, such
        // as "Slow", checks rbOldFirst, and case is ignored.
        if(speechSpeed.equalsIgnoreCase("Fast")){
            binding.rbAlphabetical.setChecked(true);
        }else if(speechSpeed.equalsIgnoreCase("Normal")){
            binding.rbNewFirst.setChecked(true);
        }else {
            binding.rbOldFirst.setChecked(true);
        }
        // Attached after the initial check so that restoring the speed does not count as a user
        // change.
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // With the defaults, an unmatched id saves "Normal". Tapping rb_old_first saves "Slow" and
        // calls onSaveClicked(4, "Slow").
        String selectedOption="Normal";
        switch (checkedId){
            case R.id.rb_alphabetical:
                selectedOption="Fast";
                break;
            case R.id.rb_new_first:
                selectedOption="Normal";
                break;
            case R.id.rb_old_first:
                selectedOption="Slow";
                break;
        }

        AppPref.setAudioReviewSpeechSpeed(selectedOption);
        listener.onSaveClicked(4,selectedOption);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A configuration change keeps the callback so the recreated sheet can still report to it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            listener = null;
        }
    }
}
