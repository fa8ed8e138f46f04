/*
 * Bottom sheet for review settings: practice card order and preferred review method, both stored
 * in AppPref. Saved labels preselect the spinners, onItemSelected tracks the choices in
 * spinCardOrder and spinReviewMethod, and the save icon writes them back before dismissing and
 * notifying the listener. The listener lives in a static field set by newInstance and shared by
 * every instance, so a sheet recreated after a configuration change still reaches it; onDestroy
 * clears it in all other cases.
 */
package com.pelvelin.simpleflashcards.FilterDialogFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.ReviewFilterDialogBinding;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.interfaces.FilterCallBackListener;
import com.pelvelin.simpleflashcards.views.AppSettingsActivity;

public class ReviewFilterDialogFragment extends BottomSheetDialogFragment implements AdapterView.OnItemSelectedListener{
    ReviewFilterDialogBinding binding;
    AppDatabase database;
    /**
     * Static, so the most recent newInstance call decides which listener every instance notifies.
     */
    static FilterCallBackListener callBackListener;
    /**
     * These labels are the persisted values, so their text must match what AppPref holds for
     * preselection to work.
     */
    String[] cards_order = {"Show difficult cards first", "Show new cards first","Show old cards first", "Random order"};
    String[] review_method = {"Basic Review", "Select Definition", "Match Cards", "Writing Review"};
    String spinCardOrder="", spinReviewMethod="";

    public static ReviewFilterDialogFragment newInstance(FilterCallBackListener callBackListener1){
        // Set before the fragment exists, replacing any listener left by an earlier sheet.
        callBackListener = callBackListener1;
        ReviewFilterDialogFragment fragment = new ReviewFilterDialogFragment();
        return fragment;
    }
 
    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
        binding = DataBindingUtil.inflate(inflater, R.layout.review_filter_dialog, container, false);
        View view = binding.getRoot();
        database=AppDatabase.getAppDatabase(getActivity());

        spinCardOrder= AppPref.getReviewSettingsPracticeCardOrder();
        spinReviewMethod= AppPref.getReviewSettingsReviewMethod();

        initView();
        setViewListener();

        // Expand the bottom sheet to its full height once shown
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The sheet's height is only measured once it is shown, hence onShow; the cast
                // holds because BottomSheetDialogFragment creates a BottomSheetDialog.
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout)d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // A peek height equal to the full measured height means the collapsed state
                // already shows the whole sheet.
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                // Asks for a layout pass so the new peek height takes effect.
                coordinatorLayout.getParent().requestLayout();
            }
        });

        return view; 
    } 

    public void initView(){
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, cards_order);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinPracticeCardOrder.setAdapter(adapter);
        binding.spinPracticeCardOrder.setOnItemSelectedListener(this);
        if (spinCardOrder!=null){
            int spinnerPosition = adapter.getPosition(spinCardOrder);
            binding.spinPracticeCardOrder.setSelection(spinnerPosition);
        }

        ArrayAdapter ad_delay = new ArrayAdapter(getActivity(), R.layout.spinner_item, review_method);
        ad_delay.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinPreferredReviewMethod.setAdapter(ad_delay);
        binding.spinPreferredReviewMethod.setOnItemSelectedListener(this);
        if (spinReviewMethod!=null){
            int spinnerPosition = ad_delay.getPosition(spinReviewMethod);
            binding.spinPreferredReviewMethod.setSelection(spinnerPosition);
        }
        setDefaultValue();
    }

    public void setViewListener(){
        binding.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AppSettingsActivity.class));
                // Leaves without saving, so spinner changes are discarded.
                getDialog().dismiss();
            }
        });
        binding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving first lets the listener read the new preferences; the next call needs the
                // static listener that newInstance set and onDestroy has not yet cleared.
                saveFilterData();
                getDialog().dismiss();
                callBackListener.onSaveClicked();
            }
        });
    }

    public void setDefaultValue(){
    }

    public void saveFilterData(){
        AppPref.setReviewSettingsPracticeCardOrder(spinCardOrder);
        AppPref.setReviewSettingsReviewMethod(spinReviewMethod);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener; the id selects which array the position indexes.
        int viewId=parent.getId();

        switch (viewId){
            case R.id.spin_practice_card_order:
                spinCardOrder=cards_order[position];
                break;
            case R.id.spin_preferred_review_method:
                spinReviewMethod=review_method[position];
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keep the listener across a configuration change, where the dialog is recreated.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            // After this, a new sheet must come from newInstance with a listener for saves to be
            // reported.
            callBackListener = null;
        }
    }
}
