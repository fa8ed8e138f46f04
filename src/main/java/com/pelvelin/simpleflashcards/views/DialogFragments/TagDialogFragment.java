/*
 * Full-screen dialog for listing and managing the tags stored in the local database, and
 * optionally picking one. Tapping a tag sends it to the static DialogCallBackListener and closes
 * the dialog. A tag's option icon opens TagsBottomSheetDialog, whose edit, cards and remove
 * actions come back through BottomSheetCallBackListener. Creating and editing share
 * showAddTagDialog, with editModel and tagColor as working state. The cards action assigns or
 * clears the tag on the sub-set rows of the set passed as "setsId". The isVisible flag changes
 * several behaviours described below.
 */
package com.pelvelin.simpleflashcards.views.DialogFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.SubSetsTagAdapter;
import com.pelvelin.simpleflashcards.adapters.TagAdapter;
import com.pelvelin.simpleflashcards.adapters.TagColorAdapter;
import com.pelvelin.simpleflashcards.databinding.DialogTagListBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutTagDialogBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutTagInputSetsBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.interfaces.BottomSheetActionListener;
import com.pelvelin.simpleflashcards.interfaces.DialogCallBackListener;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

import java.util.ArrayList;
import java.util.List;

public class TagDialogFragment extends DialogFragment implements RecycleViewCallBackListener, BottomSheetActionListener {
    DialogTagListBinding binding;

    TagAdapter adapter;
    AppDatabase database;
    /**
     * This is filled by setTagAdapter from the database; the positions passed to the callbacks are
     * used as indexes into this list.
     */
    List<TagMasterModel> tagModelsList = new ArrayList<>();
    /**
     * This is set from tagModelsList just before showAddTagDialog(true) or AddSetsTagDialog, which
     * both read it without a null check.
     */
    TagMasterModel editModel;

    /**
     * Holds the colour chosen in the add/edit dialog; it is reset to white after a save or cancel
     * so that the next new tag starts from white.
     */
    String tagColor = "#FFFFFF";
    /**
     * Holds the last name saved from the add/edit dialog. defaultTag also uses it; in the shown
     * flow defaultTag runs from initView before any save, so the default tag is named "None".
     */
    String Name = "None";
    boolean isVisible = false;
    /**
     * Becomes true once AddSetsTagDialog saves any selected row, and is reported to the caller
     * when the dialog is closed in option mode.
     */
    boolean isRefresh = false;

    /**
     * This is static, so it is shared by all instances and replaced by each newInstance call;
     * onDestroy may clear it.
     */
    static DialogCallBackListener callBackListener;

    public static TagDialogFragment newInstance(DialogCallBackListener callBackListener, boolean isVisible) {

        TagDialogFragment.callBackListener = callBackListener;
        TagDialogFragment dialogFragment = new TagDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOptionVisible", isVisible);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Only this overload supplies "setsId", which AddSetsTagDialog reads; with the other overload,
     * getString returns null there.
     */
    public static TagDialogFragment newInstance(DialogCallBackListener callBackListener, boolean isVisible, String setsId) {

        TagDialogFragment.callBackListener = callBackListener;
        TagDialogFragment dialogFragment = new TagDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOptionVisible", isVisible);
        bundle.putString("setsId", setsId);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tag_list, container, false);
        View rootView = binding.getRoot();
        database = AppDatabase.getAppDatabase(getActivity());
        // isVisible must be read before initView, because setTagAdapter passes it to the adapter
        // and uses it to remove a row.
        isVisible = getArguments().getBoolean("isOptionVisible");
        initView();
        setViewListener();

        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // With outside touches disabled, the dialog closes only through paths that call dismiss
        // directly or through handleOnBackPressed.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // This is done in onStart, once the dialog's window exists, to stretch the dialog to
            // full screen.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Overriding onBackPressed sends the back key through handleOnBackPressed, so the caller
        // is notified just as with the close icon.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                handleOnBackPressed();
            }
        };
    }

    public void handleOnBackPressed() {

        // In option mode the caller receives an empty TagMasterModel that only carries isRefresh,
        // which tells it whether card tag assignments changed; otherwise nothing is reported.
        if (isVisible) {
            TagMasterModel model = new TagMasterModel();
            model.setRefresh(isRefresh);
            callBackListener.onSaveClicked(model);
        }
        getDialog().dismiss();
    }

    public void initView() {

        binding.rvTag.setHasFixedSize(true);
        binding.rvTag.setLayoutManager(new LinearLayoutManager(getActivity()));
        setTagAdapter();
    }

    public void setViewListener() {
        binding.ivClose.setOnClickListener(view -> handleOnBackPressed());
        binding.fabTag.setOnClickListener(view -> showAddTagDialog(false));
    }

    public void setTagAdapter() {

        tagModelsList = database.tag_dao().getAlltag();
        adapter = new TagAdapter(getActivity(), tagModelsList, isVisible, this);
        binding.rvTag.setAdapter(adapter);
        // An empty tag table gets a default tag with id "0", the same id that AddSetsTagDialog
        // writes to clear a card's tag.
        if (tagModelsList.size() == 0) {
            defaultTag();
        }
        // In option mode the adapter drops the row at index 0; for example, that is the default
        // tag when it was just added to an empty table.
        if (isVisible)
            adapter.removeItem(0);
    }


    public void defaultTag() {
        TagMasterModel model = new TagMasterModel("0", Name, tagColor);
        database.tag_dao().insertData(model);
        // The new row is appended at the end, at index tagModelsList.size().
        adapter.addItem(tagModelsList.size(), model);
    }

    public void showAddTagDialog(boolean isEdit) {
        LayoutTagDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_tag_dialog, null, false);

        // In edit mode the form is pre-filled and tagColor starts at the tag's own colour, so
        // saving without picking a colour keeps it.
        if (isEdit) {
            dialogBinding.setData(editModel);
            tagColor = editModel.getColor();
        }

        dialogBinding.rvTagColor.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dialogBinding.rvTagColor.setLayoutManager(layoutManager);
        String[] colorArray = getResources().getStringArray(R.array.category_color);
        TagColorAdapter colorAdapter = new TagColorAdapter(getActivity(), colorArray,
                (itemId, position) -> {
                    // A colour tap only updates tagColor; nothing is stored until Save is pressed.
                    tagColor = colorArray[position];
                });
        dialogBinding.rvTagColor.setAdapter(colorAdapter);
        View view = dialogBinding.getRoot();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(view);
        alertDialogBuilder.setCancelable(false);
        AlertDialog dialog = alertDialogBuilder.create();

        dialogBinding.fabCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling in option mode still reports an empty TagMasterModel to the caller.
                if (isVisible) {
                    callBackListener.onSaveClicked(new TagMasterModel());
                }

                tagColor = "#FFFFFF";
                dialog.dismiss();
            }
        });

        dialogBinding.fabSave.setOnClickListener(v -> {
            Name = dialogBinding.etName.getText().toString().trim();
            // A blank or whitespace-only name shows an error and returns, leaving the form open.
            if (Name.isEmpty()) {
                dialogBinding.etName.requestFocus();
                dialogBinding.etName.setError(getResources().getString(R.string.error_name_msg));
                return;
            }

            if (isEdit) {
                editModel.setTagName(Name);
                editModel.setColor(tagColor);
                database.tag_dao().updateData(editModel);
                // editModel is the object taken from tagModelsList in BottomSheetCallBackListener,
                // so indexOf finds its row to refresh.
                int index = tagModelsList.indexOf(editModel);
                tagModelsList.set(index, editModel);
                adapter.notifyItemChanged(index);
            } else {
                // A new tag gets an id from AppConstant.getUniqueId and is reported to the caller
                // right away.
                TagMasterModel tagMasterModel = new TagMasterModel(AppConstant.getUniqueId(), Name, tagColor);
                database.tag_dao().insertData(tagMasterModel);
                adapter.addItem(tagModelsList.size(), tagMasterModel);

                callBackListener.onSaveClicked(tagMasterModel);
            }

            dialogBinding.etName.setText("");
            tagColor = "#FFFFFF";

            // In picker mode a new tag counts as the choice, so the list dialog closes as well; in
            // option mode the list stays open.
            if (!isVisible)
                getDialog().dismiss();
            dialog.dismiss();
        });
        dialog.show();
    }


    @Override
    public void onItemClicked(int view_Id, int position) {
        switch (view_Id) {
            case R.id.mcv_tag:
                // The tag at the tapped position is reported as the selection, and the dialog
                // closes.
                callBackListener.onSaveClicked(tagModelsList.get(position));
                getDialog().dismiss();
                break;
            case R.id.tag_option:
                // This fragment is passed as the listener, so the sheet's actions return to
                // BottomSheetCallBackListener with the same position.
                TagsBottomSheetDialog bottomSheetDialog = TagsBottomSheetDialog.newInstance(this,position);
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "SubSetCardsActionBottomSheet");

                break;
        }
    }

    @Override
    public void BottomSheetCallBackListener(int item_id, int position) {
        // The ids match the mtvEdit, mtvCards and mtvRemove views of TagsBottomSheetDialog.
        switch (item_id) {
            case R.id.mtv_edit:
                editModel = tagModelsList.get(position);
                showAddTagDialog(true);
                break;

            case R.id.mtv_cards:
                editModel = tagModelsList.get(position);
                AddSetsTagDialog();
                break;

            case R.id.mtv_remove:
                ConfirmationDialog(position);
                break;
        }
    }

    public void ConfirmationDialog(int position) {

        new MaterialAlertDialogBuilder(getActivity(), R.style.RoundShapeTheme)
                .setTitle(R.string.remove_tag)
                .setMessage(R.string.delete_tag_card_msg)
                .setCancelable(false)
                .setPositiveButton("REMOVE", (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    TagMasterModel model = tagModelsList.get(position);
                    // The tag is first removed from the cards that use it, and only then is the
                    // tag row itself deleted.
                    database.tag_dao().deleteTagInCards(model.getTagid());
                    database.tag_dao().deleteData(model);
                    adapter.removeItem(position);
                })
                .setNegativeButton("CANCEL", (dialogInterface, which) -> dialogInterface.dismiss())
                .create()
                .show();
    }

    public void AddSetsTagDialog() {
        LayoutTagInputSetsBinding inputSetsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_tag_input_sets, null, false);
        inputSetsBinding.rvSubset.setHasFixedSize(true);
        inputSetsBinding.rvSubset.setLayoutManager(new LinearLayoutManager(getActivity()));
        String setsId = getArguments().getString("setsId");
        // setsId is null when the dialog was built with the two-argument newInstance.
        List<SetsDetailsModel> setsDetailsModels = database.setsDetails_dao().getAllSubSetsCardsForTag(setsId);
        SubSetsTagAdapter setsTagAdapter = new SubSetsTagAdapter(getActivity(), setsDetailsModels, editModel, this);
        inputSetsBinding.rvSubset.setAdapter(setsTagAdapter);

        View dialogView = inputSetsBinding.getRoot();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(true);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        inputSetsBinding.ivClose.setOnClickListener(view -> dialog.dismiss());

        inputSetsBinding.ivSave.setOnClickListener(view -> {

            for (SetsDetailsModel model : setsTagAdapter.getSelected()) {
                // Example: a row that was checked before and is now unchecked gets tag "0", which
                // clears it, while any other selected row gets editModel's id. Both branches set
                // isRefresh, so saving any selected row marks a refresh.
                if (model.isCheckedOld() && !model.isChecked()) {
                    isRefresh = true;
                    database.setsDetails_dao().updateSetCardsTag(model.getSetdetailId(), "0");
                } else {
                    isRefresh = true;
                    database.setsDetails_dao().updateSetCardsTag(model.getSetdetailId(), editModel.getTagid());
                }
            }
            dialog.dismiss();
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static listener is kept through a configuration change so that the recreated dialog
        // can still report back.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            callBackListener = null;
        }
    }
}
