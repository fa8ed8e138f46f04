/*
 * Shows a bottom sheet with the progress record for one set detail, read from the local database
 * and bound to the layout. newInstance puts the id into the fragment arguments. onCreateView then
 * inflates the binding and gets the database before initView reads the id back and binds the
 * resulting ProgressModel. setViewListener makes the close icon dismiss the sheet.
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
import com.pelvelin.simpleflashcards.databinding.BottomsheetProgressLayoutBinding;
import com.pelvelin.simpleflashcards.models.ProgressModel;

public class ProgressBottomSheetDialog extends BottomSheetDialogFragment {
    AppDatabase database;
    BottomsheetProgressLayoutBinding binding;

    /**
     * The id goes into the argument bundle rather than a field, so Android restores it if the
     * fragment is recreated.
     */
    public static ProgressBottomSheetDialog newInstance(String SetDetailId) {
        ProgressBottomSheetDialog dialogFragment = new ProgressBottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putString("SetDetailId", SetDetailId);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_progress_layout, container, false);
        View rootView = binding.getRoot();
        // This has to be assigned before initView runs, because initView queries it straight away.
        database = AppDatabase.getAppDatabase(getActivity());

        initView();
        setViewListener();
        return rootView;
    }

    private void initView(){
        String setdetail1Id=getArguments().getString("SetDetailId");
        // The String overload of getProgressHistory returns the model directly, so the query
        // finishes before the view is returned and the sheet opens with its data already bound.
        ProgressModel progressHistory=database.reviewsHistory_dao().getProgressHistory(setdetail1Id);
        binding.setModel(progressHistory);
    }

    public void setViewListener() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
