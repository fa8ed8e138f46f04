/*
 * Turns typed text or a picked .txt or .csv file into flashcard rows (SetsDetailsModel) and saves
 * them into a set that another screen creates or picks. Typed text is split into cards by the
 * saved card separator, and each card into term, definition and example by the saved word
 * separator. A file is read on an RxJava io thread into setsDetailsModelList and then shown in a
 * RecyclerView on the main thread. The two import buttons then stamp every row with the returned
 * set id and insert it. The model, combine, setsDetailsModelList and isSeparator fields are shared
 * across these paths, and every save path ends by calling finish.
 */
package com.pelvelin.simpleflashcards.views;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.opencsv.CSVReader;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.ImportCardAdapter;
import com.pelvelin.simpleflashcards.databinding.ViewImportCardsBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.helpers.BetterActivityResult;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ImportCardsActivity extends AppCompatActivity {

    ViewImportCardsBinding binding;
    AppDatabase database;
    /**
     * Scratch holder reused by every loop below; it ends up holding the last row built or checked.
     */
    SetsDetailsModel model;
    /**
     * Set returned under the "setsCard" extra by the last picker result; insetSubSetsBulk reads
     * its set id, so it must be assigned before that call.
     */
    SetsCardsCombine combine;
    /**
     * Rows waiting to be saved. Typed entry appends to it, while reading a file replaces it with a
     * new list.
     */
    List<SetsDetailsModel> setsDetailsModelList;
    boolean isNewLineSeparate = false;
    /**
     * Tracks the custom-separator switch. initView sets it from the saved preference and each
     * switch click flips it. When false, the file
     * import splits on "," instead of the saved word separator.
     */
    boolean isSeparator = true;
    /**
     * Created while the activity is constructed; each launch call below passes a callback that
     * receives the ActivityResult.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and setViewListener touch its views, and the
        // database before any insert.
        binding = DataBindingUtil.setContentView(this, R.layout.view_import_cards);
        database = AppDatabase.getAppDatabase(this);
        setToolbar();
        initView();
        setViewListener();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String title = getResources().getString(R.string.import_cards);
        SpannableStringBuilder SS = new SpannableStringBuilder(title);
        SS.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(SS);
        // This HTML title replaces the one set just above, showing the title text in white and
        // bold.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + SS + "</b></font>"));
        getSupportActionBar().setElevation(0);
    }


    private void initView() {
        // The icon, the panel and isSeparator follow the saved preference here.
        isSeparator = AppPref.getIsCustomSeparator();
        if (AppPref.getIsCustomSeparator()) {
            binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            binding.llLayoutCustomSeparators.setVisibility(View.VISIBLE);
        } else {
            binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            binding.llLayoutCustomSeparators.setVisibility(View.GONE);
        }
        // These fields are filled before setViewListener adds the TextWatchers, so loading the
        // saved values does not write them back to AppPref.
        binding.etWordSeparators.setText(AppPref.getWordSeparator());
        binding.etCardSeparators.setText(AppPref.getCardSeparator());
        setsDetailsModelList = new ArrayList<>();
    }

    private void setViewListener() {
        binding.swCustomSeparators.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch changes only this flag and the view; the preference is not written,
                // so the next launch starts again from AppPref.getIsCustomSeparator.
                if (isSeparator) {
                    isSeparator = false;
                    binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    binding.llLayoutCustomSeparators.setVisibility(View.GONE);
                } else {
                    isSeparator = true;
                    binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    binding.llLayoutCustomSeparators.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.etWordSeparators.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only edits are ignored, so clearing the field keeps the last
                // saved separator in force. Non-blank text is saved untrimmed, so " ; " keeps its
                // spaces and later splits match them literally.
                if (s.toString().trim().isEmpty()) {
                    return;
                }
                AppPref.setWordSeparator(s.toString());
                binding.mtvHeading.setText("Words separator ( " + AppPref.getWordSeparator() + " )");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etCardSeparators.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().isEmpty()) {
                    return;
                }
                // As for the word separator, only non-blank text is saved; an empty field leaves
                // the earlier card separator in effect.
                AppPref.setCardSeparator(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnNewSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCheckValidation returns true when the text is blank, so a true result stops
                // the click here.
                if (isCheckValidation()) {
                    return;
                }
                Intent i = new Intent(getApplicationContext(), AddSetsCardActivity.class);
                i.putExtra("import_cards", true);

                activityLauncher.launch(i, result -> {
                    Intent data = result.getData();
                    // A picker closed without a result Intent gives null data, so nothing is saved
                    // and this screen stays open.
                    if (data != null) {
                        combine = data.getParcelableExtra("setsCard");
                        // The text is read when the result arrives, not at click time.
                        insetSubSetsCardsList(binding.etWord.getText().toString(), combine);
                    }

                });

            }
        });

        binding.btnExisting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckValidation()) {
                    return;
                }
                Intent i = new Intent(getApplicationContext(), ImportSubSetsActivity.class);
                activityLauncher.launch(i, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        combine = data.getParcelableExtra("setsCard");
                        insetSubSetsCardsList(binding.etWord.getText().toString(), combine);
                    }

                });
            }
        });


        binding.btnNewSetImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Needs rows already loaded from a file; with none, only a toast is shown.
                if (setsDetailsModelList.size() != 0) {
                    Intent i = new Intent(getApplicationContext(), AddSetsCardActivity.class);
                    i.putExtra("import_cards", true);
                    activityLauncher.launch(i, result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            combine = data.getParcelableExtra("setsCard");
                            // Every row gets the new set's id. combine is assigned first because
                            // insetSubSetsBulk reads its set id for the duplicate check.
                            for (int j = 0; j < setsDetailsModelList.size(); j++) {
                                setsDetailsModelList.get(j).setSetId(combine.getSetsCardModel().getSetId());
                            }
                            insetSubSetsBulk(setsDetailsModelList);
                        }

                    });
                } else {
                    AppConstant.showToast(getResources().getString(R.string.text_cannot_be_empty));
                }

            }
        });

        binding.btnExistingImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the button above there is no empty-list check; with no rows,
                // insetSubSetsBulk inserts nothing but still returns RESULT_OK and finishes.
                Intent i = new Intent(getApplicationContext(), ImportSubSetsActivity.class);
                activityLauncher.launch(i, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        combine = data.getParcelableExtra("setsCard");
                        for (int j = 0; j < setsDetailsModelList.size(); j++) {
                            setsDetailsModelList.get(j).setSetId(combine.getSetsCardModel().getSetId());
                        }
                        insetSubSetsBulk(setsDetailsModelList);
                    }

                });
            }
        });

    }


    /**
     * Shows or hides only the separator panel; it changes neither isSeparator nor the switch icon.
     */
    public void setAdvanceEnableView(boolean isCheck) {
        if (isCheck) {
            binding.llLayoutCustomSeparators.setVisibility(View.VISIBLE);
        } else {
            binding.llLayoutCustomSeparators.setVisibility(View.GONE);
        }
    }


    /**
     * Returns true for invalid input: blank text gets an error and focus, and callers stop when
     * true.
     */
    public boolean isCheckValidation() {
        if (binding.etWord.getText().toString().trim().isEmpty()) {
            binding.etWord.requestFocus();
            binding.etWord.setError(getResources().getString(R.string.text_cannot_be_empty));
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.import_card_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returns true for every item, including ones not matched here.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_open:
                importCsv();
                break;
        }
        return true;
    }

    /**
     * Inserts each row only when SubSetTermCheck returns 0 for combine's set id and the trimmed
     * term. The rows are expected to carry that same set id, as the import buttons set just before
     * calling this.
     */
    public void insetSubSetsBulk(List<SetsDetailsModel> list) {
        for (int i = 0; i < list.size(); i++) {
            model = list.get(i);
            if (database.setsDetails_dao().SubSetTermCheck(combine.getSetsCardModel().getSetId(),
                    model.getTerm().trim()) == 0) {
                database.setsDetails_dao().insertData(list.get(i));
            }
        }
        // RESULT_OK is set even when every row was skipped as already present.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Builds the regex handed to String.split. The separator is quoted so the whole separator
     * matches literally, e.g. ",", "|" or "-;" split only on that exact text.
     */
    public String getSeparator(String separator1) {
        return Pattern.quote(separator1);
    }


    /**
     * Example with card separator ";" and word separator "-": "cat-kot-a pet;dog-pies" gives two
     * rows, (term cat, definition kot, example "a pet") and (term dog, definition pies). Each row
     * is checked against the set and inserted, then the screen closes.
     */
    public void insetSubSetsCardsList(String text, SetsCardsCombine setsCardsCombine) {
        String cardSplit = getSeparator(AppPref.getCardSeparator());
        // String.split drops trailing empty pieces, so "cat-kot;" yields one card, and a card
        // "cat-" yields only the term.
        String[] array = text.split(cardSplit);
        try {
            for (String s : array) {
                model = new SetsDetailsModel();
                model.setSetdetailId(AppConstant.getUniqueId());
                // The word separator is read again for each card, always quoted so it matches
                // literally.
                String wordSplit = getSeparator(AppPref.getWordSeparator());
                String[] array1 = s.split(wordSplit);
                if (array1.length == 1) {
                    model.setTerm(array1[0].trim());
                } else if (array1.length == 2) {
                    model.setTerm(array1[0].trim());
                    model.setDefination(array1[1].trim());
                } else if (array1.length >= 3) {
                    model.setTerm(array1[0].trim());
                    model.setDefination(array1[1].trim());
                    // Fields after the third are ignored; typed entry never sets a URL, unlike
                    // file import.
                    model.setExamples(array1[2].trim());
                }

                model.setSetId(setsCardsCombine.getSetsCardModel().getSetId());
                model.setTagId("0");
                model.setCreatedtime(System.currentTimeMillis());
                model.setDuetoreview(System.currentTimeMillis());
                model.setIgnored(false);
                model.setIsfav(false);
                model.setIsmemorized(false);
                // Appends to the shared list, so any rows already in it are checked and inserted
                // along with these.
                setsDetailsModelList.add(model);
            }
        } catch (Exception e) {
            // A failure stops building further cards, but rows added before it are still saved
            // below.
            e.printStackTrace();
        }
        // RESULT_OK is set only when there were rows; the screen finishes either way.
        if (setsDetailsModelList.size() != 0) {
            for (int i = 0; i < setsDetailsModelList.size(); i++) {
                model = setsDetailsModelList.get(i);
                // The duplicate check uses the set passed in, not the combine field.
                if (database.setsDetails_dao().SubSetTermCheck(setsCardsCombine.getSetsCardModel().getSetId(),
                        model.getTerm().trim()) == 0) {
                    database.setsDetails_dao().insertData(setsDetailsModelList.get(i));
                }

            }
            setResult(RESULT_OK);
        }
        finish();
    }


    /**
     * Opens the system document picker for CSV or text files and shows the picked file's rows in
     * place of the typed-entry views.
     */
    public void importCsv() {
        String[] mimeTypes =
                {
                        "text/comma-separated-values", "text/csv", "text/*"
                };

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        intent.setType("*/*");

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activityLauncher.launch(Intent.createChooser(intent, "Pick CSV-file"), result -> {
            Intent data = result.getData();
            if (data != null) {
                // Hides the typed-entry views and shows the list area before reading starts.
                binding.llManualImportCard.setVisibility(View.GONE);
                binding.llBottomView.setVisibility(View.GONE);
                binding.rvImportCardList.setVisibility(View.VISIBLE);
                binding.llImportView.setVisibility(View.VISIBLE);
                importPickedFile(data);

            }
        });

    }

    /**
     * A new adapter is built on each call because readPickedFile swaps in a new list object, which
     * an older adapter would not see.
     */
    public void setRecyclerView() {
        binding.rvImportCardList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvImportCardList.setLayoutManager(layoutManager);
        ImportCardAdapter adapter = new ImportCardAdapter(getApplicationContext(), setsDetailsModelList);
        binding.rvImportCardList.setAdapter(adapter);
    }

    private ProgressDialog progressDialog;

    /**
     * Holds the file-reading subscription so onDestroy can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops onComplete or onError from touching views after the activity is gone,
        // and dismissing the dialog keeps its window from outliving the activity.
        disposables.clear();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    /**
     * The dialog must be built before readPickedFile is called, because that call shows it at once
     * on this (main) thread, before the io work is subscribed.
     */
    void importPickedFile(Intent data) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Importing Data.....");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setProgress(0);
        // The deferred reading runs on the io scheduler, and the callbacks below run on the main
        // thread, where the views and adapter are updated.
        disposables.add(readPickedFile(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(@NonNull String createDataModel) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Reached only for errors thrown outside the caught block, such as from
                        // the close calls in finally.
                        progressDialog.dismiss();
                        Snackbar.make(binding.rlLayout, "Something went wrong with file formats", Snackbar.LENGTH_SHORT)
                                .setActionTextColor(getResources().getColor(android.R.color.holo_red_light))
                                .show();
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is dismissed here, in onError and in onDestroy.
                        progressDialog.dismiss();
                        // Runs even when no rows were read, which leaves an empty list and no
                        // success message.
                        setRecyclerView();
                        if (setsDetailsModelList.size() > 0) {
                            Snackbar.make(binding.rlLayout, "Data imported successfully", Snackbar.LENGTH_SHORT)
                                    .setActionTextColor(getResources().getColor(android.R.color.holo_red_light))
                                    .show();
                        }
                    }
                }));
    }


    // Reads the picked .txt or .csv file into setsDetailsModelList
    Observable<String> readPickedFile(Intent data) {
        // Runs when readPickedFile is called, on the caller's thread, not at subscription.
        progressDialog.show();
        // defer postpones the file work until subscription, so it runs on the scheduler chosen in
        // importPickedFile.
        return Observable.defer(new Supplier<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> get() throws Throwable {
                ParcelFileDescriptor parcelFileDescriptor = null;
                CSVReader reader = null;
                BufferedReader br = null;
                try {
                    Uri uri = data.getData();

                    ContentResolver cr = getContentResolver();

                    MimeTypeMap mime = MimeTypeMap.getSingleton();

                    // The extension comes from the content type the resolver reports, e.g.
                    // "text/plain" gives "txt". An extension matching neither case below leaves
                    // the new list empty.
                    String ExtensionType = mime.getExtensionFromMimeType(cr.getType(uri));

                    parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");

                    // A new file replaces rows from any earlier pick. A fresh list is built so the
                    // list held by a shown adapter is not changed off the main thread.
                    setsDetailsModelList = new ArrayList<>();

                    // Two readers are opened on the same descriptor; only the one matching the
                    // extension is read, and both are closed in finally.
                    reader = new CSVReader(new FileReader(parcelFileDescriptor.getFileDescriptor()));

                    br = new BufferedReader(new FileReader(parcelFileDescriptor.getFileDescriptor()));
                    getSeparator(AppPref.getWordSeparator());
                    // Commas are the default; when the custom switch is on, the quoted saved word
                    // separator is used instead.
                    String separator1 = ",";
                    String line = "", nextLine[];
                    if (isSeparator) {
                        separator1 = getSeparator(AppPref.getWordSeparator());
                    }
                    switch (ExtensionType) {
                        case "txt":
                            while ((line = br.readLine()) != null) {
                                // Lines lacking the raw separator text are skipped. With "-",
                                // "cat-kot" gives term cat and definition kot, "cat" is skipped,
                                // and "cat-" splits to one field and is skipped too.
                                if (line.contains(isSeparator ? AppPref.getWordSeparator() : ",")) {
                                    model = new SetsDetailsModel();
                                    model.setSetdetailId(AppConstant.getUniqueId());
                                    String[] array = line.split(separator1);
                                    if (array.length == 1) {
                                        // a single field leaves the term unset, so the line is skipped
                                    } else if (array.length == 2) {
                                        model.setTerm(array[0].trim());
                                        model.setDefination(array[1].trim());
                                    } else if (array.length == 3) {
                                        model.setTerm(array[0].trim());
                                        model.setDefination(array[1].trim());
                                        model.setExamples(array[2].trim());

                                    } else if (array.length >= 4) {
                                        model.setTerm(array[0].trim());
                                        model.setDefination(array[1].trim());
                                        model.setExamples(array[2].trim());
                                        // A fourth field becomes the URL; fields after it are
                                        // ignored.
                                        model.setUrl(array[3].trim());

                                    }
                                    model.setTagId("0");
                                    model.setCreatedtime(System.currentTimeMillis());
                                    model.setDuetoreview(System.currentTimeMillis());
                                    model.setIgnored(false);
                                    model.setIsfav(false);
                                    model.setIsmemorized(false);
                                    // Only rows with a term are kept; any split into two or more
                                    // fields sets one.
                                    if (model.getTerm() != null) {
                                        setsDetailsModelList.add(model);
                                    }

                                }
                            }
                            br.close();
                            break;
                        case "csv":
                            // CSVReader splits each row into columns on commas.
                            while ((nextLine = reader.readNext()) != null) {
                                line = nextLine[0];
                                // With the custom switch on and the first column holding the saved
                                // separator, that column alone is re-split and the other columns
                                // are dropped. With "-", the row "cat-kot,x" becomes
                                // ["cat","kot"]. With the switch off, the CSV columns are used as
                                // they are.
                                if (line.contains(AppPref.getWordSeparator()) && isSeparator == true) {
                                    nextLine = line.split(separator1);
                                }

                                model = new SetsDetailsModel();
                                model.setSetdetailId(AppConstant.getUniqueId());
                                // A single column that was not re-split gives no term, so the row
                                // is dropped.
                                if (nextLine.length == 1) {
                                    // a single field leaves the term unset, so the row is skipped
                                } else if (nextLine.length == 2) {
                                    model.setTerm(nextLine[0].trim());
                                    model.setDefination(nextLine[1].trim());
                                } else if (nextLine.length == 3) {
                                    model.setTerm(nextLine[0].trim());
                                    model.setDefination(nextLine[1].trim());
                                    model.setExamples(nextLine[2].trim());

                                } else if (nextLine.length >= 4) {
                                    model.setTerm(nextLine[0].trim());
                                    model.setDefination(nextLine[1].trim());
                                    model.setExamples(nextLine[2].trim());
                                    model.setUrl(nextLine[3].trim());

                                }
                                model.setTagId("0");
                                model.setCreatedtime(System.currentTimeMillis());
                                model.setDuetoreview(System.currentTimeMillis());
                                model.setIgnored(false);
                                model.setIsfav(false);
                                model.setIsmemorized(false);
                                if (model.getTerm() != null) {
                                    setsDetailsModelList.add(model);
                                }
                            }
                            break;
                    }

                } catch (Exception e) {
                    // Because the exception is caught here, the stream still completes normally
                    // and onComplete shows any rows read before the failure.
                    Snackbar.make(binding.rlLayout, "Something went wrong with file formats", Snackbar.LENGTH_SHORT)
                            .setActionTextColor(getResources().getColor(android.R.color.holo_red_light))
                            .show();
                    e.printStackTrace();
                } finally {
                    // Closing the CSVReader and the BufferedReader closes their FileReaders; the
                    // descriptor is closed last.
                    if (reader != null) {
                        reader.close();
                    }
                    if (br != null) {
                        br.close();
                    }
                    if (parcelFileDescriptor != null) {
                        parcelFileDescriptor.close();
                    }
                }
                // Emits one empty string, then completes, which only signals the end of reading to
                // importPickedFile.
                return Observable.just("");
            }
        });

    }
}
