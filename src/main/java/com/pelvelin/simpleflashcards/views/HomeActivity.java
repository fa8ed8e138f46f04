/*
 * Runs the home screen: a RecyclerView of card sets read from AppDatabase and filtered by a
 * category ID kept in AppPref, plus a navigation drawer, an options menu and dialogs for practice
 * modes, audio review and review settings. Nearly every action opens another screen through
 * activityLauncher. Its callback then either swaps the one returned SetsCardsCombine into
 * setsModelList and the adapter's list, or reloads everything from the database, and finally calls
 * setReviewButtons to recount sets and cards. Dialog switches and spinners keep their choices in
 * activity fields until a start or save button writes them to AppPref. A static interstitial is
 * loaded here and shown from other screens through BackPressedAd, and onCreate starts a chain that
 * asks for notification permission and then exact-alarm access.
 */
package com.pelvelin.simpleflashcards.views;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.SetsCardAdapter;
import com.pelvelin.simpleflashcards.databinding.ActivityMainBinding;
import com.pelvelin.simpleflashcards.databinding.BottomsheetPracticeLayoutBinding;
import com.pelvelin.simpleflashcards.databinding.DialogAudioFilterdataBinding;
import com.pelvelin.simpleflashcards.databinding.DialogDeleteConfirmationBinding;
import com.pelvelin.simpleflashcards.databinding.ReviewFilterDialogBinding;
import com.pelvelin.simpleflashcards.helpers.AdConstants;
import com.pelvelin.simpleflashcards.helpers.AdsTwoButtonDialogListener;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.helpers.BetterActivityResult;
import com.pelvelin.simpleflashcards.helpers.CustomTypefaceSpan;
import com.pelvelin.simpleflashcards.helpers.GifDrawableImageViewTarget;
import com.pelvelin.simpleflashcards.helpers.adBackScreenListener;
import com.pelvelin.simpleflashcards.interfaces.BottomSheetActionListener;
import com.pelvelin.simpleflashcards.interfaces.DialogCallBackListener;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.TagMasterModel;
import com.pelvelin.simpleflashcards.notification.AlarmUtil;
import com.pelvelin.simpleflashcards.views.DialogFragments.CategoryDialogFragment;
import com.pelvelin.simpleflashcards.views.DialogFragments.SetCardsBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is its own listener for several sources. Row taps arrive in onItemClicked and
 * bottom-sheet menu picks in BottomSheetCallBackListener. Category saves arrive in onSaveClicked,
 * drawer picks in onNavigationItemSelected, and the spinners of both dialogs in onItemSelected.
 * EasyPermissions results arrive in onPermissionsGranted and onPermissionsDenied. Because one
 * onItemSelected serves spinners from two different dialogs, it tells them apart by view id or by
 * comparing the view against the review dialog's binding.
 */
public class HomeActivity extends AppCompatActivity implements RecycleViewCallBackListener, BottomSheetActionListener, DialogCallBackListener, NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemSelectedListener, EasyPermissions.PermissionCallbacks {
    ActivityMainBinding binding;
    SetsCardAdapter adapter;
    AppDatabase database;
    /**
     * Holds the full list read from sets_dao().getAllSetsCards(), while adapter.getList() is what
     * the RecyclerView shows. When a category other than "0" is selected, the callbacks update
     * both lists separately; with "0" they update only the adapter's list. Several callbacks
     * reassign this field inline, as in adapter.updateData(setsModelList = ...), so the freshly
     * read list is both handed to the adapter and kept here.
     */
    List<SetsCardsCombine> setsModelList = new ArrayList<>();
    /**
     * True when the stored category ID is anything other than "0". It is recomputed after each
     * category change and in initView and updateArchive. Only the archive and remove actions read
     * it, to decide whether the changed set must also be replaced in setsModelList.
     */
    boolean isFilter = false;
    public boolean isFailed = false;
    /**
     * Scratch index shared by every result callback: each callback sets it with indexOf on one
     * list and uses it straight away, so its value carries no meaning between callbacks. indexOf
     * compares with equals, so finding the copy that comes back in a result Intent depends on how
     * SetsCardsCombine defines equality.
     */
    int mPosition;
    LinearLayoutManager layoutManager;
    /**
     * Created as a field initializer, so the launcher exists before onCreate runs. Every screen
     * opened for a result goes through it. The callbacks in this class never look at the result
     * code; they act only when getData() is non-null, except the drawer callbacks, which reload
     * regardless.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    NativeAd nativeAd;
    /**
     * Labels for the audio review sort spinner. The chosen label itself, not its index, is stored
     * in AppPref and found again with ArrayAdapter.getPosition, so changing the text of an entry
     * stops an earlier saved choice from matching it.
     */
    String[] cards_sort = {"Show difficult cards first", "Show new cards first", "Show old cards first", "Random order"};
    /**
     * Delay choices for the audio review spinner, stored and restored by their text in the same
     * way as cards_sort.
     */
    String[] audio_delay = {"none", "2 Seconds", "5 Seconds", "10 Seconds"};
    /**
     * Current picks of the audio dialog's two spinners; filled from AppPref when the dialog opens,
     * overwritten by onItemSelected, and written back by saveFilterData.
     */
    String spinSortValue = "";
    String spinAudioValue = "";
    /**
     * Working copies of the audio dialog's two switches. setDefaultValue loads them from AppPref
     * and saveFilterData writes them back, so taps in between are held only in memory.
     */
    boolean isIncludeExample = false;
    boolean isFavourite = false;
    DialogAudioFilterdataBinding filterdataBinding;

    Dialog dialog;
    /**
     * Same labels as cards_sort, used for the practice card order spinner of the review settings
     * dialog; onItemSelected picks from this array by position.
     */
    String[] cards_order = {"Show difficult cards first", "Show new cards first", "Show old cards first", "Random order"};
    /**
     * These labels are saved as the review method and then matched verbatim by the case labels in
     * displayReviewMethod, so each entry must stay spelled exactly like its case.
     */
    String[] review_method = {"Basic Review", "Select Definition", "Match Cards", "Writing Review"};
    String spinCardOrder = "";
    String spinReviewMethod = "";
    /**
     * Review settings switch states, reloaded from AppPref by setDefaultValues each time that
     * dialog opens and written back only by saveFilterDatas.
     */
    boolean isSpaceRepetition = true;
    boolean isOnlyReviewFavourites = false;
    boolean isCardDefinitions = false;
    boolean isRandomSide = false;
    /**
     * Binding of the most recently opened review settings dialog. It stays null until that dialog
     * is first opened, which is why onItemSelected checks it before comparing spinners.
     */
    ReviewFilterDialogBinding revieBinding;
    Dialog dialogfilter;
    /**
     * Static, so a loaded interstitial outlives this activity instance and can be shown from any
     * screen through BackPressedAd. It is set on a successful load and cleared on load failure, on
     * show failure and once an ad has been shown.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * Replaced on each BackPressedAd call and invoked from BackScreen, which runs either at once
     * or later from the ad callbacks, so it refers to the latest caller.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * Application context kept statically, so the static LoadAd and the ad callbacks can reach a
     * Context without an activity instance. onCreate assigns it before LoadAd is first called.
     */
    private static Context mainContext;
    /**
     * Each time one of these dialogs opens, a new Dialog and binding are built into these fields,
     * and the dialog's click listeners reach them through the fields.
     */
    Dialog dialogConfirmation, dialogProceed, dialogPractise;
    DialogDeleteConfirmationBinding confirmationBinding, proceedBinding;
    BottomsheetPracticeLayoutBinding practiceLayoutBinding;
    /**
     * Request code passed to EasyPermissions for the notification request; onPermissionsGranted
     * compares against it before moving on to the exact-alarm step.
     */
    public static final int RC_NOTIFICATION = 1566;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setToolbar, initView and setViewListener, which all read
        // views from it.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_main);
        // The database handle must be ready before initView, which reads all sets through
        // sets_dao().
        database = AppDatabase.getAppDatabase(this);
        // Must come before LoadAd, which reads mainContext both for the ad-free flag and as the
        // context of the ad load.
        mainContext = getApplicationContext();
        setToolbar();
        initView();
        LoadAd();
        // Starts the permission chain: notification permission first, then, once that is held, the
        // exact-alarm prompt.
        methodRequiresNotificationPermission();
        setViewListener();
        // On the first launch only, every alarm is scheduled and the flag is cleared. Later
        // launches depend on onResume, which reschedules on API levels above TIRAMISU when exact
        // alarms are allowed.
        if (AppPref.isFirstLaunch(this)) {
            AlarmUtil.setAllAlarm(this);
            AppPref.setFirstLaunch(this, false);
        }
    }

    /**
     * On API 33 (TIRAMISU) and above the array holds POST_NOTIFICATIONS; below that it stays
     * empty, so POST_NOTIFICATIONS is the only permission this code ever asks for. If the
     * permission is already held, the flow goes straight to the exact-alarm step; otherwise the
     * outcome returns through onRequestPermissionsResult to onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void methodRequiresNotificationPermission() {
        String[] perms = {};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{Manifest.permission.POST_NOTIFICATIONS};
        }
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.notification_permission), RC_NOTIFICATION, perms);
        } else {
            openAlarmPermissionDialog();
        }
    }

    /**
     * Runs only when SDK_INT is strictly greater than TIRAMISU, so on API 33 itself this step is
     * skipped. When the app cannot schedule exact alarms, AppConstant.openPermissionDialog is
     * shown. Its OK button opens the system page, and cancel does nothing.
     */
    void openAlarmPermissionDialog() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager alarmManager = (AlarmManager) mainContext.getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                AppConstant.openPermissionDialog(HomeActivity.this, new AdsTwoButtonDialogListener() {
                    @Override
                    public void onOk(boolean isShowPremium) {
                        setExactAlarmPermission();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    /**
     * Opens the system screen for allowing exact alarms, with a package: Uri built from the app's
     * package name so the screen targets this app. Coming back from it triggers onResume, which
     * reschedules the alarms if access was granted.
     */
    void setExactAlarmPermission() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        Uri uri = Uri.fromParts("package", mainContext.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Checked on every resume, including the return from the exact-alarm settings page. On API
        // levels above TIRAMISU this reschedules all alarms through AlarmUtil whenever exact
        // scheduling is permitted.
        AlarmManager alarmManager = (AlarmManager) mainContext.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            if (alarmManager.canScheduleExactAlarms()) {
                AlarmUtil.setAllAlarm(mainContext);
            }
        }
        super.onResume();
    }

    /**
     * Connects the toolbar to the drawer through ActionBarDrawerToggle. syncState matches the
     * indicator to the drawer's current state, and the hamburger drawable then replaces the home
     * indicator. Passing null to setItemIconTintList keeps the drawer icons in their own colours
     * rather than a shared tint.
     */
    public void setToolbar() {
        setSupportActionBar(binding.mainContain.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.mainContain.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.hamburger);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.navigation.setItemIconTintList(null);
        binding.navigation.setNavigationItemSelectedListener(this);
    }

    /**
     * Loads every set from the database, then sorts and applies the stored category filter.
     * setReviewButtons runs after both, so the empty-state icon and review buttons match the
     * filtered list that is shown.
     */
    public void initView() {
        binding.mainContain.rvSetsCard.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        binding.mainContain.rvSetsCard.setLayoutManager(layoutManager);
        setsModelList = database.sets_dao().getAllSetsCards();
        Log.d("TAG", "initView: " + setsModelList.size());
        adapter = new SetsCardAdapter(this, setsModelList, this);
        binding.mainContain.rvSetsCard.setAdapter(adapter);
        // Hides the create button while the list scrolls down (dy > 0) and shows it on any upward
        // scroll; the visibility checks skip calls that would change nothing.
        binding.mainContain.rvSetsCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && binding.mainContain.btnCreateSets.getVisibility() == View.VISIBLE) {
                    binding.mainContain.btnCreateSets.setVisibility(View.GONE);
                } else if (dy < 0 && binding.mainContain.btnCreateSets.getVisibility() != View.VISIBLE) {
                    binding.mainContain.btnCreateSets.setVisibility(View.VISIBLE);
                }
            }
        });
        // Binds an empty CategoryModel to the layout; a real category is bound only after the user
        // picks one.
        binding.mainContain.setCategory(new CategoryModel());
        // Category ID "0" means no category filter; any other ID marks the list as filtered.
        isFilter = !AppPref.getCategoryID().equals("0");
        adapter.SortRecords();
        adapter.categoryWiseFiltering(AppPref.getCategoryID());
        setReviewButtons();
    }

    /**
     * Wraps the item's title in a SpannableString with one CustomTypefaceSpan covering its full
     * length in the aller_bd font, then sets that back as the title.
     */
    private void applyFontToMenuItem(MenuItem mi) {
        Typeface font = ResourcesCompat.getFont(this, R.font.aller_bd);
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    public void setViewListener() {
        // Opens CategoryActivity with its options visible. A non-null result carries the chosen
        // CategoryModel under "CategorySet". It is stored in AppPref before any filtering, because
        // categoryWiseFiltering and the isFilter check read the ID back from AppPref. When
        // "isRefreshAll" is true the full list is reloaded from the database; otherwise it is only
        // refiltered.
        binding.mainContain.categories.setOnClickListener(view -> {
            activityLauncher.launch(new Intent(getApplicationContext(), CategoryActivity.class).putExtra("isOptionVisible", true), result -> {
                Intent data = result.getData();
                if (data != null) {
                    CategoryModel categoryModel = data.getParcelableExtra("CategorySet");
                    AppPref.setCategoryID(categoryModel.getCatId());
                    AppPref.setCategoryName(categoryModel.getCatname());
                    binding.mainContain.setCategory(categoryModel);
                    if (data.getBooleanExtra("isRefreshAll", false)) {
                        setsModelList = database.sets_dao().getAllSetsCards();
                        adapter.updateData(setsModelList);
                    } else {
                        adapter.categoryWiseFiltering(AppPref.getCategoryID());
                    }
                    if (!AppPref.getCategoryID().equals("0")) {
                        isFilter = true;
                    } else {
                        isFilter = false;
                    }
                    setReviewButtons();
                }
            });
        });
        // Opens AddSetsCardActivity. Its result reports under "isEdit" whether the set came back
        // as an edit of an existing set or as a new one, and each case updates the lists
        // differently.
        binding.mainContain.btnCreateSets.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), AddSetsCardActivity.class);
            activityLauncher.launch(intent, result -> {
                Intent data = result.getData();
                if (data != null) {
                    SetsCardsCombine setsCardsCombine = data.getParcelableExtra("setsCard");
                    // Edit path: the returned set replaces its equal entry in the full list (only
                    // when filtered) and in the visible list. If a category is selected and the
                    // set now belongs to another one, it is then taken out of the visible list,
                    // since it no longer matches the filter.
                    if (data.getBooleanExtra("isEdit", false)) {
                        if (!AppPref.getCategoryID().equals("0")) {
                            mPosition = setsModelList.indexOf(setsCardsCombine);
                            setsModelList.set(mPosition, setsCardsCombine);
                        }
                        mPosition = adapter.getList().indexOf(setsCardsCombine);
                        adapter.getList().set(mPosition, setsCardsCombine);
                        adapter.notifyDataSetChanged();
                        if (!AppPref.getCategoryID().equals("0") && !setsCardsCombine.getSetsCardModel().getCategoryId().equals(AppPref.getCategoryID())) {
                            adapter.getList().remove(mPosition);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // New-set path: the set joins the full list only when filtered, because
                        // with ID "0" the code updates only the adapter's list.
                        if (!AppPref.getCategoryID().equals("0")) {
                            setsModelList.add(setsCardsCombine);
                        }
                        adapter.getList().add(setsCardsCombine);
                        // Sorting runs before the category check, so the index used for removal is
                        // looked up again after sorting. Example: with category "3" selected, a
                        // new set saved in category "5" is added, sorted into place, found again
                        // by indexOf and removed from the visible list, remaining only in
                        // setsModelList.
                        adapter.SortRecords();

                        adapter.notifyDataSetChanged();

                        if (!AppPref.getCategoryID().equals("0") && !setsCardsCombine.getSetsCardModel().getCategoryId().equals(AppPref.getCategoryID())) {
                            mPosition = adapter.getList().indexOf(setsCardsCombine);
                            adapter.getList().remove(mPosition);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Recounts after every change so the empty-state icon and the review buttons
                    // follow the visible list.
                    setReviewButtons();
                }
            });
        });
        // Review All passes position 0, which displayReviewMethod ignores when AllReview is true.
        // Practice All passes -1, the value openDialogPractice and clickListener read as all sets.
        binding.mainContain.reviewAll.setOnClickListener(view -> {
            displayReviewMethod(true, 0);
        });
        binding.mainContain.practiceAll.setOnClickListener(view -> {
            openDialogPractice(-1);
        });
    }

    @Override
    public void onItemClicked(int pos_id, int position) {
        // pos_id is the id of the tapped view inside the row, and position is the row's index in
        // adapter.getList(). Tapping the add-cards view or the row itself falls through to the
        // same case and opens that set's detail screen.
        switch (pos_id) {
            case R.id.addSub_Cards:
            case R.id.mcv_sets:
                activityLauncher.launch(new Intent(getApplicationContext(), SubSetCardDetailActivity.class).putExtra("SetsCombine", adapter.getList().get(position)), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        // The detail screen returns the set under "setsCard", whereas the review
                        // screens use "SetsCombine"; each callback must read the key its screen
                        // writes.
                        SetsCardsCombine setsCardsCombine = data.getParcelableExtra("setsCard");
                        if (!AppPref.getCategoryID().equals("0")) {
                            mPosition = setsModelList.indexOf(setsCardsCombine);
                            setsModelList.set(mPosition, setsCardsCombine);
                        }
                        mPosition = adapter.getList().indexOf(setsCardsCombine);
                        adapter.getList().set(mPosition, setsCardsCombine);
                        // The list index is passed through the adapter's getForActivityResult
                        // before notifyItemChanged, the same mapping most single-item updates in
                        // this class use.
                        adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                        setReviewButtons();
                    }
                });
                break;
            case R.id.iv_option:
                showBottomSheetDialog(position);
                break;
            case R.id.review_Cards:
                displayReviewMethod(false, position);
                break;
            case R.id.practice_cards:
                openDialogPractice(position);
                break;
        }
    }

    /**
     * position is a row index, or -1 for all sets. Each call builds a new binding and Dialog with
     * a transparent window background and full width, then clickListener wires the buttons of this
     * instance.
     */
    private void openDialogPractice(int position) {
        practiceLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(HomeActivity.this), R.layout.bottomsheet_practice_layout, null, false);
        dialogPractise = new Dialog(HomeActivity.this);
        dialogPractise.setContentView(practiceLayoutBinding.getRoot());
        dialogPractise.setCancelable(true);
        dialogPractise.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogPractise.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogPractise.show();

        clickListener(position);
    }

    /**
     * Every practice button dismisses the dialog first. For -1 it launches its mode with isEdit
     * false. Otherwise, when the set's getDisplayAddButton() is true, it shows
     * showAlertNotifySubSetsDialog instead of starting; if not, it launches with isEdit true and
     * the set under "SetsCombine".
     */
    private void clickListener(int position) {
        practiceLayoutBinding.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, AppSettingsActivity.class));
                dialogPractise.dismiss();
            }
        });

        practiceLayoutBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPractise.dismiss();
            }
        });

        practiceLayoutBinding.mtvBasicReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPractise.dismiss();
                if (position == -1) {
                    // Result handling shared by all practice and review launches: a result with
                    // isEdit true replaces only the returned set in place, while any other
                    // non-null result clears setsModelList and reloads every set from the database
                    // before recounting.
                    activityLauncher.launch(new Intent(getApplicationContext(), ReviewCardsActivity.class).putExtra("isEdit", false), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().set(mPosition, setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                            } else {
                                setsModelList.clear();
                                adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                            }
                            setReviewButtons();
                        }
                    });
                } else {
                    // Single-set guard: when the adapter reports the add button for this set, no
                    // review starts and the user is offered to add cards instead.
                    if (adapter.getList().get(position).getDisplayAddButton()) {
                        showAlertNotifySubSetsDialog(adapter.getList().get(position));
                    } else {
                        activityLauncher.launch(new Intent(getApplicationContext(), ReviewCardsActivity.class).putExtra("isEdit", true).putExtra("SetsCombine", adapter.getList().get(position)), result -> {
                            Intent data = result.getData();
                            if (data != null) {
                                if (data.getBooleanExtra("isEdit", false)) {
                                    SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                    if (!AppPref.getCategoryID().equals("0")) {
                                        mPosition = setsModelList.indexOf(setsCardsCombine);
                                        setsModelList.set(mPosition, setsCardsCombine);
                                    }
                                    mPosition = adapter.getList().indexOf(setsCardsCombine);
                                    adapter.getList().set(mPosition, setsCardsCombine);
                                    adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                                } else {
                                    setsModelList.clear();
                                    adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                                }
                                setReviewButtons();
                            }
                        });
                    }
                }
            }
        });

        // Same flow as Basic Review, launching SelectDefinitionActivity with identical extras and
        // result handling.
        practiceLayoutBinding.mtvSelectDefinition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPractise.dismiss();
                if (position == -1) {
                    activityLauncher.launch(new Intent(getApplicationContext(), SelectDefinitionActivity.class).putExtra("isEdit", false), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().set(mPosition, setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));

                            } else {
                                setsModelList.clear();
                                adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());
                            }
                            setReviewButtons();
                        }
                    });
                } else {
                    if (adapter.getList().get(position).getDisplayAddButton()) {
                        showAlertNotifySubSetsDialog(adapter.getList().get(position));
                    } else {
                        activityLauncher.launch(new Intent(getApplicationContext(), SelectDefinitionActivity.class).putExtra("isEdit", true).putExtra("SetsCombine", adapter.getList().get(position)), result -> {
                            Intent data = result.getData();
                            if (data != null) {
                                if (data.getBooleanExtra("isEdit", false)) {
                                    SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                    if (!AppPref.getCategoryID().equals("0")) {
                                        mPosition = setsModelList.indexOf(setsCardsCombine);
                                        setsModelList.set(mPosition, setsCardsCombine);
                                    }
                                    mPosition = adapter.getList().indexOf(setsCardsCombine);
                                    adapter.getList().set(mPosition, setsCardsCombine);
                                    adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                                } else {
                                    setsModelList.clear();
                                    adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                                }
                                setReviewButtons();
                            }
                        });
                    }
                }
            }
        });

        // Same flow again, launching MatchCardsActivity.
        practiceLayoutBinding.mtvMatchCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPractise.dismiss();
                if (position == -1) {
                    activityLauncher.launch(new Intent(getApplicationContext(), MatchCardsActivity.class).putExtra("isEdit", false), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().set(mPosition, setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                            } else {
                                setsModelList.clear();
                                adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                            }
                            setReviewButtons();
                        }
                    });
                } else {
                    if (adapter.getList().get(position).getDisplayAddButton()) {
                        showAlertNotifySubSetsDialog(adapter.getList().get(position));
                    } else {
                        activityLauncher.launch(new Intent(getApplicationContext(), MatchCardsActivity.class).putExtra("isEdit", true).putExtra("SetsCombine", adapter.getList().get(position)), result -> {
                            Intent data = result.getData();
                            if (data != null) {
                                if (data.getBooleanExtra("isEdit", false)) {
                                    SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                    if (!AppPref.getCategoryID().equals("0")) {
                                        mPosition = setsModelList.indexOf(setsCardsCombine);
                                        setsModelList.set(mPosition, setsCardsCombine);
                                    }
                                    mPosition = adapter.getList().indexOf(setsCardsCombine);
                                    adapter.getList().set(mPosition, setsCardsCombine);
                                    adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                                } else {
                                    setsModelList.clear();
                                    adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                                }
                                setReviewButtons();
                            }
                        });
                    }
                }
            }
        });

        // Same flow again, launching WritingReviewActivity.
        practiceLayoutBinding.mtvWritingsReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPractise.dismiss();
                if (position == -1) {
                    activityLauncher.launch(new Intent(getApplicationContext(), WritingReviewActivity.class).putExtra("isEdit", false), result -> {

                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().set(mPosition, setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                            } else {
                                setsModelList.clear();
                                adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                            }
                            setReviewButtons();
                        }
                    });
                } else {
                    if (adapter.getList().get(position).getDisplayAddButton()) {
                        showAlertNotifySubSetsDialog(adapter.getList().get(position));
                    } else {
                        activityLauncher.launch(new Intent(getApplicationContext(), WritingReviewActivity.class).putExtra("isEdit", true).putExtra("SetsCombine", adapter.getList().get(position)), result -> {
                            Intent data = result.getData();
                            if (data != null) {
                                if (data.getBooleanExtra("isEdit", false)) {
                                    SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                    if (!AppPref.getCategoryID().equals("0")) {
                                        mPosition = setsModelList.indexOf(setsCardsCombine);
                                        setsModelList.set(mPosition, setsCardsCombine);
                                    }
                                    mPosition = adapter.getList().indexOf(setsCardsCombine);
                                    adapter.getList().set(mPosition, setsCardsCombine);
                                    adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                                } else {
                                    setsModelList.clear();
                                    adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                                }
                                setReviewButtons();
                            }
                        });
                    }
                }
            }
        });

        // Audio review checks getDisplayAddButton only for a single set; for -1 it goes straight
        // to the audio options dialog, and the actual launch waits for that dialog's start button.
        practiceLayoutBinding.mtvAudioReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPractise.dismiss();
                if (position != -1) {
                    if (adapter.getList().get(position).getDisplayAddButton()) {
                        showAlertNotifySubSetsDialog(adapter.getList().get(position));
                        return;
                    }
                }
                openAudioReviewDialog(position);
            }
        });
    }

    /**
     * Builds the audio review options dialog. The stored sort order and delay are read into the
     * fields first, because the spinner setup below uses them to preselect the saved labels.
     */
    private void openAudioReviewDialog(int position) {
        filterdataBinding = DataBindingUtil.inflate(LayoutInflater.from(HomeActivity.this), R.layout.dialog_audio_filterdata, null, false);
        dialog = new Dialog(HomeActivity.this);
        dialog.setContentView(filterdataBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        spinSortValue = AppPref.getAudioReviewCardOrder();
        spinAudioValue = AppPref.getAudioReviewAudioDelay();

        filterdataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // This local adapter shadows the activity's SetsCardAdapter field, which is why the start
        // button's callbacks below write HomeActivity.this.adapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, cards_sort);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterdataBinding.spinSortCards.setAdapter(adapter);
        // The activity is the listener; onItemSelected recognises this spinner by
        // R.id.spin_sort_cards and copies the chosen label into spinSortValue.
        filterdataBinding.spinSortCards.setOnItemSelectedListener(this);
        if (spinSortValue != null) {
            // getPosition searches the array for equal text; a stored label that is not in
            // cards_sort gives -1.
            int spinnerPosition = adapter.getPosition(spinSortValue);
            filterdataBinding.spinSortCards.setSelection(spinnerPosition);
        }

        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, audio_delay);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterdataBinding.spinAudioDelay.setAdapter(adapter1);
        filterdataBinding.spinAudioDelay.setOnItemSelectedListener(this);
        if (spinAudioValue != null) {
            int spinnerPosition = adapter1.getPosition(spinAudioValue);
            filterdataBinding.spinAudioDelay.setSelection(spinnerPosition);
        }

        // Loads both switch images and their fields from AppPref; this needs the binding built
        // above and must run before any switch tap reads the fields.
        setDefaultValue();

        filterdataBinding.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, AppSettingsActivity.class));
                dialog.dismiss();
            }
        });

        // A tap flips the field and swaps the on/off drawable; nothing is persisted until Start
        // Review is pressed.
        filterdataBinding.swIncludeExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isIncludeExample) {
                    isIncludeExample = false;
                    filterdataBinding.img1.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isIncludeExample = true;
                    filterdataBinding.img1.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });

        // This switch is backed by the review settings' only-favourites preference, the same one
        // the review settings dialog edits, so a value saved here also appears there.
        filterdataBinding.swOnlyReviewFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFavourite) {
                    isFavourite = false;
                    filterdataBinding.img2.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isFavourite = true;
                    filterdataBinding.img2.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });

        filterdataBinding.btnStartReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preferences are written before the dialog closes and the audio screen is
                // launched, so AppPref already holds this dialog's choices at launch time.
                saveFilterData();
                dialog.dismiss();

                // Same all-sets versus single-set split and result handling as the practice modes,
                // with no add-button check at this point because clickListener has already made
                // it.
                if (position == -1) {
                    activityLauncher.launch(new Intent(getApplicationContext(), AudioReviewActivity.class).putExtra("isEdit", false), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                // HomeActivity.this is needed because the local ArrayAdapter named
                                // adapter hides the field inside this method.
                                mPosition = HomeActivity.this.adapter.getList().indexOf(setsCardsCombine);
                                HomeActivity.this.adapter.getList().set(mPosition, setsCardsCombine);
                                HomeActivity.this.adapter.notifyItemChanged(HomeActivity.this.adapter.getForActivityResult(mPosition));
                            } else {
                                setsModelList.clear();
                                HomeActivity.this.adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                            }
                            setReviewButtons();
                        }
                    });
                } else {
                    activityLauncher.launch(new Intent(getApplicationContext(), AudioReviewActivity.class).putExtra("isEdit", true).putExtra("SetsCombine", HomeActivity.this.adapter.getList().get(position)), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = HomeActivity.this.adapter.getList().indexOf(setsCardsCombine);
                                HomeActivity.this.adapter.getList().set(mPosition, setsCardsCombine);
                                HomeActivity.this.adapter.notifyItemChanged(HomeActivity.this.adapter.getForActivityResult(mPosition));
                            } else {
                                setsModelList.clear();
                                HomeActivity.this.adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                            }
                            setReviewButtons();
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets each switch image and its field together from AppPref, so the picture and the boolean
     * agree when the dialog opens.
     */
    public void setDefaultValue() {
        if (AppPref.getAudioReviewIncludeExample()) {
            filterdataBinding.img1.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isIncludeExample = true;
        } else {
            filterdataBinding.img1.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isIncludeExample = false;
        }
        if (AppPref.getReviewSettingsOnlyReviewFavorites()) {
            filterdataBinding.img2.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isFavourite = true;
        } else {
            filterdataBinding.img2.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isFavourite = false;
        }
    }

    /**
     * Writes the four audio dialog values. The spinner values are whatever onItemSelected stored
     * last, or the ones read in openAudioReviewDialog if no selection event replaced them.
     */
    public void saveFilterData() {
        AppPref.setAudioReviewIncludeExample(isIncludeExample);
        AppPref.setReviewSettingsOnlyReviewFavorites(isFavourite);
        AppPref.setAudioReviewCardOrder(spinSortValue);
        AppPref.setAudioReviewAudioDelay(spinAudioValue);
    }

    /**
     * The review method saved in AppPref picks the screen, and a stored value matching none of the
     * four labels makes this call do nothing. With AllReview true it starts over all sets with
     * isEdit false and ignores position; otherwise the set at position goes out with isEdit and
     * isNeedReview both true. Unlike the practice dialog, this path does not check
     * getDisplayAddButton first.
     */
    public void displayReviewMethod(boolean AllReview, int position) {
        switch (AppPref.getReviewSettingsReviewMethod()) {
            case "Basic Review":
                if (AllReview) {
                    activityLauncher.launch(new Intent(getApplicationContext(), ReviewCardsActivity.class).putExtra("isEdit", false), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().set(mPosition, setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                            } else {
                                setsModelList.clear();
                                adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                            }
                            setReviewButtons();
                        }
                    });
                } else {
                    // isNeedReview is sent only from these single-set review launches, never from
                    // the practice dialog's launches.
                    activityLauncher.launch(new Intent(getApplicationContext(), ReviewCardsActivity.class).putExtra("isEdit", true).putExtra("isNeedReview", true).putExtra("SetsCombine", adapter.getList().get(position)), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().set(mPosition, setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                            } else {
                                setsModelList.clear();
                                adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                            }
                            setReviewButtons();
                        }
                    });
                }
                break;
            // Same two launches as Basic Review, for SelectDefinitionActivity.
            case "Select Definition":
                if (AllReview) {
                    activityLauncher.launch(new Intent(getApplicationContext(), SelectDefinitionActivity.class).putExtra("isEdit", false), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().set(mPosition, setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));

                            } else {
                                setsModelList.clear();
                                adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                            }
                            setReviewButtons();
                        }
                    });
                } else {
                    activityLauncher.launch(new Intent(getApplicationContext(), SelectDefinitionActivity.class).putExtra("isEdit", true).putExtra("isNeedReview", true).putExtra("SetsCombine", adapter.getList().get(position)), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().set(mPosition, setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                            } else {
                                setsModelList.clear();
                                adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                            }
                            setReviewButtons();
                        }
                    });
                }
                break;
            // Same two launches, for MatchCardsActivity.
            case "Match Cards":
                if (AllReview) {
                    activityLauncher.launch(new Intent(getApplicationContext(), MatchCardsActivity.class).putExtra("isEdit", false), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().set(mPosition, setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                            } else {
                                setsModelList.clear();
                                adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                            }
                            setReviewButtons();
                        }
                    });
                } else {
                    activityLauncher.launch(new Intent(getApplicationContext(), MatchCardsActivity.class).putExtra("isEdit", true).putExtra("isNeedReview", true).putExtra("SetsCombine", adapter.getList().get(position)), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().set(mPosition, setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                            } else {
                                setsModelList.clear();
                                adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                            }
                            setReviewButtons();
                        }
                    });
                }
                break;
            // Same two launches, for WritingReviewActivity.
            case "Writing Review":
                if (AllReview) {
                    activityLauncher.launch(new Intent(getApplicationContext(), WritingReviewActivity.class).putExtra("isEdit", false), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().set(mPosition, setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                            } else {
                                setsModelList.clear();
                                adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());
                            }
                            setReviewButtons();
                        }
                    });

                } else {
                    activityLauncher.launch(new Intent(getApplicationContext(), WritingReviewActivity.class).putExtra("isEdit", true).putExtra("isNeedReview", true).putExtra("SetsCombine", adapter.getList().get(position)), result -> {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("isEdit", false)) {
                                SetsCardsCombine setsCardsCombine = data.getParcelableExtra("SetsCombine");
                                if (!AppPref.getCategoryID().equals("0")) {
                                    mPosition = setsModelList.indexOf(setsCardsCombine);
                                    setsModelList.set(mPosition, setsCardsCombine);
                                }
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().set(mPosition, setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                            } else {
                                setsModelList.clear();
                                adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());

                            }
                            setReviewButtons();
                        }
                    });
                }
                break;
        }

    }

    /**
     * Shows CategoryDialogFragment under the tag "categories", passing this activity, which
     * implements DialogCallBackListener including onSaveClicked(CategoryModel).
     */
    public void showCategoryDialog() {
        CategoryDialogFragment.newInstance(this, true).show(getSupportFragmentManager(), "categories");
    }


    /**
     * Opens the action sheet for one row, passing this activity as listener, the index and the set
     * itself; the chosen action returns through BottomSheetCallBackListener with a menu id and a
     * position.
     */
    public void showBottomSheetDialog(int position) {
        SetCardsBottomSheetDialog dialog = SetCardsBottomSheetDialog.newInstance(this, position, adapter.getList().get(position));
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), "SetCardsActionBottomSheet");
    }

    @Override
    public void BottomSheetCallBackListener(int menuId, int position) {
        // menuId is the tapped menu view's id and position indexes adapter.getList(), as in
        // onItemClicked.
        switch (menuId) {
            case R.id.mtv_add_cards:
                // Adding cards from the sheet opens the same detail screen as a row tap, and its
                // result is merged back the same way.
                activityLauncher.launch(new Intent(getApplicationContext(), SubSetCardDetailActivity.class).putExtra("SetsCombine", adapter.getList().get(position)), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        SetsCardsCombine setsCardsCombine = data.getParcelableExtra("setsCard");
                        if (!AppPref.getCategoryID().equals("0")) {
                            mPosition = setsModelList.indexOf(setsCardsCombine);
                            setsModelList.set(mPosition, setsCardsCombine);
                        }
                        mPosition = adapter.getList().indexOf(setsCardsCombine);
                        adapter.getList().set(mPosition, setsCardsCombine);
                        adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                        setReviewButtons();
                    }
                });
                break;

            case R.id.mtv_export_cards:
                // Export is started without a result callback, so the list is not refreshed
                // afterwards.
                startActivity(new Intent(getApplicationContext(), ExportCardsActivity.class).putExtra("SetsCombine", adapter.getList().get(position)));
                break;
            case R.id.mtv_review_cards:
                displayReviewMethod(false, position);
                break;
            case R.id.mtv_move_cards:
                // Move and merge return either "isMultipleRestore", which triggers a full reload,
                // or one changed set under "setsCard".
                activityLauncher.launch(new Intent(getApplicationContext(), MoveCardsActivity.class).putExtra("SetsCombine", adapter.getList().get(position)), result -> {
                    Intent data = result.getData();
                    if (data != null) {

                        if (data.getBooleanExtra("isMultipleRestore", false)) {
                            setsModelList.clear();
                            adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());
                        } else {

                            SetsCardsCombine setsCardsCombine = data.getParcelableExtra("setsCard");
                            if (!AppPref.getCategoryID().equals("0")) {
                                mPosition = setsModelList.indexOf(setsCardsCombine);
                                setsModelList.set(mPosition, setsCardsCombine);
                            }
                            mPosition = adapter.getList().indexOf(setsCardsCombine);
                            // When the returned set is not in the visible list, the index is taken
                            // from setsModelList instead, the adapter is notified for that index
                            // and the callback returns early, skipping setReviewButtons.
                            if (mPosition == -1) {
                                mPosition = setsModelList.indexOf(setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                                return;
                            }
                            adapter.getList().set(mPosition, setsCardsCombine);
                            adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                        }
                        setReviewButtons();
                    }
                });
                break;
            case R.id.mtv_merge_sets:
                activityLauncher.launch(new Intent(getApplicationContext(), MergeSetsCardsActivity.class).putExtra("SetsCombine", adapter.getList().get(position)), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        if (data.getBooleanExtra("isMultipleRestore", false)) {
                            setsModelList.clear();
                            adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());
                        } else {
                            SetsCardsCombine setsCardsCombine = data.getParcelableExtra("setsCard");
                            if (!AppPref.getCategoryID().equals("0")) {
                                mPosition = setsModelList.indexOf(setsCardsCombine);
                                setsModelList.set(mPosition, setsCardsCombine);
                            }
                            mPosition = adapter.getList().indexOf(setsCardsCombine);
                            if (mPosition == -1) {
                                mPosition = setsModelList.indexOf(setsCardsCombine);
                                adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                                return;
                            }
                            adapter.getList().set(mPosition, setsCardsCombine);
                            adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                        }
                        setReviewButtons();
                    }
                });
                break;
            case R.id.mtv_edit:
                // Editing from the sheet opens AddSetsCardActivity with isEdit true and the set
                // under "updateSets". The result is handled much like the create button's, except
                // that several steps notify single items instead of refreshing the whole list.
                activityLauncher.launch(new Intent(getApplicationContext(), AddSetsCardActivity.class).putExtra("isEdit", true).putExtra("updateSets", adapter.getList().get(position)), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        SetsCardsCombine setsCardsCombine = data.getParcelableExtra("setsCard");
                        if (data.getBooleanExtra("isEdit", false)) {

                            if (!AppPref.getCategoryID().equals("0")) {
                                mPosition = setsModelList.indexOf(setsCardsCombine);
                                setsModelList.set(mPosition, setsCardsCombine);
                            }
                            mPosition = adapter.getList().indexOf(setsCardsCombine);
                            adapter.getList().set(mPosition, setsCardsCombine);
                            adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                            // A set moved out of the selected category leaves the visible list
                            // right after it has been replaced there.
                            if (!AppPref.getCategoryID().equals("0") && !setsCardsCombine.getSetsCardModel().getCategoryId().equals(AppPref.getCategoryID())) {
                                adapter.getList().remove(mPosition);
                                adapter.notifyDataSetChanged();

                            }
                        } else {

                            if (!AppPref.getCategoryID().equals("0")) {
                                setsModelList.add(setsCardsCombine);
                            }
                            adapter.getList().add(setsCardsCombine);
                            adapter.SortRecords();

                            adapter.notifyDataSetChanged();

                            // After sorting, the new set is found again and removed when it does
                            // not belong to the selected category; notifyItemRemoved then receives
                            // the mapped index of the position it held.
                            if (!AppPref.getCategoryID().equals("0") && !setsCardsCombine.getSetsCardModel().getCategoryId().equals(AppPref.getCategoryID())) {
                                mPosition = adapter.getList().indexOf(setsCardsCombine);
                                adapter.getList().remove(mPosition);
                                adapter.notifyItemRemoved(adapter.getForActivityResult(mPosition));
                            }

                        }
                        setReviewButtons();
                    }
                });
                break;
            case R.id.mtv_archive:
                // Archiving toggles the flag on the visible list's object and persists the new
                // value by set id. The set stays in the list, and setReviewButtons then leaves it
                // out of the counts unless the archive preference is on.
                SetsCardsCombine setsCardsCombine = adapter.getList().get(position);
                setsCardsCombine.getSetsCardModel().setArchive(!setsCardsCombine.getSetsCardModel().isArchive());
                database.sets_dao().SetsCardsArchive(setsCardsCombine.getSetsCardModel().getSetId(), setsCardsCombine.getSetsCardModel().isArchive());
                // When filtered, the full list also receives the updated object, found by
                // equality.
                if (isFilter) {
                    mPosition = setsModelList.indexOf(setsCardsCombine);
                    setsModelList.set(mPosition, setsCardsCombine);
                }
                mPosition = adapter.getList().indexOf(setsCardsCombine);
                adapter.getList().set(mPosition, setsCardsCombine);
                adapter.notifyItemChanged(adapter.getForActivityResult(position));
                setReviewButtons();

                break;
            case R.id.mtv_remove:
                // Removal asks for confirmation first; nothing changes until OK is tapped in
                // ConfirmationDialog.
                ConfirmationDialog(position);
                break;
        }
    }

    /**
     * Reuses the delete-confirmation layout as a prompt to add cards. The parameter shadows the
     * setsModelList field, so the callback below reaches the field through HomeActivity.this. It
     * is not cancelable, so only its two buttons close it.
     */
    public void showAlertNotifySubSetsDialog(SetsCardsCombine setsModelList) {
        proceedBinding = DataBindingUtil.inflate(LayoutInflater.from(HomeActivity.this), R.layout.dialog_delete_confirmation, null, false);
        dialogProceed = new Dialog(HomeActivity.this);
        dialogProceed.setCancelable(false);
        dialogProceed.setContentView(proceedBinding.getRoot());
        dialogProceed.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogProceed.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogProceed.show();

        // The message is two string resources with AppConstant.getCountLowestCards(setsModelList)
        // placed between them.
        String message = getResources().getString(R.string.warning_lowest_card_msg1) + AppConstant.getCountLowestCards(setsModelList) + getResources().getString(R.string.warning_lowest_card_msg2);
        proceedBinding.txtTitle.setText(R.string.begin_review);
        proceedBinding.txtSubTitle.setText(message);
        proceedBinding.txtOk.setText("ADD CARDS");

        proceedBinding.btnCcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogProceed.dismiss();
            }
        });

        // OK closes the prompt and opens the set's detail screen; the returned set is merged back
        // exactly as after a row tap.
        proceedBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogProceed.dismiss();
                activityLauncher.launch(new Intent(getApplicationContext(), SubSetCardDetailActivity.class).putExtra("SetsCombine", setsModelList), result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        SetsCardsCombine setsCardsCombine = data.getParcelableExtra("setsCard");
                        if (!AppPref.getCategoryID().equals("0")) {
                            mPosition = HomeActivity.this.setsModelList.indexOf(setsCardsCombine);
                            HomeActivity.this.setsModelList.set(mPosition, setsCardsCombine);
                        }
                        mPosition = adapter.getList().indexOf(setsCardsCombine);
                        adapter.getList().set(mPosition, setsCardsCombine);
                        adapter.notifyItemChanged(adapter.getForActivityResult(mPosition));
                        setReviewButtons();
                    }
                });
            }
        });
    }

    /**
     * posId is an index into adapter.getList() and is read only when OK is tapped, not when the
     * dialog opens.
     */
    public void ConfirmationDialog(int posId) {
        confirmationBinding = DataBindingUtil.inflate(LayoutInflater.from(HomeActivity.this), R.layout.dialog_delete_confirmation, null, false);
        dialogConfirmation = new Dialog(HomeActivity.this);
        dialogConfirmation.setCancelable(false);
        dialogConfirmation.setContentView(confirmationBinding.getRoot());
        dialogConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmation.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogConfirmation.show();

        confirmationBinding.txtTitle.setText(R.string.remove_set);
        confirmationBinding.txtSubTitle.setText(R.string.delete_set_card_msg);

        confirmationBinding.btnCcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogConfirmation.dismiss();
            }
        });

        confirmationBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogConfirmation.dismiss();
                SetsCardsCombine setsCardsCombine = adapter.getList().get(posId);
                // Confirming flips the removed flag in memory, marks the set removed in the
                // database (deleteSetsCards: it goes to the recycle bin) and takes the row out of
                // the visible list.
                setsCardsCombine.getSetsCardModel().setRemoved(!setsCardsCombine.getSetsCardModel().isRemoved());
                database.sets_dao().deleteSetsCards(setsCardsCombine.getSetsCardModel().getSetId());
                // When filtered, setsModelList keeps the set, now flagged removed, while only the
                // visible list loses it below.
                if (isFilter) {
                    mPosition = setsModelList.indexOf(setsCardsCombine);
                    setsModelList.set(mPosition, setsCardsCombine);
                }
                mPosition = adapter.getList().indexOf(setsCardsCombine);
                adapter.getList().remove(mPosition);
                // notifyItemRemoved gets the raw index here, and the notifyDataSetChanged that
                // follows redraws the whole list in any case.
                adapter.notifyItemRemoved(mPosition);
                adapter.notifyDataSetChanged();
                setReviewButtons();
            }
        });
    }

    @Override
    public void onSaveClicked(TagMasterModel tagMaster) {

    }

    /**
     * Category picked in CategoryDialogFragment: the choice is stored in AppPref first, since the
     * filter reads the ID from there. The list is reloaded when the model asks for refresh and is
     * refiltered in every case, whereas the CategoryActivity path either reloads or refilters.
     */
    @Override
    public void onSaveClicked(CategoryModel category) {
        AppPref.setCategoryID(category.getCatId());
        AppPref.setCategoryName(category.getCatname());
        binding.mainContain.setCategory(category);
        if (category.isRefreshAll()) {
            setsModelList.clear();
            adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());
        }
        if (!AppPref.getCategoryID().equals("0")) {
            isFilter = true;
        } else {
            isFilter = false;
        }
        adapter.categoryWiseFiltering(AppPref.getCategoryID());
        setReviewButtons();
    }

    /**
     * The archive item's check mark mirrors AppPref.getArchive each time the menu is created.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main_menu, menu);
        menu.findItem(R.id.menu_archived).setChecked(AppPref.getArchive());
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_archived:
                // The new preference is the opposite of the current check mark, and the mark is
                // then set from the stored value so both agree. updateArchive reloads, refilters
                // and recounts with the new setting.
                if (item.isChecked())
                    AppPref.setArchive(false);
                else
                    AppPref.setArchive(true);

                item.setChecked(AppPref.getArchive());
                updateArchive();
                break;
            case R.id.menu_review_settings:
                openReviewFilterDialog();
                break;
        }
        // Returns true for every item, including ones not handled in the switch.
        return true;
    }

    /**
     * Reloads from the database, recomputes isFilter, reapplies the stored category and then
     * recounts, so the counts are taken from the filtered list.
     */
    public void updateArchive() {
        adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());
        isFilter = !AppPref.getCategoryID().equals("0");
        adapter.categoryWiseFiltering(AppPref.getCategoryID());
        setReviewButtons();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Otherwise, while neither AppPref nor
        // SplashActivity.isRated records a rating, the rate dialog is shown and the flag is saved
        // at once. That back press stays on the screen, and the next one leaves.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            if (!AppPref.IsRateUs(this) && !SplashActivity.isRated) {
                AppConstant.showDialogRate(this);
                AppPref.setIsRateus(this, true);
            }else{
                super.onBackPressed();
            }

        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_pro_version:
                // The pro screen opens 200 ms later without the drawer being closed;
                // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of it
                // in the task.
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(getApplicationContext(), InAppPurchaseActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }, 200);

                break;
            case R.id.nav_progress:
                // Most entries close the drawer first and open their screen after a 200 or 400 ms
                // postDelayed. The no-argument Handler posts to the looper of the calling thread,
                // here the main thread.
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(getApplicationContext(), ProgressCalendarActivity.class);
                    startActivity(intent);
                }, 400);

                break;
            case R.id.nav_need_review:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                new Handler().postDelayed(() -> {
                    // Screens that can change sets are opened for a result, and their callbacks
                    // reload the whole list without reading what came back.
                    activityLauncher.launch(new Intent(getApplicationContext(), NeedReviewActivity.class), result -> {
                        setsModelList.clear();
                        adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());
                        setReviewButtons();
                    });
                }, 200);

                break;
            case R.id.nav_all_cards:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                new Handler().postDelayed(() -> {
                    activityLauncher.launch(new Intent(getApplicationContext(), AllCardsActivity.class), result -> {
                        setsModelList.clear();
                        adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());
                        setReviewButtons();
                    });
                }, 200);

                break;
            case R.id.nav_recycle_bin:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                new Handler().postDelayed(() -> {
                    activityLauncher.launch(new Intent(getApplicationContext(), DeletedSetsActivity.class), result -> {
                        setsModelList.clear();
                        adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());
                        setReviewButtons();
                    });
                }, 400);

                break;
            case R.id.nav_import_cards:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                new Handler().postDelayed(() -> {
                    activityLauncher.launch(new Intent(getApplicationContext(), ImportCardsActivity.class), result -> {
                        setsModelList.clear();
                        adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());
                        setReviewButtons();
                    });
                }, 200);

                break;
            case R.id.nav_share:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                // Share, rate, terms and privacy act at once and leave the list as it is.
                AppConstant.shareapp(this);
                break;
            case R.id.nav_rate_us:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                AppConstant.showDialogRate(this);
                break;
            case R.id.nav_settings:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                new Handler().postDelayed(() -> {
                    activityLauncher.launch(new Intent(getApplicationContext(), AppSettingsActivity.class), result -> {
                        setsModelList.clear();
                        adapter.updateData(setsModelList = database.sets_dao().getAllSetsCards());
                        setReviewButtons();
                    });
                }, 200);

                break;
            case R.id.nav_terms:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                AppConstant.openUrl(this, AppConstant.TERMS_OF_SERVICE_URL);
                break;
            case R.id.nav_privacy:
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                AppConstant.openUrl(this, AppConstant.PRIVACY_POLICY_URL);
                break;
        }
        return true;
    }

    /**
     * Counts the sets in the visible list that are not removed and are either not archived or
     * allowed by the archive preference, and sums their totalCards. Example: sets of 2 and 1 cards
     * plus an archived set of 5 with the preference off give ActiveSets 2 and TotalCards 3.
     */
    public void setReviewButtons() {
        int ActiveSets = 0;
        int TotalCards = 0;
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (!adapter.getList().get(i).getSetsCardModel().isRemoved()) {
                if (!adapter.getList().get(i).getSetsCardModel().isArchive() || AppPref.getArchive()) {
                    TotalCards = TotalCards + adapter.getList().get(i).totalCards;
                    ActiveSets++;
                }
            }

        }
        // With no counted sets, the empty-state view is shown and its animated image is loaded by
        // Glide into a GifDrawableImageViewTarget.
        if (ActiveSets == 0) {
            binding.mainContain.noDataIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.no_data_icon).into(new GifDrawableImageViewTarget(binding.mainContain.imgNoData, 1));
        } else {
            binding.mainContain.noDataIcon.setVisibility(View.GONE);
        }
        // lins is hidden when fewer than 4 cards are counted; in the example above, 3 cards hide
        // it and one more card would show it.
        if (TotalCards < 4) {
            binding.mainContain.lins.setVisibility(View.GONE);
        } else {
            binding.mainContain.lins.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The audio dialog's spinners are matched by view id; anything else falls to default,
        // where the review dialog's spinners are matched by reference against the current
        // revieBinding.
        int vw = adapterView.getId();
        switch (vw) {
            case R.id.spin_sort_cards:
                spinSortValue = cards_sort[position];
                break;
            case R.id.spin_audio_delay:
                spinAudioValue = audio_delay[position];
                break;
            default:
                // Spinners of the review settings dialog
                if (revieBinding != null && adapterView == revieBinding.spinPracticeCardOrder) {
                    spinCardOrder = cards_order[position];
                } else if (revieBinding != null && adapterView == revieBinding.spinPreferredReviewMethod) {
                    spinReviewMethod = review_method[position];
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Each open builds a new binding and Dialog, then reads the stored card order and review
     * method into the fields before initViews, which uses them to preselect the spinners.
     * Listeners are wired last.
     */
    private void openReviewFilterDialog() {
        revieBinding = DataBindingUtil.inflate(LayoutInflater.from(HomeActivity.this), R.layout.review_filter_dialog, null, false);
        dialogfilter = new Dialog(HomeActivity.this);
        dialogfilter.setContentView(revieBinding.getRoot());
        dialogfilter.setCancelable(true);
        dialogfilter.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogfilter.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogfilter.show();

        spinCardOrder = AppPref.getReviewSettingsPracticeCardOrder();
        spinReviewMethod = AppPref.getReviewSettingsReviewMethod();

        initViews();
        setViewListeners();
    }


    /**
     * Same setup as the audio dialog's spinners: the local adapter shadows the field, the activity
     * is the listener, and the saved label's position is selected.
     */
    private void initViews() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, cards_order);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        revieBinding.spinPracticeCardOrder.setAdapter(adapter);
        revieBinding.spinPracticeCardOrder.setOnItemSelectedListener(this);
        if (spinCardOrder != null) {
            int spinnerPosition = adapter.getPosition(spinCardOrder);
            revieBinding.spinPracticeCardOrder.setSelection(spinnerPosition);
        }

        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.spinner_item, review_method);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        revieBinding.spinPreferredReviewMethod.setAdapter(adapter1);
        revieBinding.spinPreferredReviewMethod.setOnItemSelectedListener(this);
        if (spinReviewMethod != null) {
            int spinnerPosition = adapter1.getPosition(spinReviewMethod);
            revieBinding.spinPreferredReviewMethod.setSelection(spinnerPosition);
        }
        setDefaultValues();
    }

    /**
     * Each of the four switches gets its image and field from AppPref, so changes left unsaved
     * when the dialog was closed are dropped the next time it opens.
     */
    private void setDefaultValues() {
        if (AppPref.getReviewSettingsSpacedRepetition()) {
            revieBinding.img1.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isSpaceRepetition = true;
        } else {
            revieBinding.img1.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isSpaceRepetition = false;
        }

        if (AppPref.getReviewSettingsOnlyReviewFavorites()) {
            revieBinding.img4.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isOnlyReviewFavourites = true;
        } else {
            revieBinding.img4.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isOnlyReviewFavourites = false;
        }

        if (AppPref.getReviewSettingsRevealCardDefinitions()) {
            revieBinding.img2.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isCardDefinitions = true;
        } else {
            revieBinding.img2.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isCardDefinitions = false;
        }

        if (AppPref.getReviewSettingsRevealRandomSide()) {
            revieBinding.img3.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isRandomSide = true;
        } else {
            revieBinding.img3.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isRandomSide = false;
        }
    }

    private void setViewListeners() {
        // Reveal card definitions and reveal random side are never left both on: switching one on
        // turns the other off, while switching one off leaves the other as it was. Example:
        // definitions on, random side off; tapping random side gives random side on and
        // definitions off.
        revieBinding.swRevealCardDefinitions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCardDefinitions) {
                    isCardDefinitions = false;
                    revieBinding.img2.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    if (isRandomSide) {
                        isRandomSide = true;
                        revieBinding.img3.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    }
                } else {
                    isCardDefinitions = true;
                    revieBinding.img2.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    if (isRandomSide) {
                        isRandomSide = false;
                        revieBinding.img3.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    }
                }
            }
        });

        revieBinding.swRevealRandomSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRandomSide) {
                    isRandomSide = false;
                    revieBinding.img3.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    if (isCardDefinitions) {
                        isCardDefinitions = true;
                        revieBinding.img2.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    }
                } else {
                    isRandomSide = true;
                    revieBinding.img3.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                    if (isCardDefinitions) {
                        isCardDefinitions = false;
                        revieBinding.img2.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                    }
                }
            }
        });

        // Spaced repetition and only-favourites toggle on their own, independent of each other and
        // of the reveal switches.
        revieBinding.swSpaceRepetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSpaceRepetition) {
                    isSpaceRepetition = false;
                    revieBinding.img1.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isSpaceRepetition = true;
                    revieBinding.img1.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });

        revieBinding.swOnlyReviewFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyReviewFavourites) {
                    isOnlyReviewFavourites = false;
                    revieBinding.img4.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isOnlyReviewFavourites = true;
                    revieBinding.img4.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });

        // Close and settings dismiss without saving; only ivSave persists the dialog's choices.
        revieBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogfilter.dismiss();
            }
        });

        revieBinding.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogfilter.dismiss();
                startActivity(new Intent(HomeActivity.this, AppSettingsActivity.class));
            }
        });

        // Saves before dismissing, so AppPref already holds the new method when
        // displayReviewMethod next reads it.
        revieBinding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveFilterDatas();
                dialogfilter.dismiss();
            }
        });
    }

    /**
     * Writes all six review settings; the only-favourites value shares its preference with the
     * audio review dialog's switch.
     */
    public void saveFilterDatas() {
        AppPref.setReviewSettingsSpacedRepetition(isSpaceRepetition);
        AppPref.setReviewSettingsRevealCardDefinitions(isCardDefinitions);
        AppPref.setReviewSettingsRevealRandomSide(isRandomSide);
        AppPref.setReviewSettingsOnlyReviewFavorites(isOnlyReviewFavourites);
        AppPref.setReviewSettingsPracticeCardOrder(spinCardOrder);
        AppPref.setReviewSettingsReviewMethod(spinReviewMethod);
    }

    /**
     * Does nothing when the app is ad-free, leaving admob_interstitial as it is. Otherwise
     * requests an interstitial for AdConstants.AD_Full. A loaded ad is stored statically with the
     * callback below attached, and a failed load leaves the field null. Any exception while
     * setting up the load is printed and not rethrown.
     */
    public static void LoadAd() {

        if (AppPref.getIsAdfree(mainContext)) return;
        try {

            // Dismissal and show failure both continue the caller's back action through
            // BackScreen, which may also start the next load. The showed callback clears the
            // field, so BackPressedAd finds no ad until a new one loads.
            FullScreenContentCallback mFullScreenContentCallback = new FullScreenContentCallback() {

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    BackScreen();
                    admob_interstitial = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }
            };
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(mainContext, AdConstants.AD_Full, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The full-screen callback is attached as soon as the ad loads, so it
                            // is in place before any show.
                            HomeActivity.admob_interstitial = interstitialAd;
                            HomeActivity.admob_interstitial.setFullScreenContentCallback(mFullScreenContentCallback);
                        }


                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            HomeActivity.admob_interstitial = null;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes the caller's back action through the stored listener, then preloads another
     * interstitial while AdConstants.adCount is below AdConstants.adLimit, so loading stops once
     * adCount reaches that limit.
     */
    private static void BackScreen() {
        if (HomeActivity.mAdBackScreenListener != null)
            HomeActivity.mAdBackScreenListener.BackScreen();

        if (AdConstants.adCount < AdConstants.adLimit) LoadAd();

    }

    /**
     * Static entry point that other screens use on back. The interstitial is shown only when one
     * has loaded and AdConstants.adCount is even, and adCount is incremented whenever one has loaded.
     * adShown counts every call. After a successful show, BackScreen runs later from the dismiss
     * or show-failure callback. Every other path, including a show that throws, calls it at once.
     * The listener is stored statically so those callbacks can reach it.
     */
    public static void BackPressedAd(Activity mActivity, adBackScreenListener pAdBackScreenListener) {
        HomeActivity.mAdBackScreenListener = pAdBackScreenListener;

        if (HomeActivity.admob_interstitial != null) {
            // Example with an ad loaded on each call: adCount 0 is even, so the ad is shown and
            // adCount becomes 1. The next call finds 1, skips the ad, goes back at once and makes
            // it 2, and the call after that shows again.
            if (AdConstants.adCount % 2 == 0) {
                try {
                    HomeActivity.admob_interstitial.show(mActivity);
                } catch (Exception e) {
                    BackScreen();
                }
                // The counters are raised right after show() returns, before the dismiss callback
                // runs, so BackScreen's adLimit check sees the new count.
                AdConstants.adCount += 1;
                AdConstants.adShown++;
            } else {
                AdConstants.adCount += 1;
                AdConstants.adShown++;
                BackScreen();
            }
        } else {
            AdConstants.adShown++;
            // With nothing loaded, adCount stays where it is and the back action still goes
            // through BackScreen, which retries loading while adCount is below adLimit.
            BackScreen();
        }

    }

    @Override
    protected void onDestroy() {
        // The adapter's native ad, when one was assigned, is destroyed before super.onDestroy.
        if (adapter.nativeAd != null) {
            adapter.nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the answer to EasyPermissions, which calls onPermissionsGranted/Denied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the notification request continues the chain to the exact-alarm prompt.
        if (requestCode == RC_NOTIFICATION) {
            openAlarmPermissionDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // An ordinary denial does nothing. Only when some permission was permanently denied does
        // AppSettingsDialog offer the system app settings, and in neither case is the exact-alarm
        // prompt shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

}
