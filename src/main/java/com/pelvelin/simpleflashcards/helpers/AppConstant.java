/*
 * Static helpers and constants shared across the flashcard app: request codes and menu action ids,
 * date formatting, file paths under app storage, review-list ordering, speech and vibration, and
 * rating, sharing and email intents. The path helpers all derive from the Context's files
 * directory, the parent of the "MyFlashcards" database, or external storage, and create their
 * folder on first use, so callers can write into the returned path directly. Backup zip paths join
 * one of those folders with getBackupName(), which stamps the current clock time. The rating
 * dialogs coordinate through AppPref flags, the static SplashActivity.isRated flag, and a
 * "shownever" boolean kept in SharedPreferences named after the package.
 */
package com.pelvelin.simpleflashcards.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.pelvelin.simpleflashcards.MyApp;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.AlarmPermssionDialogBinding;
import com.pelvelin.simpleflashcards.models.CustomModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.views.SplashActivity;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.apache.commons.lang3.builder.CompareToBuilder;

public class AppConstant {
    /**
     * Fixed request codes plus two string keys for alarm extras; the mutable ints further down are
     * not final, so code elsewhere can reassign them at runtime.
     */
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static boolean ONE_TIME_HISTORY = false;
    public static final String BACKGROUND_MUSIC_FROM_FILE = "BACKGROUND_MUSIC_FROM_FILE";
    public static int RANDOM_DEFINITION = 0;
    public static int IMPORT_SUBSETS_CARD = 220;
    public static int IMPORT_SUBSETS_MANUAL_CARD = 230;

    public static int ADD_SETS_CARD_MEMORIZED = 120;
    public static int ADD_SUBSETS_CARD = 110;
    public static int ADD_SETS_CARD = 100;
    public static int MANAGE_SUBSETS_CARD = 190;
    public static int ALL_SUBSETS_CARD = 200;
    public static int CATEGORY_LIST_CARDS = 240;
    public static int TAG_LIST_CARDS = 251;
    public static int CATEGORY_ADD_ON_SETS = 250;
    public static int TAG_ADD_ON_SUBSET = 250;
    public static int OPEN_CSV = 210;
    public static int RESTORE_SETS_CARD = 170;
    public static int RESULT_SETS_CARD = 180;
    public static int RESULT_LOAD_IMAGE = 140;
    public static int DOCUMENTS_REQUEST_CODE = 160;
    public static int FROM_GALLERY = 150;
    /**
     * Default subset filter label, and the comma used to split or join word lists.
     */
    public static String MEMORIZE_SUBSETS_CARD = "All";
    public static String WORD_SEPARATOR = ",";

    /**
     * Treats a string as empty when it is null, blank after trimming, or the literal word "null"
     * in any case; for example " NULL " and "   " both return true, while "0" returns false.
     */
    public static boolean checkIfStringNull(String strngToCheck) {

        if (strngToCheck == null) {
            return (true);
        }

        if (strngToCheck.trim().equals("") || strngToCheck.trim().equalsIgnoreCase("Null")) {
            return (true);
        }

        return (false);
    }


    public static boolean checkIfStringNotNull(String strngToCheck) {

        return !checkIfStringNull(strngToCheck);
    }

    public static int UPDATE_REVIEW_CARD_MEMORIZED = 130;

    public static int REQUEST_CODE_SIGN_IN = 1005;

    public static final int REVIEW = 2;

    //Terms Of Service Url
    public static String TERMS_OF_SERVICE_URL = "https://legal.example/terms-of-service";

    //Privacy Url
    public static String PRIVACY_POLICY_URL = "https://legal.example/privacy-policy";

    //develper Email
    public static String EMAIL = "support@flashcards.example";

    //App Play Store Url
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    public static final String DB_BACKUP_DIRECTORY = "FlashCardsbackup";
    public static final String RATTING_BAR_TITLE = "We are always trying to improve what we do and your feedback invaluable.";

    public static String APP_TITLE = "Practice Flashcards – Prepare for Exam and Quiz" + "\n";
    public static String SHARE_TEXT = "\nTry different flashcards methods to prepare for your study, exam or quiz" +
            "\n- Try different practice modes to study easily" +
            "\n- Study Your Flash Cards with ease" +
            "\n- Memorize Flashcards Effectively" +
            "\n- Learn languages and vocabulary using flashcards" + "\n\n";

    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of PostFeed'"
            + "\n\n"
            + "To save your flashcard images into your phone, allow access to storage permission."
            + "\n\n" + "We store your data on your device only, we don’t store them on our server.";



    /**
     * Shows a non-cancelable dialog from the exact-alarm permission layout, so the only way to
     * close it is one of its two buttons. The title is hidden and the subtitle is set after
     * show(), which still works because the views belong to the same bound layout. Cancel calls
     * listener.onCancel() and OK calls listener.onOk(false), each after dismissing.
     */
    public static void openPermissionDialog(Context activity, AdsTwoButtonDialogListener listener) {
        AlarmPermssionDialogBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.alarm_permssion_dialog, null, false);
        final Dialog dialogConfirmation = new Dialog(activity);
        dialogConfirmation.setCancelable(false);

        dialogConfirmation.setContentView(binding.getRoot());
        dialogConfirmation.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirmation.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogConfirmation.show();


        binding.txtTitle.setVisibility(View.GONE);
        binding.txtSubTitle.setText(R.string.exact_alarm_permission_msg);

        binding.btnCcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogConfirmation.dismiss();
                listener.onCancel();
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogConfirmation.dismiss();
                listener.onOk(false);
            }
        });

    }

    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;

    /**
     * Menu action ids read by getCustomList; together with REVIEW (2) declared above they run
     * without gaps from 0 to 7.
     */
    public static final int EDIT = 0;
    public static final int ADD_CARDS = 1;
    public static final int ARCHIEV = 3;
    public static final int EXPORT = 4;
    public static final int MERGE = 5;
    public static final int MOVE = 6;
    public static final int REMOVE = 7;
    /**
     * Shared formatter instances in the default locale. The DB date pattern puts a zero-padded
     * year first, so its strings sort alphabetically in date order; TIME uses a 12-hour clock with
     * an AM/PM marker.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME =
            new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    public static final DateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    public static final DateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy");
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
    public static String PICTURE_STORE_DIR_NAME = "images";

    public static String getFormattedDate(long dateInMillis, DateFormat dateFormat) {
        Date date = new Date(dateInMillis);
        return dateFormat.format(date);
    }

    /**
     * Builds a new SimpleDateFormat from the pattern on every call, using the default locale and
     * time zone.
     */
    public static String getFormattedDate(long dateInMillis, String dateFormat) {
        Date date = new Date(dateInMillis);
        return new SimpleDateFormat(dateFormat).format(date);
    }

    /**
     * The eight entries appear in this order, each pairing a label and drawable with the action id
     * a click handler can switch on.
     */
    public static List<CustomModel> getCustomList(Context context) {
        List<CustomModel> categoryModels = new ArrayList<>();
        categoryModels.add(new CustomModel("Edit", AppConstant.EDIT, context.getResources().getDrawable(R.drawable.edit)));
        categoryModels.add(new CustomModel("Add Cards", AppConstant.ADD_CARDS, context.getResources().getDrawable(R.drawable.add_cards)));
        categoryModels.add(new CustomModel("Review due to", AppConstant.REVIEW, context.getResources().getDrawable(R.drawable.review_due)));
        categoryModels.add(new CustomModel("Archive", AppConstant.ARCHIEV, context.getResources().getDrawable(R.drawable.archive)));
        categoryModels.add(new CustomModel("Export Cards", AppConstant.EXPORT, context.getResources().getDrawable(R.drawable.export_cards)));
        categoryModels.add(new CustomModel("Merge Sets", AppConstant.MERGE, context.getResources().getDrawable(R.drawable.merge_sets)));
        categoryModels.add(new CustomModel("Move Cards", AppConstant.MOVE, context.getResources().getDrawable(R.drawable.move_cards)));
        categoryModels.add(new CustomModel("Remove", AppConstant.REMOVE, context.getResources().getDrawable(R.drawable.remove)));
        return categoryModels;
    }

    /**
     * Random version-4 UUID in its 36-character hyphenated form.
     */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }


    /**
     * Vibrates for 500 ms, using VibrationEffect on API 26 and above and the older duration call
     * below that.
     */
    public static void getVibrate() {
        Vibrator v = (Vibrator) MyApp.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(500);
        }

    }

    /**
     * QUEUE_FLUSH drops any utterance still queued or playing, so each call replaces the previous
     * speech instead of waiting behind it.
     */
    public static void getTextSpeech(TextToSpeech textToSpeech, String s) {
        textToSpeech.speak(s, TextToSpeech.QUEUE_FLUSH, null, null);

    }


    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLog(String e) {
        Log.e("Test : ", e);
    }

    public static void showToast(String value) {
        Toast.makeText(MyApp.getContext(), value, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same folder as getTempDirectory: a "temp" directory under getFilesDir(), created with its
     * parents if missing.
     */
    public static String getTemp(Context context) {
        File tempDir = new File(context.getFilesDir(), "temp");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        return tempDir.getAbsolutePath();
    }

    /**
     * Images live in an "images" folder beside the database file, inside the databases directory,
     * and the folder is created on first call.
     */
    public static String getImageDir(Context context) {
        File imageDir = new File(context.getDatabasePath("MyFlashcards").getParent(),
                "images");
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        return imageDir.getAbsolutePath();
    }

    /**
     * Each call reads the clock again through getBackupName(), so two calls a second apart give
     * different file names.
     */
    public static String getRemoteZipFilePath(Context context) {
        return getTempDirectory(context) + File.separator + getBackupName();


    }

    public static String getDatabsePath(Context context) {
        return new File(context.getDatabasePath("MyFlashcards").getParent()).getAbsolutePath();

    }


    /**
     * Deletes only the direct entries of the temp folder; the folder itself stays, and a subfolder
     * with contents is not removed because File.delete() fails on a non-empty directory.
     */
    public static void DeleteTempFile(Context context) {
        File listFile[] = new File(getTemp(context)).listFiles();


        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                listFile[i].delete();

            }
        }
    }

    /**
     * Uses mkdir rather than mkdirs, so it creates only the last folder under the external storage
     * root.
     */
    public static String getLocalFileDir() {
        File imageDir = new File(Environment.getExternalStorageDirectory() + "/" + DB_BACKUP_DIRECTORY);
        if (!imageDir.exists()) {
            imageDir.mkdir();
        }
        return imageDir.getAbsolutePath();
    }

    /**
     * Produces "Backup_" plus the timestamp from getFileNameCurrentDateTime() plus ".zip".
     */
    public static String getBackupName() {
        return DB_BACKUP_FILE_NAME_PRE + "_" + getFileNameCurrentDateTime()
                + ".zip";
    }

    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + getBackupName();
    }


    /**
     * Deletes each named file in the images directory; a failed delete is ignored and the loop
     * carries on.
     */
    public static void DeleteDirFile(Context context, String[] recordImageName) {
        for (int i = 0; i < recordImageName.length; i++) {
            new File(AppConstant.getImageDir(context) + "/" + recordImageName[i]).delete();
        }
    }

    /**
     * Counts cards still needed to reach five. For example, 2 not memorized plus 1 memorized gives
     * 2, and a total above five gives a negative result.
     */
    public static int getCountLowestCards(SetsCardsCombine model) {
        return 5 - (model.getNotMemorized() + model.getMemorized());
    }

    /**
     * Two-digit month directly followed by the four-digit year, with no separator, in the default
     * time zone.
     */
    public static String getMonthYear(Long currentTimeMillis) {
        SimpleDateFormat monthYearSDF = new SimpleDateFormat("MMyyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        return monthYearSDF.format(calendar.getTime());
    }

    /**
     * A null input falls back to the current time, so the result is never built from a missing
     * value.
     */
    public static String getLongToStringDate(Long deadlineDate) {
        if (deadlineDate == null)
            deadlineDate = System.currentTimeMillis();
        SimpleDateFormat monthYearSDF = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(deadlineDate);
        return monthYearSDF.format(calendar.getTime());
    }

    /**
     * Moves the time one calendar day forward when isRight is true and one day back otherwise,
     * keeping the time of day. Calendar handles month and year rollover, so the last day of a
     * month plus one becomes the first of the next.
     */
    public static long getDateUpdate(Long currentTimeMillis, boolean isRight) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        if (isRight)
            calendar.add(Calendar.DATE, 1);
        else
            calendar.add(Calendar.DATE, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * Orders the list passed in and returns that same list object. When spaced repetition is off
     * and the order setting is "Random Order", the list is shuffled and no sort runs. Otherwise
     * the comparator reads AppPref on every comparison: with spaced repetition on it puts newest
     * created first; without it, it follows the named order; and any unrecognised setting also
     * falls back to newest first.
     */
    public static List<SetsDetailsCombine> getReviewFilter(List<SetsDetailsCombine> ModelList) {
        if (!AppPref.getReviewSettingsSpacedRepetition()
                && AppPref.getReviewSettingsPracticeCardOrder().equalsIgnoreCase("Random Order")) {
            Collections.shuffle(ModelList);
            return ModelList;
        }
        Collections.sort(ModelList, new Comparator<SetsDetailsCombine>() {
            public int compare(SetsDetailsCombine obj1, SetsDetailsCombine obj2) {
//with spaced repetition on, newest cards first; otherwise the order selected in the settings
                if (AppPref.getReviewSettingsSpacedRepetition()) {
                    //sort by created time, newest first
                    return Long.compare(obj2.getSetsDetailsCardModel().getCreatedtime(),obj1.getSetsDetailsCardModel().getCreatedtime());
                } else {
                    //order by settings order
                    String practiceorder = AppPref.getReviewSettingsPracticeCardOrder();
                    if (practiceorder.equalsIgnoreCase("Show new cards first")) {
                        return new CompareToBuilder().append(obj2.getSetsDetailsCardModel().getCreatedtime(),
                                obj1.getSetsDetailsCardModel().getCreatedtime())
                                .toComparison();
                    } else if (practiceorder.equalsIgnoreCase("Show old cards first")) {
                        return new CompareToBuilder().append(obj1.getSetsDetailsCardModel().getCreatedtime(),
                                obj2.getSetsDetailsCardModel().getCreatedtime())
                                .toComparison();
                    } else if (practiceorder.equalsIgnoreCase("Show difficult cards first")) {
                        // Booleans compare false before true, so cards whose memorized flag is
                        // false come first.
                        return new CompareToBuilder().append(obj1.getSetsDetailsCardModel().isIsmemorized(), obj2.getSetsDetailsCardModel().isIsmemorized())
                                .toComparison();
                    } else if (practiceorder.equalsIgnoreCase("Random Order")) {
                        return 0;
                    }
                }
                return Long.compare(obj2.getSetsDetailsCardModel().getCreatedtime(),obj1.getSetsDetailsCardModel().getCreatedtime());
            }
        });
        return ModelList;
    }

    /**
     * Returns 1 or 0 with equal odds, using a new Random on each call.
     */
    public static int getRandomViewFlipper() {
        Random random = new Random();
        if (random.nextBoolean()) {
            return 1;
        }
        return 0;
    }

    public static String getTempDirectory(Context context) {
        File tempDir = new File(context.getFilesDir(), "temp");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        return tempDir.getAbsolutePath();

    }

    /**
     * Removes the folder recursively, depth first, so each directory is empty before its own
     * delete. The folder itself is deleted too, and getTempDirectory recreates it on its next
     * call.
     */
    public static void deleteFolder(File file) {
        for (File subFile : file.listFiles()) {
            if (subFile.isDirectory()) {
                deleteFolder(subFile);
            } else {
                subFile.delete();
            }
        }
        file.delete();
    }

    /**
     * Clears the temp folder under getFilesDir() using the application context, printing any
     * exception instead of throwing it.
     */
    public static void deleteTempFile() {
        try {
            deleteFolder(new File(getTempDirectory(MyApp.getContext())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Targets a "temp" folder directly under getRootPath(), the parent of the databases directory.
     * That is a different folder from the one under getFilesDir() that the no-argument overload
     * clears.
     */
    public static void deleteTempFile(Context context) {
        try {
            deleteFolder(new File(getRootPath(context) + "/temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the database file's folder and then that folder's parent, giving the app's data
     * directory.
     */
    public static String getRootPath(Context context) {
        File fDatabse = context.getDatabasePath("MyFlashcards");
        return new File(fDatabse.getParent()).getParent();
    }

    /**
     * Sets the time to midnight at the start of the same day in the default time zone. Any two
     * times on one local day therefore map to the same value.
     */
    public static long getOnlyDate(long timeInMilli) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMilli);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * The hour field is 12-hour with no AM/PM marker, so a morning time and the matching afternoon
     * time produce the same string.
     */
    public static String getFileNameCurrentDateTime() {
        String DATE_FORMAT = "dd_MM_yyyy_hh_mm_ss";
        Calendar calander = Calendar.getInstance();
        Date date = new Date(calander.getTimeInMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
        String CurrentData = simpleDateFormat.format(date);
        return CurrentData;
    }


    /**
     * The match ignores case: "slow" gives 0.5 and "FAST" gives 1.8. Every other value, "Normal"
     * included, gives 1.0, and a null argument throws when equalsIgnoreCase is called on it.
     */
    public static float getSpeechSpeed(String position) {
        if (position.equalsIgnoreCase("Slow")) {
            return 0.5f;
        } else if (position.equalsIgnoreCase("Fast")) {
            return 1.8f;
        }
        return 1.0f;
    }


    /**
     * ShowRatingDialog
     *
     * @param context callingActivity
     */
    public static void ShowRatingDialog(Activity context) {
        // Two guards apply: the persisted rate flag from AppPref and the static
        // SplashActivity.isRated. The static flag is set before the dialog shows, so later calls
        // skip the dialog until something resets it.
        if (!AppPref.isRateAction(context)) {
            if (!SplashActivity.isRated) {
                SplashActivity.isRated = true;
                showDialogRateAction(context);
            }
        }
    }


    /**
     * showDialogRateAction
     *
     * @param context callingActivity
     */
    public static void showDialogRateAction(final Activity context) {
        // The preferences file is named after the package, and the callbacks below capture it to
        // record "shownever" when feedback is sent.
        SharedPreferences sharedpreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(RATTING_BAR_TITLE)
                .threshold(5).icon(context.getResources().getDrawable(R.mipmap.ic_launcher_flash)).titleTextColor(R.color.f1).negativeButtonText("Never").positiveButtonTextColor(R.color.f1).negativeButtonTextColor(R.color.f1)
                .feedbackTextColor(R.color.f1).formTitle("Submit Feedback").formHint("Tell us where we can improve").formSubmitText("Submit").formCancelText("Cancel").ratingBarColor(R.color.ratingBarColor).ratingBarBackgroundColor(R.color.ratingBarBackgroundColor).playstoreUrl(AppConstant.APP_PLAY_STORE_URL + context.getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        // Any star selection records the rate action, so ShowRatingDialog will not
                        // offer the dialog again.
                        AppPref.setIsRateusAction(context, true);
                    }
                }).onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppConstant.EmailUs(feedback, context);

                        AppPref.setIsRateusAction(context, true);
                        // commit() writes synchronously, so the "shownever" flag is stored before
                        // the callback returns.
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        editor.commit();
                    }
                }).build();
        ratingDialog.show();

    }


    /**
     * showDialogRate
     *
     * @param context callingActivity
     */
    public static void showDialogRate(final Activity context) {


        // Configured like showDialogRateAction but with threshold 4. It checks the stored
        // "shownever" flag before showing.
        SharedPreferences sharedpreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(RATTING_BAR_TITLE)
                .threshold(4).icon(context.getResources().getDrawable(R.mipmap.ic_launcher_flash)).titleTextColor(R.color.f1).negativeButtonText("Never").positiveButtonTextColor(R.color.f1).negativeButtonTextColor(R.color.f1)
                .feedbackTextColor(R.color.f1).formTitle("Submit Feedback").formHint("Tell us where we can improve").formSubmitText("Submit").formCancelText("Cancel").ratingBarColor(R.color.ratingBarColor).ratingBarBackgroundColor(R.color.ratingBarBackgroundColor).playstoreUrl(AppConstant.APP_PLAY_STORE_URL + context.getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        AppPref.setIsRateusAction(context, true);
                    }
                }).onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {


                        AppConstant.EmailUs(feedback, context);
                        AppPref.setIsRateusAction(context, true);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        editor.commit();
                    }
                }).build();
        // Once feedback has been sent through either rating dialog, this only shows a toast
        // instead of opening the dialog again.
        if (sharedpreferences.getBoolean("shownever", false)) {
            Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }


    /**
     * shareapp
     *
     * @param context callingActivity
     */
    public static void shareapp(Context context) {
        // The shared text is the title, a blank line, the feature list, and the store link ending
        // in this package name. Any failure to start the chooser is caught and ignored.
        try {
            Intent iShare = new Intent(Intent.ACTION_SEND);
            iShare.setType("text/plain");
            iShare.putExtra(Intent.EXTRA_SUBJECT, APP_TITLE);
            iShare.putExtra(Intent.EXTRA_TEXT, APP_TITLE + "\n" + SHARE_TEXT + AppConstant.APP_PLAY_STORE_URL + context.getPackageName());
            context.startActivity(Intent.createChooser(iShare, "Share via"));
        } catch (Exception e) {
        }
    }


    /**
     * EmailUs
     *
     * @param feedback Feedback text
     * @param context  callingActivity
     */
    public static void EmailUs(String feedback, Activity context) {
        try {
            String model = Build.MODEL;
            String manfacturer = Build.MANUFACTURER;


            // The selector with a bare "mailto:" URI limits the chooser to email apps, while the
            // main intent carries the address, subject and body.
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, APP_TITLE + "(" + context.getPackageName() + ")");
            // The body appends the device manufacturer, model, Android release and a fixed app
            // version string after the user's feedback.
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedback + "\n\n" + "Device Manufacturer : " + manfacturer + "\n" + "Device Model : " + model + "\n" + "Android Version : " + android.os.Build.VERSION.RELEASE + "\n" + "App Version : " + "1.3");
            emailIntent.setSelector(selectorIntent);
            // Any exception, including no email app being found, is caught and ignored, so the
            // rating callback continues to its preference writes.
            context.startActivity(emailIntent);
        } catch (Exception e) {
        }

    }

    /**
     * openUrl
     *
     * @param context callingActivity
     * @param url     url to open
     */
    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the viewer out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no app can view the given URL, it falls back to opening the privacy policy URL
            // instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
        }
    }

}
