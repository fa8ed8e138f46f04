/*
 * Shows and edits the app's settings screen, keeping eight on/off review options in boolean fields
 * and writing them back to AppPref only when the screen is left. onCreate loads each stored flag
 * into its field and switch image, then attaches click listeners that flip the field and swap the
 * image in memory. Choice settings (sets order, list review text size, basic review text size,
 * speech speed) use small dialogs that save to AppPref as soon as a radio button is picked and
 * update the summary text. The backup button runs BackupRestore with a progress dialog, and
 * restore opens RestoreDriveListActivity. Both back and toolbar home go through
 * handleOnBackPressed, which saves the switches, resets alarms and finishes with RESULT_OK.
 */
package com.pelvelin.simpleflashcards.views;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.backupRestore.BackupRestore;
import com.pelvelin.simpleflashcards.backupRestore.BackupRestoreProgress;
import com.pelvelin.simpleflashcards.backupRestore.OnBackupRestore;
import com.pelvelin.simpleflashcards.backupRestore.RestoreDriveListActivity;
import com.pelvelin.simpleflashcards.backupRestore.RestoreRowModel;
import com.pelvelin.simpleflashcards.databinding.BottomsheetListTextReviewBinding;
import com.pelvelin.simpleflashcards.databinding.BottomsheetSetsOrderBinding;
import com.pelvelin.simpleflashcards.databinding.BottomsheetSpeechSpeedBinding;
import com.pelvelin.simpleflashcards.databinding.BottomsheetTextSizeBinding;
import com.pelvelin.simpleflashcards.databinding.ViewSettingsBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.helpers.BetterActivityResult;
import com.pelvelin.simpleflashcards.interfaces.SettingsCallBackListener;
import com.pelvelin.simpleflashcards.notification.AlarmUtil;

import java.util.ArrayList;

public class AppSettingsActivity extends AppCompatActivity implements SettingsCallBackListener {
    /**
     * Created as a field initializer, so the launcher is registered while the activity is being
     * constructed, before onCreate runs and before the activity is started.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    ViewSettingsBinding binding;
    BottomsheetSetsOrderBinding orderBinding;
    Dialog orderDialog;
    /**
     * These starting values are replaced in onCreate by setDefaultSettings with the stored
     * preferences; until saveSettings runs, they are the only copy of any switch changes.
     */
    boolean isReviewNotification = true;
    boolean isDisplayDuetoReviewTime = false;
    boolean isRevealCard = false;
    boolean isTextCenter = true;
    boolean isWritingTerm = true;
    boolean isSingleWord = false;
    boolean isReadTerms = true;
    boolean isReadDefinitions = true;
    /**
     * Each dialog binding and Dialog pair is rebuilt every time its dialog opens, so these fields
     * always point at the most recently opened instance.
     */
    BottomsheetListTextReviewBinding reviewBinding;
    Dialog reviewDialog;
    BottomsheetTextSizeBinding sizeBinding;
    Dialog sizeDialog;
    BottomsheetSpeechSpeedBinding speedBinding;
    Dialog speedDialog;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;

    /**
     * Order matters: the binding must exist before the toolbar and labels are touched, and
     * setDefaultSettings must load the stored flags before setViewListener attaches listeners that
     * flip them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_settings);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        setToolbar();
        initView();
        setDefaultSettings();
        setViewListener();

    }


    /**
     * Home-as-up shows the toolbar back arrow, whose click arrives in onOptionsItemSelected as
     * android.R.id.home and saves like the system back button.
     */
    public void setToolbar() {
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public void setDefaultSettings() {
        binding.mtvSetOrder.setText(AppPref.getSettingsSetsOrder());
        // The count is shown with a " Cards" suffix, the same format onSaveClicked uses for index
        // 1, so both paths produce labels such as "20 Cards".
        binding.mtvNumberOfCards.setText(AppPref.getReviewSettingsNumberOfCardsEachRound() + " Cards");
        binding.mtvreviewTextSize.setText(AppPref.getReviewSettingsListReviewTextSize());
        binding.mtvBasicReviewTextSize.setText(AppPref.getBasicReviewTextSize());
        binding.mtvAudioSpeechSpeed.setText(AppPref.getAudioReviewSpeechSpeed());
        // Each of the eight blocks below follows one pattern: read the stored flag, show switch_on
        // or switch_off to match, and copy the flag into its field so that the image and the field
        // agree before any toggle.
        if (AppPref.getSettingsCardToReviewNotification()) {
            binding.imgCardstoReview.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isReviewNotification = true;
        } else {
            binding.imgCardstoReview.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isReviewNotification = false;
        }
        if (AppPref.getSettingsDisplayDueToReview()) {
            binding.imgShowDueto.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isDisplayDuetoReviewTime = true;
        } else {
            binding.imgShowDueto.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isDisplayDuetoReviewTime = false;
        }
        if (AppPref.getReviewSettingsRevealCardDefinitions()) {
            binding.imgRevealCard.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isRevealCard = true;
        } else {
            binding.imgRevealCard.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isRevealCard = false;
        }
        if (AppPref.getBasicReviewAlignTextCenter()) {
            binding.imgAlignCenter.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isTextCenter = true;
        } else {
            binding.imgAlignCenter.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isTextCenter = false;
        }
        if (AppPref.getWritingReviewWriteTerm()) {
            binding.imgWritingTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isWritingTerm = true;
        } else {
            binding.imgWritingTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isWritingTerm = false;
        }
        if (AppPref.getWritingReviewSingleWordCorrect()) {
            binding.imgValidateSingle.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isSingleWord = true;
        } else {
            binding.imgValidateSingle.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isSingleWord = false;
        }
        if (AppPref.getAudioReviewReadTerm()) {
            binding.imgReadTerms.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isReadTerms = true;
        } else {
            binding.imgReadTerms.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isReadTerms = false;
        }
        if (AppPref.getAudioReviewReadDefinition()) {
            binding.imgReadDefinations.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isReadDefinitions = true;
        } else {
            binding.imgReadDefinations.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isReadDefinitions = false;
        }
        // A tap starts a backup through the one-argument path, which always passes isLocal as
        // false.
        binding.takBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backupData();
            }
        });
        binding.restoreBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the restore list with FLAG_ACTIVITY_CLEAR_TOP through the field launcher;
                // the result callback does nothing, so this screen is not refreshed when that
                // activity returns.
                activityLauncher.launch(new Intent(AppSettingsActivity.this, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {

                });

            }
        });
    }

    /**
     * Entry point used by the backup button; it fixes the target as non-local and defers to the
     * overload.
     */
    private void backupData() {
        boolean isLocal = false;
        backupData(isLocal);
    }

    private void backupData(boolean isLocal) {
        // onSuccess chooses the toast: true shows the export success string, false shows the
        // failure string. getList has no handling in this call.
        backupRestore.backupRestore(progressDialog, isLocal, true, null, false, new OnBackupRestore() {
                    @Override
                    public void onSuccess(boolean flag) {

                        if (flag) {
                            AppConstant.toastShort(AppSettingsActivity.this, getString(R.string.export_successfully));

                        } else {
                            AppConstant.toastShort(AppSettingsActivity.this, getString(R.string.failed_to_import));

                        }


                    }

                    @Override
                    public void getList(ArrayList<RestoreRowModel> list) {

                    }
                }
        );

    }

    private void checkPermAndBackup() {
        backupData();

    }

    /**
     * Persists all eight switch fields in one pass; this is the only place toggle changes reach
     * AppPref. AlarmUtil.setAllAlarm runs after the writes, so any alarm setup that reads these
     * preferences sees the values just saved.
     */
    public void saveSettings() {
        AppPref.setSettingsCardToReviewNotification(isReviewNotification);
        AppPref.setSettingsDisplayDueToReview(isDisplayDuetoReviewTime);
        AppPref.setReviewSettingsRevealCardDefinitions(isRevealCard);
        AppPref.setBasicReviewAlignTextCenter(isTextCenter);
        AppPref.setWritingReviewWriteTerm(isWritingTerm);
        AppPref.setWritingReviewSingleWordCorrect(isSingleWord);
        AppPref.setAudioReviewReadTerm(isReadTerms);
        AppPref.setAudioReviewReadDefinition(isReadDefinitions);
        AlarmUtil.setAllAlarm(this);

    }

    /**
     * Every switch listener below inverts its boolean and swaps the image between switch_on and
     * switch_off, so two taps return a switch to its loaded state. Nothing is written to AppPref
     * here; changes stay in memory until handleOnBackPressed calls saveSettings.
     */
    private void setViewListener() {
        binding.swReadDefinition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReadDefinitions) {
                    isReadDefinitions = false;
                    binding.imgReadDefinations.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isReadDefinitions = true;
                    binding.imgReadDefinations.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });
        binding.swReadTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReadTerms) {
                    isReadTerms = false;
                    binding.imgReadTerms.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));

                } else {
                    isReadTerms = true;
                    binding.imgReadTerms.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));

                }
            }
        });
        binding.swValidateSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSingleWord) {
                    isSingleWord = false;
                    binding.imgValidateSingle.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));

                } else {
                    isSingleWord = true;
                    binding.imgValidateSingle.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));

                }
            }
        });
        binding.swWritingTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWritingTerm) {
                    isWritingTerm = false;
                    binding.imgWritingTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));

                } else {
                    isWritingTerm = true;
                    binding.imgWritingTerm.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));

                }
            }
        });
        binding.swAlignCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTextCenter) {
                    isTextCenter = false;
                    binding.imgAlignCenter.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isTextCenter = true;
                    binding.imgAlignCenter.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });
        binding.swRevealCardDefinitions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRevealCard) {
                    isRevealCard = false;
                    binding.imgRevealCard.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isRevealCard = true;
                    binding.imgRevealCard.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });
        binding.swShowDueTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDisplayDuetoReviewTime) {
                    isDisplayDuetoReviewTime = false;
                    binding.imgShowDueto.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isDisplayDuetoReviewTime = true;
                    binding.imgShowDueto.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });
        binding.swCardsToReviewNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReviewNotification) {
                    isReviewNotification = false;
                    binding.imgCardstoReview.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isReviewNotification = true;
                    binding.imgCardstoReview.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }

            }
        });
        // The four rows below open the choice dialogs; unlike the switches, those dialogs save
        // their value immediately when an option is picked.
        binding.llSetsOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderDialog();
            }
        });
        binding.llListReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openListTextReviewDialog();
            }
        });
        binding.llTextSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTextSizeDialog();

            }
        });
        binding.llSpeechSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAudioSpeechSpeedDialog();
            }
        });
    }

    /**
     * Builds a fresh dialog each time: inflate the layout without a parent, use a transparent
     * window background, stretch it to full width with content height, and show it. speedInit runs
     * before speedClicks because setChecked fires a RadioGroup's change listener; with the
     * listener attached first, the initial selection would save and dismiss the dialog at once.
     */
    private void openAudioSpeechSpeedDialog() {
        speedBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_speech_speed, null, false);
        speedDialog = new Dialog(this);
        speedDialog.setContentView(speedBinding.getRoot());
        speedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        speedDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        speedDialog.show();

        speedInit();
        speedClicks();
    }

    private void speedClicks() {
        speedBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedDialog.dismiss();
            }
        });
        // The layout reuses generic radio ids, mapped here as rb_new_first to "Normal",
        // rb_old_first to "Slow" and rb_alphabetical to "Fast". Picking rb_alphabetical stores
        // "Fast", closes the dialog and sets the summary label to "Fast".
        speedBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If checkedId matches none of the three ids, the preset "Normal" is saved.
                String order = "Normal";
                switch (checkedId) {
                    case R.id.rb_new_first:
                        order = "Normal";
                        break;
                    case R.id.rb_old_first:
                        order = "Slow";
                        break;
                    case R.id.rb_alphabetical:
                        order = "Fast";
                        break;
                }
                AppPref.setAudioReviewSpeechSpeed(order);
                speedDialog.dismiss();
                binding.mtvAudioSpeechSpeed.setText(order);
            }
        });
    }

    /**
     * Reverse of the mapping in speedClicks: "Fast" checks rbAlphabetical and "Normal" checks
     * rbNewFirst, compared ignoring case. Any other stored text, including "Slow", falls to
     * rbOldFirst.
     */
    private void speedInit() {
        String audioReviewSpeechSpeed = AppPref.getAudioReviewSpeechSpeed();
        if (audioReviewSpeechSpeed.equalsIgnoreCase("Fast")) {
            speedBinding.rbAlphabetical.setChecked(true);
        } else if (audioReviewSpeechSpeed.equalsIgnoreCase("Normal")) {
            speedBinding.rbNewFirst.setChecked(true);
        } else {
            speedBinding.rbOldFirst.setChecked(true);
        }

    }

    /**
     * Same dialog pattern as the speech speed dialog; initSizeViews must run before sizeClicks so
     * that the preselection does not trigger a save and dismiss.
     */
    private void openTextSizeDialog() {
        sizeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_text_size, null, false);
        sizeDialog = new Dialog(this);
        sizeDialog.setContentView(sizeBinding.getRoot());
        sizeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sizeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sizeDialog.show();
        initSizeViews();
        sizeClicks();
    }

    private void sizeClicks() {
        sizeBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeDialog.dismiss();
            }
        });
        // Maps rb_new_first to "Normal", rb_old_first to "Large" and rb_alphabetical to "Small",
        // then writes the basic review text size, closes the dialog and updates its label.
        sizeBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String order = "Normal";
                switch (checkedId) {
                    case R.id.rb_new_first:
                        order = "Normal";
                        break;
                    case R.id.rb_old_first:
                        order = "Large";
                        break;
                    case R.id.rb_alphabetical:
                        order = "Small";
                        break;
                }
                AppPref.setBasicReviewTextSize(order);
                sizeDialog.dismiss();
                binding.mtvBasicReviewTextSize.setText(order);
            }
        });
    }

    /**
     * Reads the basic review size: "Small" checks rbAlphabetical and "Normal" checks rbNewFirst,
     * ignoring case. Anything else, such as "Large", checks rbOldFirst.
     */
    private void initSizeViews() {
        String reviewSettingsListReviewTextSize = AppPref.getBasicReviewTextSize();
        if (reviewSettingsListReviewTextSize.equalsIgnoreCase("Small")) {
            sizeBinding.rbAlphabetical.setChecked(true);
        } else if (reviewSettingsListReviewTextSize.equalsIgnoreCase("Normal")) {
            sizeBinding.rbNewFirst.setChecked(true);
        } else {
            sizeBinding.rbOldFirst.setChecked(true);
        }

    }

    /**
     * Same dialog pattern again, for the list review text size, with initListView before clickList
     * for the same listener reason.
     */
    private void openListTextReviewDialog() {
        reviewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_list_text_review, null, false);
        reviewDialog = new Dialog(this);
        reviewDialog.setContentView(reviewBinding.getRoot());
        reviewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reviewDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        reviewDialog.show();
        initListView();
        clickList();
    }

    private void clickList() {
        reviewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewDialog.dismiss();
            }
        });
        // Uses the same id-to-size mapping as the basic size dialog, but stores the result through
        // setReviewSettingsListReviewTextSize and updates the list review label.
        reviewBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String order = "Normal";
                switch (checkedId) {
                    case R.id.rb_new_first:
                        order = "Normal";
                        break;
                    case R.id.rb_old_first:
                        order = "Large";
                        break;
                    case R.id.rb_alphabetical:
                        order = "Small";
                        break;
                }
                AppPref.setReviewSettingsListReviewTextSize(order);
                reviewDialog.dismiss();
                binding.mtvreviewTextSize.setText(order);
            }
        });

    }

    /**
     * "Small" maps to rbAlphabetical and "Normal" to rbNewFirst, ignoring case; any other stored
     * value checks rbOldFirst, which matches the "Large" option.
     */
    private void initListView() {
        String reviewSettingsListReviewTextSize = AppPref.getReviewSettingsListReviewTextSize();
        if (reviewSettingsListReviewTextSize.equalsIgnoreCase("Small")) {
            reviewBinding.rbAlphabetical.setChecked(true);
        } else if (reviewSettingsListReviewTextSize.equalsIgnoreCase("Normal")) {
            reviewBinding.rbNewFirst.setChecked(true);
        } else {
            reviewBinding.rbOldFirst.setChecked(true);
        }

    }

    /**
     * Sets order dialog; initViews must run before clickListener so that checking the stored
     * option does not save and dismiss immediately.
     */
    private void openOrderDialog() {
        orderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_sets_order, null, false);
        orderDialog = new Dialog(this);
        orderDialog.setContentView(orderBinding.getRoot());
        orderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        orderDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        orderDialog.show();
        initViews();
        clickListener();
    }

    private void clickListener() {
        orderBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderDialog.dismiss();
            }
        });
        // Maps rb_new_first to "New First", rb_old_first to "Old First" and rb_alphabetical to
        // "Alphabetical order". The saved text is also what setDefaultSettings later shows as the
        // label.
        orderBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // "Alphabetical order" is saved when checkedId matches none of the three ids.
                String order = "Alphabetical order";
                switch (checkedId) {
                    case R.id.rb_new_first:
                        order = "New First";
                        break;
                    case R.id.rb_old_first:
                        order = "Old First";
                        break;
                    case R.id.rb_alphabetical:
                        order = "Alphabetical order";
                        break;
                }
                AppPref.setSettingsSetsOrder(order);
                orderDialog.dismiss();
                binding.mtvSetOrder.setText(order);
            }
        });

    }

    /**
     * Matches the stored order ignoring case: "Alphabetical order" and "New First" get their own
     * buttons, and every other value, including "Old First", checks rbOldFirst.
     */
    private void initViews() {
        String settingsSetsOrder = AppPref.getSettingsSetsOrder();
        if (settingsSetsOrder.equalsIgnoreCase("Alphabetical order")) {
            orderBinding.rbAlphabetical.setChecked(true);
        } else if (settingsSetsOrder.equalsIgnoreCase("New First")) {
            orderBinding.rbNewFirst.setChecked(true);
        } else {
            orderBinding.rbOldFirst.setChecked(true);
        }

    }

    /**
     * Only the home arrow saves and closes; the method returns true for every item, so all menu
     * selections are consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleOnBackPressed();
        }
        return true;
    }

    /**
     * Routes system back through the same save path, so leaving by either route persists the
     * switches.
     */
    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    /**
     * Settings are saved before setResult and finish, so the preferences are already written when
     * the calling screen receives RESULT_OK.
     */
    private void handleOnBackPressed() {
        saveSettings();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Callback from SettingsCallBackListener that updates only summary labels, not preferences.
     * Index 0 is sets order, 1 is cards per round (a name of "10" shows "10 Cards"), 2 is list
     * review size, 3 is basic review size and 4 is speech speed; any other index changes nothing.
     */
    @Override
    public void onSaveClicked(int order, String orderName) {
        switch (order) {
            case 0:
                binding.mtvSetOrder.setText(orderName);
                break;
            case 1:
                binding.mtvNumberOfCards.setText(orderName + " Cards");
                break;
            case 2:
                binding.mtvreviewTextSize.setText(orderName);
                break;
            case 3:
                binding.mtvBasicReviewTextSize.setText(orderName);
                break;
            case 4:
                binding.mtvAudioSpeechSpeed.setText(orderName);
                break;

        }
    }

    /**
     * Returns true without inflating anything, so the options menu is enabled but has no items of
     * its own.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;

    }

    private void initView() {
    }
}
