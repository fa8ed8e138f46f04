/*
 * Shows the result of a review session: the set summary and the reviewed cards arrive as
 * parcelable extras on the launching intent, the summary is bound to the layout and the cards are
 * listed in a RecyclerView. Switching between memorized and not memorized cards never changes the
 * list. Instead the handlers write a key into the static AppConstant.MEMORIZE_SUBSETS_CARD, move
 * the right/wrong indicator views and tell the adapter to redraw. The starting key comes from the
 * summary's memorized count, and leaving the screen by back or up returns RESULT_OK with no data.
 */
package com.pelvelin.simpleflashcards.views;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.ResultReviewCardAdapter;
import com.pelvelin.simpleflashcards.databinding.ViewReviewResultBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

import java.util.ArrayList;
import java.util.List;

public class SetsReviewResultActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {
    ViewReviewResultBinding binding ;
    AppDatabase database ;
    SetsCardsCombine combine;
    /**
     * Replaced in onCreate by the "resultView" extra, so it is null if the caller did not send
     * that extra.
     */
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>() ;
    ResultReviewCardAdapter adapter ;
    boolean isEdit = false ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.view_review_result);
        database = AppDatabase.getAppDatabase(this);
        isEdit = getIntent().getBooleanExtra("isEdit",false) ;
        // Must be present: initView dereferences combine straight away.
        combine = (SetsCardsCombine) getIntent().getParcelableExtra("SetsCombine");
        subSetsDetailsModelList = getIntent().getParcelableArrayListExtra("resultView");
        binding.setModel(combine);
        // initView runs after combine and the card list are read, because it uses both.
        setToolbar();
        initView();
    }

    public void setToolbar(){
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String text = getResources().getString(R.string.view_result) ;
        SpannableStringBuilder subTitle = new SpannableStringBuilder(text);
        subTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(subTitle);
        // Replaces the title set just above; the HTML is built from the builder's plain text, so
        // the bold comes from the <b> tag, not from the StyleSpan.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + subTitle + "</b></font>"));
        getSupportActionBar().setElevation(0);
    }

    public void initView() {
        // Picks the starting tab: a nonzero memorized count, for example 3, selects "Memorized"
        // and shows viewRight, while 0 selects "Not Memorized" and shows viewWrong.
        if (combine.getMemorized() != 0){
            // Written before the adapter is created below, in the same static field that the radio
            // handlers later change.
            AppConstant.MEMORIZE_SUBSETS_CARD = "Memorized" ;
            binding.viewRight.setVisibility(View.VISIBLE);
            binding.viewWrong.setVisibility(View.INVISIBLE);
        }else {
            AppConstant.MEMORIZE_SUBSETS_CARD = "Not Memorized" ;
            binding.viewRight.setVisibility(View.INVISIBLE);
            binding.viewWrong.setVisibility(View.VISIBLE);
        }

        binding.rvSubSetCard.setHasFixedSize(true);
        binding.rvSubSetCard .setLayoutManager(new LinearLayoutManager(this));
        adapter = new ResultReviewCardAdapter(getApplicationContext(),subSetsDetailsModelList);
        binding.rvSubSetCard .setAdapter(adapter);
        // The radio buttons update the filter through click listeners, which also swap the
        // indicator views; onCheckedChanged sets the same keys but leaves the indicators alone.
        binding.rbCorrect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewRight.setVisibility(View.VISIBLE);
                binding.viewWrong.setVisibility(View.INVISIBLE);
                subSetFilterByMemorizeList("Memorized") ;
            }
        });

        binding.rbWrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewRight.setVisibility(View.INVISIBLE);
                binding.viewWrong.setVisibility(View.VISIBLE);
                subSetFilterByMemorizeList("Not Memorized") ;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returns true for every item, including ones it does not handle.
        if (item.getItemId() == android.R.id.home){
            handleOnBackPressed();
        }
        return true;
    }

    public void onBackPressed() {
        handleOnBackPressed();
    }

    private void handleOnBackPressed()
    {
        // The same result is sent for both back and up, and it carries no intent data.
        setResult(RESULT_OK) ;
            finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_correct) {
            subSetFilterByMemorizeList("Memorized") ;
        } else if (checkedId == R.id.rb_wrong) {
            subSetFilterByMemorizeList("Not Memorized");
        }
    }

    /**
     * The key lives in a static field, so the last choice made here stays visible to any other
     * reader after this screen closes.
     */
    private void subSetFilterByMemorizeList(String key) {
        AppConstant.MEMORIZE_SUBSETS_CARD = key ;
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
