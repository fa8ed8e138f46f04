/*
 * Presents an action menu for one set as a bottom sheet. Each tapped option is forwarded to a
 * caller-supplied listener as the clicked view's id plus the list position, and then the sheet
 * closes. newInstance keeps the listener in a static field and remembers the newest instance in
 * the static owner field. The position and the parcelable SetsCardsCombine travel in the
 * arguments. onDestroy clears the statics only when the destroyed sheet is still the owner, so an
 * older sheet cannot clear a newer sheet's listener.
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
import com.pelvelin.simpleflashcards.databinding.BottomsheetSetcardsLayoutBinding;
import com.pelvelin.simpleflashcards.interfaces.BottomSheetActionListener;
import com.pelvelin.simpleflashcards.interfaces.CustomClickListener;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

public class SetCardsBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener, CustomClickListener {
    SetsCardsCombine setsCardsCombine;
    BottomsheetSetcardsLayoutBinding binding;

    /**
     * This is static, so it is shared by all instances; each newInstance call replaces it with the
     * latest caller's listener.
     */
    public static BottomSheetActionListener backListener;
    /**
     * Holds the most recent instance built by newInstance; onDestroy compares against it before
     * clearing backListener.
     */
    private static SetCardsBottomSheetDialog owner;
    int position;
    public static SetCardsBottomSheetDialog newInstance(BottomSheetActionListener backListener,
                                                        int position,
                                                        SetsCardsCombine setsCardsCombine) {
        SetCardsBottomSheetDialog.backListener = backListener;
        SetCardsBottomSheetDialog setcardsDialogFragment = new SetCardsBottomSheetDialog();
        owner = setcardsDialogFragment;
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        bundle.putParcelable("setsCardsCombine", setsCardsCombine);
        setcardsDialogFragment.setArguments(bundle);
        return setcardsDialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_setcards_layout, container, false);
        View rootView = binding.getRoot();

        // The position is read back from the arguments rather than the factory parameter, so a
        // recreated sheet reports the same row.
        position = getArguments().getInt("pos");
        setsCardsCombine = getArguments().getParcelable("setsCardsCombine");
        binding.setModel(setsCardsCombine);

        setViewListener();

        return rootView;
    }

    /**
     * All eight options share this fragment's onClick, and the receiver tells them apart by view
     * id.
     */
    public void setViewListener() {
        binding.mtvEdit.setOnClickListener(this);

        binding.mtvAddCards.setOnClickListener(this);
        binding.mtvReviewCards.setOnClickListener(this);

        binding.mtvExportCards.setOnClickListener(this);
        binding.mtvArchive.setOnClickListener(this);

        binding.mtvMergeSets.setOnClickListener(this);
        binding.mtvMoveCards.setOnClickListener(this);

        binding.mtvRemove.setOnClickListener(this);
    }

    @Override
    public void onBottomItemClicked(int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Example: sheet A is opened, then sheet B, so owner is B. Destroying A leaves B's
        // listener in place; destroying B clears both fields. This also runs on a configuration
        // change, so a restored sheet then has no listener.
        if (owner == this) {
            owner = null;
            backListener = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The null check covers the case where the listener was never given or was cleared by the
        // owner's onDestroy; the sheet still dismisses.
        if (backListener != null) {
            backListener.BottomSheetCallBackListener(v.getId(), position);
        }
        dismiss();
    }
}
