/*
 * Lists the tags stored in the database and lets the user add, edit or remove them, or attach one
 * to cards, and it can return a chosen tag to the caller. The "isOptionVisible" extra chooses
 * between two modes. When it is false, saving a new tag returns that tag and closes the screen.
 * When it is true, saving keeps the screen open, and back returns a blank TagMasterModel that
 * carries only the current tagColor. Tapping a tag returns it in either mode. The add/edit dialog,
 * the bottom sheet callbacks and the back handler share tagColor, Name, editModel and
 * isRefreshAll, and isRefreshAll is sent with every result.
 */
package com.pelvelin.simpleflashcards.views;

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

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.CategoryColorAdapter;
import com.pelvelin.simpleflashcards.adapters.TagAdapter;
import com.pelvelin.simpleflashcards.databinding.DialogDeleteConfirmationBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutTagDialogBinding;
import com.pelvelin.simpleflashcards.databinding.ViewTagBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.BetterActivityResult;
import com.pelvelin.simpleflashcards.interfaces.BottomSheetActionListener;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.TagMasterModel;
import com.pelvelin.simpleflashcards.views.DialogFragments.TagsBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class TagActivity extends AppCompatActivity implements RecycleViewCallBackListener, BottomSheetActionListener {
    ViewTagBinding binding ;
    AppDatabase database ;
    TagAdapter adapter;
    List<TagMasterModel> tagModelsList = new ArrayList<>() ;
    /**
     * Colour picked in the add/edit dialog. It is reset to white on cancel and after a save, and
     * it is also the colour given to the default tag.
     */
    String tagColor = "#FFFFFF" ;
    /**
     * Starts as "None", which defaultTag uses as the default tag's name. It is overwritten by each
     * dialog save.
     */
    String Name = "None";
    DialogDeleteConfirmationBinding confirmationBinding;
    Dialog dialogConfirmation ;
    TagMasterModel editModel ;
    /**
     * Set from the "isOptionVisible" extra; it selects manage mode (true) or picker mode (false).
     */
    boolean isVisible = false ;
    /**
     * Set to true after a tag edit, or taken from the cards screen's result, and sent back with
     * each result of this screen.
     */
    boolean isRefreshAll = false ;
    String setsId = "" ;
    /**
     * Created as a field initializer, so it already exists when onCreate runs.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.view_tag);
        database = AppDatabase.getAppDatabase(this) ;
        isVisible = getIntent().getBooleanExtra("isOptionVisible", false);
        // Only passed on to TagInputOnSubSetActivity when the cards action is picked.
        setsId = getIntent().getStringExtra("setsId") ;
        setToolbar();
        initView();
        setViewListener();
    }

    public void setToolbar(){
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String text = getResources().getString(R.string.tags) ;
        SpannableStringBuilder subTitle = new SpannableStringBuilder(text);
        subTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(subTitle);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + subTitle + "</b></font>"));
        getSupportActionBar().setElevation(0);
    }

    public void initView(){
        binding.rvTag.setHasFixedSize(true);
        binding.rvTag.setLayoutManager(new LinearLayoutManager(this));
        setTagAdapter() ;
    }

    public void setViewListener(){
        binding.fabTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddTagDialog(false) ;
            }
        });
    }

    public void setTagAdapter(){
        // Tags are later looked up in tagModelsList by adapter position, so this list and the one
        // given to the adapter must stay aligned.
        tagModelsList = database.tag_dao().getAlltag();
        adapter = new TagAdapter(getApplicationContext(),tagModelsList,isVisible,this);
        binding.rvTag.setAdapter(adapter);
        // On an empty table, a tag with id "0" is inserted, named Name ("None") and coloured
        // tagColor (white).
        if (tagModelsList.size() == 0)
        {
            defaultTag() ;
        }
        // Drops adapter position 0 after loading. On a fresh database that is the default tag just
        // added at index 0, so it stays stored but is not listed.
        adapter.removeItem(0);
    }

    public void defaultTag(){
        TagMasterModel model = new TagMasterModel("0",Name,tagColor) ;
        database.tag_dao().insertData(model);
        adapter.addItem(tagModelsList.size(),model);
    }

    public void showAddTagDialog(boolean isEdit){
        // This local binding shadows the activity's field, and the colour adapter below shadows
        // the field adapter. Inside these callbacks, binding therefore means the dialog layout,
        // and the tag list has to be reached as TagActivity.this.adapter.
        LayoutTagDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_tag_dialog, null, false);
        if (isEdit)
        {
            binding.setData(editModel);
            // Preloads the tag's current colour, so saving an edit without picking a colour keeps
            // it unchanged.
            tagColor = editModel.getColor() ;
        }

        binding.rvTagColor.setHasFixedSize(true);
        binding.rvTagColor.setHasFixedSize(true);
        binding.rvTagColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        String tagColorList[] = getResources().getStringArray(R.array.category_color);
        CategoryColorAdapter adapter = new CategoryColorAdapter(getApplicationContext(),tagColorList,new RecycleViewCallBackListener(){
            @Override
            public void onItemClicked(int id, int position) {
                // The tapped position indexes the same string array the colour adapter shows, and
                // the card previews the parsed colour.
                tagColor = tagColorList[position] ;
                binding.mcvTag.setCardBackgroundColor(Color.parseColor(tagColor));
            }
        });
        binding.rvTagColor.setAdapter(adapter);
        View view = binding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // Not cancelable, so the dialog closes only through Cancel or Save, and both of them reset
        // tagColor.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();

        binding.fabCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagColor = "#FFFFFF" ;
                dialog.dismiss();
            }
        });
        binding.fabSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed name is stored in the shared Name field before it is checked, so
                // even a rejected empty entry overwrites it.
                Name = binding.etName.getText().toString().trim();
                if (Name.isEmpty()) {
                    binding.etName.requestFocus();
                    binding.etName.setError(getResources().getString(R.string.error_name_msg));
                } else {
                    if (isEdit)
                    {
                        editModel.setTagName(Name);
                        editModel.setColor(tagColor);
                        database.tag_dao().updateData(editModel);
                        // editModel was taken from tagModelsList in the bottom sheet callback, so
                        // indexOf finds that entry and the row at the same index is redrawn.
                        int index = tagModelsList.indexOf(editModel);
                        tagModelsList.set(index,editModel) ;
                        TagActivity.this.adapter.notifyItemChanged(index);
                        isRefreshAll = true ;
                    }else {
                        // A new tag gets a fresh id from AppConstant.getUniqueId, and it is
                        // appended to the database and to the end of the list.
                        TagMasterModel newModel = new TagMasterModel(AppConstant.getUniqueId(),Name,tagColor) ;
                        database.tag_dao().insertData(newModel);
                        TagActivity.this.adapter.addItem(tagModelsList.size(),newModel);
                        // In picker mode the new tag becomes the result, with isRefreshAll as it
                        // stands at this point.
                        if(!isVisible){
                            Intent data = getIntent();
                            data.putExtra("tagSet", newModel);
                            data.putExtra("isRefreshAll", isRefreshAll);
                            setResult(RESULT_OK, data);
                        }
                    }
                    binding.etName.setText("");
                    tagColor = "#FFFFFF" ;
                    // Picker mode closes the screen after a save; manage mode stays open so more
                    // tags can be edited.
                    if(!isVisible){
                        finish();
                    }
                    dialog.dismiss();
                }
            }
        });
        // The width and the transparent background are applied after show(), on the window of the
        // dialog that is already shown.
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleOnBackPressed();
        }
        return true;
    }

    public void onBackPressed() {
        handleOnBackPressed();
    }

    public void handleOnBackPressed(){
        // In manage mode the result is a new TagMasterModel with only its colour set. In picker
        // mode no result is set here, so the caller gets RESULT_CANCELED unless a result was
        // already set before.
        if(isVisible){
            TagMasterModel model = new TagMasterModel() ;
            model.setColor(tagColor);
            // The launching intent itself is reused as the result intent, with the extras added to
            // it.
            Intent data = getIntent();
            data.putExtra("tagSet", model);
            data.putExtra("isRefreshAll", isRefreshAll);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    public void onItemClicked(int id, int position) {
        // A tap on a tag's card returns that tag and closes the screen, whatever the mode.
        if ( id == R.id.mcv_tag){
            TagMasterModel tagModel = tagModelsList.get(position);
            saveTag(tagModel);
        }else if (id == R.id.tag_option){
            // The row position goes into the sheet and comes back in BottomSheetCallBackListener,
            // where it indexes tagModelsList again.
            TagsBottomSheetDialog sheet = TagsBottomSheetDialog.newInstance(this, position) ;
            sheet.setCancelable(true);
            sheet.show(getSupportFragmentManager(), "SubSetCardsActionBottomSheet");
        }
    }

    public void saveTag(TagMasterModel tagModel) {
        Intent data = getIntent();
        data.putExtra("tagSet", tagModel);
        data.putExtra("isRefreshAll", isRefreshAll);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void BottomSheetCallBackListener(int id, int position) {
        if (id == R.id.mtv_edit )
        {
            // editModel must be set before showAddTagDialog(true), because the edit path reads it.
            editModel = tagModelsList.get(position);
            showAddTagDialog(true);
        }else if(id == R.id.mtv_remove){
            ConfirmationDialog(position) ;
        }else if (id == R.id.mtv_cards){
            editModel = tagModelsList.get(position);
            // When the cards screen sends data back, its flag replaces the current isRefreshAll
            // rather than being combined with it.
            activityLauncher.launch(new Intent(getApplicationContext(), TagInputOnSubSetActivity.class).putExtra("tag",editModel).putExtra("setsId",setsId), result -> {
                Intent data = result.getData();
                if (data != null) {
                    isRefreshAll = data.getBooleanExtra("isRefreshAll",false);
                }
            });
        }
    }

    public void ConfirmationDialog(int index) {
        // Each call builds a new dialog and overwrites the shared confirmation fields.
        confirmationBinding = DataBindingUtil.inflate( LayoutInflater.from(this), R.layout.dialog_delete_confirmation, null, false);
        dialogConfirmation = new Dialog(this);
        dialogConfirmation.setCancelable(false);
        dialogConfirmation.setContentView(confirmationBinding.getRoot());
        dialogConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmation.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogConfirmation.show();
        confirmationBinding.txtTitle.setText(R.string.remove_tag);
        confirmationBinding.txtSubTitle.setText(R.string.delete_tag_card_msg);
        confirmationBinding.btnCcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirmation.dismiss();
            }
        });
        confirmationBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirmation.dismiss();
                // The tag is looked up by the row index captured when the dialog was opened.
                TagMasterModel tagModel = tagModelsList.get(index);
                // Both DAO calls run right in the click handler, on the main thread, as do the
                // other database calls in this class.
                database.tag_dao().deleteTagInCards(tagModel.getTagid());
                database.tag_dao().deleteData(tagModel);
                adapter.removeItem(index);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
