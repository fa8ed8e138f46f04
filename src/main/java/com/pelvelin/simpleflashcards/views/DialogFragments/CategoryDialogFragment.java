/*
 * Shows a full-screen list of categories from the database, either to pick one for the caller or,
 * when hasOption is true, to manage them. Row taps come back through onItemClicked. The per-row
 * options sheet answers through BottomSheetCallBackListener, which opens the edit, set-assignment
 * or remove dialog. Those dialogs write to the database, update the list through the adapter, and
 * set isRefreshAll when a colour, set membership or deletion changes. That flag goes out with the
 * model the caller receives on close. CategoryColor and Name carry the add/edit dialog's state
 * between its clicks.
 */
package com.pelvelin.simpleflashcards.views.DialogFragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.CategoryAdapter;
import com.pelvelin.simpleflashcards.adapters.CategoryColorAdapter;
import com.pelvelin.simpleflashcards.adapters.SetsCategoryAdapter;
import com.pelvelin.simpleflashcards.databinding.DialogCategoryListBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutCategoryDialogBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutCategoryInputSetsBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.interfaces.BottomSheetActionListener;
import com.pelvelin.simpleflashcards.interfaces.DialogCallBackListener;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import java.util.ArrayList;
import java.util.List;

public class CategoryDialogFragment extends DialogFragment implements RecycleViewCallBackListener, BottomSheetActionListener {
    DialogCategoryListBinding binding;
    /**
     * This is static and set by newInstance, so every instance reports to the listener passed most
     * recently. A host that is a listener takes its place on attach, as after a rotation or a
     * restored process.
     */
    static DialogCallBackListener callBackListener;
    AppDatabase database;
    CategoryAdapter adapter;
    List<CategoryModel> categoryModelsList = new ArrayList<>();
    /**
     * Holds the colour picked in the add/edit dialog. "#FFFFFF" stands for no colour chosen and is
     * the value restored after that dialog saves or closes.
     */
    String CategoryColor = "#FFFFFF";
    /**
     * Holds the last name entered. Its initial "None" is used by defaultCategory for the built-in
     * category with id "0".
     */
    String Name = "None";
    /**
     * True in manage mode, read from the "isOptionVisible" argument. In pick mode, saving a new
     * category returns it to the caller at once and closes this list.
     */
    boolean isVisible = false;
    /**
     * Once set to true it stays true for this instance. The caller receives it through
     * setRefreshAll on the model it gets.
     */
    boolean isRefreshAll = false;
    /**
     * The row chosen from the options sheet. Both showAddCategoryDialog(true) and
     * AddSetsCategoryDialog read it, so it must be assigned before either is opened.
     */
    CategoryModel editModel;

    public static CategoryDialogFragment newInstance(DialogCallBackListener backListener, boolean hasOption) {
        callBackListener = backListener;
        CategoryDialogFragment fragment = new CategoryDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("isOptionVisible", hasOption);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof DialogCallBackListener)
            callBackListener = (DialogCallBackListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_category_list, container, false);
        View v = binding.getRoot();
        // The database must be ready before initView, because setCategoryAdapter queries it right
        // away.
        database = AppDatabase.getAppDatabase(getActivity());
        isVisible = getArguments().getBoolean("isOptionVisible");
        initView();
        setViewListener();
        return v;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside touches are ignored, so the list closes only through back or the close icon.
        // Both run handleOnBackPressed, which reports to the caller in manage mode.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The back key goes to handleOnBackPressed instead of the default cancel, so the caller
        // still gets the current selection and refresh flag.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                handleOnBackPressed();
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The window is stretched to fill the screen here because the dialog's window is in
            // place by onStart.
            dialog.getWindow().setLayout(width, height);
        }
    }


    public void initView() {
        binding.rvCategory.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvCategory.setLayoutManager(layoutManager);
        setCategoryAdapter();
    }

    public void setViewListener() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOnBackPressed();
            }
        });
        binding.fabCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddCategoryDialog(false);
            }
        });
    }


    public void setCategoryAdapter() {
        categoryModelsList = database.category_dao().getAllcategory();
        adapter = new CategoryAdapter(getActivity(), categoryModelsList, isVisible,this);
        binding.rvCategory.setAdapter(adapter);
        // When the table is empty, the built-in category is inserted and shown, so the list never
        // opens empty.
        if (categoryModelsList.size()==0){
            defaultCategory();
        }
    }

    public void defaultCategory()
    {
        // Here Name and CategoryColor still hold their initial "None" and "#FFFFFF", because this
        // runs from initView before any dialog has changed them.
        CategoryModel model = new CategoryModel("0", Name, CategoryColor);
        database.category_dao().insertData(model);
        // The new row goes at index categoryModelsList.size(), for example 0 on an empty list,
        // which places it at the end.
        adapter.addItem(categoryModelsList.size(), model);
    }

    public void showAddCategoryDialog(boolean isEdit) {

        // This local binding shadows the field, so the listeners below act on the small dialog's
        // own views, not on the list.
        LayoutCategoryDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_category_dialog, null, false);

        if (isEdit) {
            binding.setData(editModel);
            // In edit mode CategoryColor starts as the stored colour, so saving without a new pick
            // keeps it. A stored white is shown as "#6200EE" in the header only.
            CategoryColor = editModel.getColor();
            binding.rlCategoryHeader.setBackgroundColor(Color.parseColor(CategoryColor.equals("#FFFFFF") ? "#6200EE":CategoryColor));
        }

        binding.rvCategoryColor.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvCategoryColor.setLayoutManager(manager);
        String[] categoryColorList = getResources().getStringArray(R.array.category_color);
        CategoryColorAdapter colorAdapter = new CategoryColorAdapter(getActivity(), categoryColorList, new RecycleViewCallBackListener() {
            @Override
            public void onItemClicked(int itemId, int pos) {
                // Picking "#FFFFFF" still records it as the choice but leaves the header colour as
                // it was.
                CategoryColor = categoryColorList[pos];
                if (CategoryColor.equals("#FFFFFF"))
                    return;
                else
                    binding.rlCategoryHeader.setBackgroundColor(Color.parseColor(CategoryColor));
            }
        });
        binding.rvCategoryColor.setAdapter(colorAdapter);
        View view = binding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing drops the pick, so the next add starts with no colour chosen. editModel
                // is left untouched.
                CategoryColor = "#FFFFFF";
                dialog.dismiss();
            }
        });

        binding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so input of only spaces counts as empty. That shows the
                // error and keeps the dialog open.
                Name = binding.etName.getText().toString().trim();
                if (Name.isEmpty()) {
                    binding.etName.setError(getContext().getResources().getString(R.string.error_name_msg));
                } else {
                    if (isEdit) {
                        // Only a colour change marks isRefreshAll; a rename alone does not.
                        if (!editModel.getColor().equals(CategoryColor))
                            isRefreshAll = true;
                        editModel.setCatname(Name);
                        editModel.setColor(CategoryColor);
                        database.category_dao().updateData(editModel);
                        // indexOf finds the row because editModel was taken from
                        // categoryModelsList by get(pos) in BottomSheetCallBackListener.
                        int index = categoryModelsList.indexOf(editModel);
                        categoryModelsList.set(index, editModel);
                        adapter.notifyItemChanged(index);
                        // If the edited category is the one stored in AppPref, the stored name is
                        // updated to match. The id is written back unchanged.
                        if (AppPref.getCategoryID().equals(editModel.getCatId())) {
                            AppPref.setCategoryID(editModel.getCatId());
                            AppPref.setCategoryName(editModel.getCatname());
                        }
                    } else {
                        CategoryModel model = new CategoryModel(AppConstant.getUniqueId(), Name, CategoryColor);
                        database.category_dao().insertData(model);
                        adapter.addItem(categoryModelsList.size(), model);
                        // In pick mode the new category is sent to the caller at once, and the
                        // check below also closes the list.
                        if (!isVisible)
                            callBackListener.onSaveClicked(model);
                    }
                    binding.etName.setText("");
                    CategoryColor = "#FFFFFF";
                    if (!isVisible)
                        getDialog().dismiss();
                    // The add/edit dialog itself always closes after a valid save, in either mode.
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }


    /**
     * Lists every set with editModel so the adapter can show which sets belong to it. Save moves
     * the selected sets into or out of that category.
     */
    public void AddSetsCategoryDialog() {

        LayoutCategoryInputSetsBinding inpubinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_category_input_sets, null, false);

        inpubinding.rvSetsCard.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        inpubinding.rvSetsCard.setLayoutManager(manager);
        SetsCategoryAdapter adapter = new SetsCategoryAdapter(getActivity(), database.sets_dao().getAllSetsCards(), editModel,this);
        inpubinding.rvSetsCard.setAdapter(adapter);

        View view = inpubinding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The window attributes are copied from the dialog that was just shown, then widened to
        // fill the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);


        inpubinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        inpubinding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every entry from getSelected sets isRefreshAll. An entry that does not match the
                // uncheck case below is moved into editModel's category.
                for (SetsCardsCombine model : adapter.getSelected()) {
                    // A set that was in this category and got unchecked falls back to "None"
                    if (model.getSetsCardModel().isCheckedOld() && !model.getSetsCardModel().isChecked()){
                         isRefreshAll = true;
                        database.sets_dao().updateSetCardsCategory(model.getSetsCardModel().getSetId(),"0");
                    }
                    else {
                        isRefreshAll = true;
                        database.sets_dao().updateSetCardsCategory(model.getSetsCardModel().getSetId(),editModel.getCatId());
                    }
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * In manage mode this reports the stored id and name from AppPref with that category's stored
     * colour, plus the refresh flag.
     */
    public void handleOnBackPressed() {
        // In pick mode nothing is reported and the list just closes.
        if (isVisible) {
            CategoryModel model = new CategoryModel();
            model.setCatId(AppPref.getCategoryID());
            model.setCatname(AppPref.getCategoryName());
            model.setColor(database.category_dao().getAllcategoryColorById(AppPref.getCategoryID()));
            model.setRefreshAll(isRefreshAll);
            callBackListener.onSaveClicked(model);
        }
        getDialog().dismiss();
    }

    @Override
    public void onItemClicked(int itemId, int pos) {
        // mcv_none returns the built-in "None" category (id "0", white) without reading the list.
        // mcv_category returns the row at pos. categories_option opens the options sheet with this
        // fragment as its listener.
        switch (itemId) {
            case R.id.mcv_none:
                CategoryModel model = new CategoryModel("0", "None", "#FFFFFF");
                saveCategoryModel(model);
                break;
            case R.id.mcv_category:
                CategoryModel model1 = categoryModelsList.get(pos);
                saveCategoryModel(model1);
                break;
            case R.id.categories_option:
                CategoryBottomSheetDialog dialog = CategoryBottomSheetDialog.newInstance(this,pos);
                dialog.setCancelable(true);
                // The sheet sits on the activity's fragment manager. Because the sheet keeps its
                // listener only in a field, a sheet that the system rebuilds closes itself instead
                // of reporting here.
                dialog.show(getActivity().getSupportFragmentManager(), "SubSetCardsActionBottomSheet");
        }
    }

    /**
     * Attaches the current refresh flag, hands the model to the caller and closes the list. It is
     * used for both the "None" pick and a row pick.
     */
    public void saveCategoryModel(CategoryModel model) {
        model.setRefreshAll(isRefreshAll);
        callBackListener.onSaveClicked(model);
        getDialog().dismiss();
    }

    @Override
    public void BottomSheetCallBackListener(int itemId, int pos) {
        switch (itemId) {
            case R.id.mtv_edit:
                // editModel is assigned before each dialog opens, because both dialogs read it.
                editModel = categoryModelsList.get(pos);
                showAddCategoryDialog(true);
                break;
            case R.id.mtv_sets:
                editModel = categoryModelsList.get(pos);
                AddSetsCategoryDialog();
                break;
            case R.id.mtv_remove:
                ConfirmationDialog(pos);
        }
    }

    /**
     * Asks before removing the row at pos. On REMOVE it resets AppPref if needed, clears the
     * category from cards, deletes the row, removes it from the adapter and marks isRefreshAll.
     * pos is the value given when the options sheet was opened.
     */
    public void ConfirmationDialog(int pos) {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(getActivity(), R.style.RoundShapeTheme)
                .setTitle(R.string.remove_category)
                .setMessage(R.string.delete_category_card_msg)
                .setCancelable(false)
                .setPositiveButton("REMOVE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        CategoryModel model = categoryModelsList.get(pos);
                        // If the removed category is the one stored in AppPref, the stored choice
                        // falls back to "0" and "None". handleOnBackPressed then reports a
                        // category that still exists.
                        if (AppPref.getCategoryID().equals(model.getCatId())){
                            AppPref.setCategoryID("0");
                            AppPref.setCategoryName("None");
                        }
                        database.category_dao().deleteCategoryInCards(model.getCatId());
                        database.category_dao().deleteData(model);
                        adapter.removeItem(pos);
                        isRefreshAll = true;
                    }
                }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a configuration change the static listener is kept, so the rebuilt instance can
        // still report. Otherwise it is cleared, so the static field stops holding the caller.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            callBackListener = null;
        }
    }
}
