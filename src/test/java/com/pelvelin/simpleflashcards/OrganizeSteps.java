package com.pelvelin.simpleflashcards;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;
import com.pelvelin.simpleflashcards.adapters.SetsCardAdapter;
import com.pelvelin.simpleflashcards.views.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

/** Steps the organize tests share: Home's set options sheet, the drawer, rows, dialogs, results. */
final class OrganizeSteps {

    private OrganizeSteps() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Home as a user with notifications and exact alarms allowed finds it (no permission screen or
     * alarm prompt in front of it).
     */
    static HomeActivity home() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * FileProvider keeps the roots it read in a static cache, which outlives Robolectric's data
     * folder of an earlier test: forget them so they are read for this test's folders.
     */
    static void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Home's set list as its adapter holds it now (Home replaces the adapter on some reloads). */
    static SetsCardAdapter sets(HomeActivity home) {
        return (SetsCardAdapter) ((RecyclerView) home.findViewById(R.id.rv_setsCard)).getAdapter();
    }

    /** Taps the options icon of the set at list index (the ad row sits at adapter position 1), then the sheet's item. */
    static void setOption(HomeActivity home, int index, int itemId) {
        click(row(home.findViewById(R.id.rv_setsCard), sets(home).getForActivityResult(index), R.id.iv_option));
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("SetCardsActionBottomSheet");
        click(sheet.getDialog().findViewById(itemId));
    }

    /** Picks a drawer entry; Home starts its screen after the drawer's delay. */
    static void drawer(HomeActivity home, int itemId) {
        NavigationView navigation = home.findViewById(R.id.navigation);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static View row(RecyclerView list, int position, int viewId) {
        idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return viewId == 0 ? item : item.findViewById(viewId);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void clickInLatestDialog(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(viewId));
    }

    /** The next screen the activity started, built with that very intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Hands the finished screen's result back to the screen that launched it for a result. */
    static void returnResult(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }
}
