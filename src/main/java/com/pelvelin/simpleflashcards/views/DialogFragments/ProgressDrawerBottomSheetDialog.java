/*
 * Shows a bottom sheet that summarises card progress as of a given date, passed in as a long
 * value. newInstance stores the value under "progress_mile". initView reads it back, writes a
 * heading formatted by AppConstant.getLongToStringDate, and binds the ProgressDrawerModel that the
 * dao returns for that value. No click listeners are attached, so closing relies on the bottom
 * sheet's default behaviour.
 */
package com.pelvelin.simpleflashcards.views.DialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.BottomsheetProgressDrawerLayoutBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.models.ProgressDrawerModel;

public class ProgressDrawerBottomSheetDialog extends BottomSheetDialogFragment {
    AppDatabase database;
    BottomsheetProgressDrawerLayoutBinding binding;

    /**
     * The key "progress_mile" must match the one read in initView; if the argument is missing,
     * getLong returns 0.
     */
    public static ProgressDrawerBottomSheetDialog newInstance(long dateMl) {
        ProgressDrawerBottomSheetDialog dialogFragment = new ProgressDrawerBottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("progress_mile", dateMl);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_progress_drawer_layout, container, false);
        View rootView = binding.getRoot();
        database = AppDatabase.getAppDatabase(getActivity());

        initView();
        setViewListener();
        return rootView;
    }

    private void initView(){
        long dateMil=getArguments().getLong("progress_mile");

        // The trailing space and the double space before the dash are part of the displayed
        // heading text.
        binding.mtvProgressDate.setText("Cards Progress as on  - "+ AppConstant.getLongToStringDate(dateMil)+" ");

        // This is the long overload of getProgressHistory, which differs from the String-keyed one
        // used by ProgressBottomSheetDialog and returns a ProgressDrawerModel instead.
        ProgressDrawerModel progressHistory=database.reviewsHistory_dao().getProgressHistory(dateMil);
        binding.setModel(progressHistory);
    }

    /**
     * Left empty, so this sheet wires no buttons and closes only through the standard bottom-sheet
     * gestures.
     */
    public void setViewListener() {
    }
}
