/*
 * Lets the user choose which sets belong to the category passed in the "category" extra, and
 * writes those choices to the database when the save menu item is tapped. All sets are loaded and
 * given to SetsCategoryAdapter together with the category. SaveCards reads the adapter's
 * selection, updates each set's category, and returns isRefreshAll to the caller before finishing.
 * Home and back finish without setting a result.
 */
package com.pelvelin.simpleflashcards.views;

import android.annotation.SuppressLint;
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
import com.pelvelin.simpleflashcards.adapters.SetsCategoryAdapter;
import com.pelvelin.simpleflashcards.databinding.ViewCategoryInputOnSetsBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import java.util.List;

public class CategoryInputOnSetsActivity extends AppCompatActivity implements RecycleViewCallBackListener {

    CategoryModel category;
    AppDatabase database;
    ViewCategoryInputOnSetsBinding binding;
    List<SetsCardsCombine> setsCardsList;
    SetsCategoryAdapter adapter;

    /**
     * Becomes true as soon as any selected set is written, and is returned to the caller.
     */
    boolean isRefreshAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_category_input_on_sets);
        database = AppDatabase.getAppDatabase(this);
        // The caller must supply this extra, because SaveCards reads its id.
        category = getIntent().getParcelableExtra("category");
        setToolbar();
        initView();
    }

    public void setToolbar() {
        //Show back button and set title for Toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String actionBarTitle = getResources().getString(R.string.select_cards);
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(actionBarTitle);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ssBuilder.setSpan(boldSpan, 0, actionBarTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(ssBuilder);
        // Concatenating the builder keeps only its text, so the styling comes from the HTML tags,
        // and this title replaces the one set just above.
        @SuppressLint("RestrictedApi")
        CharSequence charSequence = Html.fromHtml("<font color='#FFFFFF'><b>" + ssBuilder + "</b></font>");
        getSupportActionBar().setTitle(charSequence);
    }

    public void initView()
    {
        binding.rvSetsCard.setHasFixedSize(true);
        binding.rvSetsCard.setLayoutManager(new LinearLayoutManager(this));
        setsCardsList = database.sets_dao().getAllSetsCards();
        adapter = new SetsCategoryAdapter(getApplicationContext(), setsCardsList, category, this);
        binding.rvSetsCard.setAdapter(adapter);

        // With no sets in the database, the no-data message is shown over the empty list.
        if (setsCardsList.size() == 0) {
            binding.noData.mtvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // This menu supplies the menu_save item handled below.
        getMenuInflater().inflate(R.menu.save_card_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Finishing here sets no result, so the caller receives no data.
                finish();
                break;
            }
            case R.id.menu_save : {
                SaveCards();
                break;
            }
        }
        return true;
    }

    public void SaveCards()
    {
        // With nothing selected the screen stays open and no result is set.
        if (adapter.getSelected().size() == 0) {
           return;
        }
        for (SetsCardsCombine item: adapter.getSelected()) {
            // For example, a set that was checked before and is now unchecked goes to category
            // "0". Every other selected set, including a newly checked one, gets this category's
            // id.
            if (item.getSetsCardModel().isCheckedOld() && !item.getSetsCardModel().isChecked()) {
                isRefreshAll=true;
                database.sets_dao().updateSetCardsCategory(item.getSetsCardModel().getSetId(), "0");
            }
            else {
                isRefreshAll = true;
                database.sets_dao().updateSetCardsCategory(item.getSetsCardModel().getSetId(), category.getCatId());
            }
        }
        // The launching Intent is reused as the result data, carrying the refresh flag back to
        // CategoryActivity's launcher callback.
        Intent intent = getIntent();
        intent.putExtra("isRefreshAll", isRefreshAll);
        CategoryInputOnSetsActivity.this.setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClicked(int identifier, int position) { }
}
