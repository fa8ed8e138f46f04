/*
 * Bottom sheet where the user picks card order, audio delay and whether audio review keeps running
 * in the background. onCreateView loads the saved values from AppPref, and initView fills both
 * spinners and preselects them. onItemSelected copies each choice into spinSortValue or
 * spinAudioValue. Start review writes those fields and the switch back to AppPref, closes the
 * sheet, then notifies the listener, so the listener reads the new settings.
 */
package com.pelvelin.simpleflashcards.FilterDialogFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.DialogAudioFilterdataBinding;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.interfaces.FilterCallBackListener;
import com.pelvelin.simpleflashcards.views.AppSettingsActivity;

public class AudioFilterDialogFragment extends BottomSheetDialogFragment implements AdapterView.OnItemSelectedListener {
    DialogAudioFilterdataBinding binding;
    AppDatabase database;
    /**
     * Set by newInstance on that instance only; a dialog recreated by the system has none.
     */
    FilterCallBackListener callBackListener;
    /**
     * The display labels themselves are what AppPref stores, so changing this text stops saved
     * values from matching an entry.
     */
    String[] cards_sort = {"Show difficult cards first", "Show new cards first","Show old cards first", "Random order"};
    String[] audio_delay = {"none", "2 Seconds", "5 Seconds", "10 Seconds"};
    /**
     * Hold the current spinner choices; onItemSelected overwrites them, including for the
     * selection the spinner reports after its adapter is set.
     */
    String spinSortValue = "", spinAudioValue = "";


    public static AudioFilterDialogFragment newInstance(FilterCallBackListener callBackListener1){
        AudioFilterDialogFragment fragment = new AudioFilterDialogFragment();
        fragment.callBackListener = callBackListener1;
        return fragment;
    }
 
    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_audio_filterdata, container, false);
        View view = binding.getRoot();
        database=AppDatabase.getAppDatabase(getActivity());

        spinSortValue= AppPref.getAudioReviewCardOrder();
        spinAudioValue= AppPref.getAudioReviewAudioDelay();

        initView();
        setViewListener();
        return view; 
    } 

    public void initView(){
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, cards_sort);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinSortCards.setAdapter(adapter);
        binding.spinSortCards.setOnItemSelectedListener(this);
        if (spinSortValue!=null){
            // getPosition looks for the exact saved string; a null preference skips preselection,
            // and the spinner keeps its first entry.
            int spinnerPosition = adapter.getPosition(spinSortValue);
            binding.spinSortCards.setSelection(spinnerPosition);
        }

        ArrayAdapter ad_delay = new ArrayAdapter(getActivity(), R.layout.spinner_item, audio_delay);
        ad_delay.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinAudioDelay.setAdapter(ad_delay);
        binding.spinAudioDelay.setOnItemSelectedListener(this);
        if (spinAudioValue!=null){
            int spinnerPosition = ad_delay.getPosition(spinAudioValue);
            binding.spinAudioDelay.setSelection(spinnerPosition);
        }

        setDefaultValue();
    }

    public void setViewListener(){
        binding.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AppSettingsActivity.class));
                // Closes without saving, so spinner and switch changes made so far are dropped.
                getDialog().dismiss();
            }
        });
        binding.btnStartReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving comes before the callback so that onSaveClicked sees the new preferences.
                saveFilterData();
                getDialog().dismiss();
                if (callBackListener != null) {
                    callBackListener.onSaveClicked();
                }
            }
        });
    }

    public void setDefaultValue(){
        binding.swRunInBackground.setChecked(AppPref.getAudioReviewRunInBackground());
    }

    public void saveFilterData(){
        AppPref.setAudioReviewRunInBackground(binding.swRunInBackground.isChecked());
        AppPref.setAudioReviewCardOrder(spinSortValue);
        AppPref.setAudioReviewAudioDelay(spinAudioValue);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener; the view id tells which array the position indexes.
        int viewId=parent.getId();

        switch (viewId){
            case R.id.spin_sort_cards:
                spinSortValue=cards_sort[position];
                break;
            case R.id.spin_audio_delay:
                spinAudioValue=audio_delay[position];
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
