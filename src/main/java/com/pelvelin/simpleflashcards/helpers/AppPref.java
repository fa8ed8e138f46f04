/*
 * Keeps the app's options in one private SharedPreferences file, with one key per option, through
 * static getter and setter pairs. Every getter returns the stored value, or the default passed
 * beside it when the key was never written. Every setter writes a single key and commits it with
 * apply(). Two private helpers open the file, one from a given Context and one through MyApp, and
 * every pair goes through one of them.
 */
package com.pelvelin.simpleflashcards.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvelin.simpleflashcards.MyApp;

/**
 * The app's stored options, one SharedPreferences key per getter/setter pair. The methods without a
 * Context use the application's (MyApp); the defaults are the values the screens start from.
 */
public class AppPref {

    /**
     * Changing this name, or any key string below, makes the values already saved unreachable, so
     * each getter would fall back to its default.
     */
    private static final String PREF_NAME = "flashcards_pref";

    /**
     * MODE_PRIVATE limits the file to this app. Each call looks the file up by name rather than
     * keeping a reference to it.
     */
    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences pref() {
        // The methods that use this form take no Context argument, so they depend on
        // MyApp.getContext() returning a usable context at the time of the call.
        return pref(MyApp.getContext());
    }

    public static String getCategoryID() {
        // The ID is kept as text and reads as "0" until one is saved.
        return pref().getString("category_id", "0");
    }

    public static void setCategoryID(String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background. A
        // getter called right after sees the new value, and a failed disk write is not reported.
        pref().edit().putString("category_id", value).apply();
    }

    public static String getCategoryName() {
        // The name is its own key, separate from the ID, so the two stay in step only if both
        // setters are called. It defaults to "None".
        return pref().getString("category_name", "None");
    }

    public static void setCategoryName(String value) {
        pref().edit().putString("category_name", value).apply();
    }

    public static boolean getArchive() {
        return pref().getBoolean("archive", false);
    }

    public static void setArchive(boolean value) {
        pref().edit().putBoolean("archive", value).apply();
    }

    public static String getSettingsSetsOrder() {
        // Options with a choice of labels store the label text itself. For sets the default is
        // "Alphabetical order".
        return pref().getString("settings_sets_order", "Alphabetical order");
    }

    public static void setSettingsSetsOrder(String value) {
        pref().edit().putString("settings_sets_order", value).apply();
    }

    public static boolean getReviewSettingsSpacedRepetition() {
        // Among the review_ booleans, only spaced repetition defaults to true.
        return pref().getBoolean("review_spaced_repetition", true);
    }

    public static void setReviewSettingsSpacedRepetition(boolean value) {
        pref().edit().putBoolean("review_spaced_repetition", value).apply();
    }

    public static boolean getReviewSettingsRevealCardDefinitions() {
        // Revealing card definitions, revealing a random side and reviewing only favorites all
        // start off.
        return pref().getBoolean("review_reveal_card_definitions", false);
    }

    public static void setReviewSettingsRevealCardDefinitions(boolean value) {
        pref().edit().putBoolean("review_reveal_card_definitions", value).apply();
    }

    public static boolean getReviewSettingsRevealRandomSide() {
        return pref().getBoolean("review_reveal_random_side", false);
    }

    public static void setReviewSettingsRevealRandomSide(boolean value) {
        pref().edit().putBoolean("review_reveal_random_side", value).apply();
    }

    public static boolean getReviewSettingsOnlyReviewFavorites() {
        return pref().getBoolean("review_only_favorites", false);
    }

    public static void setReviewSettingsOnlyReviewFavorites(boolean value) {
        pref().edit().putBoolean("review_only_favorites", value).apply();
    }

    public static String getReviewSettingsPracticeCardOrder() {
        // This has the same default label as audio_review_card_order but a separate key, so the
        // two orders are set independently.
        return pref().getString("review_practice_card_order", "Show difficult cards first");
    }

    public static void setReviewSettingsPracticeCardOrder(String value) {
        pref().edit().putString("review_practice_card_order", value).apply();
    }

    public static String getReviewSettingsReviewMethod() {
        return pref().getString("review_method", "Basic Review");
    }

    public static void setReviewSettingsReviewMethod(String value) {
        pref().edit().putString("review_method", value).apply();
    }

    public static String getReviewSettingsNumberOfCardsEachRound() {
        // The number of cards per round is stored as text, "10" by default, so it has to be parsed
        // before it can be used as a number.
        return pref().getString("review_cards_each_round", "10");
    }

    public static void setReviewSettingsNumberOfCardsEachRound(String value) {
        pref().edit().putString("review_cards_each_round", value).apply();
    }

    public static String getReviewSettingsListReviewTextSize() {
        // The list review and basic review text sizes are separate keys, and both are "Normal"
        // until set.
        return pref().getString("review_list_text_size", "Normal");
    }

    public static void setReviewSettingsListReviewTextSize(String value) {
        pref().edit().putString("review_list_text_size", value).apply();
    }

    public static String getBasicReviewTextSize() {
        return pref().getString("basic_review_text_size", "Normal");
    }

    public static void setBasicReviewTextSize(String value) {
        pref().edit().putString("basic_review_text_size", value).apply();
    }

    public static boolean getBasicReviewAlignTextCenter() {
        return pref().getBoolean("basic_review_align_center", true);
    }

    public static void setBasicReviewAlignTextCenter(boolean value) {
        pref().edit().putBoolean("basic_review_align_center", value).apply();
    }

    public static boolean getWritingReviewWriteTerm() {
        return pref().getBoolean("writing_review_write_term", true);
    }

    public static void setWritingReviewWriteTerm(boolean value) {
        pref().edit().putBoolean("writing_review_write_term", value).apply();
    }

    public static boolean getWritingReviewSingleWordCorrect() {
        return pref().getBoolean("writing_review_single_word", false);
    }

    public static void setWritingReviewSingleWordCorrect(boolean value) {
        pref().edit().putBoolean("writing_review_single_word", value).apply();
    }

    public static boolean getAudioReviewReadTerm() {
        // Audio review reads both the term and the definition by default, while including examples
        // and running in the background start off.
        return pref().getBoolean("audio_review_read_term", true);
    }

    public static void setAudioReviewReadTerm(boolean value) {
        pref().edit().putBoolean("audio_review_read_term", value).apply();
    }

    public static boolean getAudioReviewReadDefinition() {
        return pref().getBoolean("audio_review_read_definition", true);
    }

    public static void setAudioReviewReadDefinition(boolean value) {
        pref().edit().putBoolean("audio_review_read_definition", value).apply();
    }

    public static String getAudioReviewSpeechSpeed() {
        return pref().getString("audio_review_speech_speed", "Normal");
    }

    public static void setAudioReviewSpeechSpeed(String value) {
        pref().edit().putString("audio_review_speech_speed", value).apply();
    }

    public static String getAudioReviewCardOrder() {
        return pref().getString("audio_review_card_order", "Show difficult cards first");
    }

    public static void setAudioReviewCardOrder(String value) {
        pref().edit().putString("audio_review_card_order", value).apply();
    }

    public static String getAudioReviewAudioDelay() {
        // Defaults to lower-case "none", unlike the capitalized labels of the other string
        // options.
        return pref().getString("audio_review_audio_delay", "none");
    }

    public static void setAudioReviewAudioDelay(String value) {
        pref().edit().putString("audio_review_audio_delay", value).apply();
    }

    public static boolean getAudioReviewIncludeExample() {
        return pref().getBoolean("audio_review_include_example", false);
    }

    public static void setAudioReviewIncludeExample(boolean value) {
        pref().edit().putBoolean("audio_review_include_example", value).apply();
    }

    public static boolean getAudioReviewRunInBackground() {
        return pref().getBoolean("audio_review_run_in_background", false);
    }

    public static void setAudioReviewRunInBackground(boolean value) {
        pref().edit().putBoolean("audio_review_run_in_background", value).apply();
    }

    public static boolean getSettingsCardToReviewNotification() {
        // The review notification option starts on, while settings_display_due_to_review starts
        // off.
        return pref().getBoolean("settings_review_notification", true);
    }

    public static void setSettingsCardToReviewNotification(boolean value) {
        pref().edit().putBoolean("settings_review_notification", value).apply();
    }

    public static boolean getSettingsDisplayDueToReview() {
        return pref().getBoolean("settings_display_due_to_review", false);
    }

    public static void setSettingsDisplayDueToReview(boolean value) {
        pref().edit().putBoolean("settings_display_due_to_review", value).apply();
    }

    public static String getSortCardsBy() {
        // Card sorting has its own key and shares only its default label with settings_sets_order.
        return pref().getString("sort_cards_by", "Alphabetical order");
    }

    public static void setSortCardsBy(String value) {
        pref().edit().putString("sort_cards_by", value).apply();
    }

    public static boolean getHideIgnore() {
        // The card-list display switches, from hide_ignore through hide_definition, all start off.
        return pref().getBoolean("hide_ignore", false);
    }

    public static void setHideIgnore(boolean value) {
        pref().edit().putBoolean("hide_ignore", value).apply();
    }

    public static boolean getShowExamples() {
        return pref().getBoolean("show_examples", false);
    }

    public static void setShowExamples(boolean value) {
        pref().edit().putBoolean("show_examples", value).apply();
    }

    public static boolean getDisplayGrid() {
        return pref().getBoolean("display_grid", false);
    }

    public static void setDisplayGrid(boolean value) {
        pref().edit().putBoolean("display_grid", value).apply();
    }

    public static boolean getHideTerm() {
        return pref().getBoolean("hide_term", false);
    }

    public static void setHideTerm(boolean value) {
        pref().edit().putBoolean("hide_term", value).apply();
    }

    public static boolean getHideDefinition() {
        return pref().getBoolean("hide_definition", false);
    }

    public static void setHideDefinition(boolean value) {
        pref().edit().putBoolean("hide_definition", value).apply();
    }

    public static String getWordSeparator() {
        // Any string can be stored as a separator, including one of several characters. The
        // defaults are "," here and ";" for cards.
        return pref().getString("word_separator", ",");
    }

    public static void setWordSeparator(String value) {
        pref().edit().putString("word_separator", value).apply();
    }

    public static String getCardSeparator() {
        return pref().getString("card_separator", ";");
    }

    public static void setCardSeparator(String value) {
        pref().edit().putString("card_separator", value).apply();
    }

    public static String getFilterTags(Context context) {
        // The tag filter is one string, empty until set, and is read through the caller's Context.
        return pref(context).getString("filter_tags", "");
    }

    public static void setFilterTags(Context context, String value) {
        pref(context).edit().putString("filter_tags", value).apply();
    }

    public static boolean isFirstLaunch(Context context) {
        // Starts true, so a fresh install or cleared app data reads as a first launch until
        // setFirstLaunch(context, false) is called.
        return pref(context).getBoolean("first_launch", true);
    }

    public static void setFirstLaunch(Context context, boolean value) {
        pref(context).edit().putBoolean("first_launch", value).apply();
    }

    public static boolean IsRateUs(Context context) {
        // rate_us and rate_us_action are separate flags, and both are false until set.
        return pref(context).getBoolean("rate_us", false);
    }

    public static void setIsRateus(Context context, boolean value) {
        pref(context).edit().putBoolean("rate_us", value).apply();
    }

    public static boolean isRateAction(Context context) {
        return pref(context).getBoolean("rate_us_action", false);
    }

    public static void setIsRateusAction(Context context, boolean value) {
        pref(context).edit().putBoolean("rate_us_action", value).apply();
    }

    public static boolean getIsAdfree(Context context) {
        // Starts false; this class only stores the flag.
        return pref(context).getBoolean("ad_free", false);
    }

    public static void setIsAdfree(Context context, boolean value) {
        pref(context).edit().putBoolean("ad_free", value).apply();
    }

    /** Custom separators are on from the start: ImportCardsActivity's switch starts on. No screen changes it. */
    public static boolean getIsCustomSeparator() {
        return pref().getBoolean("custom_separator", true);
    }
}
