/*
 * Lets the user choose which cards of a set carry one tag. The tag and the set id come from
 * TagActivity, and the set's cards are loaded through getAllSubSetsCardsForTag. SubSetsTagAdapter
 * holds the cards and the tag and tracks the selection, and the save menu item writes the changes.
 * Saving returns RESULT_OK with an isRefreshAll flag that TagActivity reads. Up and back close the
 * screen without a result.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.SubSetsTagAdapter;
import com.pelvelin.simpleflashcards.databinding.ViewTagInputOnSubSetBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

import java.util.List;

public class TagInputOnSubSetActivity extends AppCompatActivity implements RecycleViewCallBackListener {
    ViewTagInputOnSubSetBinding binding;
    AppDatabase database;
    TagMasterModel tagModel ;
    List<SetsDetailsModel> setsCardsList;
    SubSetsTagAdapter adapter;
    boolean isRefreshAll = false;
    String setsId = "" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.view_tag_input_on_sub_set);
        database = AppDatabase.getAppDatabase(this);
        // Sent by TagActivity: tagModel's id is the one written to the selected cards.
        tagModel = (TagMasterModel) getIntent().getParcelableExtra("tag");
        setsId = getIntent().getStringExtra("setsId");
        setToolbar();
        initView();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String text = getResources().getString(R.string.select_cards);
        SpannableStringBuilder subTitle = new SpannableStringBuilder(text);
        subTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(subTitle);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + subTitle + "</b></font>"));
    }

    public void initView() {
        binding.rvSetsCard.setHasFixedSize(true);
        binding.rvSetsCard.setLayoutManager(new LinearLayoutManager(this));
        setsCardsList = database.setsDetails_dao().getAllSubSetsCardsForTag(setsId) ;
        adapter = new SubSetsTagAdapter(getApplicationContext(), setsCardsList, tagModel, this);
        binding.rvSetsCard.setAdapter(adapter);
        // With no cards, the empty message is shown, but the empty adapter is still attached.
        if (setsCardsList.size() == 0) {
            binding.noData.mtvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClicked(int id, int index) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Provides the menu_save item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.save_card_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Closes without setting a result, so TagActivity's callback gets no data and keeps
            // its own flag.
            finish();
        } else if (itemId == R.id.menu_save) {
            SaveCards();
        }
        return true;
    }

    public void SaveCards() {
        // With nothing selected, it returns without saving, without a result and without closing
        // the screen.
        if(adapter.getSelected().size() == 0)
            return;
        for (SetsDetailsModel setsCardsModel : adapter.getSelected()) {
            // A card that was tagged (checkedOld true) and is now unchecked has its tag reset to
            // "0", the id of TagActivity's default tag. Every other selected card, including one
            // left checked, is written with tagModel's id; for example, checkedOld false with
            // checked true gets the tag.
            if (setsCardsModel.isCheckedOld() && !setsCardsModel.isChecked()) {
                isRefreshAll = true ;
                database.setsDetails_dao().updateSetCardsTag(setsCardsModel.getSetdetailId(), "0");
            }else {
                isRefreshAll = true ;
                database.setsDetails_dao().updateSetCardsTag(setsCardsModel.getSetdetailId(),tagModel.getTagid());
            }
        }
        // The flag is true here, because the loop ran at least once and every branch sets it.
        Intent data = getIntent();
        data.putExtra("isRefreshAll", isRefreshAll);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
