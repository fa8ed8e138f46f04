/*
 * Runs a matching game over flashcards. Shuffled terms and definitions fill two columns, and a tap
 * in each column checks whether both picks come from the same card row. Cards come either from the
 * one set passed in (edit mode) or from every active set, which can be narrowed to one category
 * and to favorites. The first outcome for each card in a round updates the counters, the card's
 * memorized flag in the database and a review row, and the first outcome of a round also adds one
 * review-history row. When the term column runs empty, a result dialog offers to finish, view
 * results or replay, and leaving returns the set and its counts to the caller.
 */
package com.pelvelin.simpleflashcards.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bumptech.glide.Glide;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.MatchDefinitionCardAdapter;
import com.pelvelin.simpleflashcards.adapters.MatchTermCardAdapter;
import com.pelvelin.simpleflashcards.databinding.LayoutReviewResultBinding;
import com.pelvelin.simpleflashcards.databinding.ViewMatchCardsBinding;
import com.pelvelin.simpleflashcards.helpers.AdConstants;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.helpers.GifDrawableImageViewTarget;
import com.pelvelin.simpleflashcards.helpers.adBackScreenListener;
import com.pelvelin.simpleflashcards.interfaces.MatchCardViewCallBackListener;
import com.pelvelin.simpleflashcards.models.ReviewsHistoryModel;
import com.pelvelin.simpleflashcards.models.ReviewsModel;
import com.pelvelin.simpleflashcards.models.SetsCardCountModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MatchCardsActivity extends AppCompatActivity implements MatchCardViewCallBackListener {

    ViewMatchCardsBinding binding;
    AppDatabase database;
    MatchTermCardAdapter termCardAdapter;
    MatchDefinitionCardAdapter definitionCardAdapter;
    /**
     * Set passed by the caller. showReviewResult replaces it with a new object outside edit mode,
     * so only edit mode reads its set id.
     */
    SetsCardsCombine combine;
    /**
     * Pending pick in each column; null means that column has nothing selected yet.
     */
    SetsDetailsCombine termModel = null, definitionModel = null;
    /**
     * Master copy of every card loaded for the session. It is never shrunk here, so it feeds the
     * result screen and a replay.
     */
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    List<SetsDetailsCombine> subSetTermModelList = new ArrayList<>();
    List<SetsDetailsCombine> subSetDefinitionModelList = new ArrayList<>();
    /**
     * isUpdate turns true on the first tap that reaches insertReviewHistory and decides whether
     * back returns a result.
     */
    boolean isEdit = false, isUpdate = false;
    boolean memorize;
    /**
     * Per-round outcome counters. MatchWith is -1 with no pending pick, 0 when a term waits for a
     * definition and 1 when a definition waits for a term.
     */
    int Memorized = 0, NotMemorized = 0, MatchWith = -1;
    /**
     * Maps card id to whether its outcome was already recorded this round; only the first outcome
     * per card counts.
     */
    HashMap<String, Boolean> historySetMap;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = DataBindingUtil.setContentView(this, R.layout.view_match_cards);
        database = AppDatabase.getAppDatabase(this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        combine = getIntent().getParcelableExtra("SetsCombine");
        intView();

        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    public void intView() {
        if (isEdit) {
            subSetTermModelList = database.setsDetails_dao()
                    .getSubSetsCardsById(combine.getSetsCardModel().getSetId(), AppPref.getReviewSettingsOnlyReviewFavorites());
        } else {
            // A category id of "0" means no category filter, which also removes the second query
            // placeholder.
            boolean allCategories = AppPref.getCategoryID().equals("0");
            // Selects cards that are not ignored, from sets not removed, with tag colour and name
            // and each card's image names joined. Favorites-only filtering applies only when the
            // setting is on and more than one non-ignored card is a favorite; otherwise every card
            // passes. The argument array must match the placeholders: one for all categories, two
            // otherwise.
            subSetTermModelList = database.setsDetails_dao().getSubSetsCardsAll(new SimpleSQLiteQuery(
                    "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n" +
                            "            left join sets on sets.setsid = Setdetails.setid\n" +
                            "            left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n" +
                            "            left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                            "            where  1 = (case when (1 = ? and (SELECT Sum(case when isfav = 1 then 1 else 0 end)  from Setdetails where Setdetails.isIgnored = 0) > 1) then isfav = 1 else 1 end)\n" +
                            "            and Setdetails.isIgnored = 0 and sets.isRemoved  = 0 and \n" +
                            (allCategories ? " 1 =1 " : " sets.CategoryId = ? ") +
                            "            group by Setdetails.SetdetailId\n" +
                            "            order by createdtime desc",
                    allCategories ? new Object[]{AppPref.getReviewSettingsOnlyReviewFavorites()} : new Object[]{AppPref.getReviewSettingsOnlyReviewFavorites(), AppPref.getCategoryID()}));
        }

        // Clears the static flag so the first outcome of this round writes a fresh review-history
        // row.
        AppConstant.ONE_TIME_HISTORY = false;
        historySetMap = new HashMap<>();
        // Every loaded card starts the round unrecorded.
        for (SetsDetailsCombine combine : subSetTermModelList) {
            historySetMap.put(combine.getSetsDetailsCardModel().getSetdetailId(), false);
        }
        binding.rvTermMatchCards.setHasFixedSize(true);
        binding.rvDefinitionMatchCards.setHasFixedSize(true);
        binding.rvTermMatchCards.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDefinitionMatchCards.setLayoutManager(new LinearLayoutManager(this));
        // The unshuffled master copy is taken before setRecyclerView shuffles the term list.
        subSetsDetailsModelList.addAll(subSetTermModelList);
        setRecyclerView();
    }

    /**
     * Copies the term list into the definition list and shuffles each one separately, so both
     * columns hold the same cards in independent orders. The definition list is appended to, so it
     * must be empty beforehand.
     */
    public void setRecyclerView() {
        subSetDefinitionModelList.addAll(subSetTermModelList);
        Collections.shuffle(subSetTermModelList);
        termCardAdapter = new MatchTermCardAdapter(getApplicationContext(), subSetTermModelList, this);
        binding.rvTermMatchCards.setAdapter(termCardAdapter);
        Collections.shuffle(subSetDefinitionModelList);
        definitionCardAdapter = new MatchDefinitionCardAdapter(getApplicationContext(), subSetDefinitionModelList, this);
        binding.rvDefinitionMatchCards.setAdapter(definitionCardAdapter);
    }

    /**
     * A tap stores the card as its column's pending pick and then checks the pair. The position
     * indexes the same shuffled list the column's adapter was given.
     */
    @Override
    public void onItemClicked(View view, int position) {
        switch (view.getId()) {
            case R.id.mcv_match_term:
                termModel = subSetTermModelList.get(position);
                matchCardsAnswer(view, termModel, definitionModel, position);
                break;
            case R.id.mcv_match_definition:
                definitionModel = subSetDefinitionModelList.get(position);
                matchCardsAnswer(view, termModel, definitionModel, position);
                break;
        }
    }

    /**
     * With only one side picked, the method records which side waits and returns. Equal card ids
     * on both sides are a match. Otherwise the newly tapped card is flagged, the waiting card is
     * recorded as not memorized, and the wrong pick is cleared so the waiting one stays selected.
     * Example: tap term A (MatchWith 0), then definition B: B is flagged and A counts as not
     * memorized. Tap definition A next: it matches, but A was already recorded, so Memorized does
     * not change.
     */
    public void matchCardsAnswer(View view, SetsDetailsCombine Term, SetsDetailsCombine Definition, int position) {
        if (Term == null) {
            MatchWith = 1;
            return;
        } else if (Definition == null) {
            MatchWith = 0;
            return;
        } else if (Term.getSetsDetailsCardModel().getSetdetailId().equals(Definition.getSetsDetailsCardModel().getSetdetailId())) {
            // Selections are cleared at once, so taps made during the delay start a new pair.
            termModel = null;
            definitionModel = null;
            MatchWith = -1;
            // The 500 ms delay keeps the matched pair on screen briefly before removal.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    memorize = true;
                    int termIndex = subSetTermModelList.indexOf(Term);
                    // A delayed run for a card that is no longer in the term list finds no index
                    // and does nothing.
                    if (termIndex == -1) {
                        return;
                    }
                    termCardAdapter.removeItem(termIndex);
                    definitionCardAdapter.removeItem(subSetDefinitionModelList.indexOf(Definition));
                    insertReviewHistory(Term, memorize);
                    // An empty term column ends the round.
                    if (subSetTermModelList.size() == 0) {
                        showReviewResult();
                    }
                }
            }, 500);
        } else {
            memorize = false;
            if (MatchWith == 0) {
                definitionCardAdapter.setWrongAnswer(view, position);
                insertReviewHistory(termModel, memorize);
                definitionModel = null;
            } else if (MatchWith == 1) {
                termCardAdapter.setWrongAnswer(view, position);
                insertReviewHistory(definitionModel, memorize);
                termModel = null;
            }
        }
    }

    /**
     * Records one outcome per card per round. isUpdate is set even when the card was already
     * recorded and the method returns early.
     */
    public void insertReviewHistory(SetsDetailsCombine combine, boolean memorize) {
        isUpdate = true;
        SetsDetailsModel model = combine.getSetsDetailsCardModel();
        if (historySetMap.get(model.getSetdetailId())) {
            return;
        }
        if (memorize) {
            Memorized += 1;
        } else {
            NotMemorized += 1;
        }
        historySetMap.put(model.getSetdetailId(), true);

        // The master list holds the same objects as the column lists, so indexOf finds the card
        // and the flag shows on the result screen.
        int index = subSetsDetailsModelList.indexOf(combine);
        subSetsDetailsModelList.get(index).getSetsDetailsCardModel().setIsmemorized(memorize);

        //sub details update memorize
        database.setsDetails_dao().SubSetCardsMemorized(combine.getSetsDetailsCardModel().getSetdetailId(), memorize);
        //insert review history
        database.reviews_dao().insertData(new ReviewsModel(AppConstant.getUniqueId(), model.getSetdetailId(), System.currentTimeMillis(), memorize));
        //insert reviews history
        if (!AppConstant.ONE_TIME_HISTORY) {
            // The static flag lets only the first recorded outcome of a round create a
            // review-history row.
            AppConstant.ONE_TIME_HISTORY = true;
            database.reviewsHistory_dao().insertData(new ReviewsHistoryModel(AppConstant.getUniqueId(), System.currentTimeMillis()));
        }
    }

    /**
     * Shows a dialog that cannot be cancelled, with the round's correct and incorrect counts and
     * three actions.
     */
    public void showReviewResult() {
        LayoutReviewResultBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_review_result, null, false);
        View dialogView = dialogBinding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_NoActionBar);
        builder.setView(dialogView);
        builder.setCancelable(false);
        Glide.with(this)
                .load(R.drawable.gif_done)
                .into(new GifDrawableImageViewTarget(dialogBinding.imgLoader, 1));

        // Outside edit mode, a fresh object carries only this round's counts.
        if (!isEdit) {
            combine = new SetsCardsCombine();
        }
        combine.setMemorized(Memorized);
        combine.setNotMemorized(NotMemorized);
        dialog = builder.create();
        dialogBinding.mtvReviewCorrect.setText(String.valueOf(Memorized));
        dialogBinding.mtvReviewInCorrect.setText(String.valueOf(NotMemorized));
        dialogBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done leaves the screen the same way back does after an update.
                handleOnBackPressed();
                dialog.dismiss();
            }
        });
        dialogBinding.btnViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), SetsReviewResultActivity.class);
                intent.putExtra("isEdit", isEdit);
                intent.putExtra("SetsCombine", combine);
                // The cast holds because this field is only ever the ArrayList created at its
                // declaration.
                intent.putParcelableArrayListExtra("resultView", (ArrayList<? extends Parcelable>) subSetsDetailsModelList);
                startActivity(intent);
            }
        });
        dialogBinding.repeatCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subSetsRepeatCards();
                dialog.dismiss();
            }
        });
        dialog.show();
        AppConstant.ShowRatingDialog(this);
    }

    /**
     * Restarts the game with every card of the session. Counters, the history flag and the
     * recorded map are reset, and the term list is refilled from the master list before
     * setRecyclerView rebuilds both columns. Memorized flags on the master list keep last round's
     * values until a new outcome overwrites them.
     */
    public void subSetsRepeatCards() {
        Memorized = 0;
        NotMemorized = 0;
        AppConstant.ONE_TIME_HISTORY = false;
        historySetMap = new HashMap<>();
        subSetTermModelList.addAll(subSetsDetailsModelList);
        for (SetsDetailsCombine combine : subSetTermModelList) {
            historySetMap.put(combine.getSetsDetailsCardModel().getSetdetailId(), false);
        }
        setRecyclerView();
    }

    @Override
    public void onBackPressed() {
        // With no recorded outcome there is nothing to report, so the activity closes without
        // setting a result.
        if (!isUpdate) {
            finish();
            return;
        }
        handleOnBackPressed();
    }

    private void handleOnBackPressed() {
        // refresh the set's memorized counts before returning them to the caller
        if (isEdit) {
            // In edit mode, counts for the whole set are read from the database and replace the
            // round-only counts set in showReviewResult.
            getUpdateMemorizeCount();
        }
        HomeActivity.BackPressedAd(MatchCardsActivity.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                // The result reuses the launching intent, so its other extras are returned as
                // well.
                Intent intent = getIntent();
                intent.putExtra("SetsCombine", combine);
                intent.putExtra("isEdit", isEdit);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public void getUpdateMemorizeCount() {
        SetsCardCountModel cardCount = database.sets_dao().getSetsMemorizedCount(combine.getSetsCardModel().getSetId());
        combine.setNotMemorized(cardCount.getNotMemorized());
        combine.setMemorized(cardCount.getMemorized());
    }
}
