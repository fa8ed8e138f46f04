/*
 * Shows the cards of one set, passed in under "SetsCombine", lets the user pick a word separator,
 * and exports the cards as a CSV file to share. The separator lives in two places. AppPref keeps
 * the text as typed. The global AppConstant.WORD_SEPARATOR is reset to a comma on every launch and
 * changed only by Apply. For export, the adapter's list is cleared and refilled with one string
 * per card. The file is then written on an IO thread and handed to a share chooser on the main
 * thread.
 */
package com.pelvelin.simpleflashcards.views;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.ExportSetCardAdapter;
import com.pelvelin.simpleflashcards.databinding.ViewExportCardsBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ExportCardsActivity extends AppCompatActivity {

    ViewExportCardsBinding binding;
    AppDatabase database;
    ExportSetCardAdapter adapter;
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    /**
     * Read from the launching intent and used without a null check, so the caller must always
     * supply it.
     */
    SetsCardsCombine combine;
    /**
     * Tracks the custom-separator switch; starts off on every launch, so the separator field and
     * Apply start hidden.
     */
    boolean  isSeparator = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.view_export_cards);

        database = AppDatabase.getAppDatabase(this);
        combine = getIntent().getParcelableExtra("SetsCombine");
        // Reset on each creation, so exports use a comma until Apply is pressed, even when the
        // field shows a different saved separator.
        AppConstant.WORD_SEPARATOR = ",";

        setToolbar();
        initView();
        setViewListener();
    }

    //Tool Bar
    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String title = getResources().getString(R.string.Export_cards);
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(builder);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + builder + "</b></font>"));
    }

    private void initView(){

        binding.etWordSeparators.setText(AppPref.getWordSeparator());
        // The cards are loaded once here, and every later export reuses this list.
        subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false);

        binding.rvExportSetsCards.setHasFixedSize(true);
        binding.rvExportSetsCards.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExportSetCardAdapter(getApplicationContext(),subSetsDetailsModelList);
        binding.rvExportSetsCards.setAdapter(adapter);
    }


    private void setViewListener() {
        binding.swCustomSeparators.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the flag, swaps the switch image to match, and shows or hides
                // the separator field and the Apply button.
                if (isSeparator) {
                    isSeparator = false;
                    binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isSeparator = true;
                    binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
                setAdvanceEnableView(isSeparator);
            }
        });

        binding.etWordSeparators.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only text is not saved, so clearing the field keeps the last
                // non-blank value. Saved text is not trimmed, e.g. " ; " is stored with its
                // spaces.
                if (s.toString().trim().isEmpty()) {
                    return;
                }
                AppPref.setWordSeparator(s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etWordSeparators.getText().toString().trim().isEmpty()) {
                    return;
                }
                // Same blank guard as the text watcher; the untrimmed text becomes the global
                // separator.
                AppConstant.WORD_SEPARATOR = binding.etWordSeparators.getText().toString();

                // Only the adapter's export list is cleared here; exporting rebuilds it from the
                // cards list.
                adapter.clearList();
                adapter.notifyDataSetChanged();

            }
        });
    }

    public void setAdvanceEnableView(boolean check){
        if(check){
            binding.llLayoutCustomSeparators.setVisibility(View.VISIBLE);
            binding.btnApply.setVisibility(View.VISIBLE);
        }else{
            binding.llLayoutCustomSeparators.setVisibility(View.GONE);
            binding.btnApply.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.export_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home closes the screen; the share item builds and shares the CSV.
        switch ( item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_share:
                try {
                    exportEmailInCSV();
                }catch(IOException e){
                    e.printStackTrace();
                }
                break;
        }
        return true;
    }

    /**
     * Builds export lines on the calling thread, then writes and shares them asynchronously. Write
     * errors raised on the IO thread reach the error callback. The outer catch covers exceptions
     * thrown before the write starts, such as while building the path or lines. Both show the same
     * snackbar.
     */
    public void exportEmailInCSV() throws IOException {
        try {

            AppConstant.deleteTempFile();

            // Slashes and backslashes in the set name become underscores, so the name cannot add
            // path levels; e.g. "Math/Algebra" gives "Math_Algebra.csv" in the temp directory.
            String file = AppConstant.getTempDirectory(getApplicationContext()) + "/" + combine.getSetsCardModel().getSetName().replaceAll("[/\\\\]", "_") + ".csv";
            // Clearing first keeps repeated shares from adding the same cards twice.
            adapter.clearList();
            for (SetsDetailsCombine card : subSetsDetailsModelList) {
                adapter.getExportStringData(card.getSetsDetailsCardModel());
            }
            // A copy is taken so the background write works from a snapshot, unaffected by a later
            // clearList from Apply on the main thread.
            List<String> lines = new ArrayList<>(adapter.getList());

            Observable.fromCallable(() -> {
                Log.i("onSubscribe", "onSubscribe: ");
                FileWriter fileWriter = new FileWriter(file);

                // Each card's line becomes one row ending in '\n'. An empty set still produces
                // and shares an empty file.
                for (String setsAndCards : lines) {
                    fileWriter.append(setsAndCards);
                    fileWriter.append('\n');
                }

                fileWriter.close();
                // The returned value only signals completion; the success callback ignores it.
                return false;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        Log.i("onSubscribe", "onCreate: ");
                        // Runs on the main thread, and only after the writer has been closed.
                        shareCsvFile(new File(file));
                    }, error -> {
                        Snackbar.make(binding.rvExportSetsCards, "Something went wrong with file formats", Snackbar.LENGTH_LONG)
                                .setActionTextColor(getResources().getColor(android.R.color.holo_red_light))
                                .show();
                        error.printStackTrace();
                    });

        } catch (Exception e) {
            Snackbar.make(binding.rvExportSetsCards, "Something went wrong with file formats", Snackbar.LENGTH_LONG)
                    .setActionTextColor(getResources().getColor(android.R.color.holo_red_light))
                    .show();
            e.printStackTrace();
        }
    }


    /**
     * The chooser lets the user pick the app that receives the file, and the flag grants that app
     * read access.
     */
    private void shareCsvFile(File file) {
        final String[] acceptedFormats = new String[]{
                "text/comma-separated-values",
                "text/csv"
        };

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/csv");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Above API 23 the file goes out as a content URI from the app's FileProvider authority;
        // older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT > 23) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                    "com.pelvelin.simpleflashcards.provider", file));
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        }
        startActivity(Intent.createChooser(shareIntent, "Share CSV File using"));

    }



}
