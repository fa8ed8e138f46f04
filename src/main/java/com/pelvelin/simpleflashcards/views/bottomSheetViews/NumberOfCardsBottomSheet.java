/*
 * Shows a bottom sheet of five radio buttons for how many cards a review round uses (5, 10, 15, 25
 * or 50), stored as strings through AppPref. newInstance puts the callback in a static field.
 * onCreateView inflates the layout and checks the button that matches the saved count, and each
 * selection saves the new count and reports it to the callback under key 1. The static callback
 * survives a configuration change but is cleared when the sheet is destroyed for good.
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
import com.pelvelin.simpleflashcards.databinding.BottomsheetNumberOfCardsBinding;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.interfaces.SettingsCallBackListener;

public class NumberOfCardsBottomSheet extends BottomSheetDialogFragment implements RadioGroup.OnCheckedChangeListener {

    BottomsheetNumberOfCardsBinding binding;
    AppDatabase database;
    /**
     * Assigns the class-wide static callback, so the caller that last used newInstance receives
     * results from every instance.
     */
    public static NumberOfCardsBottomSheet newInstance(SettingsCallBackListener callBackListener) {
        listener=callBackListener;
        return new NumberOfCardsBottomSheet();
    }
    public static SettingsCallBackListener listener;
    public NumberOfCardsBottomSheet() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.bottomsheet_number_of_cards,container,false);
        View view = binding.getRoot();
        database=AppDatabase.getAppDatabase(getActivity());
        initView();
        return view;
    }

    private void initView() {
        String numberOfCards = AppPref.getReviewSettingsNumberOfCardsEachRound();
        // Counts are compared as strings: a stored "25" checks rb25cards, while an unknown value
        // such as "30" falls through to rb5cards.
        if(numberOfCards.equalsIgnoreCase("5")){
            binding.rb5cards.setChecked(true);
        }else if(numberOfCards.equalsIgnoreCase("10")){
            binding.rb10cards.setChecked(true);
        }else if(numberOfCards.equalsIgnoreCase("15")){
            binding.rb15cards.setChecked(true);
        }else if(numberOfCards.equalsIgnoreCase("25")){
            binding.rb25cards.setChecked(true);
        }else if(numberOfCards.equalsIgnoreCase("50")){
            binding.rb50cards.setChecked(true);
        }else {
            binding.rb5cards.setChecked(true);
        }
        // Attached after the preselection so that restoring the saved count does not trigger a
        // save and a callback.
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Starting at "10" keeps the result a valid count even for an id outside the five cases.
        // Tapping rb_15cards saves "15" and calls onSaveClicked(1, "15").
        String selectedOption="10";
        switch (checkedId){
            case R.id.rb_5cards:
                selectedOption="5";
                break;
            case R.id.rb_10cards:
                selectedOption="10";
                break;
            case R.id.rb_15cards:
                selectedOption="15";
                break;
            case R.id.rb_25cards:
                selectedOption="25";
                break;
            case R.id.rb_50cards:
                selectedOption="50";
                break;
        }

        AppPref.setReviewSettingsNumberOfCardsEachRound(selectedOption);
        // Key 1 tells the shared callback that the card count changed; AppPref already holds the
        // new value.
        listener.onSaveClicked(1,selectedOption);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null activity or a real finish drops the static callback; a rotation keeps it for the
        // recreated sheet.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            listener = null;
        }
    }
}
