/*
 * Shows every flashcard from all sets in one RecyclerView, with a header bound to memorized
 * counts, three memorized filter tabs, a search box and a filter dialog. Cards are loaded once
 * from the database DAOs into SubSetAllCardAdapter. Favorite, ignore, edit and delete actions
 * write to the database and then patch the adapter's list in place. The filter dialog keeps its
 * switch states in fields and writes them to AppPref only on save, after which the list is
 * re-sorted and the layout manager may be swapped. Ignore, edit and delete set isUpdate so that
 * leaving the screen returns RESULT_OK to the caller; deletion runs on a background scheduler
 * through deleteSubSetAsync.
 */
package com.pelvelin.simpleflashcards.views;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.chip.Chip;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.MyApp;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.SubSetAllCardAdapter;
import com.pelvelin.simpleflashcards.databinding.DialogDeleteConfirmationBinding;
import com.pelvelin.simpleflashcards.databinding.DialogFilterdataBinding;
import com.pelvelin.simpleflashcards.databinding.ViewAllCardsBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.helpers.BetterActivityResult;
import com.pelvelin.simpleflashcards.interfaces.AllCardsCallBackListener;
import com.pelvelin.simpleflashcards.interfaces.BottomSheetActionListener;
import com.pelvelin.simpleflashcards.interfaces.FilterCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsCardCountModel;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.TagMasterModel;
import com.pelvelin.simpleflashcards.views.DialogFragments.ProgressBottomSheetDialog;
import com.pelvelin.simpleflashcards.views.DialogFragments.SubSetCardsBottomSheetDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity is its own listener for adapter rows, filter saves, bottom-sheet actions, a radio
 * group and the sort spinner, so all those callbacks land on this one instance and share its
 * fields.
 */
public class AllCardsActivity extends AppCompatActivity implements AllCardsCallBackListener, FilterCallBackListener, BottomSheetActionListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {
    ViewAllCardsBinding binding;
    AppDatabase database;
    SubSetAllCardAdapter adapter;
    /**
     * The list loaded in initView and handed to the adapter. The edit result also patches it,
     * separately from adapter.getList().
     */
    List<SetsDetailsCombine> subSetsDetailsModelList = new ArrayList<>();
    /**
     * 0 means a LinearLayoutManager is installed and 1 means a two-column
     * StaggeredGridLayoutManager. getGridLinearLayoutView compares it with the grid preference to
     * decide whether to swap.
     */
    int CurrentLayoutManger = 0;
    /**
     * Set by ignore, edit and delete, but not by favorite. handleOnBackPressed reads it to choose
     * whether to report RESULT_OK.
     */
    boolean isUpdate = false;
    public boolean isFailed = false;
    /**
     * Bound to the header. getUpdateMemorizeCount copies fresh counts into this same instance
     * instead of replacing it.
     */
    SetsCardCountModel modelCount;
    DialogFilterdataBinding filterBinding;
    Dialog filterDialog;
    /**
     * Static, so it is shared by every instance. openFilterDialog overwrites it before reading it.
     */
    static String tag = "";
    List<TagMasterModel> tagList = new ArrayList<>();
    DialogDeleteConfirmationBinding confirmationBinding;
    /**
     * The spinner labels double as the stored sort value. AppPref.getSortCardsBy is matched
     * against these strings by exact text, so a label change stops a saved choice from being
     * found.
     */
    String[] cards_sort = {"Alphabetical order", "Show new cards first",
            "Show old cards first", "Sort by tags", "Show difficult cards first", "Random order"};
    /**
     * Working copy of the sort choice. The spinner updates it, and it reaches AppPref only through
     * saveFilterData.
     */
    String spinSortValue = "";
    Dialog dialogConfirmation;
    /**
     * Tag ids chosen in the filter dialog. Save joins them with commas into AppPref.
     */
    ArrayList<String> filterTags = new ArrayList<>();
    /**
     * The five flags below are the dialog's unsaved switch states. setDefaultValue seeds them from
     * AppPref, the switch listeners flip them, and saveFilterData persists them.
     */
    boolean isIgnoreCards = false;
    boolean isShowExample = false;
    boolean isDisplayGrid = false;
    boolean isHideTerms = false;
    boolean isHideDefinitions = false;
    // Register activity result using BetterActivityResult
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding the layout comes first because every later step reads views through binding.
        binding = DataBindingUtil.setContentView(AllCardsActivity.this, R.layout.view_all_cards);
        database = AppDatabase.getAppDatabase(this);
        // The header count query runs synchronously here, before the binding's model is set.
        modelCount = database.sets_dao().getAllSetsMemorizedCount();
        binding.setModel(modelCount);
        // Resets the shared memorize filter to All before the adapter is built, whatever value an
        // earlier screen left in this static field.
        AppConstant.MEMORIZE_SUBSETS_CARD = "All";
        setToolbar();
        initView();
        clickListener();


    }

    /**
     * Each tab applies its filter and then makes exactly one of the three underline views visible,
     * hiding the other two.
     */
    private void clickListener() {
        binding.rbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subSetFilterByMemorizeList("All");
                binding.viewAll.setVisibility(View.VISIBLE);
                binding.viewMemorized.setVisibility(View.INVISIBLE);
                binding.viewNotMemorized.setVisibility(View.INVISIBLE);
            }
        });
        binding.rbNotMemorized.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subSetFilterByMemorizeList("Not Memorized");
                binding.viewNotMemorized.setVisibility(View.VISIBLE);
                binding.viewAll.setVisibility(View.INVISIBLE);
                binding.viewMemorized.setVisibility(View.INVISIBLE);
            }
        });
        binding.rbMemorized.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subSetFilterByMemorizeList("Memorized");
                binding.viewMemorized.setVisibility(View.VISIBLE);
                binding.viewAll.setVisibility(View.INVISIBLE);
                binding.viewNotMemorized.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * The title is set twice. The HTML version set last is the one that shows, rendering the
     * string white and bold. Concatenating str into that markup keeps only its text, not its
     * StyleSpan.
     */
    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String title = getResources().getString(R.string.all_cards);
        SpannableStringBuilder str = new SpannableStringBuilder(title);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(str);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + str + "</b></font>"));
    }

    public void initView() {
        binding.rvAllSubSetCard.setHasFixedSize(true);
        // The grid preference picks the starting layout manager. The lines at the end record the
        // same choice in CurrentLayoutManger, so later swaps know what is installed.
        binding.rvAllSubSetCard.setLayoutManager(!AppPref.getDisplayGrid() ? new LinearLayoutManager(this) : new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
        subSetsDetailsModelList = database.setsDetails_dao().getSubSetsCardsAllWithIgnore(false);
        adapter = new SubSetAllCardAdapter(this, subSetsDetailsModelList, this);
        // Sorting is applied to the adapter once before it is attached, so the first frame already
        // shows the saved order.
        adapter.setSortingByCards();
        binding.rvAllSubSetCard.setAdapter(adapter);
        if (AppPref.getDisplayGrid()) {
            CurrentLayoutManger = 1;
        } else {
            CurrentLayoutManger = 0;
        }
    }

    /**
     * Only writes the shared static and asks the adapter to rebind. This list is never filtered
     * here, so which rows show depends on code that reads AppConstant.MEMORIZE_SUBSETS_CARD during
     * binding.
     */
    private void subSetFilterByMemorizeList(String memorize) {
        AppConstant.MEMORIZE_SUBSETS_CARD = memorize;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio id to the same filter string that the tab click listeners pass.
        switch (checkedId) {
            case R.id.rb_all:
                subSetFilterByMemorizeList("All");
                break;
            case R.id.rb_memorized:
                subSetFilterByMemorizeList("Memorized");
                break;
            case R.id.rb_not_memorized:
                subSetFilterByMemorizeList("Not Memorized");
                break;
        }
    }

    /**
     * Favorite and ignore exclude each other on this path. Marking a favorite also clears ignored
     * in both the model and the database. Unfavoriting leaves ignored unchanged.
     */
    @Override
    public void onItemClicked(int id, SetsDetailsCombine modelObj) {
        // modelObj must be in the adapter's current list, matched through SetsDetailsCombine
        // equality. Otherwise indexOf yields -1 and the later set call throws.
        int pos = adapter.getList().indexOf(modelObj);
        switch (id) {
            case R.id.fav_subsets:
                modelObj.getSetsDetailsCardModel().setIsfav(!modelObj.getSetsDetailsCardModel().isIsfav());
                database.setsDetails_dao().SubSetCardsFav(modelObj.getSetsDetailsCardModel().getSetdetailId(), modelObj.getSetsDetailsCardModel().isIsfav());
                if (modelObj.getSetsDetailsCardModel().isIgnored()) {
                    modelObj.getSetsDetailsCardModel().setIgnored(false);
                    database.setsDetails_dao().SubSetCardsIgnore(modelObj.getSetsDetailsCardModel().getSetdetailId(), false);
                }
                pos = adapter.getList().indexOf(modelObj);
                adapter.getList().set(pos, modelObj);
                // The list index is passed through adapter.getForActivityResult, and the row
                // notified is whatever position that method returns.
                adapter.notifyItemChanged(adapter.getForActivityResult(pos));
                break;
            case R.id.menu_option:
                // The bottom sheet receives the adapter-list index. It comes back as pos in
                // BottomSheetCallBackListener, which indexes the same list.
                showBottomSheetDialog(pos);
                break;
        }
    }

    public void showBottomSheetDialog(int pos) {
        SubSetCardsBottomSheetDialog subSetCardsActionBottomSheet =
                SubSetCardsBottomSheetDialog.newInstance(this, pos, adapter.getList().get(pos));
        subSetCardsActionBottomSheet.setCancelable(true);
        subSetCardsActionBottomSheet.show(getSupportFragmentManager(), "SubSetCardsActionBottomSheet");
    }

    /**
     * With no change recorded, the activity finishes with Android's default result,
     * RESULT_CANCELED. Otherwise it reports RESULT_OK so the caller can reload.
     */
    public void handleOnBackPressed() {
        if (!isUpdate) {
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.allsubset_menu, menu);
        final SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        // Connects the search widget to this activity's searchable configuration through the
        // system SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        SearchView.SearchAutoComplete et = (SearchView.SearchAutoComplete) searchView
                .findViewById(R.id.search_src_text);
        et.setHint("Search");
        // Reflection swaps the private cursor drawable field of TextView. If the field is absent
        // or access is refused, the exception is swallowed and the default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(et, R.drawable.cursor); // Use the custom cursor drawable
        } catch (Exception e) {
        }
        et.setHintTextColor(getResources().getColor(R.color.white));
        et.setTextColor(getResources().getColor(R.color.white));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String term) {
                // Submitting filters with a completion callback. The callback runs after filtering
                // finishes, so the emptiness check sees the filtered list and shows "Not found"
                // when nothing matched.
                adapter.getFilter().filter(term, count -> {
                    if (adapter.getList().isEmpty())
                        AppConstant.showToast("Not found");
                });
                // Returning false lets SearchView also perform its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing filters live without the empty-result toast.
                adapter.getFilter().filter(s);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                handleOnBackPressed();
                break;

            case R.id.menu_filter:
                openFilterDialog();
                break;

        }
        // Returns true for every item, including ids this switch does not handle.
        return true;
    }

    private void openFilterDialog() {
        // A new binding and dialog are built on each open, so listeners and chips are attached to
        // fresh views every time.
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_filterdata, null, false);
        filterDialog = new Dialog(this);
        filterDialog.setContentView(filterBinding.getRoot());
        filterDialog.setCancelable(true);
        filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        filterDialog.show();
        // tag is forced to AllCards on this screen, so the check always passes and the tag heading
        // and chip layout are hidden.
        tag = "AllCards";
        if (tag.equalsIgnoreCase("AllCards")) {
            filterBinding.tagHeading.setVisibility(View.GONE);
            filterBinding.tagsLayout.setVisibility(View.GONE);
        }
        // The sort value and tag list must be loaded before initViewFilter, which selects the
        // spinner entry and builds chips from them.
        spinSortValue = AppPref.getSortCardsBy();
        tagList = database.tag_dao().getAlltag();
        initViewFilter();
        setListener(filterBinding);
    }

    public void initViewFilter() {
        ArrayAdapter<String> spinnerAdapterSortCardsBy = new ArrayAdapter<String>(this, R.layout.spinner_item, cards_sort);
        spinnerAdapterSortCardsBy.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterBinding.spinSortCards.setAdapter(spinnerAdapterSortCardsBy);
        filterBinding.spinSortCards.setOnItemSelectedListener(this);
        if (null != spinSortValue) {
            // ArrayAdapter.getPosition returns -1 when the stored value matches no cards_sort
            // label.
            int spinnerPosition = spinnerAdapterSortCardsBy.getPosition(spinSortValue);
            filterBinding.spinSortCards.setSelection(spinnerPosition);
        }
        setDefaultValue(filterBinding);
    }

    /**
     * Each of the five preferences sets both its switch image and its working flag, so icon and
     * flag agree when the dialog opens.
     */
    public void setDefaultValue(DialogFilterdataBinding bindingView) {
        setTagDisplay();
        if (AppPref.getHideIgnore()) {
            bindingView.imgIgnoreCards.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isIgnoreCards = true;
        } else {
            bindingView.imgIgnoreCards.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isIgnoreCards = false;
        }
        if (AppPref.getShowExamples()) {
            bindingView.imgExample.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isShowExample = true;
        } else {
            bindingView.imgExample.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isShowExample = false;
        }
        if (AppPref.getDisplayGrid()) {
            bindingView.imgAsGrid.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isDisplayGrid = true;
        } else {
            bindingView.imgAsGrid.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isDisplayGrid = false;
        }
        if (AppPref.getHideTerm()) {
            bindingView.imgHideTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isHideTerms = true;
        } else {
            bindingView.imgHideTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isHideTerms = false;
        }
        if (AppPref.getHideDefinition()) {
            bindingView.imgHideDefinitions.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isHideDefinitions = true;
        } else {
            bindingView.imgHideDefinitions.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isHideDefinitions = false;
        }

    }

    public void setTagDisplay() {
        // Adds the stored comma-separated ids to filterTags. Because this list is a field, it is
        // added to again on every open.
        filterTags.addAll(Arrays.asList(AppPref.getFilterTags(MyApp.getContext()).split(",")));
        for (TagMasterModel tag : tagList) {
            // Tags with id "0" get no chip.
            if (!tag.getTagid().equals("0")) {
                Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_chip_layout, null, false);
                chip.setText(tag.getTagName());
                // Converts 10dp to pixels for the current screen, for example 20 px at density
                // 2.0, and applies it as left and right padding.
                int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        getResources().getDisplayMetrics());
                chip.setPadding(paddingDp, 0, paddingDp, 0);
                // The pre-check is a substring test against the stored comma-joined string, not a
                // lookup in filterTags.
                if (AppPref.getFilterTags(MyApp.getContext()).contains(tag.getTagid())) {
                    chip.setChecked(true);
                }
                chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Checking adds the id and unchecking removes one occurrence of it.
                            // Neither reaches AppPref until Save.
                            filterTags.add(tag.getTagid());
                        } else {
                            if (filterTags.contains(tag.getTagid())) {
                                filterTags.remove(tag.getTagid());
                            }
                        }
                    }
                });
                filterBinding.tagsLayout.addView(chip);
            }
        }
    }

    public void setListener(DialogFilterdataBinding bindingView) {
        // Hide-definitions and hide-terms work as a pair. Turning one on switches the other off,
        // and turning one off leaves the other as it was, so clicking can never leave both on.
        bindingView.swHideDefinitions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHideDefinitions) {
                    isHideDefinitions = false;
                    bindingView.imgHideDefinitions.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    if (isHideTerms) {
                        isHideTerms = true;
                        bindingView.imgHideTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    }
                } else {
                    isHideDefinitions = true;
                    bindingView.imgHideDefinitions.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    if (isHideTerms) {
                        isHideTerms = false;
                        bindingView.imgHideTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    }
                }
            }
        });
        bindingView.swHideTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHideTerms) {
                    isHideTerms = false;
                    bindingView.imgHideTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    if (isHideDefinitions) {
                        isHideDefinitions = true;
                        bindingView.imgHideDefinitions.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    }
                } else {
                    isHideTerms = true;
                    bindingView.imgHideTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    if (isHideDefinitions) {
                        isHideDefinitions = false;
                        bindingView.imgHideDefinitions.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    }
                }
            }
        });
        // The grid, examples and ignore switches simply flip their flag and icon. Nothing takes
        // effect until Save.
        bindingView.swDisplayGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDisplayGrid) {
                    isDisplayGrid = false;
                    bindingView.imgAsGrid.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isDisplayGrid = true;
                    bindingView.imgAsGrid.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });
        bindingView.swShowExamples.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowExample) {
                    isShowExample = false;
                    bindingView.imgExample.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isShowExample = true;
                    bindingView.imgExample.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });
        bindingView.swHideIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isIgnoreCards) {
                    isIgnoreCards = false;
                    bindingView.imgIgnoreCards.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isIgnoreCards = true;
                    bindingView.imgIgnoreCards.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });
        bindingView.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens app settings and closes the filter dialog without saving its changes.
                startActivity(new Intent(AllCardsActivity.this, AppSettingsActivity.class));
                filterDialog.dismiss();
            }
        });
        bindingView.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        bindingView.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters here. Preferences are written first because setFilterOnSubSetList
                // and getGridLinearLayoutView read the display and sort settings back from
                // AppPref.
                saveFilterData();
                AppPref.setFilterTags(MyApp.getContext(), TextUtils.join(",", filterTags));
                setFilterOnSubSetList();
                filterDialog.dismiss();
            }
        });
    }

    /**
     * Persists the dialog's working state. The tag list is saved separately by the Save click.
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
     * Called when another component reports saved filter settings. It re-applies them the same way
     * the dialog's Save does.
     */
    @Override
    public void onSaveClicked() {
        setFilterOnSubSetList();
    }

    public void setFilterOnSubSetList() {
        // Re-sorts and rebinds every row, then swaps the layout manager if the grid preference
        // changed.
        adapter.setSortingByCards();
        adapter.notifyDataSetChanged();
        getGridLinearLayoutView();
    }

    /**
     * Swaps only when the preference and CurrentLayoutManger disagree. For example, with the field
     * at 0 and grid turned on, it installs a two-column staggered grid and sets the field to 1,
     * and a second call does nothing. The adapter is set again so it rebinds under the new
     * manager.
     */
    public void getGridLinearLayoutView() {
        if (AppPref.getDisplayGrid()) {
            if (CurrentLayoutManger == 0) {
                CurrentLayoutManger = 1;
                binding.rvAllSubSetCard.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
                binding.rvAllSubSetCard.setAdapter(adapter);
            }
        } else if (CurrentLayoutManger == 1) {
            CurrentLayoutManger = 0;
            binding.rvAllSubSetCard.setLayoutManager(new LinearLayoutManager(this));
            binding.rvAllSubSetCard.setAdapter(adapter);
        }
    }

    /**
     * pos is the adapter-list index that showBottomSheetDialog passed in.
     */
    @Override
    public void BottomSheetCallBackListener(int id, int pos) {
        switch (id) {

            case R.id.mtv_progress:
                // Progress is looked up by the card's setdetailId rather than by its list
                // position.
                ProgressBottomSheetDialog progressBottomSheetDialog =
                        ProgressBottomSheetDialog.newInstance(adapter.getList().get(pos).getSetsDetailsCardModel().getSetdetailId());
                progressBottomSheetDialog.setCancelable(true);
                progressBottomSheetDialog.show(getSupportFragmentManager(), "ProgressBottomSheet");
                break;
            case R.id.mtv_add_ignore:
                isUpdate = true;
                SetsDetailsCombine setModel = adapter.getList().get(pos);
                // Toggles ignored and writes it to the database. Any favorite flag is then
                // cleared, mirroring the favorite path in onItemClicked.
                setModel.getSetsDetailsCardModel().setIgnored(!setModel.getSetsDetailsCardModel().isIgnored());
                database.setsDetails_dao().SubSetCardsIgnore(setModel.getSetsDetailsCardModel().getSetdetailId(), setModel.getSetsDetailsCardModel().isIgnored());
                if (setModel.getSetsDetailsCardModel().isIsfav()) {
                    setModel.getSetsDetailsCardModel().setIsfav(false);
                    database.setsDetails_dao().SubSetCardsFav(setModel.getSetsDetailsCardModel().getSetdetailId(), false);
                }
                pos = adapter.getList().indexOf(setModel);
                adapter.getList().set(pos, setModel);
                adapter.notifyItemChanged(adapter.getForActivityResult(pos));
                break;
            case R.id.mtv_edit:
                // The card is sent to AddSubSetCardActivity in edit mode. The callback handles
                // only results that carry data with isEdit true.
                activityLauncher.launch(new Intent(getApplicationContext(), AddSubSetCardActivity.class)
                                           .putExtra("isEdit", true)
                                           .putExtra("updateSetsDetail", adapter.getList().get(pos))
                        , result -> {
                            // Handle activity result
                            Intent data = result.getData();
                            if (data != null) {
                                isUpdate = true;
                                SetsDetailsCombine subSetsCard = data.getParcelableExtra("subsetCard");
                                boolean isEdit = data.getBooleanExtra("isEdit", false);
                                if (isEdit) {
                                    // The returned card is a new object from the intent, so
                                    // indexOf relies on SetsDetailsCombine equality to find the
                                    // row being replaced.
                                    int pos1 = adapter.getList().indexOf(subSetsCard);
                                    adapter.getList().set(pos1, subSetsCard);
                                    adapter.notifyItemChanged(adapter.getForActivityResult(pos1));
                                    // The loaded list is patched too, but only when the card is
                                    // found in it.
                                    int position = subSetsDetailsModelList.indexOf(subSetsCard);
                                    if (position != -1) {
                                        subSetsDetailsModelList.set(position, subSetsCard);
                                    }
                                }
                            }
                        });
                break;
            case R.id.mtv_remove:
                // Removal always goes through the confirmation dialog before anything is deleted.
                ConfirmationDialog(adapter.getList().get(pos));
                break;

        }
    }


    public void ConfirmationDialog(SetsDetailsCombine setsDetailsCombine) {
        confirmationBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_delete_confirmation, null, false);
        dialogConfirmation = new Dialog(this);
        // Not cancelable, so only the two buttons close it.
        dialogConfirmation.setCancelable(false);
        dialogConfirmation.setContentView(confirmationBinding.getRoot());
        dialogConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmation.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
                // isUpdate is set before the delete starts, so the caller is told to refresh even
                // while the background delete is still running.
                isUpdate = true;
                dialogConfirmation.dismiss();
                new deleteSubSetAsync(setsDetailsCombine);
            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Only records the label. It is persisted when the dialog's Save runs saveFilterData.
        spinSortValue = cards_sort[pos];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Image rows and image files go first, and only when the card has images. Then the card row is
     * deleted and the header counts are reloaded. The card leaves the adapter on the main thread.
     */
    public void deleteSubSetCard(SetsDetailsCombine setModel) {
        // Images are removed only when the card has them. The database rows are deleted first,
        // then the files through AppConstant.DeleteDirFile.
        if (setModel.getImages() != null) {
            database.setsImages_dao().deleteAllDataImages(setModel.getImages());
            AppConstant.DeleteDirFile(this, setModel.getImages());
        }
        database.setsDetails_dao().deleteData(setModel.getSetsDetailsCardModel());
        // Header counts are reloaded after the card row is gone, so the totals no longer include
        // it.
        getUpdateMemorizeCount();
    }

    /**
     * Copies the three fresh counts into the bound model and sets it on the binding again so the
     * header redraws.
     */
    public void getUpdateMemorizeCount() {
        SetsCardCountModel modelCount1 = database.sets_dao().getAllSetsMemorizedCount();
        modelCount.setTotalSets(modelCount1.getTotalSets());
        modelCount.setNotMemorized(modelCount1.getNotMemorized());
        modelCount.setMemorized(modelCount1.getMemorized());
        binding.setModel(modelCount);
    }

    @Override
    protected void onDestroy() {
        // The adapter's native ad is destroyed before super.onDestroy, when one was created.
        if (adapter.nativeAd != null)
            adapter.nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * Runs deleteSubSetCard on the io scheduler, then removes the card from the adapter and
     * refreshes the whole list on the main thread.
     */
    public class deleteSubSetAsync {
        /**
         * Holds the single delete subscription.
         */
        CompositeDisposable disposable = new CompositeDisposable();
        SetsDetailsCombine combine;

        public deleteSubSetAsync(SetsDetailsCombine setModel) {
            combine = setModel;
            // fromCallable needs a non-null return in RxJava 3. Returning false gives the chain a
            // value, so the main-thread onNext handler runs.
            disposable.add(Observable.fromCallable(() -> {
                deleteSubSetCard(setModel);
                return false;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // The card leaves the adapter only after the background delete returns.
                        // With no error callback, a failure goes to RxJava's global error handler
                        // and the row stays.
                        adapter.removeItem(setModel);
                        adapter.notifyDataSetChanged();

                    })
            );
        }
    }
}
