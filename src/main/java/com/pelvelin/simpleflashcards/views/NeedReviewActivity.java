/*
 * Shows the sets that still have not-memorized cards and sends the user to ReviewCardsActivity to
 * review one set or all of them. Both launches go through activityLauncher and share the same
 * result handling: a returned single set is updated in place or dropped once nothing is left to
 * review, otherwise the whole list is reloaded from the database. setNodata toggles the
 * empty-state view from setsModelList, and leaving always returns RESULT_OK.
 */
package com.pelvelin.simpleflashcards.views;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.NeedReviewAdapter;
import com.pelvelin.simpleflashcards.databinding.ViewNeedReviewBinding;
import com.pelvelin.simpleflashcards.helpers.BetterActivityResult;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NeedReviewActivity extends AppCompatActivity implements RecycleViewCallBackListener {
    ViewNeedReviewBinding binding;
    AppDatabase database;
    /**
     * Backing list for the adapter; row positions from the adapter index into it.
     */
    List<SetsCardsCombine> setsModelList = new ArrayList<>();
    /**
     * Created during construction, before onCreate runs, so it is ready for both launch paths.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    NeedReviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_need_review);
        database = AppDatabase.getAppDatabase(this);
        setToolbar();
        initView();
        setViewListener();
        // Runs after initView because it reads the list initView loads.
        setNodata();
    }

    public void setNodata() {
        // An empty list shows the no-data view; any entry hides it.
        binding.noData.setVisibility(setsModelList.size() > 0 ? View.GONE : View.VISIBLE);
        Glide.with(this).load(R.drawable.no_data_icon).into(binding.noDataIcon);

    }

    @SuppressLint("ResourceAsColor")
    public void setToolbar() {
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // setSpan bolds characters 0 to 11, so the need_review string must be at least that long.
        SpannableStringBuilder SS = new SpannableStringBuilder(getResources().getString(R.string.need_review));
        SS.setSpan(
                new StyleSpan(Typeface.BOLD),
                0, 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(SS);
        // Replaces the spanned title; the plain text of SS is wrapped in b and font tags for bold
        // white text.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + SS + "</b></font>"));
    }

    public void initView() {
        binding.rvNeedReviewSubSetCard.setHasFixedSize(true);
        binding.rvNeedReviewSubSetCard.setLayoutManager(new LinearLayoutManager(this));
        // Only sets returned by getAllNeedReviewSetsCards are listed.
        setsModelList = database.sets_dao().getAllNeedReviewSetsCards();
        adapter = new NeedReviewAdapter(getApplicationContext(), setsModelList, this);
        binding.rvNeedReviewSubSetCard.setAdapter(adapter);
    }

    private void setViewListener() {
        binding.btnReviewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is launched when the list is empty.
                if (setsModelList.size() != 0) {
                    // isEdit false with isNeedReview true requests a review of all listed sets,
                    // with no SetsCombine extra.
                    activityLauncher.launch(new Intent(getApplicationContext(), ReviewCardsActivity.class).
                                    putExtra("isEdit", false).
                                    putExtra("isNeedReview", true)
                            , result -> {
                                Intent intent = result.getData();
                                if (intent != null) {
                                    // isEdit true in the result means one set came back; any other
                                    // result triggers a full reload.
                                    if (intent.getBooleanExtra("isEdit", false)) {
                                        SetsCardsCombine combine = intent.getParcelableExtra("SetsCombine");
                                        // indexOf relies on SetsCardsCombine equality to find the
                                        // row of the returned set.
                                        int pos = setsModelList.indexOf(combine);
                                        // Example: a set returned with 0 not-memorized cards
                                        // leaves the list, while one returned with 3 replaces its
                                        // old row and is redrawn.
                                        if (combine.getNotMemorized() == 0) {
                                            adapter.removeItem(pos);
                                            setNodata();
                                        } else {
                                            setsModelList.set(pos, combine);
                                            adapter.notifyItemChanged(pos);
                                            setNodata();
                                        }
                                    } else {
                                        setsModelList.clear();
                                        // The list is fetched again and handed to the adapter,
                                        // replacing the reference it held.
                                        setsModelList = database.sets_dao().getAllNeedReviewSetsCards();
                                        adapter.updateData(setsModelList);
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onItemClicked(int item, int position) {
        // Opens the review for the tapped set only, passing it as SetsCombine; the result is
        // handled the same way as Review All.
        activityLauncher.launch(new Intent(
                        getApplicationContext(),
                        ReviewCardsActivity.class)
                        .putExtra("isEdit", true)
                        .putExtra("SetsCombine", setsModelList.get(position))
                        .putExtra("isNeedReview", true)
                , result -> {
                    Intent intent = result.getData();
                    if (intent != null) {
                        if (intent.getBooleanExtra("isEdit", false)) {
                            SetsCardsCombine combine = intent.getParcelableExtra("SetsCombine");
                            int pos = setsModelList.indexOf(combine);
                            if (combine.getNotMemorized() == 0) {
                                adapter.removeItem(pos);
                                setNodata();
                            } else {
                                setsModelList.set(pos, combine);
                                adapter.notifyItemChanged(pos);
                                setNodata();
                            }
                        } else {
                            setsModelList.clear();
                            setsModelList = database.sets_dao().getAllNeedReviewSetsCards();
                            adapter.updateData(setsModelList);
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so the action bar shows only the home button.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through the same exit as the back button, so the caller always receives
        // RESULT_OK.
        if (item.getItemId() == android.R.id.home) {
            handleOnBackPressed();
        }
        // Every item is reported as handled, so the superclass never receives it.
        return true;
    }

    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    private void handleOnBackPressed() {
        // RESULT_OK is sent with no data intent.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
