/*
 * Shows the cards of one flashcard set in a RecyclerView and handles editing, deleting, ignoring,
 * favouriting and speaking them. The set arrives as a parcelable extra; its cards are loaded from
 * the Room-style database, sorted by the saved preference and handed to SubSetCardAdapter, which
 * owns the visible, tag-filtered list. Child activities (add or edit card, manage cards, manage
 * tags) are launched through activityLauncher, and their results are merged into both the
 * activity's list and the adapter's list. A filter dialog edits display and sort preferences in
 * fields and writes them to AppPref only on save, after which the list is re-sorted, re-filtered
 * and its layout swapped. Any change sets isUpdate, so leaving the screen returns the set with
 * refreshed counts.
 */
package com.pelvelin.simpleflashcards.views;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.chip.Chip;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.MyApp;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.SubSetCardAdapter;
import com.pelvelin.simpleflashcards.databinding.BottomsheetProgressLayoutBinding;
import com.pelvelin.simpleflashcards.databinding.DialogDeleteConfirmationBinding;
import com.pelvelin.simpleflashcards.databinding.DialogFilterdataBinding;
import com.pelvelin.simpleflashcards.databinding.ViewSubSetCardsDetailBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.helpers.BetterActivityResult;
import com.pelvelin.simpleflashcards.interfaces.BottomSheetActionListener;
import com.pelvelin.simpleflashcards.interfaces.DialogCallBackListener;
import com.pelvelin.simpleflashcards.interfaces.FilterCallBackListener;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.ProgressModel;
import com.pelvelin.simpleflashcards.models.SetsCardCountModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.TagMasterModel;
import com.pelvelin.simpleflashcards.views.DialogFragments.SubSetCardsBottomSheetDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.builder.CompareToBuilder;

/**
 * Acts as the callback target for the adapter, the bottom sheet, the tag dialog, the sort spinner
 * and the text-to-speech engine, so all of these events funnel into the same shared list and
 * adapter.
 */
public class SubSetCardDetailActivity extends AppCompatActivity implements RecycleViewCallBackListener, TextToSpeech.OnInitListener,
        BottomSheetActionListener, RadioGroup.OnCheckedChangeListener, DialogCallBackListener, FilterCallBackListener, AdapterView.OnItemSelectedListener {
    /**
     * Data-bound root layout; its model is the set being shown, and it is rebound after every
     * count change.
     */
    ViewSubSetCardsDetailBinding binding;
    AppDatabase database;
    /**
     * The set opened from the caller; its id keys every card query, and it is sent back as the
     * result when anything changed.
     */
    SetsCardsCombine combine;
    SubSetCardAdapter adapter;
    /**
     * The activity's copy of the set's cards; sorting works on this list, and it is replaced
     * outright whenever cards are reloaded from the database.
     */
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    TextToSpeech speech;
    /**
     * 0 means a LinearLayoutManager is installed and 1 means a two-column staggered grid; it lets
     * getGridLinearLayoutView skip rebuilding when the layout already matches the preference.
     */
    int CurrentLayoutManger = 0;
    /**
     * Set by any add, edit, ignore, delete or bulk change; handleOnBackPressed returns a result
     * only when this is true.
     */
    boolean isUpdate = false;
    Dialog dialog, dialogConfirmation;
    Dialog filterDialog;
    DialogFilterdataBinding filterBinding;
    DialogDeleteConfirmationBinding confirmationBinding;
    /**
     * Static, so it is shared by every instance of this activity.
     */
    static String tag = "";
    /**
     * Tag ids selected in the filter dialog; they are joined with commas and stored in AppPref
     * when the dialog is saved.
     */
    ArrayList<String> filterTags = new ArrayList<>();
    public boolean isFailed = false;
    /**
     * Registered as a field initializer so the launcher exists before the activity starts; every
     * child activity in this screen is opened through it with its own result callback.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    List<TagMasterModel> tagList = new ArrayList<>();

    BottomsheetProgressLayoutBinding progressBinding;
    String id;
    /**
     * Spinner entries for the sort choice; the selected text itself is stored as the preference,
     * and setSortingByCards compares these same strings, so renaming one changes which sort runs.
     */
    String[] cards_sort = {"Alphabetical order", "Show new cards first", "Show old cards first", "Sort by tags", "Show difficult cards first", "Random order"};
    /**
     * Sort choice held while the filter dialog is open; it is written to AppPref only by
     * saveFilterData.
     */
    String spinSortValue = "";
    /**
     * These five flags are working copies of the filter preferences, loaded by setDefaultValue and
     * flipped by the dialog switches before being saved.
     */
    boolean isIgnoreCards = false;
    boolean isShowExample = false;
    boolean isDisplayGrid = false;
    boolean isHideTerms = false;
    boolean isHideDefinitions = false;

    /**
     * Order matters here: initView creates the adapter, and only after that can the listeners use
     * it and tagsWiseFiltering apply the saved tag filter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_sub_set_cards_detail);
        database = AppDatabase.getAppDatabase(this);
        // The caller must supply the set under "SetsCombine"; the toolbar and all queries read
        // from it right away.
        combine = getIntent().getParcelableExtra("SetsCombine");
        binding.setModel(combine);
        // Starts every visit on the All tab by resetting the shared memorize filter value held in
        // AppConstant.
        AppConstant.MEMORIZE_SUBSETS_CARD = "All";
        setToolbar();
        initView();
        setViewListener();
        adapter.tagsWiseFiltering();
    }

    /**
     * Shows an up arrow and the set name as the title, wrapped in HTML that colours it white and
     * makes it bold.
     */
    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        Spannable spanString = new SpannableStringBuilder(combine.getSetsCardModel().getSetName());
        spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, combine.getSetsCardModel().getSetName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + spanString + "</b></font>"));
        getSupportActionBar().setElevation(0);
    }

    /**
     * Builds the list for the first time, choosing the layout manager from the saved grid
     * preference and recording that choice in CurrentLayoutManger so later preference changes can
     * tell whether a swap is needed.
     */
    public void initView() {
        // The activity is both the context and the init listener, so onInit sets the language once
        // the engine is ready.
        speech = new TextToSpeech(this, this);
        binding.rvSubSetCard.setHasFixedSize(true);
        binding.rvSubSetCard.setLayoutManager((!AppPref.getDisplayGrid()) ? new LinearLayoutManager(this) : new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The list is sorted before it reaches the adapter, so the first frame already shows the
        // saved order.
        subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false);
        setSortingByCards();
        adapter = new SubSetCardAdapter(this, subSetsDetailsModelList, this);
        binding.rvSubSetCard.setAdapter(adapter);
        if (AppPref.getDisplayGrid()) {
            CurrentLayoutManger = 1;
        } else {
            CurrentLayoutManger = 0;
        }

    }

    /**
     * Wires the three memorize tabs and the add button. Each tab stores its filter value, shows
     * only its own underline view and redraws the list.
     */
    public void setViewListener() {
        binding.rbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subSetFilterByMemorizeList("All");
                Log.d("SIZE", "onClick: " + subSetsDetailsModelList.size());
                binding.viewAll.setVisibility(View.VISIBLE);
                binding.viewNotMemorized.setVisibility(View.INVISIBLE);
                binding.viewMemorized.setVisibility(View.INVISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
        binding.rbMemorized.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subSetFilterByMemorizeList("Memorized");
                Log.d("SIZE", "onClick: " + subSetsDetailsModelList.size());
                binding.viewAll.setVisibility(View.INVISIBLE);
                binding.viewNotMemorized.setVisibility(View.INVISIBLE);
                binding.viewMemorized.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
        binding.rbNotMemorized.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subSetFilterByMemorizeList("Not Memorized");
                // This tab logs the adapter's list size, while the other two log the activity's
                // list size.
                Log.d("SIZE", "onClick: " + adapter.getList().size());
                binding.viewAll.setVisibility(View.INVISIBLE);
                binding.viewNotMemorized.setVisibility(View.VISIBLE);
                binding.viewMemorized.setVisibility(View.INVISIBLE);
                adapter.notifyDataSetChanged();
            }
        });

        binding.btnAddSubset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order is passed as one past the current count, so a set holding 4 cards asks for
                // the new card to be number 5.
                activityLauncher.launch(new Intent(getApplicationContext(), AddSubSetCardActivity.class).putExtra("SetsId", combine.getSetsCardModel().getSetId()).putExtra("Order", subSetsDetailsModelList.size() + 1), result -> {
                    Intent intent = result.getData();
                    // A null result intent means the child returned no data, so nothing is
                    // refreshed.
                    if (intent != null) {
                        isUpdate = true;
                        // When several cards came back, the whole set is re-read from the
                        // database, and the fresh list becomes both the activity's list and the
                        // adapter's data.
                        if (intent.getBooleanExtra("isMultiple", false)) {
                            subSetsDetailsModelList.clear();
                            adapter.updateData(subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false));
                        } else {
                            SetsDetailsCombine setModel = intent.getParcelableExtra("subsetCard");
                            if (intent.getBooleanExtra("isEdit", false)) {
                                // The activity's own list is kept in step only while a tag filter
                                // is saved; the adapter's list is updated in both cases.
                                if (AppPref.getFilterTags(SubSetCardDetailActivity.this).length() > 0)
                                    subSetsDetailsModelList.set(subSetsDetailsModelList.indexOf(setModel), setModel);
                                // The edited card is located by indexOf on the adapter's list, and
                                // that index goes through adapter.getForActivityResult before the
                                // change notification is sent.
                                int index = adapter.getList().indexOf(setModel);
                                adapter.getList().set(index, setModel);
                                adapter.notifyItemChanged(adapter.getForActivityResult(index));
                            } else {
                                if (AppPref.getFilterTags(SubSetCardDetailActivity.this).length() > 0)
                                    subSetsDetailsModelList.add(setModel);
                                // New cards are appended at the end of the adapter's list rather
                                // than placed by the current sort order.
                                adapter.getList().add(adapter.getList().size(), setModel);
                                adapter.notifyItemInserted(adapter.getList().size());
                            }
                            // Re-applies the saved tag filter so a card whose tags no longer match
                            // drops out of view.
                            adapter.tagsWiseFiltering();
                        }
                        // Counts are re-read after every returned result so the header and the set
                        // sent back on exit stay correct.
                        getUpdateMemorizeCount();
                    }
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.subset_menu, menu);
        return true;
    }

    /**
     * Every menu item, known or not, is reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                handleOnBackPressed();
                break;
            case R.id.menu_filter:
                openFilterDialog();
                break;
            case R.id.menu_manage_cards:
                // Manage cards reloads the full card list and counts on any return, because that
                // screen may have changed, reordered or removed any card.
                activityLauncher.launch(new Intent(getApplicationContext(), ManageCardsActivity.class).putExtra("SetsId", combine.getSetsCardModel().getSetId()), result -> {
                    isUpdate = true;
                    subSetsDetailsModelList.clear();
                    adapter.updateData(subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false));
                    getUpdateMemorizeCount();
                    adapter.tagsWiseFiltering();
                });
                break;
            case R.id.menu_manage_tags:
                // Manage tags only triggers a reload when it reports isRefreshAll; otherwise the
                // list is left as is.
                activityLauncher.launch(new Intent(getApplicationContext(), TagActivity.class).putExtra("isOptionVisible", true).putExtra("setsId", combine.getSetsCardModel().getSetId()), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        boolean isRefreshAll = data.getBooleanExtra("isRefreshAll", false);
                        if (isRefreshAll) {
                            subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false);
                            adapter.updateData(subSetsDetailsModelList);
                            adapter.tagsWiseFiltering();
                        }
                    }
                });
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Builds a new filter dialog and binding on each open, so chips and switches always start from
     * the saved preferences and not from an earlier, unsaved session.
     */
    private void openFilterDialog() {
        filterBinding = (DialogFilterdataBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_filterdata, null, false);
        filterDialog = new Dialog(this);
        filterDialog.setContentView(filterBinding.getRoot());
        filterDialog.setCancelable(true);
        filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterDialog.show();
        // tag is set to "Subcard" just before the check, so in this activity the tag heading and
        // chip area stay visible.
        tag = "Subcard";
        if (tag.equalsIgnoreCase("AllCards")) {
            filterBinding.tagHeading.setVisibility(View.GONE);
            filterBinding.tagsLayout.setVisibility(View.GONE);
        }
        // Both the sort value and the tag list must be loaded before initViewFilter, which selects
        // the spinner entry and builds one chip per tag from them.
        spinSortValue = AppPref.getSortCardsBy();
        tagList = database.tag_dao().getAlltag();
        initViewFilter();
        setListener(filterBinding);
    }

    /**
     * Every switch only flips its field and icon; nothing reaches AppPref until Save is tapped, so
     * closing the dialog discards the changes.
     */
    public void setListener(DialogFilterdataBinding binding) {
        binding.swHideDefinitions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide definitions and hide terms are linked: switching one on switches the other
                // off, while switching one off leaves the other as it was.
                if (isHideDefinitions) {
                    isHideDefinitions = false;
                    binding.imgHideDefinitions.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    if (isHideTerms) {
                        isHideTerms = true;
                        binding.imgHideTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    }
                } else {
                    isHideDefinitions = true;
                    binding.imgHideDefinitions.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    if (isHideTerms) {
                        isHideTerms = false;
                        binding.imgHideTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    }
                }
            }
        });
        binding.swHideTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the hide-definitions switch: turning terms on clears definitions, and
                // turning terms off keeps definitions unchanged.
                if (isHideTerms) {
                    isHideTerms = false;
                    binding.imgHideTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    if (isHideDefinitions) {
                        isHideDefinitions = true;
                        binding.imgHideDefinitions.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    }
                } else {
                    isHideTerms = true;
                    binding.imgHideTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    if (isHideDefinitions) {
                        isHideDefinitions = false;
                        binding.imgHideDefinitions.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    }
                }
            }
        });
        binding.swDisplayGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDisplayGrid) {
                    isDisplayGrid = false;
                    binding.imgAsGrid.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isDisplayGrid = true;
                    binding.imgAsGrid.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });
        binding.swShowExamples.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowExample) {
                    isShowExample = false;
                    binding.imgExample.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isShowExample = true;
                    binding.imgExample.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });
        binding.swHideIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isIgnoreCards) {
                    isIgnoreCards = false;
                    binding.imgIgnoreCards.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isIgnoreCards = true;
                    binding.imgIgnoreCards.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });
        binding.ivClose.setOnClickListener(view -> filterDialog.dismiss());
        // Opens app settings and closes the dialog without saving the switch changes made in it.
        binding.ivSettings.setOnClickListener(view -> {
            startActivity(new Intent(this, AppSettingsActivity.class));
            filterDialog.dismiss();
        });
        // Preferences must be written before setFilterOnSubSetList, because the sort, the tag
        // filter and the layout swap all read AppPref and not the dialog fields.
        binding.ivSave.setOnClickListener(view -> {
            saveFilterData();
            // Selected tag ids are stored as one comma-joined string, so ids "3" and "7" become
            // "3,7".
            AppPref.setFilterTags(MyApp.getContext(), TextUtils.join(",", filterTags));
            setFilterOnSubSetList();
            filterDialog.dismiss();
        });
    }

    /**
     * Copies every working flag and the chosen sort text into AppPref in one step.
     */
    public void saveFilterData() {
        AppPref.setHideIgnore(isIgnoreCards);
        AppPref.setShowExamples(isShowExample);
        AppPref.setDisplayGrid(isDisplayGrid);
        AppPref.setHideTerm(isHideTerms);
        AppPref.setHideDefinition(isHideDefinitions);
        AppPref.setSortCardsBy(spinSortValue);
    }

    /**
     * The local ArrayAdapter shadows the card adapter field only inside this method.
     */
    public void initViewFilter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, cards_sort);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        filterBinding.spinSortCards.setAdapter(adapter);
        // The listener is attached before the saved value is selected, so the spinner's selection
        // is reported back into spinSortValue.
        filterBinding.spinSortCards.setOnItemSelectedListener(this);
        if (spinSortValue != null) {
            // Finds the saved sort text among cards_sort entries to preselect it.
            int index = adapter.getPosition(spinSortValue);
            filterBinding.spinSortCards.setSelection(index);
        }
        setDefaultValue(filterBinding);
    }

    /**
     * Loads each saved preference into both its field and its switch icon, so the toggles start
     * from the stored state. Tag chips are built first.
     */
    public void setDefaultValue(DialogFilterdataBinding bind) {
        setTagDisplay();
        if (AppPref.getHideIgnore()) {
            bind.imgIgnoreCards.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isIgnoreCards = true;
        } else {
            bind.imgIgnoreCards.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isIgnoreCards = false;
        }
        if (AppPref.getShowExamples()) {
            bind.imgExample.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isShowExample = true;
        } else {
            bind.imgExample.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isShowExample = false;
        }
        if (AppPref.getDisplayGrid()) {
            bind.imgAsGrid.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isDisplayGrid = true;
        } else {
            bind.imgAsGrid.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isDisplayGrid = false;
        }
        if (AppPref.getHideTerm()) {
            bind.imgHideTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isHideTerms = true;
        } else {
            bind.imgHideTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isHideTerms = false;
        }
        if (AppPref.getHideDefinition()) {
            bind.imgHideDefinitions.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isHideDefinitions = true;
        } else {
            bind.imgHideDefinitions.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isHideDefinitions = false;
        }
    }

    /**
     * Rebuilds filterTags from the saved comma-separated string, then adds one checkable chip per
     * tag to the dialog. The tag whose id is "0" gets no chip.
     */
    public void setTagDisplay() {
        filterTags.clear();
        filterTags.addAll(Arrays.asList(AppPref.getFilterTags(MyApp.getContext()).split(",")));
        for (TagMasterModel tag : tagList) {
            if (!tag.getTagid().equals("0")) {
                Chip mChip = (Chip) this.getLayoutInflater().inflate(R.layout.item_chip_layout, null, false);
                mChip.setText(tag.getTagName());
                // Converts 10 dp to pixels for the chip's side padding; on a screen with density
                // 2.0 this gives 20 px.
                int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        getResources().getDisplayMetrics());
                mChip.setPadding(paddingDp, 0, paddingDp, 0);
                // A chip starts checked when its id appears within the saved tag string.
                if (AppPref.getFilterTags(MyApp.getContext()).contains(tag.getTagid())) {
                    mChip.setChecked(true);
                }
                mChip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking a chip adds its id to filterTags, and unchecking removes it;
                        // the change is only kept if the dialog is saved.
                        if (isChecked)
                            filterTags.add(tag.getTagid());
                        else {
                            if (filterTags.contains(tag.getTagid())) {
                                filterTags.remove(tag.getTagid());
                            }
                        }
                    }
                });
                filterBinding.tagsLayout.addView(mChip);
            }
        }
    }

    /**
     * System back goes through the same path as the toolbar up arrow, so speech stops and the
     * result is set either way.
     */
    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    /**
     * Dispatches taps from the adapter by view id; position indexes the adapter's visible list,
     * not the activity's list.
     */
    @Override
    public void onItemClicked(int id, int position) {
        SetsDetailsCombine model = (SetsDetailsCombine) adapter.getList().get(position);
        switch (id) {
            case R.id.mcv_subsets:
                SpeechPlay(model);
                break;
            case R.id.menu_option:
                showBottomSheetDialog(position);
                break;
            // Favourite and ignored are kept mutually exclusive: marking or unmarking a favourite
            // also clears a set ignored flag, both in the model and in the database.
            case R.id.fav_subsets:
                model.getSetsDetailsCardModel().setIsfav(!model.getSetsDetailsCardModel().isIsfav());
                database.setsDetails_dao().SubSetCardsFav(model.getSetsDetailsCardModel().getSetdetailId(), model.getSetsDetailsCardModel().isIsfav());
                if (model.getSetsDetailsCardModel().isIgnored()) {
                    model.getSetsDetailsCardModel().setIgnored(false);
                    database.setsDetails_dao().SubSetCardsIgnore(model.getSetsDetailsCardModel().getSetdetailId(), false);
                }
                adapter.getList().set(position, model);
                adapter.notifyItemChanged(adapter.getForActivityResult(position));
                break;
        }
    }

    /**
     * Stops speech first so audio does not keep playing while the action sheet is open.
     */
    public void showBottomSheetDialog(int pos) {
        SpeechStop();
        SubSetCardsBottomSheetDialog dialog = SubSetCardsBottomSheetDialog.newInstance(this, pos,
                adapter.getList().get(pos));
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), "SubSetCardsActionBottomSheet");
    }

    /**
     * Sets English only when the engine reports success; otherwise the engine is left with its
     * default settings.
     */
    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS)
            speech.setLanguage(Locale.ENGLISH);
    }

    /**
     * Handles the bottom sheet's actions for the card at position in the adapter's list.
     */
    @Override
    public void BottomSheetCallBackListener(int id, int position) {
        switch (id) {
            case R.id.mtv_edit:
                // Edit sends the card itself as a Parcelable; the result handling matches the add
                // button's, including the isMultiple reload and the tag-filter conditions.
                Intent intent = new Intent(getApplicationContext(), AddSubSetCardActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("updateSetsDetail", (Parcelable) adapter.getList().get(position));
                activityLauncher.launch(intent, result -> {
                    Intent model = result.getData();
                    if (model != null) {
                        isUpdate = true;
                        if (model.getBooleanExtra("isMultiple", false)) {
                            subSetsDetailsModelList.clear();
                            adapter.updateData(subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false));
                        } else {
                            SetsDetailsCombine setModel = model.getParcelableExtra("subsetCard");
                            if (model.getBooleanExtra("isEdit", false)) {
                                if (AppPref.getFilterTags(this).length() > 0)
                                    subSetsDetailsModelList.set(subSetsDetailsModelList.indexOf(setModel), setModel);
                                int index = adapter.getList().indexOf(setModel);
                                adapter.getList().set(index, setModel);
                                adapter.notifyItemChanged(adapter.getForActivityResult(index));
                            } else {
                                if (AppPref.getFilterTags(this).length() > 0)
                                    subSetsDetailsModelList.add(setModel);
                                adapter.getList().add(adapter.getList().size(), setModel);
                                adapter.notifyItemInserted(adapter.getList().size());
                            }
                            adapter.tagsWiseFiltering();
                        }
                        getUpdateMemorizeCount();
                    }
                });
                break;
            // Toggling ignored also clears the favourite flag, the reverse of the rule in
            // onItemClicked, so a card is never both.
            case R.id.mtv_add_ignore:
                isUpdate = true;
                SetsDetailsCombine setsDetailsCombine = (SetsDetailsCombine) adapter.getList().get(position);
                setsDetailsCombine.getSetsDetailsCardModel().setIgnored(!setsDetailsCombine.getSetsDetailsCardModel().isIgnored());
                database.setsDetails_dao().SubSetCardsIgnore(setsDetailsCombine.getSetsDetailsCardModel().getSetdetailId(), setsDetailsCombine.getSetsDetailsCardModel().isIgnored());
                if (setsDetailsCombine.getSetsDetailsCardModel().isIsfav()) {
                    setsDetailsCombine.getSetsDetailsCardModel().setIsfav(false);
                    database.setsDetails_dao().SubSetCardsFav(setsDetailsCombine.getSetsDetailsCardModel().getSetdetailId(), false);
                }
                adapter.getList().set(position, setsDetailsCombine);
                adapter.notifyItemChanged(adapter.getForActivityResult(position));
                // Ignoring changes the counts, so the header is refreshed right away.
                getUpdateMemorizeCount();
                break;
            case R.id.mtv_progress:
                openProgressDialog(position);
                break;
            case R.id.mtv_remove:
                ConfirmationDialog((SetsDetailsCombine) adapter.getList().get(position));
                break;
        }
    }

    /**
     * Shows the review history of one card in a dialog; the card's detail id is kept in the id
     * field and used to look up its progress record.
     */
    private void openProgressDialog(int position) {
        progressBinding = (BottomsheetProgressLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_progress_layout, null, false);
        dialog = new Dialog(this);
        dialog.setContentView(progressBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        id = ((SetsDetailsCombine) adapter.getList().get(position)).getSetsDetailsCardModel().getSetdetailId();
        ProgressModel model = database.reviewsHistory_dao().getProgressHistory(id);
        progressBinding.setModel(model);

        progressBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so only Cancel or OK closes it.
     */
    public void ConfirmationDialog(SetsDetailsCombine combine) {
        confirmationBinding = (DialogDeleteConfirmationBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete_confirmation, null, false);
        dialogConfirmation = new Dialog(this);
        dialogConfirmation.setCancelable(false);
        dialogConfirmation.setContentView(confirmationBinding.getRoot());
        dialogConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmation.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogConfirmation.show();
        confirmationBinding.txtTitle.setVisibility(View.GONE);
        confirmationBinding.txtSubTitle.setText(R.string.delete_subset_card_msg);

        confirmationBinding.btnCcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirmation.dismiss();
            }
        });
        confirmationBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK marks the screen as changed, closes the dialog, and starts the delete in the
                // background by creating the helper object.
                isUpdate = true;
                dialogConfirmation.dismiss();
                new deleteSubSetAsync(combine);
            }
        });
    }

    /**
     * RadioGroup callback that does the same tab switching as the click listeners in
     * setViewListener.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_all:
                subSetFilterByMemorizeList("All");
                binding.viewAll.setVisibility(View.VISIBLE);
                binding.viewNotMemorized.setVisibility(View.INVISIBLE);
                binding.viewMemorized.setVisibility(View.INVISIBLE);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rb_memorized:
                subSetFilterByMemorizeList("Memorized");
                binding.viewAll.setVisibility(View.INVISIBLE);
                binding.viewNotMemorized.setVisibility(View.INVISIBLE);
                binding.viewMemorized.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rb_not_memorized:
                subSetFilterByMemorizeList("Not Memorized");
                binding.viewAll.setVisibility(View.INVISIBLE);
                binding.viewNotMemorized.setVisibility(View.VISIBLE);
                binding.viewMemorized.setVisibility(View.INVISIBLE);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The chosen filter is stored in AppConstant as shared static state; the adapter is then told
     * to redraw.
     */
    private void subSetFilterByMemorizeList(String value) {
        AppConstant.MEMORIZE_SUBSETS_CARD = value;
        adapter.notifyDataSetChanged();
    }

    /**
     * After a tag is saved, the cards are re-read so their tag names are current; sorting and tag
     * filtering are not re-applied here.
     */
    @Override
    public void onSaveClicked(TagMasterModel model) {
        subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsByIdWithIgnore(combine.getSetsCardModel().getSetId(), false);
        adapter.updateData(subSetsDetailsModelList);
    }

    @Override
    public void onSaveClicked(CategoryModel model) {

    }

    /**
     * Runs the same re-sort, re-filter and layout swap as the dialog's Save button.
     */
    @Override
    public void onSaveClicked() {
        setFilterOnSubSetList();
    }

    /**
     * Sorts first so the filtered view is built from the new order, then swaps the layout only if
     * the grid preference changed.
     */
    public void setFilterOnSubSetList() {
        setSortingByCards();
        adapter.tagsWiseFiltering();
        getGridLinearLayoutView();
    }

    /**
     * Sorts the activity's list in place, reading the preference on every comparison. Each named
     * order puts favourites first, then non-ignored before ignored, then uses its own key.
     */
    public void setSortingByCards() {
        Collections.sort(subSetsDetailsModelList, new Comparator<SetsDetailsCombine>() {
            @Override
            public int compare(SetsDetailsCombine o1, SetsDetailsCombine o2) {
                // Read on every comparison, so a preference change during a sort would mix orders;
                // each call of this method normally sees one value.
                String sortBy = AppPref.getSortCardsBy();
                if (sortBy.equalsIgnoreCase("Alphabetical order")) {
                    // CompareToBuilder orders false before true, so listing o2's favourite flag
                    // before o1's puts favourites first; ignored flags in normal order put ignored
                    // cards last. Terms are then compared, with a null term placed first.
                    return new CompareToBuilder().append(o2.getSetsDetailsCardModel().isIsfav(), o1.getSetsDetailsCardModel().isIsfav())
                            .append(o1.getSetsDetailsCardModel().isIgnored(), o2.getSetsDetailsCardModel().isIgnored())
                            .append(o1.getSetsDetailsCardModel().getTerm(), o2.getSetsDetailsCardModel().getTerm())
                            .toComparison();
                } else if (sortBy.equalsIgnoreCase("Show new cards first")) {
                    // Reversed created times put the newest first: a card made at 2000 sorts ahead
                    // of one made at 1000.
                    return new CompareToBuilder().append(o2.getSetsDetailsCardModel().isIsfav(), o1.getSetsDetailsCardModel().isIsfav())
                            .append(o1.getSetsDetailsCardModel().isIgnored(), o2.getSetsDetailsCardModel().isIgnored())
                            .append(o2.getSetsDetailsCardModel().getCreatedtime(), o1.getSetsDetailsCardModel().getCreatedtime())
                            .toComparison();
                } else if (sortBy.equalsIgnoreCase("Show old cards first")) {
                    // Same rules as the newest-first case, but with created times in natural
                    // order, so the oldest card comes first.
                    return new CompareToBuilder().append(o2.getSetsDetailsCardModel().isIsfav(), o1.getSetsDetailsCardModel().isIsfav())
                            .append(o1.getSetsDetailsCardModel().isIgnored(), o2.getSetsDetailsCardModel().isIgnored())
                            .append(o1.getSetsDetailsCardModel().getCreatedtime(), o2.getSetsDetailsCardModel().getCreatedtime())
                            .toComparison();
                } else if (sortBy.equalsIgnoreCase("Sort by tags")) {
                    // Within each favourite and ignored group, cards are grouped by tag name.
                    return new CompareToBuilder().append(o2.getSetsDetailsCardModel().isIsfav(), o1.getSetsDetailsCardModel().isIsfav()).append(o1.getSetsDetailsCardModel().isIgnored(), o2.getSetsDetailsCardModel().isIgnored()).append(o1.getTagname(), o2.getTagname()).toComparison();
                } else if (sortBy.equalsIgnoreCase("Show difficult cards first")) {
                    // Not-memorized cards (false) sort before memorized ones, so cards still being
                    // learned come first.
                    return new CompareToBuilder().append(o2.getSetsDetailsCardModel().isIsfav(), o1.getSetsDetailsCardModel().isIsfav())
                            .append(o1.getSetsDetailsCardModel().isIgnored(), o2.getSetsDetailsCardModel().isIgnored())
                            .append(o1.getSetsDetailsCardModel().isIsmemorized(), o2.getSetsDetailsCardModel().isIsmemorized())
                            .toComparison();
                } else if (sortBy.equalsIgnoreCase("Random Order")) {
                    // For random order the comparator shuffles the list and reports every pair as
                    // equal.
                    Collections.shuffle(subSetsDetailsModelList);
                    return 0;
                }
                // Any other stored value, such as one not among cards_sort, falls back to newest
                // first with no favourite or ignored grouping.
                return Long.compare(o2.getSetsDetailsCardModel().getCreatedtime(), o1.getSetsDetailsCardModel().getCreatedtime());
            }
        });
    }

    /**
     * Installs the layout manager the grid preference asks for, doing nothing when
     * CurrentLayoutManger already matches, and re-sets the same adapter on the swapped manager.
     */
    public void getGridLinearLayoutView() {
        if (AppPref.getDisplayGrid()) {
            if (CurrentLayoutManger == 0) {
                CurrentLayoutManger = 1;
                binding.rvSubSetCard.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                binding.rvSubSetCard.setAdapter(adapter);
            }
        } else {
            if (CurrentLayoutManger == 1) {
                CurrentLayoutManger = 0;
                binding.rvSubSetCard.setLayoutManager(new LinearLayoutManager(this));
                binding.rvSubSetCard.setAdapter(adapter);
            }
        }
    }

    /**
     * The spinner position indexes cards_sort directly, so the two must stay in the same order.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        spinSortValue = cards_sort[i];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Runs on an io thread through deleteSubSetAsync. If the card has images, their rows and files
     * go first. The card row follows, then the counts. deleteSubSetAsync removes the adapter item
     * on the main thread.
     */
    public void deleteSubSetCard(SetsDetailsCombine setModel) {
        if (setModel.getImages() != null) {
            database.setsImages_dao().deleteAllDataImages(setModel.getImages());
            AppConstant.DeleteDirFile(this, setModel.getImages());
        }
        database.setsDetails_dao().deleteData(setModel.getSetsDetailsCardModel());
        // Counts are re-read after the row is deleted so the totals no longer include the card.
        getUpdateMemorizeCount();
    }

    /**
     * Asks the database for the set's total, memorized and not-memorized counts, stores them on
     * combine, and rebinds the layout so the header shows them.
     */
    public void getUpdateMemorizeCount() {
        SetsCardCountModel countModel = database.sets_dao().getSetsMemorizedSetsDetailCount(combine.getSetsCardModel().getSetId());
        combine.setTotalCards(countModel.getTotalSets());
        combine.setNotMemorized(countModel.getNotMemorized());
        combine.setMemorized(countModel.getMemorized());
        binding.setModel(combine);
    }


    /**
     * Without changes it just closes. With changes it returns the set with its refreshed counts
     * under "setsCard" on the same intent that started this screen.
     */
    public void handleOnBackPressed() {
        SpeechStop();
        if (!isUpdate)
            finish();
        else {
            Intent intent = getIntent();
            intent.putExtra("setsCard", combine);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void SpeechStop() {
        if (speech != null) {
            speech.stop();
        }
    }

    /**
     * Creates the engine again if it is missing. The term flushes the queue and the definition is
     * added after it, so with both preferences on the term plays and then the definition.
     */
    public void SpeechPlay(SetsDetailsCombine model) {
        if (speech == null)
            speech = new TextToSpeech(this, this);
        if (AppPref.getAudioReviewReadTerm())
            speech.speak(model.getSetsDetailsCardModel().getTerm(), TextToSpeech.QUEUE_FLUSH, null, null);

        if (AppPref.getAudioReviewReadDefinition())
            speech.speak(model.getSetsDetailsCardModel().getDefination(), TextToSpeech.QUEUE_ADD, null, null);


        // With neither preference on, both sides are read anyway, with a 500 ms silent pause
        // between term and definition.
        if (!AppPref.getAudioReviewReadTerm() && !AppPref.getAudioReviewReadDefinition()) {
            speech.speak(model.getSetsDetailsCardModel().getTerm(), TextToSpeech.QUEUE_FLUSH, null, null);
            speech.playSilentUtterance(500, TextToSpeech.QUEUE_ADD, null);
            speech.speak(model.getSetsDetailsCardModel().getDefination(), TextToSpeech.QUEUE_ADD, null, null);
        }
    }

    /**
     * Releases the adapter's native ad and the speech engine before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (adapter.nativeAd != null)
            adapter.nativeAd.destroy();
        if (speech != null)
            speech.shutdown();
        super.onDestroy();
    }

    /**
     * Performs the delete on Schedulers.io(), then removes the card from the adapter and refreshes
     * it on the main thread. The boolean it emits is not used.
     */
    public class deleteSubSetAsync {
        /**
         * The card to delete; it shadows the activity's combine field inside this helper.
         */
        SetsDetailsCombine combine;
        CompositeDisposable disposable = new CompositeDisposable();

        public deleteSubSetAsync(SetsDetailsCombine combine) {
            this.combine = combine;
            // Creating the object starts the work, so the caller needs no further call after the
            // constructor.
            disposable.add(Observable.fromCallable(() -> {
                        deleteSubSetCard(combine);
                        return false;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((isSaved) -> {
                                // Runs on the main thread after the database delete has finished,
                                // so the list only drops the card once its row is gone.
                                adapter.removeItem(combine);
                                adapter.notifyDataSetChanged();
                            }
                    ));

        }
    }

}
