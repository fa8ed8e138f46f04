/*
 * Lets the caller act on one category row from a bottom sheet. newInstance keeps the listener as a
 * plain field and puts the row position in the argument bundle, so only the position survives a
 * rebuild by the system. onCreateView reads the position back, then setViewListener wires the
 * three action rows.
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
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.BottomsheetCategoryLayoutBinding;
import com.pelvelin.simpleflashcards.interfaces.BottomSheetActionListener;

/**
 * Bottom sheet of actions for one category row. Each action reports the tapped view's id and the
 * row position to the listener given to newInstance, then closes the sheet.
 */
public class CategoryBottomSheetDialog extends BottomSheetDialogFragment {

   BottomsheetCategoryLayoutBinding binding;
   int position;
   /**
    * Set by newInstance on that instance only; cleared when the instance is destroyed.
    */
   private BottomSheetActionListener actionListener;

    public static CategoryBottomSheetDialog newInstance(BottomSheetActionListener actionListener, int pos) {
        CategoryBottomSheetDialog fragment = new CategoryBottomSheetDialog();
        fragment.actionListener = actionListener;

        Bundle args = new Bundle();
        args.putInt("pos",pos);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated sheet has no listener to report to, so it closes itself.
        if (actionListener == null) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        actionListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_category_layout, container, false);
        View v = binding.getRoot();
        // The "pos" key matches what newInstance writes. getArguments() is non-null only for
        // instances made through newInstance or rebuilt from them.
        position = getArguments().getInt("pos");
        setViewListener();
        return v;
    }


    /**
     * All three rows run the same code. The receiver tells them apart only by v.getId(), so the
     * row ids in the layout must match the cases the listener switches on, such as mtv_edit,
     * mtv_sets and mtv_remove.
     */
    public void setViewListener()
    {
        binding.mtvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report comes before dismiss(), which starts the teardown that ends in
                // onDestroy setting actionListener to null.
                actionListener.BottomSheetCallBackListener(v.getId(), position);
                dismiss();
            }
        });
        binding.mtvSets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.BottomSheetCallBackListener(v.getId(), position);
                dismiss();
            }
        });
        binding.mtvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.BottomSheetCallBackListener(v.getId(), position);
                dismiss();
            }
        });
    }

}
