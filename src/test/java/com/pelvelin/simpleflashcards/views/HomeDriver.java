package com.pelvelin.simpleflashcards.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.SetsCardAdapter;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What the Home tests share: open Home, reach a set row's views, follow the screen it starts. */
final class HomeDriver {

    private HomeDriver() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // onCreate asks for the notification permission (HomeDrawerTest follows that prompt).
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        return home;
    }

    static SetsCardAdapter adapter(HomeActivity home) {
        return (SetsCardAdapter) ((RecyclerView) home.findViewById(R.id.rv_setsCard)).getAdapter();
    }

    /** Names of the sets in the list Home shows, in order. */
    static List<String> shownNames(HomeActivity home) {
        List<String> names = new ArrayList<>();
        adapter(home).getList().forEach(s -> names.add(s.getSetsCardModel().getSetName()));
        return names;
    }

    /** The view with viewId in the row of the set at list index (the ad row sits at position 1). */
    static View rowView(HomeActivity home, int index, int viewId) {
        RecyclerView list = home.findViewById(R.id.rv_setsCard);
        int position = adapter(home).getForActivityResult(index);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    /** The next screen the activity started, checked to be of the given class. */
    static Intent next(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static boolean noStartedScreen(Activity from) {
        return shadowOf(from).peekNextStartedActivity() == null;
    }

    /** Runs the screen started with this intent. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Hands the result the finished screen set back to the activity that launched it. */
    static void handBack(Activity to, Intent launched, Activity finished) {
        shadowOf(to).receiveResult(launched, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Opens the options sheet of the set at list index and taps the item itemId. */
    static void setOption(HomeActivity home, int index, int itemId) {
        click(rowView(home, index, R.id.iv_option));
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("SetCardsActionBottomSheet");
        click(sheet.getDialog().findViewById(itemId));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }
}
