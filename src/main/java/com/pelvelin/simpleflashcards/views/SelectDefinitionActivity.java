/*
 * Runs a multiple-choice review over flashcards: it shows one side of the current card and puts
 * the matching answer on one of four buttons, with the other buttons filled from other cards'
 * answers. In edit mode it loads the cards of one set, and otherwise it loads cards from every
 * non-removed set, optionally limited to a category. Each card's first answer is written to the
 * database as a review, and the first one written in a round also adds a history row. When the
 * index reaches the end of the list, a result dialog offers done, details or another round. Speech
 * is used only by the example dialog and is released in onDestroy.
 */
package com.pelvelin.simpleflashcards.views;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bumptech.glide.Glide;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.ActivitySelectDefinitionBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutExampleDialogBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutReviewResultBinding;
import com.pelvelin.simpleflashcards.helpers.AdConstants;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.helpers.GifDrawableImageViewTarget;
import com.pelvelin.simpleflashcards.helpers.adBackScreenListener;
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
import java.util.Random;

public class SelectDefinitionActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * The fields below are shared state for one round: pos indexes the current card in
     * subSetsDetailsModelList, answerId holds the card ids already on the four buttons, and
     * historySetMap marks which cards already have a recorded answer.
     */
    ActivitySelectDefinitionBinding binding;
    SetsCardsCombine combine;
    AppDatabase database;
    Random randomValue;
    boolean isEdit = false;
    boolean isUpdate = false;
    boolean isNeedReview = false;
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    List<String> answerId = new ArrayList<>();
    LayoutExampleDialogBinding exampleDialogBinding;
    TextToSpeech speech;
    SetsDetailsCombine model;
    /**
     * Keyed by card id. It is built from the same list the index walks, so a lookup for any shown
     * card finds an entry.
     */
    HashMap<String, Boolean> historySetMap;
    int pos = 0;
    int randomPosition = 0;
    /**
     * Counts of first answers in the current round, shown in the result dialog and stored on
     * combine.
     */
    int Memorized = 0, NotMemorized = 0;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_definition);
        database = AppDatabase.getAppDatabase(this);
        speech = new TextToSpeech(this, this);
        // isEdit chooses the data source in intView and decides whether the set's counts are
        // reloaded before returning a result.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        combine = getIntent().getParcelableExtra("SetsCombine");
        isNeedReview = getIntent().getBooleanExtra("isNeedReview", false);
        randomValue = new Random();
        intView();
        setViewListener();
        AdConstants.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    public void intView() {
        // Requires the loaded and filtered list to hold at least one card, because the last step
        // reads index 0 and get(0) on an empty list throws.
        if (isEdit) {
            subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsById(combine.getSetsCardModel().getSetId(), AppPref.getReviewSettingsOnlyReviewFavorites());
        } else {
            // The CASE keeps only favourites when the first argument is 1 and more than one
            // non-ignored card in the whole table is a favourite. With the flag on and three
            // favourites, only favourites remain. With the flag on and one favourite, every card
            // passes. The grouping gives one row per card, with its image names joined by
            // group_concat, and the newest cards come first.
            String query = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n" +
                    "            left join sets on sets.setsid = Setdetails.setid\n" +
                    "            left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n" +
                    "            left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                    "            where  1 = (case when (1 = ? and (SELECT Sum(case when isfav = 1 then 1 else 0 end)  from Setdetails where Setdetails.isIgnored = 0) > 1) then isfav = 1 else 1 end)\n" +
                    "            and Setdetails.isIgnored = 0 and sets.isRemoved  = 0 and \n" +
                    (AppPref.getCategoryID().equals("0") ? " 1 =1 " : " sets.CategoryId = ? ") +
                    "            group by Setdetails.SetdetailId\n" +
                    "            order by createdtime desc";
            // The favourites setting and the category id are passed as bound arguments instead of
            // being concatenated
            Object[] bindArgs = AppPref.getCategoryID().equals("0") ? new Object[]{AppPref.getReviewSettingsOnlyReviewFavorites()} : new Object[]{AppPref.getReviewSettingsOnlyReviewFavorites(), AppPref.getCategoryID()};
            subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsAll(new SimpleSQLiteQuery(query, bindArgs));
        }
        // Filtering happens after the query, so the history map and the index both work on the
        // filtered list.
        subSetsDetailsModelList = AppConstant.getReviewFilter(subSetsDetailsModelList);
        // Reset so the first answer recorded in this round writes a fresh review-history row.
        AppConstant.ONE_TIME_HISTORY = false;
        historySetMap = new HashMap<>();
        for (SetsDetailsCombine subModel : subSetsDetailsModelList) {
            historySetMap.put(subModel.getSetsDetailsCardModel().getSetdetailId(), false);
        }
        if (AppPref.getReviewSettingsRevealRandomSide()) {
            randomPosition = AppConstant.getRandomViewFlipper();
        }
        setDataDefinition(subSetsDetailsModelList.get(pos));
    }

    /**
     * Question text is chosen in order and the last match wins. The default term is replaced by
     * the random side when that setting is on, and is put back when reveal-definitions is on.
     */
    public void setDataDefinition(SetsDetailsCombine modelList) {
        model = modelList;
        binding.setModel(model);
        binding.mtvQuestionTitle.setText(model.getDefTerm());
        if (AppPref.getReviewSettingsRevealRandomSide()) {
            binding.mtvQuestionTitle.setText(model.getDefTermRandom(randomPosition));
        }
        if (AppPref.getReviewSettingsRevealCardDefinitions()) {
            binding.mtvQuestionTitle.setText(model.getDefTerm());
        }
        // The correct card's id is added before any distractor is drawn, so anySubSetItem can
        // never pick it again for this question.
        answerId.add(model.getSetsDetailsCardModel().getSetdetailId());
        // Slot 1 to 4 gets the correct answer, and the other three buttons each call
        // anySubSetItem. With only two cards, one distractor is drawn and the remaining two
        // buttons keep whatever ClearData left, which is empty text.
        switch (getRandomAnswerPosition()) {
            case 1: {
                binding.btnAnswer1.setText(model.getDefTermAns());
                if (AppPref.getReviewSettingsRevealRandomSide()) {
                    binding.btnAnswer1.setText(model.getDefTermRandomAns(randomPosition));
                }
                anySubSetItem(binding.btnAnswer2);
                anySubSetItem(binding.btnAnswer3);
                anySubSetItem(binding.btnAnswer4);
                break;
            }
            case 2: {
                binding.btnAnswer2.setText(model.getDefTermAns());
                if (AppPref.getReviewSettingsRevealRandomSide()) {
                    binding.btnAnswer2.setText(model.getDefTermRandomAns(randomPosition));
                }
                anySubSetItem(binding.btnAnswer1);
                anySubSetItem(binding.btnAnswer3);
                anySubSetItem(binding.btnAnswer4);
                break;
            }
            case 3: {
                binding.btnAnswer3.setText(model.getDefTermAns());
                if (AppPref.getReviewSettingsRevealRandomSide()) {
                    binding.btnAnswer3.setText(model.getDefTermRandomAns(randomPosition));
                }
                anySubSetItem(binding.btnAnswer2);
                anySubSetItem(binding.btnAnswer1);
                anySubSetItem(binding.btnAnswer4);
                break;
            }
            case 4: {
                binding.btnAnswer4.setText(model.getDefTermAns());
                if (AppPref.getReviewSettingsRevealRandomSide()) {
                    binding.btnAnswer4.setText(model.getDefTermRandomAns(randomPosition));
                }
                anySubSetItem(binding.btnAnswer2);
                anySubSetItem(binding.btnAnswer3);
                anySubSetItem(binding.btnAnswer1);
                break;
            }
        }
    }

    /**
     * Creates a new Random on each call, separate from randomValue, and returns a value from 1 to
     * 4 inclusive.
     */
    public int getRandomAnswerPosition() {
        Random random = new Random();
        return random.nextInt(4) + 1;
    }

    public void anySubSetItem(TextView btnAnswer) {
        // Draws again until it finds a card whose id is not yet in answerId; when every loaded card
        // is already in it, the button stays empty. With eight cards, each button
        // picks from whatever ids are still unused.
        if (answerId.size() == subSetsDetailsModelList.size())
            return;
        // Every card in the list is equally likely on each draw, including ones already used. A
        // hit on a used id triggers another recursive draw.
        int num = randomValue.nextInt(subSetsDetailsModelList.size());
        SetsDetailsModel subModel = subSetsDetailsModelList.get(num).getSetsDetailsCardModel();
        if (answerId.contains(subModel.getSetdetailId())) {
            anySubSetItem(btnAnswer);
        } else {
            answerId.add(subModel.getSetdetailId());
            // Distractor text comes from the same side that setDataDefinition uses for the correct
            // answer, so all four buttons show the same kind of text.
            btnAnswer.setText(subSetsDetailsModelList.get(num).getDefTermAns());
            if (AppPref.getReviewSettingsRevealRandomSide()) {
                btnAnswer.setText(subSetsDetailsModelList.get(num).getDefTermRandomAns(randomPosition));
            }
        }
    }

    /**
     * All four buttons route to checkAnswer with their own view. The example and image icons act
     * on the field model, so they always refer to the card currently shown.
     */
    public void setViewListener() {
        binding.btnAnswer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAnswer(binding.btnAnswer1);
            }
        });
        binding.btnAnswer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAnswer(binding.btnAnswer2);
            }
        });
        binding.btnAnswer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAnswer(binding.btnAnswer3);
            }
        });
        binding.btnAnswer4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAnswer(binding.btnAnswer4);
            }
        });
        binding.ivViewExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExampleSubSetDialog(model.getSetsDetailsCardModel());
            }
        });
        binding.ivViewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageViewerDialogFragment.newInstance(model).show(getSupportFragmentManager(), "imageDialog");
            }
        });
    }

    /**
     * Correctness is decided by comparing text, so any button whose text equals the expected
     * answer counts as correct, even one filled from another card.
     */
    public void checkAnswer(TextView btnAnswer) {
        boolean isSuccess;
        // The index is captured before it is incremented so that the history call below records
        // the card that was just answered, not the next one.
        int pos = this.pos;
        String answer = model.getDefTermAns();
        if (AppPref.getReviewSettingsRevealRandomSide()) {
            answer = model.getDefTermRandomAns(randomPosition);
        }
        if (btnAnswer.getText().toString().equals(answer)) {
            isSuccess = true;
            // Buttons are disabled until showNextTerm's delayed ClearData runs, so a second tap
            // during the delay cannot advance the index twice.
            selectionDisable(false);
            btnAnswer.setBackground(getResources().getDrawable(R.drawable.gradient_correct));
            btnAnswer.setTextColor(getResources().getColor(R.color.white));
            this.pos++;
            showNextTerm();
        } else {
            isSuccess = false;
            // After a wrong tap the buttons stay enabled, so the user can keep trying. Only the
            // first attempt is stored, so answering wrong and then right leaves the card counted
            // as not memorized.
            onShake(btnAnswer);
        }
        insertReviewHistory(pos, isSuccess);
    }

    /**
     * The 800 ms delay keeps the correct-answer colouring on screen. Once the index equals the
     * list size, for example 5 of 5, the result dialog is shown in place of a new card.
     */
    public void showNextTerm() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ClearData();
                if (subSetsDetailsModelList.size() == pos) {
                    showReviewResult();
                } else {
                    if (AppPref.getReviewSettingsRevealRandomSide()) {
                        // A new side is chosen for each card, so the question side can change from
                        // card to card.
                        randomPosition = AppConstant.getRandomViewFlipper();
                    }
                    setDataDefinition(subSetsDetailsModelList.get(pos));
                }
            }
        }, 800);
    }

    public void onShake(TextView btnAnswer) {
        Animation myanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        AppConstant.getVibrate();
        btnAnswer.startAnimation(myanim);
        btnAnswer.setBackground(getResources().getDrawable(R.drawable.gradient_incorrect));
        btnAnswer.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * isUpdate is set before the duplicate check, so any answer at all makes the back button
     * return a result.
     */
    public void insertReviewHistory(int pos, boolean isSuccess) {
        isUpdate = true;
        SetsDetailsModel subModel = subSetsDetailsModelList.get(pos).getSetsDetailsCardModel();
        // Any answer after the first on the same card in this round stops here, without touching
        // counters or the database.
        if (historySetMap.get(subModel.getSetdetailId())) {
            return;
        }
        historySetMap.put(subModel.getSetdetailId(), true);
        // Updates the in-memory model as well, so the result screen built from this list sees the
        // same memorized flag as the database.
        subSetsDetailsModelList.get(pos).getSetsDetailsCardModel().setIsmemorized(isSuccess);
        if (isSuccess) {
            Memorized++;
        } else {
            NotMemorized++;
        }
        database.setsDetails_dao().SubSetCardsMemorized(subModel.getSetdetailId(), isSuccess);
        // One review row is written per card per round, stamped with the current time and whether
        // the answer was right.
        database.reviews_dao().insertData(new ReviewsModel(AppConstant.getUniqueId(), subModel.getSetdetailId(), System.currentTimeMillis(), isSuccess));
        // The static flag limits history rows to one per round. intView and subSetsRepeatCards
        // clear it.
        if (!AppConstant.ONE_TIME_HISTORY) {
            AppConstant.ONE_TIME_HISTORY = true;
            database.reviewsHistory_dao().insertData(new ReviewsHistoryModel(AppConstant.getUniqueId(), System.currentTimeMillis()));
        }
    }

    /**
     * Clearing answerId lets the next question draw distractors from the whole list again. Text
     * and colours go back to the neutral style after being marked correct or incorrect.
     */
    public void ClearData() {
        selectionDisable(true);
        answerId.clear();
        binding.btnAnswer1.setText("");
        binding.btnAnswer1.setBackground(getResources().getDrawable(R.drawable.gradient_white));
        binding.btnAnswer1.setTextColor(getResources().getColor(R.color.f1));
        binding.btnAnswer2.setText("");
        binding.btnAnswer2.setBackground(getResources().getDrawable(R.drawable.gradient_white));
        binding.btnAnswer2.setTextColor(getResources().getColor(R.color.f1));
        binding.btnAnswer3.setText("");
        binding.btnAnswer3.setBackground(getResources().getDrawable(R.drawable.gradient_white));
        binding.btnAnswer3.setTextColor(getResources().getColor(R.color.f1));
        binding.btnAnswer4.setText("");
        binding.btnAnswer4.setBackground(getResources().getDrawable(R.drawable.gradient_white));
        binding.btnAnswer4.setTextColor(getResources().getColor(R.color.f1));
    }

    /**
     * The argument is the enabled state itself: true enables the buttons and false disables them.
     */
    public void selectionDisable(boolean isEnable) {
        binding.btnAnswer1.setEnabled(isEnable);
        binding.btnAnswer2.setEnabled(isEnable);
        binding.btnAnswer3.setEnabled(isEnable);
        binding.btnAnswer4.setEnabled(isEnable);
    }

    public void showReviewResult() {
        SpeechStop();
        LayoutReviewResultBinding resultBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_review_result, null, false);
        View view = resultBinding.getRoot();
        // Not cancelable, so the dialog closes only through its own buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_NoActionBar);
        builder.setView(view);
        builder.setCancelable(false);
        Glide.with(this)
                .load(R.drawable.gif_done)
                .into(new GifDrawableImageViewTarget(resultBinding.imgLoader, 1));
        // Outside edit mode a new SetsCardsCombine is created to carry this round's counts. In
        // edit mode the set passed in is updated.
        if (!isEdit) {
            combine = new SetsCardsCombine();
        }
        combine.setMemorized(Memorized);
        combine.setNotMemorized(NotMemorized);
        dialog = builder.create();
        resultBinding.mtvReviewCorrect.setText(String.valueOf(Memorized));
        resultBinding.mtvReviewInCorrect.setText(String.valueOf(NotMemorized));
        resultBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode handleOnBackPressed replaces these round counts with the set's
                // totals from the database before the result is returned.
                handleOnBackPressed();
                dialog.dismiss();
            }
        });
        resultBinding.btnViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), SetsReviewResultActivity.class);
                intent.putExtra("isEdit", isEdit);
                intent.putExtra("SetsCombine", combine);
                // Passes the card list itself, with each card's memorized flag as set during the
                // round.
                intent.putParcelableArrayListExtra("resultView", (ArrayList<? extends Parcelable>) subSetsDetailsModelList);
                startActivity(intent);
            }
        });
        resultBinding.repeatCards.setOnClickListener(new View.OnClickListener() {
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
     * Repeats the same list in the same order without reloading it. Resetting the map and flag
     * lets every card be recorded again and writes a new history row. isUpdate stays true.
     */
    public void subSetsRepeatCards() {
        Memorized = 0;
        NotMemorized = 0;
        randomPosition = 0;
        pos = 0;
        AppConstant.ONE_TIME_HISTORY = false;
        historySetMap = new HashMap<>();
        for (SetsDetailsCombine subModel : subSetsDetailsModelList) {
            historySetMap.put(subModel.getSetsDetailsCardModel().getSetdetailId(), false);
        }
        if (AppPref.getReviewSettingsRevealRandomSide()) {
            randomPosition = AppConstant.getRandomViewFlipper();
        }
        setDataDefinition(subSetsDetailsModelList.get(pos));
    }

    /**
     * The parameter hides the field model, so the listeners below use the card passed in.
     */
    public void showExampleSubSetDialog(SetsDetailsModel model) {
        exampleDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_example_dialog, null, false);
        exampleDialogBinding.setData(model);
        View view = exampleDialogBinding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        exampleDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpeechStop();
                dialog.dismiss();
            }
        });
        exampleDialogBinding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpeechPlay(model.getExamples());
            }
        });
        exampleDialogBinding.ivBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.getUrl().trim().isEmpty()) {
                    return;
                }
                String url = model.getUrl();
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        // Window attributes are set after show, so the dialog fills the width and sizes its height
        // to the content.
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        // The transparent window background lets only the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public void onBackPressed() {
        SpeechStop();
        // With nothing answered, the activity closes without setting a result.
        if (!isUpdate) {
            finish();
            return;
        }
        handleOnBackPressed();
    }

    /**
     * The result goes back on the launching intent, carrying the updated combine and the edit
     * flag. It is sent only from the callback passed to HomeActivity.BackPressedAd.
     */
    private void handleOnBackPressed() {
        if (isEdit) {
            getUpdateMemorizeCount();
        }
        HomeActivity.BackPressedAd(this,new adBackScreenListener() {
            @Override
            public void BackScreen() {
                Intent intent = getIntent();
                intent.putExtra("SetsCombine", combine);
                intent.putExtra("isEdit", isEdit);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Reads memorized and not-memorized counts for the whole set from the database, not only this
     * round's answers, and stores them on combine.
     */
    public void getUpdateMemorizeCount() {
        SetsCardCountModel setsCardCountModel = database.sets_dao().getSetsMemorizedCount(combine.getSetsCardModel().getSetId());
        combine.setNotMemorized(setsCardCountModel.getNotMemorized());
        combine.setMemorized(setsCardCountModel.getMemorized());
    }


    @Override
    public void onInit(int i) {
        // The English locale is set only after the engine reports success.
        if (i == TextToSpeech.SUCCESS) {
            speech.setLanguage(Locale.ENGLISH);
        }
    }

    /**
     * Creates a new engine if onDestroy has already released it. Playing the text is left to
     * AppConstant.getTextSpeech.
     */
    public void SpeechPlay(String text) {
        if (speech == null) {
            speech = new TextToSpeech(this, this);
        }
        AppConstant.getTextSpeech(speech, text);
    }

    public void SpeechStop() {
        if (speech != null) {
            speech.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Shutting down and nulling the engine releases it. Setting it to null lets SpeechPlay and
        // SpeechStop detect that it is gone.
        if (speech != null) {
            speech.shutdown();
            speech = null;
        }
        super.onDestroy();
    }

}
