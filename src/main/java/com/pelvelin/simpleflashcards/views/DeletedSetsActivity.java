/*
 * Lists the sets the database reports as deleted and lets the user either restore them one at a
 * time or purge all of them for good. A tap arrives through the adapter callback: it restores that
 * set in the database, drops it from the list and counts the restore. On back or home, that count
 * decides whether the activity just finishes or returns RESULT_OK with the last restored set and a
 * flag saying whether more than one was restored. Remove all deletes each listed set's image files
 * and rows, then empties the list and shows the empty state.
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
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.DeletedSetsAdapter;
import com.pelvelin.simpleflashcards.databinding.DialogDeleteConfirmationBinding;
import com.pelvelin.simpleflashcards.databinding.ViewDeletedSetsBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import java.util.ArrayList;
import java.util.List;

public class DeletedSetsActivity extends AppCompatActivity implements RecycleViewCallBackListener {

    ViewDeletedSetsBinding binding;
    DialogDeleteConfirmationBinding confirmationBinding;
    DeletedSetsAdapter adapter;
    List<SetsCardsCombine> setsModelList = new ArrayList<>();
    Dialog dialogConfirmation;
    AppDatabase database;
    /**
     * Last set restored on this screen, sent back as "setsCard"; starts as an empty model so it is
     * never null.
     */
    SetsCardsCombine combine;
    /**
     * True only when more than one set was restored before leaving.
     */
    boolean isMultiple = false;
    /**
     * Number of restores this session; zero means the activity finishes without a result.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_deleted_sets);

        database = AppDatabase.getAppDatabase(this);
        combine = new SetsCardsCombine();

        // setNodata runs after initView because it reads the list size that initView loads.
        setToolbar();
        initView();
        setNodata();

    }

    /**
     * Shows the empty-state view only for an empty list, e.g. 0 sets gives VISIBLE and 2 gives
     * GONE.
     */
    public void setNodata(){
        binding.noData.setVisibility(setsModelList.size() > 0 ? View.GONE : View.VISIBLE);
        Glide.with(this).load(R.drawable.no_data_icon).into(binding.noDataIcon);
    }


    //Tool Bar
    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = getResources().getString(R.string.Deleted_sets);
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle( builder);
        // This HTML title replaces the bold-span title set just above and shows the title text in
        // white bold.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + builder + "</b></font>"));
        getSupportActionBar().setElevation(0);
    }

    private void initView() {

        binding.rvRecycleBin.setHasFixedSize(true);
        binding.rvRecycleBin.setLayoutManager(new LinearLayoutManager(this));

        // The list must be loaded before the adapter is built, because the adapter is constructed
        // with this list.
        setsModelList = database.sets_dao().getAllRestoreSetsCards();

        adapter = new DeletedSetsAdapter(getApplicationContext(), setsModelList, this);
        binding.rvRecycleBin.setAdapter(adapter);

         binding.btnRemoveAll.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // With nothing listed, the confirmation dialog is not opened at all.
                 if (setsModelList.size() > 0) {
                     ConfirmationDialog();
                 }
             }
         });
    }


    /**
     * Builds a new dialog on each call; it is not cancelable, so only its two buttons close it.
     */
    public void ConfirmationDialog() {

        confirmationBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_delete_confirmation, null, false);

        dialogConfirmation = new Dialog(this);
        dialogConfirmation.setCancelable(false);
        dialogConfirmation.setContentView(confirmationBinding.getRoot());
        dialogConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmation.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialogConfirmation.show();


        confirmationBinding.txtTitle.setText(R.string.removeAll_set);
        confirmationBinding.txtSubTitle.setText(R.string.deleteAll_set_card_msg);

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
                // For each set, image file names are read before the image rows are deleted, since
                // the lookup needs those rows; set and detail rows go after.
                for (SetsCardsCombine setsCardsCombine : setsModelList) {
                    String setId = setsCardsCombine.getSetsCardModel().getSetId();
                    AppConstant.DeleteDirFile(DeletedSetsActivity.this, database.setsImages_dao().recordImageName(setId));
                    database.sets_dao().deleteSetsImages(setId);
                    database.sets_dao().deleteSets(setId);
                    database.sets_dao().deleteSetsDetail(setId);
                }
                // Clearing and redrawing before setNodata makes the empty-state view appear.
                setsModelList.clear();
                adapter.notifyDataSetChanged();
                setNodata();
            }
        });

    }


    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Home goes through the same result logic as the back button.
        if (id == android.R.id.home) {
            handleOnBackPressed();
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    /**
     * E.g. count 0 finishes with no result; count 1 sends isMultiple false; count 3 sends
     * isMultiple true, but combine holds only the last restored set. The launching intent is
     * reused as the result data.
     */
    public void handleOnBackPressed() {
        if (count == 0) {
            finish();
            return;
        }
        if (count > 1) {
            isMultiple = true;
        } else {
            isMultiple = false;
        }
        Intent intent = getIntent();
        intent.putExtra("isMultipleRestore", isMultiple);
        intent.putExtra("setsCard", combine);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onItemClicked(int itemId, int position) {
        // The set is read before the adapter removes that position; its removed flag is cleared
        // afterwards so the model sent back matches the restored row.
        combine = setsModelList.get(position);
        database.sets_dao().RestoreSetsCards(combine.getSetsCardModel().getSetId());
        adapter.removeItem(position);
        combine.getSetsCardModel().setRemoved(false);
        count = count + 1;
        setNodata();
    }
}
