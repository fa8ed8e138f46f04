/*
 * Runs a typed-answer quiz over flashcards, drawn either from the one set passed in the intent
 * (edit mode) or from every non-removed set in the chosen category, shuffled and shown one at a
 * time through the bound layout. Submit compares the typed text with the shown term: a match
 * records the card as memorized, and a miss reveals the answer so the user can mark it correct or
 * move on and record it as not memorized. Each recorded answer updates the card's memorized flag,
 * adds a review row, and adds one review-history row per session, guarded by a static flag shared
 * through AppConstant. After the last card a result dialog offers done, a detailed result screen
 * or a repeat; leaving after any recorded answer returns the set and its counts through setResult.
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
import com.pelvelin.simpleflashcards.databinding.LayoutDefinitionViewDialogBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutExampleDialogBinding;
import com.pelvelin.simpleflashcards.databinding.LayoutReviewResultBinding;
import com.pelvelin.simpleflashcards.databinding.ViewWritingReviewBinding;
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
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WritingReviewActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    AppDatabase database;
    TextToSpeech speech;
    SetsCardsCombine combine;
    SetsDetailsCombine detailsCombine;
    ViewWritingReviewBinding binding;
    LayoutExampleDialogBinding exampleDialogBinding;
    AlertDialog dialog;
    /**
     * True when a single set was passed in; it selects the card query and makes the counts
     * returned on exit come from the database for that set.
     */
    boolean isEdit = false;
    /**
     * Cards of the current session in shuffled order; pos indexes the card on screen and
     * insertReviewHistory writes memorized flags back into these same objects.
     */
    List<SetsDetailsCombine> subSetDetailModelList = new ArrayList<>();
    /**
     * isUpdate turns true at the first recorded answer so that back returns a result instead of
     * just finishing; memorize is true once the current card has been recorded as correct, which
     * stops Next from recording it again as wrong.
     */
    boolean isUpdate = false, memorize;
    /**
     * pos is the index of the shown card; Memorized and NotMemorized count this session's answers
     * and are cleared when the cards are repeated.
     */
    int pos = 0, Memorized = 0, NotMemorized = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = DataBindingUtil.setContentView(this, R.layout.view_writing_review);
        database = AppDatabase.getAppDatabase(this);
        // The engine starts asynchronously and onInit sets the language once it reports success.
        speech = new TextToSpeech(this, this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        combine = getIntent().getParcelableExtra("SetsCombine");
        // intView loads the cards and sets detailsCombine, which every listener added by
        // setViewListener reads at click time.
        intView();
        setViewListener();
        //Start set Admob
        AdConstants.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        //End set Admob
    }

    public void intView() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        if (isEdit) {
            subSetDetailModelList = database.setsDetails_dao().getSubSetsCardsById(combine.getSetsCardModel().getSetId(), AppPref.getReviewSettingsOnlyReviewFavorites());
        } else {
            // A category id of "0" means all categories, which turns the category clause into a
            // tautology and leaves one bound argument instead of two.
            boolean allCategories = AppPref.getCategoryID().equals("0");
            // The CASE limits rows to favourites only when the favourites-only setting is 1 and
            // more than one favourite exists among non-ignored cards, counted without regard to
            // category; with the setting on and exactly one favourite, every card is kept.
            // Grouping by SetdetailId folds the one-row-per-image join into one row per card, with
            // image names concatenated.
            String query = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname," +
                    "group_concat(Imagename) images from Setdetails\n" +
                    "            left join sets on sets.setsid = Setdetails.setid\n" +
                    "            left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n" +
                    "            left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                    "            where  1 = (case when (1 = ? and (SELECT Sum(case when isfav = 1 then 1 else 0 end)  from Setdetails where Setdetails.isIgnored = 0) > 1) then isfav = 1 else 1 end)\n" +
                    "            and Setdetails.isIgnored = 0 and sets.isRemoved  = 0 and \n"
                    + (allCategories ? " 1 =1 " : " sets.CategoryId = ? ") +
                    "            group by Setdetails.SetdetailId\n" +
                    "            order by createdtime desc";

            // the favourites setting and the category id are passed as bound arguments
            Object[] bindArgs = allCategories ? new Object[]{AppPref.getReviewSettingsOnlyReviewFavorites()} : new Object[]{AppPref.getReviewSettingsOnlyReviewFavorites(), AppPref.getCategoryID()};
            // Argument order matches the placeholders: the favourites setting first, then the
            // category id when that clause is present.
            subSetDetailModelList = database.setsDetails_dao().getSubSetsCardsAll(new SimpleSQLiteQuery(query, bindArgs));
        }

        // The static history flag is cleared so that the first answer of this session writes a new
        // review-history row.
        subSetDetailModelList = AppConstant.getReviewFilter(subSetDetailModelList);
        AppConstant.ONE_TIME_HISTORY = false;
        Collections.shuffle(subSetDetailModelList);

        // pos is still 0 here, so the first card of the shuffled list is bound.
        detailsCombine = subSetDetailModelList.get(pos);
        binding.setModel(detailsCombine);
    }

    private void setViewListener() {

        binding.ivSpeech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpeechPlay(detailsCombine.getSetsDetailsCardModel().getTerm());
            }
        });

        binding.btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label itself holds the state: it reads "Set as correct" only after a wrong
                // submission, and then a press records the card as memorized and moves straight on
                // instead of toggling the answer.
                if (binding.txtShow.getText().toString().equalsIgnoreCase("Set as correct")) {
                    memorize = true;
                    insertReviewHistory(detailsCombine, true);
                    showNextDefinition();
                } else {
                    // The card model's checked flag tracks whether the answer is showing, so each
                    // press flips both the flag and the answer card's visibility.
                    if (detailsCombine.getSetsDetailsCardModel().isChecked()) {
                        detailsCombine.getSetsDetailsCardModel().setChecked(false);
                        binding.cardAnswer.setVisibility(View.GONE);
                        binding.txtShow.setText(R.string.show_answer);
                    } else {
                        detailsCombine.getSetsDetailsCardModel().setChecked(true);
                        binding.cardAnswer.setVisibility(View.VISIBLE);
                        binding.txtShow.setText(R.string.hide_answer);
                    }
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exact match, ignoring case and surrounding whitespace; an empty entry never
                // counts.
                if (!binding.etTerm.getText().toString().trim().isEmpty() && binding.etTerm.getText().toString().trim().equalsIgnoreCase(binding.mtvWriteTerm.getText().toString().trim())) {
                    checkCorrectWriteWord();
                } else if (AppPref.getWritingReviewSingleWordCorrect() && !binding.etTerm.getText().toString().trim().isEmpty() && binding.mtvWriteTerm.getText().toString().trim().toLowerCase().contains(binding.etTerm.getText().toString().toLowerCase().trim())) {
                    checkCorrectWriteWord();
                } else {
                    // Wrong answer: memorize is cleared so Next records it as not memorized, and
                    // the Show button's label switches so the user can override the answer as
                    // correct.
                    memorize = false;
                    binding.txtShow.setText(R.string.set_as_correct);
                    detailsCombine.getSetsDetailsCardModel().setChecked(true);
                    binding.cardAnswer.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.btnNext.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A card already recorded as correct through submit is not recorded a second time;
                // only an unrecorded wrong answer is written here.
                if (!memorize)
                    insertReviewHistory(detailsCombine, false);
                showNextDefinition();
            }
        });

        binding.ivViewExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExampleSubSetDialog(detailsCombine.getSetsDetailsCardModel());
            }
        });

        //Start set Image View dialog
        binding.ivViewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageViewerDialogFragment.newInstance(detailsCombine).show(getSupportFragmentManager(), "imageDialog");
            }
        });
        //End set Image View dialog

        binding.mcvWriteDefinition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                definitionVewDialog(detailsCombine.getSetsDetailsCardModel());
            }
        });
    }

    /**
     * Records a correct answer at once and swaps Submit for Next, so the following Next press only
     * advances.
     */
    public void checkCorrectWriteWord() {
        memorize = true;
        binding.btnSubmit.setVisibility(View.GONE);
        binding.btnNext.setVisibility(View.VISIBLE);
        insertReviewHistory(detailsCombine, memorize);
    }

    /**
     * Bumps the session counter, writes the memorized flag both to the in-memory card and to the
     * database, and appends a timestamped review row. The result screen later receives the
     * in-memory list, so both copies must agree.
     */
    public void insertReviewHistory(SetsDetailsCombine setsDetailsCombine, boolean isMemorize) {
        isUpdate = true;
        SetsDetailsModel setsDetailsModel = setsDetailsCombine.getSetsDetailsCardModel();
        if (isMemorize)
            Memorized++;
        else
            NotMemorized++;
        //update memorize status set detail
        int index = subSetDetailModelList.indexOf(setsDetailsCombine);
        // detailsCombine is always taken from this list, so indexOf finds it.
        subSetDetailModelList.get(index).getSetsDetailsCardModel().setIsmemorized(isMemorize);
        database.setsDetails_dao().SubSetCardsMemorized(setsDetailsCombine.getSetsDetailsCardModel().getSetdetailId(), isMemorize);
        //update reviews card
        database.reviews_dao().insertData(new ReviewsModel(AppConstant.getUniqueId(), setsDetailsModel.getSetdetailId(), System.currentTimeMillis(), isMemorize));
        //update reviews history
        if (!AppConstant.ONE_TIME_HISTORY) {
            // The flag is set before the insert so that only the first answer after a reset adds a
            // history row.
            AppConstant.ONE_TIME_HISTORY = true;
            database.reviewsHistory_dao().insertData(new ReviewsHistoryModel(AppConstant.getUniqueId(), System.currentTimeMillis()));
        }
    }

    /**
     * Puts the input and buttons back in their pre-submit state for the next card; memorize is
     * left alone because every submit sets it again.
     */
    public void ClearData() {
        binding.etTerm.setText("");
        binding.txtSubmit.setText(R.string.submit);
        binding.cardAnswer.setVisibility(View.GONE);
        binding.txtShow.setText(R.string.show_answer);
        binding.btnSubmit.setVisibility(View.VISIBLE);
        binding.btnNext.setVisibility(View.GONE);
    }

    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            speech.setLanguage(Locale.ENGLISH);
        }
    }

    public void SpeechPlay(String m) {
        // onDestroy nulls the engine, so it is rebuilt on demand here.
        if (speech == null)
            speech = new TextToSpeech(this, this);
        AppConstant.getTextSpeech(speech, m);
    }

    public void SpeechStop() {
        if (speech != null) {
            speech.stop();
        }
    }

    @Override
    protected void onDestroy() {
        if (speech != null) {
            // shutdown releases the engine; nulling it lets SpeechPlay tell that it is gone.
            speech.shutdown();
            speech = null;
        }
        super.onDestroy();
    }

    public void showReviewResult() {
        SpeechStop();
        //start Show Review
        LayoutReviewResultBinding resultBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_review_result, null, false);
        View rootView = resultBinding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_NoActionBar);
        builder.setView(rootView);
        // Not cancelable, so the user has to pick one of the dialog's buttons.
        builder.setCancelable(false);
        Glide.with(this).load(R.drawable.gif_done).into(new GifDrawableImageViewTarget(resultBinding.imgLoader, 1));
        // Without a passed-in set, a fresh combine is created just to carry the session counts
        // back to the caller and to the result screen.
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
                // Done finishes the activity with a result, the same way back does after answers
                // have been recorded.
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
                // Passes the session list with the memorized flags updated during this session.
                intent.putParcelableArrayListExtra("resultView", (ArrayList<? extends Parcelable>) subSetDetailModelList);
                startActivity(intent);
            }
        });
        resultBinding.repeatCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeat starts a new round over the same cards in the same activity.
                subSetsRepeatCards();
                dialog.dismiss();
            }
        });
        dialog.show();
        //End Show Review
        AppConstant.ShowRatingDialog(this);
    }

    /**
     * Clears the counters, position and history flag so the repeat logs its own review-history
     * row, unchecks every card so answers start hidden, and reshuffles; memorized flags saved in
     * the previous round stay in the database until they are overwritten.
     */
    public void subSetsRepeatCards() {
        Memorized = 0;
        NotMemorized = 0;
        pos = 0;
        AppConstant.ONE_TIME_HISTORY = false;
        ClearData();
        for (SetsDetailsCombine item : subSetDetailModelList) item.getSetsDetailsCardModel().setChecked(false);
        Collections.shuffle(subSetDetailModelList);
        detailsCombine = subSetDetailModelList.get(pos);
        binding.setModel(detailsCombine);
    }

    public void showExampleSubSetDialog(SetsDetailsModel Model) {
        //Start adding dialog view
        exampleDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_example_dialog, null, false);
        exampleDialogBinding.setData(Model);
        View rootView = exampleDialogBinding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(rootView);
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();

        exampleDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpeechStop();
                dialog.dismiss();
            }
        });

        //Start adding speaker
        exampleDialogBinding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpeechPlay(Model.getExamples());
            }
        });
        //End adding speaker

        //Start open URl
        exampleDialogBinding.ivBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Model.getUrl().trim().isEmpty()) {
                    String url = Model.getUrl();
                    if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                        url = "http://" + url;
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
            }
        });
        //End open URL 
        dialog.show();
        // Copies the current window attributes so that only the size changes: full width and
        // height fitted to the content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //End adding dialog view
    }

    /**
     * pos is advanced before the check, so with five cards the fifth answer makes pos 5, equal to
     * the size, and the result dialog opens instead of binding an index that is out of range.
     */
    public void showNextDefinition() {
        SpeechStop();
        pos++;
        if (subSetDetailModelList.size() == pos) {
            showReviewResult();
        } else {
            ClearData();
            detailsCombine = subSetDetailModelList.get(pos);
            binding.setModel(detailsCombine);
        }
    }

    /**
     * Shows the card's definition in a dialog that, unlike the example dialog, can be dismissed by
     * tapping outside or pressing back.
     */
    public void definitionVewDialog(SetsDetailsModel model) {

        LayoutDefinitionViewDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_definition_view_dialog, null, false);
        View rootView = dialogBinding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(rootView);
        builder.setCancelable(true);
        dialogBinding.setData(model);
        AlertDialog definitionDialog = builder.create();
        definitionDialog.show();
        definitionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onBackPressed() {
        SpeechStop();
        // Before any answer is recorded, back just closes without a result; after one, the counts
        // are returned to the caller.
        if (!isUpdate)
            finish();
        else
            handleOnBackPressed();
    }

    private void handleOnBackPressed() {
        // In edit mode the returned counts are reloaded for the whole set from the database,
        // replacing this session's counts.
        if (isEdit) {
            getUpdateMemorizeCount();
        }
        // The ad helper calls BackScreen afterwards, which reuses the launching intent with
        // updated extras as the result before finishing.
        HomeActivity.BackPressedAd(this, new adBackScreenListener() {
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


    public void getUpdateMemorizeCount() {
        // Reads set-wide memorized and not-memorized totals, which overwrite the session totals
        // that showReviewResult placed in combine.
        SetsCardCountModel updateData = database.sets_dao().getSetsMemorizedCount(combine.getSetsCardModel().getSetId());
        combine.setNotMemorized(updateData.getNotMemorized());
        combine.setMemorized(updateData.getMemorized());
    }
}
