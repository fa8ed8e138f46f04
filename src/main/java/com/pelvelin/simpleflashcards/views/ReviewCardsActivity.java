/*
 * Runs a flashcard review session: it loads a list of cards, shows them in a pager, and records a
 * rating for each card the user answers. Cards come either from one set named in the launching
 * intent or from all sets, optionally narrowed to cards needing review, to favourites or to one
 * category. Each rating button stores a review row and the memorized flag, then moves the pager
 * on; after the last card a result dialog offers done, view results or repeat. Per-pass state
 * lives in historySetMap, the two counters and the static ONE_TIME_HISTORY flag, which intView and
 * subSetsRepeatCards reset together.
 */
package com.pelvelin.simpleflashcards.views;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bumptech.glide.Glide;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.SetsPagerAdapter;
import com.pelvelin.simpleflashcards.databinding.LayoutExampleDialogBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutReviewResultBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutSubsetDialogBinding;
import com.pelvelin.simpleflashcards.databinding.ViewReviewCardsBinding;
import com.pelvelin.simpleflashcards.helpers.AdConstants;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.helpers.GifDrawableImageViewTarget;
import com.pelvelin.simpleflashcards.helpers.adBackScreenListener;
import com.pelvelin.simpleflashcards.interfaces.ReviewCallBackListener;
import com.pelvelin.simpleflashcards.models.ReviewsHistoryModel;
import com.pelvelin.simpleflashcards.models.ReviewsModel;
import com.pelvelin.simpleflashcards.models.SetsCardCountModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.views.DialogFragments.ImageViewerDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ReviewCardsActivity extends AppCompatActivity implements ReviewCallBackListener, TextToSpeech.OnInitListener{

    ViewReviewCardsBinding binding;
    /**
     * Cards of the current session, in pager order; pager positions index straight into this list,
     * so every handler reads the card at getCurrentItem().
     */
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    SetsPagerAdapter adapter;

    AppDatabase database;

    LayoutSubsetDialogBinding subsetDialogBinding;
    LayoutExampleDialogBinding exampleDialogBinding;
    TextToSpeech speech;

    /**
     * Maps each card id to whether it has already been rated in this pass, so only the first
     * rating of a card is counted and stored as a review.
     */
    HashMap<String, Boolean> historySetMap;
    SetsCardsCombine combine;
    /**
     * True when the activity was opened for a single set, whose data arrives in the SetsCombine
     * extra; false means cards from all sets.
     */
    boolean isEdit = false;
    /**
     * Set once any rating button is pressed; onBackPressed uses it to decide whether to return a
     * result to the caller.
     */
    boolean isUpdate = false;
    boolean isNeedReview = false;
    AlertDialog dialog;

    /**
     * Counts of first ratings in this pass, shown in the result dialog and copied into combine;
     * Easy and Good add to Memorized, Hard adds to NotMemorized.
     */
    int Memorized = 0;
    int NotMemorized = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        binding = DataBindingUtil.setContentView(ReviewCardsActivity.this, R.layout.view_review_cards);
        speech = new TextToSpeech(this, this);

        database = AppDatabase.getAppDatabase(ReviewCardsActivity.this);

        // The extras must be read before intView, because it chooses the card query from isEdit
        // and isNeedReview and, in edit mode, reads the set id from combine.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isNeedReview = getIntent().getBooleanExtra("isNeedReview", false);
        combine = getIntent().getParcelableExtra("SetsCombine");

        intView();
        setViewListener();
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    public void intView(){

        // Edit mode loads only the launching set's cards; the favourites preference is passed to
        // that DAO query.
        if (isEdit) {
            if (isNeedReview)
                subSetsDetailsModelList = database.setsDetails_dao().getNeedReviewSubSetsCards(combine.getSetsCardModel().getSetId());
            else
                subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsById(combine.getSetsCardModel().getSetId(), AppPref.getReviewSettingsOnlyReviewFavorites());
        }
        else {

            if (isNeedReview)
                subSetsDetailsModelList = database.setsDetails_dao().getAllNeedReviewSubSetsCards();
            else {

                // A category id of "0" means every category, so the category test becomes 1 = 1
                // and one fewer argument is bound.
                boolean allCategories = AppPref.getCategoryID().equals("0");
                // The CASE applies the favourites filter only when the first argument is 1 and
                // more than one non-ignored card is a favourite; otherwise every card passes. The
                // left join on SetsImages keeps cards without images, and group by with
                // group_concat folds all image names of a card into one images column, giving one
                // row per card, newest first.
                String query = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n" +
                        "            left join sets on sets.setsid = Setdetails.setid\n" +
                        "            left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n" +
                        "            left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                        "            where  1 = (case when (1 = ? " +
                        "and (SELECT Sum(case when isfav = 1 then 1 else 0 end)  from Setdetails where Setdetails.isIgnored = 0) > 1) then isfav = 1 else 1 end)\n" +
                        "            and Setdetails.isIgnored = 0 and sets.isRemoved  = 0 and \n" +
                        (allCategories ? " 1 =1 " : " sets.CategoryId = ? ") +
                        "            group by Setdetails.SetdetailId\n" +
                        "            order by createdtime desc";
                // The favourites setting and the category id are bound as arguments instead of being
                // concatenated into the SQL
                SimpleSQLiteQuery sqLiteQuery = allCategories
                        ? new SimpleSQLiteQuery(query, new Object[]{AppPref.getReviewSettingsOnlyReviewFavorites()})
                        : new SimpleSQLiteQuery(query, new Object[]{AppPref.getReviewSettingsOnlyReviewFavorites(), AppPref.getCategoryID()});

                // The argument array must match the number of ? placeholders: one when all
                // categories are used, two otherwise; a Boolean argument is bound as 1 or 0.
                subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsAll(sqLiteQuery);
            }
        }

        //Filter Item List
        subSetsDetailsModelList = AppConstant.getReviewFilter(subSetsDetailsModelList);
        // Clearing the static flag here lets the first rating of this session write a new history
        // row.
        AppConstant.ONE_TIME_HISTORY = false;

        historySetMap = new HashMap<String, Boolean>();
        // The adapter receives this activity as its callback, so icon taps on a card page arrive
        // in onItemClicked.
        adapter = new SetsPagerAdapter(ReviewCardsActivity.this, subSetsDetailsModelList, this);
        binding.subsetViewPager.setAdapter(adapter);

        // Seeds every loaded card as not yet rated; insertReviewHistory looks each current card up
        // in this map.
        for (SetsDetailsCombine models : subSetsDetailsModelList) {
            historySetMap.put(models.getSetsDetailsCardModel().getSetdetailId(), false);
        }
    }

    private void setViewListener() {

        // insertReviewHistory must run before updateReview, since both read the pager's current
        // item and updateReview moves the pager to the next card.
        binding.mtvEasy.setOnClickListener(view -> {
            insertReviewHistory(true);
            updateReview(true);
        });

        // Good is handled exactly like Easy: both count the card as memorized.
        binding.mtvGood.setOnClickListener(view -> {
            insertReviewHistory(true);
            updateReview(true);
        });

        binding.mtvHard.setOnClickListener(view -> {
            insertReviewHistory(false);
            updateReview(false);
        });
    }

    /**
     * Stores the rating on the current card in memory and in the database even when the card was
     * already rated in this pass, then advances one page.
     */
    public void updateReview(boolean mStatus) {

        int position = binding.subsetViewPager.getCurrentItem();

        subSetsDetailsModelList.get(position).getSetsDetailsCardModel().setIsmemorized(mStatus);

        database.setsDetails_dao().SubSetCardsMemorized(subSetsDetailsModelList.get(position).getSetsDetailsCardModel().getSetdetailId(), mStatus);

        binding.subsetViewPager.setCurrentItem(position + 1);

        // Reaching the end is detected from the old position: with 5 cards, rating position 4
        // gives 4 + 1 == 5 and opens the result dialog.
        if (position + 1 == subSetsDetailsModelList.size()) {
            showReviewResult();
        }
    }

    /**
     * Records a card's first rating of the pass; isUpdate is set before the duplicate check, so a
     * repeat rating still marks the session as changed.
     */
    public void insertReviewHistory(boolean isCorrect){
        isUpdate = true;
        int position = binding.subsetViewPager.getCurrentItem();
        SetsDetailsModel model = subSetsDetailsModelList.get(position).getSetsDetailsCardModel();

        // A second rating of the same card in one pass returns here, so the counters and review
        // rows stay at one per card.
        if (historySetMap.get(model.getSetdetailId())) {
            return;
        }

        if (isCorrect){
            Memorized++;
        }else{
            NotMemorized++;
        }

        historySetMap.put(model.getSetdetailId(), true);
        database.reviews_dao().insertData(new ReviewsModel(AppConstant.getUniqueId(), model.getSetdetailId(), System.currentTimeMillis(), isCorrect));


        //Record one review history entry per review session
        if (!AppConstant.ONE_TIME_HISTORY) {
            // The static flag limits history to one ReviewsHistoryModel row per pass, however many
            // cards are rated.
            AppConstant.ONE_TIME_HISTORY = true;
            database.reviewsHistory_dao().insertData(new ReviewsHistoryModel(AppConstant.getUniqueId(), System.currentTimeMillis()));
        }
    }

    /**
     * Returns true when the edit dialog must not save: an empty or whitespace-only term is
     * reported first, and only once a term exists is an empty definition reported, with the term
     * error hidden.
     */
    public boolean isCheckValidation() {
        if (subsetDialogBinding.etTerm.getText().toString().trim().isEmpty()) {
            subsetDialogBinding.etTerm.requestFocus();
            subsetDialogBinding.etTermError.setVisibility(View.VISIBLE);
            return true;
        }
        if (subsetDialogBinding.etDefinition.getText().toString().trim().isEmpty()) {
            subsetDialogBinding.etDefinition.requestFocus();
            subsetDialogBinding.etTermError.setVisibility(View.GONE);
            subsetDialogBinding.etDefinitionError.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClicked(int position) {
        int currentPosition = binding.subsetViewPager.getCurrentItem();
        SetsDetailsModel model = subSetsDetailsModelList.get(currentPosition).getSetsDetailsCardModel();
        switch (position) {
            case R.id.iv_edit_sets:
                // Edit card
                showEditSubSetDialog(model);
                break;
            case R.id.iv_view_example:
            case R.id.iv_view_example_ans:
                // Show example
                showExampleSubSetDialog(model);
                break;
            case R.id.iv_fav_sets:
                // Toggle favorite
                model.setIsfav(!model.isIsfav());
                subSetsDetailsModelList.get(currentPosition).setSetsDetailsCardModel(model);
                database.setsDetails_dao().SubSetCardsFav(model.getSetdetailId(), model.isIsfav());
                break;
            case R.id.iv_speak_sets:
                SpeechPlay(model.getTerm());
                break;
            case R.id.iv_speak_answer:
                SpeechPlay(model.getDefination());
                break;

            case R.id.iv_view_image:
                // Show card images
                ImageViewerDialogFragment imageDialog = ImageViewerDialogFragment.newInstance(subSetsDetailsModelList.get(currentPosition));
                imageDialog.show(getSupportFragmentManager(), "imageDialog");
                break;
        }
    }

    /**
     * Shows the end-of-pass dialog; speech is stopped first so a card being read aloud does not
     * keep playing over it.
     */
    public void showReviewResult() {

        SpeechStop();
        LayoutReviewResultBinding getBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_review_result, null, false);
        View dialogView = getBinding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(ReviewCardsActivity.this, R.style.fullActivityDialog);
        builder.setView(dialogView);
        builder.setCancelable(false);

        Glide.with(ReviewCardsActivity.this).load(R.drawable.gif_done).into(new GifDrawableImageViewTarget(getBinding.imgLoader, 1));

        // Outside edit mode there is no set object from the intent, so a fresh one is made just to
        // carry this pass's counts to the result screen and to the caller.
        if (!isEdit) {
            combine = new SetsCardsCombine();
        }

        combine.setMemorized(Memorized);
        combine.setNotMemorized(NotMemorized);

        dialog = builder.create();
        getBinding.mtvReviewCorrect.setText(String.valueOf(Memorized));
        getBinding.mtvReviewInCorrect.setText(String.valueOf(NotMemorized));

        // Done returns to the caller through the same path as back after a rating, including the
        // ad callback and the result intent.
        getBinding.btnDone.setOnClickListener(v -> {
            handleOnBackPressed();
            dialog.dismiss();
        });

        getBinding.btnViewResult.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), SetsReviewResultActivity.class);
            intent.putExtra("isEdit", isEdit);
            intent.putExtra("SetsCombine", combine);
            // The result screen receives the whole card list, whose memorized flags were updated
            // during the pass.
            intent.putParcelableArrayListExtra("resultView", (ArrayList<? extends Parcelable>) subSetsDetailsModelList);
            startActivity(intent);
        });

        getBinding.repeatCards.setOnClickListener(v -> {
            subSetsRepeatCards();
            dialog.dismiss();
        });

        dialog.show();

        AppConstant.ShowRatingDialog(ReviewCardsActivity.this);
    }

    /**
     * Starts another pass over the same cards without reloading them: counts, the history flag and
     * the rated map are reset, so every card can be counted and stored again.
     */
    public void subSetsRepeatCards() {
        binding.subsetViewPager.setCurrentItem(0);

        Memorized = 0;
        NotMemorized = 0;
        AppConstant.ONE_TIME_HISTORY = false;
        historySetMap = new HashMap<String, Boolean>();
        for (SetsDetailsCombine models: subSetsDetailsModelList) {
            historySetMap.put(models.getSetsDetailsCardModel().getSetdetailId(), false);
        }
    }


    /**
     * The model is edited in place only after validation passes, then saved and written back into
     * the list so the pager shows the new text.
     */
    public void showEditSubSetDialog(SetsDetailsModel model) {

        subsetDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_subset_dialog, null, false);
        subsetDialogBinding.setData(model);
        View dialogView = subsetDialogBinding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(ReviewCardsActivity.this);
        builder.setView(dialogView);
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();

        subsetDialogBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        subsetDialogBinding.ivSave.setOnClickListener(v -> {

            if (isCheckValidation()) {
                return;
            }

            model.setTerm(subsetDialogBinding.etTerm.getText().toString());
            model.setDefination(subsetDialogBinding.etDefinition.getText().toString());
            database.setsDetails_dao().updateData(model);

            subSetsDetailsModelList.get(binding.subsetViewPager.getCurrentItem()).setSetsDetailsCardModel(model);

            // Rebuilds the pager pages so the edited term and definition appear at once.
            adapter.notifyDataSetChanged();

            dialog.dismiss();
        });


        dialog.show();

        // Window attributes are changed after show(), when the dialog window exists, to make it
        // full width with content height and a transparent background.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Shows a card's example with play and browser buttons; closing also stops any example being
     * spoken.
     */
    public void showExampleSubSetDialog(SetsDetailsModel model) {

        exampleDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_example_dialog, null, false);
        exampleDialogBinding.setData(model);
        View dialogView = exampleDialogBinding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(ReviewCardsActivity.this);
        builder.setView(dialogView);
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();

        exampleDialogBinding.ivClose.setOnClickListener(v -> {
            SpeechStop();
            dialog.dismiss();
        });

        exampleDialogBinding.ivPlay.setOnClickListener(view -> SpeechPlay(model.getExamples()));

        exampleDialogBinding.ivBrowser.setOnClickListener(view -> {

            if (model.getUrl().trim().isEmpty()) return;

            String url = model.getUrl();
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        });


        dialog.show();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            speech.setLanguage(Locale.ENGLISH);
        }
    }

    @Override
    public void onBackPressed() {
        SpeechStop();
        if (isUpdate) {
            handleOnBackPressed();
        }
        else {
            finish();
        }
    }

    /**
     * In edit mode the counts are reloaded from the database first, so the caller gets the set's
     * totals rather than only this pass's ratings; the result is sent when the ad callback calls
     * BackScreen.
     */
    private void handleOnBackPressed() {
        if (isEdit) getUpdateMemorizeCount();

        HomeActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                // The launching intent is reused as the result, with SetsCombine and isEdit
                // overwritten by the current values.
                Intent getIntent = getIntent();
                getIntent.putExtra("SetsCombine", combine);
                getIntent.putExtra("isEdit", isEdit);
                setResult(RESULT_OK, getIntent);
                finish();
            }
        });
    }

    /**
     * Replaces the memorized and not-memorized counts on combine with the set-wide figures read
     * from the database.
     */
    public void getUpdateMemorizeCount() {
        SetsCardCountModel setsCardCountModels = database.sets_dao().getSetsMemorizedCount(combine.getSetsCardModel().getSetId());
        combine.setNotMemorized(setsCardCountModels.getNotMemorized());
        combine.setMemorized(setsCardCountModels.getMemorized());
    }


    public void SpeechPlay(String text){

        // If Text Speech not initialize
        if (speech == null) speech = new TextToSpeech(this, this);
        AppConstant.getTextSpeech(speech, text);
    }

    public void SpeechStop(){
        if (speech != null) speech.stop();
    }

    @Override
    protected void onDestroy() {
        if (speech != null) {
            speech.stop();
            speech.shutdown();
            speech = null;
        }
        super.onDestroy();
    }
}
