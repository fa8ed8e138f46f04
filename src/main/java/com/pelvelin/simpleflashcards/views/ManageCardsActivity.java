/*
 * Edits one set's cards, chosen by the "SetsId" extra, in a two-column grid: each card can get a
 * review date from a date dialog, and set-wide favourite or memorize-progress changes come from
 * the menu. All edits are held in memory: date picks go into deoSetMap, and set-wide choices go
 * into isChange, isFav and isResetMemorize. Nothing reaches the database until Save, which writes
 * everything and returns RESULT_OK if anything was pending. Leaving with the back key or the up
 * arrow drops every pending edit, although picked dates already show in the grid.
 */
package com.pelvelin.simpleflashcards.views;

import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.ManageCardAdapter;
import com.pelvelin.simpleflashcards.databinding.DialogDeleteConfirmationBinding;
import com.pelvelin.simpleflashcards.databinding.ViewManageCardsBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ManageCardsActivity extends AppCompatActivity implements RecycleViewCallBackListener {
    ViewManageCardsBinding binding;
    AppDatabase database;
    ManageCardAdapter adapter;
    DialogDeleteConfirmationBinding confirmationBinding;
    Dialog dialogConfirmation;
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    String setsId = "";
    /**
     * Maps a card's setdetailId to its new review time in epoch milliseconds; picking twice for
     * one card overwrites the entry, so only the last pick is saved.
     */
    HashMap<String, Long> deoSetMap;
    /**
     * True after any confirmed menu action; the set-wide updates in SaveManageCards run only when
     * it is set.
     */
    boolean isChange = false;
    boolean isResetMemorize = false;
    /**
     * A later confirmed choice overwrites an earlier one: confirming all-favourite and then
     * unfavourite saves only the unfavourite change.
     */
    int isFav =2; // 2 for no change, 0 for Unfav, 1 for all fav

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_manage_cards);
        database = AppDatabase.getAppDatabase(this);
        setsId = getIntent().getStringExtra("SetsId");
        deoSetMap = new HashMap<>();
        setToolbar();
        initView();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String pageTitle = getResources().getString(R.string.manage_cards);
        SpannableStringBuilder SS = new SpannableStringBuilder(pageTitle);
        SS.setSpan(new StyleSpan(Typeface.BOLD), 0, pageTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(SS);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + SS + "</b></font>"));
    }
    public void initView() {
        binding.rvSubSetCard.setHasFixedSize(true);
        binding.rvSubSetCard
                .setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(setsId,false);
        adapter = new ManageCardAdapter(getApplicationContext(),subSetsDetailsModelList,this);
        binding.rvSubSetCard.setAdapter(adapter);

    }
    @Override
    public void onItemClicked(int itemId, int position) {
        // Opens the date picker for the tapped row; itemId is ignored, and position indexes
        // subSetsDetailsModelList.
        datePicker(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.manage_card_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_save:
            // Each of the three cases below passes an action code, not a row: 2 resets progress, 0
            // marks everything favourite, 1 removes favourites.
            SaveManageCards();
                break;
            case R.id.menu_reset_progress:
              ConfirmationDialog(R.string.reset_progress_msg,2);
                break;
            case R.id.menu_set_all_fav:
                ConfirmationDialog(R.string.set_as_fav_msg,0);
                break;
            case R.id.menu_un_fav:
                ConfirmationDialog(R.string.un_fav_msg,1);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Plain back navigation, so pending edits are dropped and no result is set.
        super.onBackPressed();
    }

    private void SaveManageCards() {
        // Date changes are written first and do not depend on isChange.
        for(String key : deoSetMap.keySet()){
            database.setsDetails_dao().updateDueToReview(key,deoSetMap.get(key));
        }
        if (isChange){
            if(isFav !=2){
                // isFav 1 first runs updateAllIgnoreRemove and then marks every card favourite;
                // isFav 0 clears all favourites. The progress reset below can be combined with
                // either.
                if (isFav == 1){
                    database.setsDetails_dao().updateAllIgnoreRemove(setsId);
                    database.setsDetails_dao().updateFavAllSubSet(setsId,isFav);
                }else {
                  database.setsDetails_dao().updateRemoveFavAllSubSet(setsId);
                }
            }
            if(isResetMemorize){
                database.setsDetails_dao().setZeroMemorize(setsId);
            }
        }
        // RESULT_OK is set only when something was pending; otherwise the caller gets the
        // activity's default result.
        if(deoSetMap.size() >0 || isChange)
            setResult(RESULT_OK);
        finish();
    }

    private void datePicker(final int position) {
        // The picker opens at today, not at the card's current review date.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(ManageCardsActivity.this,
                R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // Builds a day/month/year string; monthOfYear counts from 0, so day 5 of
                // monthOfYear 2 becomes "05/03/" followed by the year.
                String date = String.format("%02d/%02d/%d", dayOfMonth,
                        monthOfYear + 1, year);
                try {
                    // Parsing in the default time zone gives midnight local time for the chosen
                    // day as epoch milliseconds.
                    long dateTimestamp = new SimpleDateFormat("dd/MM/yyyy").parse(date).getTime();
                    // The shown model is changed right away so the grid redraws the row, but only
                    // deoSetMap is written on Save.
                    subSetsDetailsModelList.get(position).getSetsDetailsCardModel().setDuetoreview(dateTimestamp);
                    adapter.notifyItemChanged(position);
                    deoSetMap
                            .put(subSetsDetailsModelList.get(position).getSetsDetailsCardModel().getSetdetailId(),dateTimestamp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * pos is an action code rather than a list position; the dialog reuses the delete-confirmation
     * layout with its title hidden.
     */
    public void ConfirmationDialog(int msg, int pos) {
        confirmationBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_delete_confirmation, null, false);
        dialogConfirmation = new Dialog(this);
        dialogConfirmation.setCancelable(false);
        dialogConfirmation.setContentView(confirmationBinding.getRoot());
        dialogConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmation.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogConfirmation.show();
        confirmationBinding.txtTitle.setVisibility(View.GONE);
        confirmationBinding.txtSubTitle.setText(msg);
        confirmationBinding.btnCcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog and leaves every flag unchanged.
                dialogConfirmation.dismiss();
            }
        });
        confirmationBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK only sets flags; nothing is written until SaveManageCards runs.
                dialogConfirmation.dismiss();
                switch (pos){
                    case 0:
                        isChange = true;
                        isFav = 1;
                        break;
                    case 1:
                        isChange = true;
                        isFav = 0;
                        break;
                    // Resetting progress leaves isFav as it was, so an earlier favourite choice
                    // still applies.
                    case 2:
                       isChange = true;
                       isResetMemorize = true;
                }
            }
        });
    }
}
