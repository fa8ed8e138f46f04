package com.pelvelin.simpleflashcards;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;
import com.pelvelin.simpleflashcards.adapters.SetsCardAdapter;
import com.pelvelin.simpleflashcards.views.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Steps the organize tests share: Home's set options sheet, the drawer, rows, dialogs, results. */
public final class OrganizeSteps {

    private OrganizeSteps() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Home as a user with notifications and exact alarms allowed finds it (no permission screen or
     * alarm prompt in front of it).
     */
    public static HomeActivity home() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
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
    public static View setRow(HomeActivity home, int index, int viewId) {
        return row(home.findViewById(R.id.rv_setsCard), sets(home).getForActivityResult(index), viewId);
    }

    /** Taps the options icon of the set at list index, then the sheet's item. */
    public static void setOption(HomeActivity home, int index, int itemId) {
        click(setRow(home, index, R.id.iv_option));
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("SetCardsActionBottomSheet");
        click(sheet.getDialog().findViewById(itemId));
    }

    /** Picks a drawer entry; Home starts its screen after the drawer's delay. */
    public static void drawer(HomeActivity home, int itemId) {
        NavigationView navigation = home.findViewById(R.id.navigation);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public static View row(RecyclerView list, int position, int viewId) {
        idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return viewId == 0 ? item : item.findViewById(viewId);
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void clickInLatestDialog(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(viewId));
    }

    /** The next screen the activity started, built with that very intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Hands the finished screen's result back to the screen that launched it for a result. */
    public static void returnResult(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }
}
