package com.pelvelin.simpleflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.adapters.SetsCardAdapter;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.views.HomeActivity;
import com.pelvelin.simpleflashcards.views.SubSetCardDetailActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The user's steps the tests share: screens, Home's sets and drawer, rows, sheets, dialogs, results, reviews. */
public final class UserSteps {

    private UserSteps() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the posted and delayed work run (drawer delays, the answer delays, ad callbacks). */
    public static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Work on other threads (search filters, image loads) posts back: polls until done, up to 5 seconds. */
    public static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    /** For the test's length, Rx work meant for Schedulers.io() runs on the test's thread. */
    public static TestRule ioOnTestThread() {
        return new ExternalResource() {
            @Override
            protected void before() {
                RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
            }

            @Override
            protected void after() {
                RxJavaPlugins.reset();
            }
        };
    }

    /** The screen started with the intent (null: the plain one), set up and shown. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Home as a user with notifications and exact alarms allowed finds it (no permission screen or
     * alarm prompt in front of it).
     */
    public static HomeActivity home() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        return start(HomeActivity.class, null);
    }

    /** A set's card list, opened as Home opens it (the set's "SetsCombine"). */
    public static SubSetCardDetailActivity openSet(String setId) {
        Context context = ApplicationProvider.getApplicationContext();
        SetsCardsCombine set = TestDb.set(AppDatabase.getAppDatabase(context), setId);
        return start(SubSetCardDetailActivity.class, new Intent(context, SubSetCardDetailActivity.class).putExtra("SetsCombine", set));
    }

    /** Home's set list as its adapter holds it now (Home replaces the adapter on some reloads). */
    public static SetsCardAdapter sets(HomeActivity home) {
        return (SetsCardAdapter) ((RecyclerView) home.findViewById(R.id.rv_setsCard)).getAdapter();
    }

    /** Names of the sets Home lists, in order. */
    public static List<String> setNames(HomeActivity home) {
        List<String> names = new ArrayList<>();
        sets(home).getList().forEach(set -> names.add(set.getSetsCardModel().getSetName()));
        return names;
    }

    /** The view viewId in the row of the set at list index (the ad row sits at adapter position 1). */
    public static <V extends View> V setRow(HomeActivity home, int index, int viewId) {
        return row(home.findViewById(R.id.rv_setsCard), sets(home).getForActivityResult(index), viewId);
    }

    /** Taps the options icon of the set at list index, then the sheet's item. */
    public static void setOption(HomeActivity home, int index, int itemId) {
        click(options(home, setRow(home, index, R.id.iv_option), "SetCardsActionBottomSheet").findViewById(itemId));
    }

    /** Picks a drawer entry; Home starts its screen after the drawer's delay. */
    public static void drawer(HomeActivity home, int itemId) {
        ((NavigationView) home.findViewById(R.id.navigation)).getMenu().performIdentifierAction(itemId, 0);
        idleFor(500);
    }

    /** The view viewId (0: the whole row) in the row at the adapter position, the list laid out 4000 pixels high. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V row(RecyclerView list, int position, int viewId) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position, holder);
        return viewId == 0 ? (V) holder.itemView : holder.itemView.findViewById(viewId);
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void clickInLatestDialog(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(viewId));
    }

    /** Picks the item of the screen's options menu (toolbar). */
    public static void menu(Activity screen, int itemId) {
        shadowOf(screen).clickMenuItem(itemId);
        idle();
    }

    /** Taps a row's options icon; the view of the options sheet the screen shows under the tag. */
    public static View options(FragmentActivity screen, View icon, String tag) {
        click(icon);
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(sheet);
        return sheet.getView();
    }

    /** The options sheet of the card at the adapter position of a card list. */
    public static View cardOptions(FragmentActivity screen, RecyclerView cards, int position) {
        return options(screen, row(cards, position, R.id.menu_option), "SubSetCardsActionBottomSheet");
    }

    /** The next screen the activity started, built with that very intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Hands the finished screen's result back to the screen that launched it for a result. */
    public static void returnResult(Activity to, Activity finished) {
        idle();
        assertTrue(finished.isFinishing());
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Texts of the TextViews under the given views, in order (blank ones left out). */
    public static List<String> texts(View... views) {
        List<String> out = new ArrayList<>();
        for (View v : views) collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && !text(v).trim().isEmpty()) out.add(text(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    public static List<String> terms(List<SetsDetailsCombine> cards) {
        List<String> out = new ArrayList<>();
        for (SetsDetailsCombine c : cards) out.add(c.getSetsDetailsCardModel().getTerm());
        return out;
    }

    /** The review method Home's review buttons open (set as the review settings dialog saves it). */
    public static void reviewMethod(String method) {
        AppPref.setReviewSettingsReviewMethod(method);
    }

    /** Home's row button that reviews the set at list index, with the review method in AppPref. */
    public static void reviewSet(HomeActivity home, int index) {
        click(setRow(home, index, R.id.review_Cards));
    }

    /** Home's row "practice" button, then the mode's entry in the practice dialog. */
    public static void practiceSet(HomeActivity home, int index, int modeId) {
        click(setRow(home, index, R.id.practice_cards));
        clickInLatestDialog(modeId);
    }

    /** The review's result dialog (the rating dialog may show above it). */
    public static Dialog resultDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.mtv_review_correct) != null) return dialog;
        }
        throw new AssertionError("no result dialog");
    }
}
