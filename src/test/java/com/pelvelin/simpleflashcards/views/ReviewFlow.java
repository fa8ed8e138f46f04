package com.pelvelin.simpleflashcards.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.helpers.AppPref;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The user's way through the review screens: Home, its rows and dialogs, the screens they open. */
final class ReviewFlow {

    private ReviewFlow() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the posted and delayed work run (drawer delays, the answer delays, ad callbacks). */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** The view with the id inside the row at the list position of a RecyclerView. */
    static <V extends View> V rowView(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView.findViewById(id);
    }

    /** Clicks the view with the id in the latest dialog. */
    static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }

    /** Opens the screen the activity started, with the intent it started it with. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return activity;
    }

    /** Hands the finished screen's result back to the one that launched it for a result. */
    static void returnResult(Activity from, Activity to) {
        idle();
        assertEquals(true, from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** The review method Home's review buttons open (set as the review settings dialog saves it). */
    static void reviewMethod(String method) {
        AppPref.setReviewSettingsReviewMethod(method);
    }

    /** Home's row button that reviews set at the position, with the review method in AppPref. */
    static void reviewSet(HomeActivity home, int position) {
        rowView(home.findViewById(R.id.rv_setsCard), position, R.id.review_Cards).performClick();
        idle();
    }

    /** Home's row "practice" button, then the mode's entry in the practice dialog. */
    static void practiceSet(HomeActivity home, int position, int modeId) {
        rowView(home.findViewById(R.id.rv_setsCard), position, R.id.practice_cards).performClick();
        idle();
        clickInDialog(modeId);
    }
}
