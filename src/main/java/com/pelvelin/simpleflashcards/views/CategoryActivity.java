/*
 * Lists the stored categories in a RecyclerView and lets the user pick one, add or edit one in a
 * colour-picker dialog, delete one, or assign sets to one, handing the outcome back to the caller
 * as an Intent result. The "isOptionVisible" extra chooses between option mode, where the screen
 * stays open after adding and back returns the stored current category, and pick mode, where
 * saving a new category or clicking a row returns it and finishes. The fields CategoryColor, Name,
 * editModel and isRefreshAll carry state between dialogs and callbacks. editModel must be set
 * before the edit or sets actions run, and isRefreshAll records whether a change means the caller
 * should reload. Row clicks arrive through onItemClicked, and bottom-sheet actions arrive through
 * BottomSheetCallBackListener.
 */
package com.pelvelin.simpleflashcards.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.CategoryAdapter;
import com.pelvelin.simpleflashcards.adapters.CategoryColorAdapter;
import com.pelvelin.simpleflashcards.adapters.SetsCategoryAdapter;
import com.pelvelin.simpleflashcards.databinding.DialogDeleteConfirmationBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutCategoryDialogBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutCategoryInputSetsBinding;
import com.pelvelin.simpleflashcards.databinding.ViewCategoryBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.helpers.BetterActivityResult;
import com.pelvelin.simpleflashcards.interfaces.BottomSheetActionListener;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.views.DialogFragments.CategoryBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends AppCompatActivity implements RecycleViewCallBackListener,
        BottomSheetActionListener
{
    ViewCategoryBinding binding;
    CategoryAdapter adapter;
    DialogDeleteConfirmationBinding confirmationBinding;
    Dialog dialogConfirmation;
    AppDatabase database;
    /**
     * The same list object is handed to the adapter, so positions reported by adapter callbacks
     * index straight into it.
     */
    List<CategoryModel> categoryModelsList = new ArrayList<>();
    /**
     * Colour chosen in the add or edit dialog. "#FFFFFF" means no colour was picked, and the field
     * is reset to that value after every save or cancel.
     */
    String CategoryColor = "#FFFFFF";
    /**
     * Starts as "None", the name of the seeded default category, and is overwritten with the typed
     * name on each save.
     */
    String Name = "None";
    /**
     * True in option mode. It is passed to the adapter and decides whether adding a category
     * finishes the screen and what back returns.
     */
    boolean isVisible = false;
    /**
     * Category the bottom sheet last acted on. The edit dialog and both sets-assignment paths read
     * it, so they must not run before it is set.
     */
    CategoryModel editModel;
    /**
     * Set whenever a colour change, deletion or set reassignment means the caller's data is stale.
     * Every result Intent carries it.
     */
    boolean isRefreshAll = false;
    /**
     * Registered when the activity is constructed, so the launcher exists before onCreate and
     * before any launch from the bottom sheet.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_category);
        database = AppDatabase.getAppDatabase(this);
        // Defaults to false, meaning pick mode, when the caller sends no flag.
        isVisible = getIntent().getBooleanExtra("isOptionVisible", false);
        setToolbar();
        initView();
        setViewListener();
    }

    public void setToolbar() {
        //Show back button and set title for Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String actionBarTitle = getResources().getString(R.string.Categories);
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(actionBarTitle);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ssBuilder.setSpan(boldSpan, 0, actionBarTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(ssBuilder);
        // Concatenating the builder keeps only its text, so the bold and white styling here comes
        // from the HTML tags. This second setTitle replaces the first.
        @SuppressLint("RestrictedApi")
        CharSequence charSequence = Html.fromHtml("<font color='#FFFFFF'><b>" + ssBuilder + "</b></font>");
        getSupportActionBar().setTitle(charSequence);
        // Zero elevation removes the toolbar shadow.
        getSupportActionBar().setElevation(0);
    }

    public void initView()
    {
        binding.rvCategory.setHasFixedSize(true);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(this));
        setCategoryAdapter();
    }

    public void setViewListener()
    {
        binding.fabCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                showAddCategoryDialog(false);
            }
        });
    }

    public void setCategoryAdapter()
    {
        // An empty table gets a "None" category with id "0", the same id that deletion and set
        // unassignment use to mean uncategorised.
        categoryModelsList = database.category_dao().getAllcategory();
        adapter = new CategoryAdapter(getApplicationContext(), categoryModelsList, isVisible, this);
        binding.rvCategory.setAdapter(adapter);
        if (categoryModelsList.size() == 0) {
            defaultCategory();
        }
    }

    public void defaultCategory()
    {
        // Name still holds "None" at this point because this runs from onCreate before any dialog
        // has saved.
        CategoryModel categoryModel = new CategoryModel("0", Name, CategoryColor);
        database.category_dao().insertData(categoryModel);
        // Inserting at categoryModelsList.size() appends the new row at the end of the list.
        adapter.addItem(categoryModelsList.size(), categoryModel);
    }

    public void showAddCategoryDialog(boolean isEdit)
    {
        // This local binding shadows the activity's field, so binding inside the listeners below
        // refers to the dialog's views.
        LayoutCategoryDialogBinding binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_category_dialog,
                        null, false);
        if (isEdit)
        {
            binding.setData(editModel);
            CategoryColor = editModel.getColor();
            // A white category gets a "#6200EE" header instead, so the header stays visible. For
            // example, "#FFFFFF" shows "#6200EE", while "#FF5722" shows "#FF5722".
            binding.rlCategoryHeader.setBackgroundColor(
                    Color.parseColor(CategoryColor.equals("#FFFFFF") ? "#6200EE" : CategoryColor));
        }
        binding.rvCategoryColor.setHasFixedSize(true);
        binding.rvCategoryColor.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        String[] categoryColorList = getResources().getStringArray(R.array.category_color);
        CategoryColorAdapter adapter =
                new CategoryColorAdapter(getApplicationContext(), categoryColorList,
                        new RecycleViewCallBackListener() {
                            @Override
                            public void onItemClicked(int identifier, int position)
                            {
                                // The clicked position indexes the category_color string array,
                                // and Color.parseColor needs each entry to be a valid colour
                                // string.
                                CategoryColor = categoryColorList[position];
                                binding.mcvCategory.setCardBackgroundColor(
                                        Color.parseColor(CategoryColor));
                            }
                        });
        binding.rvCategoryColor.setAdapter(adapter);
        View view = binding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // The dialog cannot be cancelled, so only the cancel and save buttons close it, and only
        // those paths reset CategoryColor.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        binding.fabCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                CategoryColor = "#FFFFFF";
                dialog.dismiss();
            }
        });
        binding.fabSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                Name = binding.etName.getText().toString().trim();
                // An empty or all-space name keeps the dialog open with an error and writes
                // nothing.
                if (Name.isEmpty())
                {
                    binding.etName.setError("name can't be empty");
                    return;
                }
                if (isEdit)
                {
                    // Only a colour change forces a full refresh. A rename alone leaves
                    // isRefreshAll unchanged.
                    if (!editModel.getColor().equals(CategoryColor))
                        isRefreshAll = true;
                    editModel.setCatname(Name);
                    editModel.setColor(CategoryColor);
                    database.category_dao().updateData(editModel);
                    // editModel is the element taken from this list, so indexOf finds the row to
                    // redraw.
                    int position = categoryModelsList.indexOf(editModel);
                    categoryModelsList.set(position, editModel);
                    CategoryActivity.this.adapter.notifyItemChanged(position);
                    // If the edited category is the stored current one, the stored preference
                    // values are rewritten so the new name shows up elsewhere.
                    if (AppPref.getCategoryID().equals(editModel.getCatId()))
                    {
                        AppPref.setCategoryID(editModel.getCatId());
                        AppPref.setCategoryName(editModel.getCatname());
                    }
                }
                else
                {
                    CategoryModel categoryModel =
                            new CategoryModel(AppConstant.getUniqueId(), Name, CategoryColor);
                    database.category_dao().insertData(categoryModel);
                    CategoryActivity.this.adapter.addItem(categoryModelsList.size(), categoryModel);
                    // In pick mode the newly created category becomes the result, and the screen
                    // finishes below.
                    if (!isVisible)
                    {
                        Intent intent = getIntent();
                        intent.putExtra("CategorySet", categoryModel);
                        intent.putExtra("isRefreshAll", isRefreshAll);
                        CategoryActivity.this.setResult(RESULT_OK, intent);
                    }
                }
                binding.etName.setText("");
                CategoryColor = "#FFFFFF";
                // In option mode the screen stays open so further categories can be managed.
                if (!isVisible) {
                    finish();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        // The layout parameters are applied after show() so the dialog spans the full width. The
        // transparent background lets the layout's own shape show through.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        int dialogWindowWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int dialogWindowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = dialogWindowWidth;
        layoutParams.height = dialogWindowHeight;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
    }

    /**
     * Opens a full-screen dialog listing every set, checked against editModel. Saving reassigns
     * the selected sets to that category.
     */
    public void AddSetsCategoryDialog()
    {
        LayoutCategoryInputSetsBinding binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_category_input_sets,
                        null, false);
        binding.rvSetsCard.setHasFixedSize(true);
        binding.rvSetsCard.setLayoutManager(new LinearLayoutManager(this));
        SetsCategoryAdapter adapter =
                new SetsCategoryAdapter(getApplicationContext(), database.sets_dao().getAllSetsCards(), editModel, this);
        binding.rvSetsCard.setAdapter(adapter);
        View view = binding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.fullActivityDialog);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        int dialogWindowWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int dialogWindowHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = dialogWindowWidth;
        layoutParams.height = dialogWindowHeight;
        dialog.getWindow().setAttributes(layoutParams);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        binding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // A set that was checked before and is now unchecked goes back to category "0".
                // Every other selected set moves to editModel's id. Any selection at all sets
                // isRefreshAll.
                for (SetsCardsCombine item: adapter.getSelected())
                {
                    if (item.getSetsCardModel().isCheckedOld() && !item.getSetsCardModel().isChecked())
                    {
                        isRefreshAll=true;
                        database.sets_dao().updateSetCardsCategory(item.getSetsCardModel().getSetId(), "0");
                    }
                    else {
                        isRefreshAll = true;
                        database.sets_dao().updateSetCardsCategory(item.getSetsCardModel().getSetId(), editModel.getCatId());
                    }
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        // The toolbar up arrow takes the same path as the back button, so both return the same
        // result.
        if (item.getItemId() == android.R.id.home) {
            handleOnBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    /**
     * In option mode it returns the stored current category with its stored colour, plus
     * isRefreshAll. Otherwise it finishes with no result.
     */
    public void handleOnBackPressed() {
        if (isVisible) {
            CategoryModel categoryModel = new CategoryModel();
            categoryModel.setCatId(AppPref.getCategoryID());
            categoryModel.setCatname(AppPref.getCategoryName());
            // The colour is read from the database by the stored id, because the stored
            // preferences hold only the id and the name.
            categoryModel.setColor(database.category_dao().getAllcategoryColorById(AppPref.getCategoryID()));
            Intent intent = getIntent();
            intent.putExtra("CategorySet", categoryModel);
            intent.putExtra("isRefreshAll", isRefreshAll);
            CategoryActivity.this.setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onItemClicked(int identifier, int position)
    {
        switch (identifier)
        {
            // "None" returns a fresh model with id "0" and a white colour instead of a list entry.
            case R.id.mcv_none:
            {
                CategoryModel categoryModel = new CategoryModel("0", "None", "#FFFFFF");
                saveCategoryModel(categoryModel);
                break;
            }
            case R.id.mcv_category:
            {
                saveCategoryModel(categoryModelsList.get(position));
                break;
            }
            case R.id.categories_option:
            {
                // The position is passed to the sheet, so its action comes back to
                // BottomSheetCallBackListener with the same row.
                CategoryBottomSheetDialog bottomSheetDialog = CategoryBottomSheetDialog.newInstance(this, position);
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.show(getSupportFragmentManager(), "SubSetCardsActionBottomSheet");
                break;
            }
        }
    }

    public void saveCategoryModel(CategoryModel categoryModel)
    {
        // The launching Intent is reused as the result data, so any extras the caller sent travel
        // back with it.
        Intent intent = getIntent();
        intent.putExtra("CategorySet", categoryModel);
        intent.putExtra("isRefreshAll", isRefreshAll);
        CategoryActivity.this.setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void BottomSheetCallBackListener(int identifier, int position)
    {
        switch (identifier)
        {
            case R.id.mtv_edit:
            {
                editModel = categoryModelsList.get(position);
                showAddCategoryDialog(true);
                break;
            }
            case R.id.mtv_remove:
            {
                ConfirmationDialog(position);
                break;
            }
            case R.id.mtv_sets:
            {
                editModel = categoryModelsList.get(position);
                // The category is sent as the "category" extra, which CategoryInputOnSetsActivity
                // reads as its target.
                activityLauncher.launch(new Intent(getApplicationContext(), CategoryInputOnSetsActivity.class)
                                .putExtra("category", editModel),
                        result -> {
                            Intent intent = result.getData();
                            // That activity returns data only when it saves, so leaving it through
                            // back or home keeps the current isRefreshAll value.
                            if (intent != null) {
                                isRefreshAll = intent.getBooleanExtra("isRefreshAll", false);
                            }
                        });
                break;
            }
        }
    }

    /**
     * The position is captured when the dialog opens, and the list entry is read only when OK is
     * pressed.
     */
    public void ConfirmationDialog(int position)
    {
        confirmationBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.dialog_delete_confirmation, null, false);
        dialogConfirmation = new Dialog(this);
        // The dialog cannot be cancelled, so it closes only through its two buttons.
        dialogConfirmation.setCancelable(false);
        dialogConfirmation.setContentView(confirmationBinding.getRoot());
        dialogConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmation.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogConfirmation.show();
        confirmationBinding.txtTitle.setText(R.string.remove_category);
        confirmationBinding.txtSubTitle.setText(R.string.delete_category_card_msg);
        confirmationBinding.btnCcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialogConfirmation.dismiss();
            }
        });
        confirmationBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialogConfirmation.dismiss();
                CategoryModel model = categoryModelsList.get(position);
                // Deleting the stored current category resets the stored selection to the default
                // "0"/"None".
                if (AppPref.getCategoryID().equals(model.getCatId())) {
                    AppPref.setCategoryID("0");
                    AppPref.setCategoryName("None");
                }
                // deleteCategoryInCards runs for this id before the category row itself is
                // deleted.
                database.category_dao().deleteCategoryInCards(model.getCatId());
                database.category_dao().deleteData(model);
                adapter.removeItem(position);
                isRefreshAll = true;
            }
        });
    }

}
