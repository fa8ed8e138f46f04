/*
 * Offers practice modes for one item in a bottom sheet, plus a shortcut to settings. The five mode
 * rows report their view id and the position from the arguments to a listener set by newInstance,
 * then close the sheet. The settings row opens AppSettingsActivity directly and reports nothing.
 * The listener is a static field, so all instances share it, and onDestroy of any instance clears
 * it.
 */
package com.pelvelin.simpleflashcards.views.DialogFragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.BottomsheetPracticeLayoutBinding;
import com.pelvelin.simpleflashcards.interfaces.BottomSheetActionListener;
import com.pelvelin.simpleflashcards.views.AppSettingsActivity;

public class PracticeBottomSheetDialog extends BottomSheetDialogFragment {

    BottomsheetPracticeLayoutBinding binding;
    int position;
    /**
     * Because the field is static, a later newInstance call replaces the listener for any sheet
     * still open.
     */
    public static BottomSheetActionListener backListener;

    public static PracticeBottomSheetDialog newInstance(BottomSheetActionListener actionListener, int pos) {
        backListener = actionListener;
        PracticeBottomSheetDialog fragment = new PracticeBottomSheetDialog();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_practice_layout, container, false);
        View v = binding.getRoot();
        // The position comes from the arguments and survives a rebuild. The listener may not
        // survive, which is why each tap checks it for null.
        position = getArguments().getInt("pos");
        setViewListener();
        return v;
    }

    public void setViewListener() {
        binding.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens the settings screen from the sheet's own activity context without
                // notifying the listener.
                startActivity(new Intent(getActivity(), AppSettingsActivity.class));
                dismiss();
            }
        });
        binding.mtvBasicReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the listener is null, for example in a sheet rebuilt after it was cleared,
                // the tap only closes the sheet.
                if (backListener != null)
                    backListener.BottomSheetCallBackListener(v.getId(), position);
                dismiss();
            }
        });
        binding.mtvSelectDefinition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null)
                    backListener.BottomSheetCallBackListener(v.getId(), position);
                dismiss();
            }
        });
        binding.mtvMatchCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null)
                    backListener.BottomSheetCallBackListener(v.getId(), position);
                dismiss();
            }
        });
        binding.mtvWritingsReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null)
                    backListener.BottomSheetCallBackListener(v.getId(), position);
                dismiss();
            }
        });
        binding.mtvAudioReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null)
                    backListener.BottomSheetCallBackListener(v.getId(), position);
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears the shared field no matter which newInstance call set it.
        backListener = null;
    }


}
