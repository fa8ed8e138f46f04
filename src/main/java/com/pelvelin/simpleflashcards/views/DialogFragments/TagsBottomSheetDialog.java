/*
 * Bottom sheet offering edit, cards and remove actions for the tag at a given list position. Each
 * option passes its own view id and the stored position to the static backListener, then dismisses
 * the sheet. In the shown code, TagDialogFragment opens this sheet and switches on those ids.
 * newInstance sets the listener, and onDestroy clears it unless the activity is changing
 * configuration.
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
import com.pelvelin.simpleflashcards.databinding.BottomsheetTagsLayoutBinding;
import com.pelvelin.simpleflashcards.interfaces.BottomSheetActionListener;

public class TagsBottomSheetDialog extends BottomSheetDialogFragment {
    BottomsheetTagsLayoutBinding binding;

    /**
     * This is static, so it is shared by all instances; the latest newInstance call decides who
     * receives the actions.
     */
    public static BottomSheetActionListener backListener;
    int position;
    public static TagsBottomSheetDialog newInstance(BottomSheetActionListener backListener, int position) {
        TagsBottomSheetDialog.backListener = backListener;
        TagsBottomSheetDialog setcardsDialogFragment = new TagsBottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        setcardsDialogFragment.setArguments(bundle);
        return setcardsDialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_tags_layout, container, false);
        View rootView = binding.getRoot();

        // The position is restored from the arguments, so a recreated sheet still refers to the
        // same tag row.
        position = getArguments().getInt("pos");

        setViewListener();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is kept during a configuration change so the recreated sheet still reaches
        // it; any other destruction clears it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            backListener = null;
        }
    }


    public void setViewListener() {

        binding.mtvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so newInstance must have supplied a
                // non-null listener that no onDestroy has cleared since.
                backListener.BottomSheetCallBackListener(view.getId(), position);
                dismiss();
            }
        });

        binding.mtvCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiver treats this id as the request to open its tag-to-cards assignment
                // dialog.
                backListener.BottomSheetCallBackListener(view.getId(), position);
                dismiss();
            }
        });
        binding.mtvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal is only requested here; the receiver asks for confirmation before
                // deleting anything.
                backListener.BottomSheetCallBackListener(view.getId(), position);
                dismiss();
            }
        });
    }
}
