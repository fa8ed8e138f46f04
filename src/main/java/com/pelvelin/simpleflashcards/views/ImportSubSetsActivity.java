/*
 * Lets the user pick one set, with its cards, from every set in the local database and returns the
 * choice to the screen that opened this one. onCreate loads the list into the RecyclerView through
 * SetsMergeCardAdapter, with this activity as the click callback. onItemClicked stores the tapped
 * row's set id and its whole entry. The select button then sends that entry back as the "setsCard"
 * extra with RESULT_OK. setId starts empty, and an empty setId is how the button knows that
 * nothing has been picked yet.
 */
package com.pelvelin.simpleflashcards.views;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.SetsMergeCardAdapter;
import com.pelvelin.simpleflashcards.databinding.ViewImportSubSetsBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import java.util.ArrayList;
import java.util.List;

public class ImportSubSetsActivity extends AppCompatActivity implements RecycleViewCallBackListener {
    ViewImportSubSetsBinding binding;
    AppDatabase database;
    String setId ="";
    SetsMergeCardAdapter adapter;
    /**
     * Replaced by the query result in initView; adapter positions index into this same list, so
     * both must keep the same order.
     */
    List<SetsCardsCombine> setsModelList = new ArrayList<>();
     /**
      * Starts as an empty entry, so it is never null, but it is only returned once a row tap has
      * set setId.
      */
     SetsCardsCombine model ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_import_sub_sets);
        database = AppDatabase.getAppDatabase(this);
        model = new SetsCardsCombine();
        setToolbar();
        initView();
        setViewListener();
    }
    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String pageTitle = getResources().getString(R.string.select_set);
        SpannableStringBuilder SS = new SpannableStringBuilder(pageTitle);
        SS.setSpan(new StyleSpan(Typeface.BOLD), 0, pageTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(SS);
        // Replaces the title set just above with an HTML-wrapped copy of the same text, shown
        // white and bold.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + SS + "</b></font>"));
    }
    private void initView() {
        binding.rvImportSetsCards.setHasFixedSize(true);
        binding.rvImportSetsCards.setLayoutManager(new LinearLayoutManager(this));
        // Loaded once when the screen opens; the list is not requeried while the screen stays
        // open.
        setsModelList = database.sets_dao().getAllSetsCards();
        adapter = new SetsMergeCardAdapter(getApplicationContext(), setsModelList, this);
        binding.rvImportSetsCards.setAdapter(adapter);
    }
    private void setViewListener() {
        binding.selectSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setId.isEmpty()){
                    AppConstant.showToast("Please Select cards first");
                    return;
                }
                // Reuses the launching intent as the result, so any extras it arrived with go back
                // together with "setsCard".
                Intent intent = getIntent();
                intent.putExtra("setsCard", model);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including unhandled ones, is reported as consumed by the return true below.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onItemClicked(int itemId, int position) {
        // itemId is ignored; only the position is used, and it must index the list given to the
        // adapter.
        setId = setsModelList.get(position).getSetsCardModel().getSetId();
        model = setsModelList.get(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so the toolbar shows only the up arrow.
        return true;
    }
}
