/*
 * Bottom sheet of actions for one sub-set row, showing the SetsDetailsCombine passed in through
 * the arguments. It has four options: edit, progress, add/ignore and remove. Each reports its own
 * view id together with the stored position to the static backListener, then dismisses the sheet.
 * onDestroy clears the listener unless the activity is changing configuration, so a sheet rebuilt
 * after a rotation still reaches the same listener.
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
import com.pelvelin.simpleflashcards.databinding.BottomsheetSubSetcardsLayoutBinding;
import com.pelvelin.simpleflashcards.interfaces.BottomSheetActionListener;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

public class SubSetCardsBottomSheetDialog extends BottomSheetDialogFragment {
    SetsDetailsCombine setsDetailsCombine;
    BottomsheetSubSetcardsLayoutBinding binding;

    /**
     * This is static and shared by every instance; each call to newInstance overwrites it.
     */
    public static BottomSheetActionListener backListener;
    int position;
    public static SubSetCardsBottomSheetDialog newInstance(BottomSheetActionListener backListener,
                                                           int position, SetsDetailsCombine setsDetailsCombine) {
        SubSetCardsBottomSheetDialog.backListener = backListener;
        SubSetCardsBottomSheetDialog setcardsDialogFragment = new SubSetCardsBottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        bundle.putParcelable("setsDetailsCombine", setsDetailsCombine);
        setcardsDialogFragment.setArguments(bundle);
        return setcardsDialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_sub_setcards_layout, container, false);
        View rootView = binding.getRoot();

        // The position comes from the arguments, so it survives recreation of the fragment.
        position = getArguments().getInt("pos");
        setsDetailsCombine = getArguments().getParcelable("setsDetailsCombine");
        binding.setModel(setsDetailsCombine);

        setViewListener();

        return rootView;
    }

    public void setViewListener() {

        // The four click handlers are identical; the receiver's switch on view.getId() is what
        // tells the actions apart.
        binding.mtvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is null if no listener was passed or if any instance's onDestroy ran
                // outside a configuration change; the guard then skips the callback but still
                // dismisses.
                if (backListener != null) {
                    backListener.BottomSheetCallBackListener(view.getId(), position);
                }
                dismiss();
            }
        });

        binding.mtvProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backListener != null) {
                    backListener.BottomSheetCallBackListener(view.getId(), position);
                }
                dismiss();
            }
        });
        binding.mtvAddIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backListener != null) {
                    backListener.BottomSheetCallBackListener(view.getId(), position);
                }
                dismiss();
            }
        });
        binding.mtvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backListener != null) {
                    backListener.BottomSheetCallBackListener(view.getId(), position);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A detached fragment (activity null), or destruction that is not a configuration change,
        // drops the listener. During a rotation it is kept for the recreated sheet.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            backListener = null;
        }
    }
}
