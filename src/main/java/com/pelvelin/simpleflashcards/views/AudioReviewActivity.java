/*
 * Shows a screen that reads flashcards aloud with Android text-to-speech, one card at a time. On
 * creation it loads cards from the Room database, either from one set in edit mode or from every
 * active set through a raw SQL query, then sorts them by a saved order preference and shows the
 * card at the current position. The left, right and play buttons move through the list and start
 * or stop speech, using a per-card checked flag to remember whether the shown card is playing.
 * Lifecycle callbacks stop the speech engine and shut it down when the screen leaves or is
 * destroyed.
 */
package com.pelvelin.simpleflashcards.views;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.ViewAudioReviewBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.builder.CompareToBuilder;

public class AudioReviewActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    ViewAudioReviewBinding binding;
    AppDatabase database;
    SetsCardsCombine combine;
    SetsDetailsCombine model;
    TextToSpeech speech;
    /**
     * Read from the intent in onCreate; true loads the cards of the single set carried in combine,
     * false loads cards across sets.
     */
    boolean isEdit = false;
    /**
     * Each query in intiView replaces this list, and FilteringCards sorts it in place before the
     * first card is shown.
     */
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    /**
     * Index of the shown card, kept between 0 and size minus 1 by the left and right guards.
     */
    int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        binding = DataBindingUtil.setContentView(this, R.layout.view_audio_review);
        database = AppDatabase.getAppDatabase(this);
        // Created here so the engine can start up while the cards load; startup finishes later in
        // onInit.
        speech = new TextToSpeech(this, this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        combine = getIntent().getParcelableExtra("SetsCombine");
        intiView();
        setViewListener();
    }

    private void intiView() {
        if (isEdit) {
            subSetsDetailsModelList = database.setsDetails_dao().
                    getSubSetsCardsById(combine.getSetsCardModel().getSetId(),
                            AppPref.getReviewSettingsOnlyReviewFavorites());
        } else {
            // The first condition limits rows to favourites only when the bound setting is 1 and
            // more than one non-ignored card is a favourite: with the setting on and 3 favourites
            // only favourites load, but with just 1 favourite every card loads. A category ID of
            // "0" skips the category filter. Grouping by SetdetailId gives one row per card, with
            // its image names joined by group_concat.
            String sql = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n" +
                    "            left join sets on sets.setsid = Setdetails.setid\n" +
                    "            left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n" +
                    "            left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
                    "            where  1 = (case when (1 = ? and (SELECT Sum(case when isfav = 1 then 1 else 0 end)  from Setdetails where Setdetails.isIgnored = 0) > 1) then isfav = 1 else 1 end)\n" +
                    "            and Setdetails.isIgnored = 0 and sets.isRemoved  = 0 and \n" + (AppPref.getCategoryID().equals("0") ? " 1 =1 " : " sets.CategoryId = '" + AppPref.getCategoryID() + "' ") +
                    "            group by Setdetails.SetdetailId\n" +
                    "            order by createdtime desc";
            // The favourites setting is bound to the single placeholder in the query.
            subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsAll(new SimpleSQLiteQuery(sql, new Object[]{AppPref.getReviewSettingsOnlyReviewFavorites()}));
        }
        // Runs in both modes, so sorting and the empty check apply however the list was loaded.
        FilteringCards();
    }
    /**
     * Sorts the loaded cards by the saved order preference, then shows the card at pos. With no
     * card to read, the screen closes.
     */
    public void FilteringCards() {
        Collections.sort(subSetsDetailsModelList, new Comparator<SetsDetailsCombine>() {
            @Override
            public int compare(SetsDetailsCombine obj1, SetsDetailsCombine obj2) {
                // Read on every comparison, so one sort uses whichever preference is saved at that
                // moment.
                String sAudioReviewCardOrder = AppPref.getAudioReviewCardOrder();
                if (sAudioReviewCardOrder.equalsIgnoreCase("Show new cards first")) {
                    return new CompareToBuilder().append(obj2.getSetsDetailsCardModel().getCreatedtime(), obj1.getSetsDetailsCardModel().getCreatedtime()).toComparison();
                } else if (sAudioReviewCardOrder.equalsIgnoreCase("Show old cards first")) {
                    return new CompareToBuilder().append(obj1.getSetsDetailsCardModel().getCreatedtime(), obj2.getSetsDetailsCardModel().getCreatedtime()).toComparison();
                } else if (sAudioReviewCardOrder.equalsIgnoreCase("Show difficult cards first")) {
                    // CompareToBuilder ranks false before true, so cards not yet memorized sort
                    // ahead of memorized ones.
                    return new CompareToBuilder().append(obj1.getSetsDetailsCardModel().isIsmemorized(), obj2.getSetsDetailsCardModel().isIsmemorized()).toComparison();
                } else if (sAudioReviewCardOrder.equalsIgnoreCase("Random Order")) {
                    Collections.shuffle(subSetsDetailsModelList);
                    return 0;
                }
                // Any other saved value falls back to newest first, the same order as "Show new
                // cards first".
                return Long.compare(obj2.getSetsDetailsCardModel().getCreatedtime(), obj1.getSetsDetailsCardModel().getCreatedtime());
            }
        });

        if (subSetsDetailsModelList.isEmpty()) {
            // Closing here with a return keeps get(pos) below from being called on an empty list.
            finish();
            return;
        }
        setAudioReviewData(subSetsDetailsModelList.get(pos));

    }

    public void setAudioReviewData(SetsDetailsCombine model) {
        // Kept so the play button and audioPlay act on the card now bound to the layout.
        this.model = model;
        binding.setModel(model);
    }

    private void setViewListener() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Already at the first card, so nothing changes and nothing is spoken.
                if (pos == 0)
                    return;
                pos--;
                setAudioReviewData(subSetsDetailsModelList.get(pos));
                // Marking the new card as playing makes the next press of play stop it instead of
                // starting it again.
                model.getSetsDetailsCardModel().setChecked(true);
                binding.imgPlay.setImageResource(R.drawable.pause);
                audioPlay();
            }
        });

        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checked flag on the shown card decides the toggle: true means speech is
                // running, so this press stops it and switches the icon back to play.
                if (model.getSetsDetailsCardModel().isChecked()) {
                    model.getSetsDetailsCardModel().setChecked(false);
                    binding.imgPlay.setImageResource(R.drawable.play);
                    SpeechStop();
                } else {
                    model.getSetsDetailsCardModel().setChecked(true);
                    binding.imgPlay.setImageResource(R.drawable.pause);
                    audioPlay();
                }
            }
        });

        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Already at the last card; the size minus 1 bound also keeps pos inside the list.
                if (pos == subSetsDetailsModelList.size() - 1)
                    return;
                pos++;
                setAudioReviewData(subSetsDetailsModelList.get(pos));
                model.getSetsDetailsCardModel().setChecked(true);
                binding.imgPlay.setImageResource(R.drawable.pause);
                audioPlay();
            }
        });
    }

    public void audioPlay() {
        // The engine can be null only if it was never created; a new one sets its language later
        // in onInit.
        if (speech == null) {
            speech = new TextToSpeech(this, this);
        }
        // The saved speed setting is mapped to a speech rate before anything is spoken.
        speech.setSpeechRate(AppConstant.getSpeechSpeed(AppPref.getAudioReviewSpeechSpeed()));
        if (AppPref.getAudioReviewReadTerm())
            speech.speak(model.getSetsDetailsCardModel().getTerm(), TextToSpeech.QUEUE_FLUSH, null, null);
        if (AppPref.getAudioReviewReadDefinition())
            speech.speak(model.getSetsDetailsCardModel().getDefination(), TextToSpeech.QUEUE_ADD, null, null);
        // Neither side selected: read both
        if (!AppPref.getAudioReviewReadTerm() && !AppPref.getAudioReviewReadDefinition()) {
            // Same flush then append order as above, so the term is always spoken before the
            // definition.
            speech.speak(model.getSetsDetailsCardModel().getTerm(), TextToSpeech.QUEUE_FLUSH, null, null);
            speech.speak(model.getSetsDetailsCardModel().getDefination(), TextToSpeech.QUEUE_ADD, null, null);
        }
        // Set on every play, replacing the listener installed in onInit.
        speech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {
                AppConstant.showToast("Start");
            }

            @Override
            public void onDone(String s) {
                AppConstant.showToast("Done");
            }

            @Override
            public void onError(String s) {
            }
        });
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The language is set only when the engine started without error.
            speech.setLanguage(Locale.ENGLISH);
            speech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {
                    AppConstant.showToast("onStart");
                }

                @Override
                public void onDone(String s) {
                    AppConstant.showToast("onDone");
                }

                @Override
                public void onError(String s) {
                    AppConstant.showToast("onError");
                }
            });
        }
    }

    public void setupOnCompleteListener() {
        // Below API 15 the older completion callback is used; otherwise a progress listener
        // replaces any listener set before.
        if (Build.VERSION.SDK_INT < 15) {
            speech.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {
                @Override
                public void onUtteranceCompleted(String utteranceId) {
                    AppConstant.showToast("Completed: " + utteranceId);
                }
            });
        } else {
            speech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    AppConstant.showToast("Start v15: " + utteranceId);
                }

                @Override
                public void onError(String utteranceId) {
                    AppConstant.showToast("Error v15: " + utteranceId);
                }

                @Override
                public void onDone(String utteranceId) {
                    AppConstant.showToast("Completed v15: " + utteranceId);
                }
            });
        }
    }

    public void SpeechPlay(String msg) {
        if (speech == null) {
            speech = new TextToSpeech(this, this);
        }
        // Creates the engine first if needed, then passes the text on to
        // AppConstant.getTextSpeech.
        AppConstant.getTextSpeech(speech, msg);
    }

    public void SpeechStop() {
        if (speech != null) {
            // Only halts the current speech; the engine stays usable for the next play.
            speech.stop();
        }
    }

    @Override
    public void onBackPressed() {
        if (speech != null) {
            speech.stop();
            // The engine is released before the screen closes, so no speech continues after
            // leaving.
            speech.shutdown();
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (speech != null) {
            // Stops speech while the screen is hidden but keeps the engine, so playback can start
            // again after a restart.
            speech.stop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (speech != null) {
            speech.stop();
            // Stops and releases the engine when the activity is torn down, including paths that
            // skip onBackPressed.
            speech.shutdown();
        }
    }
}
