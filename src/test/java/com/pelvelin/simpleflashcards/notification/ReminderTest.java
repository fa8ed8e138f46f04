/*
 * Tests the review reminder end to end against Robolectric's shadow AlarmManager and
 * NotificationManager. Setup stores one set with two cards and then starts Home, whose first
 * launch schedules the alarm. Tests read the next scheduled alarm, fire it and call idle, so the
 * receiver's notification is posted before they check it. Settings is reached through Home's
 * drawer and left with back and returnResult, so toggling can be repeated from Home.
 */
package com.pelvelin.simpleflashcards.notification;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.clickInLatestDialog;
import static com.pelvelin.simpleflashcards.UserSteps.drawer;
import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.setOption;
import static com.pelvelin.simpleflashcards.UserSteps.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.views.AppSettingsActivity;
import com.pelvelin.simpleflashcards.views.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

/**
 * The review reminder (job 40): set on the first launch of Home, switched in Settings (job 78), and
 * posting the number of cards to review when it fires. Exact alarms are not allowed (Robolectric's
 * default, and the state after the user declines Home's request), so Home's onResume sets nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;
    private HomeActivity home;

    @Before
    public void setUp() {
        // Two cards, cat and dog, in the one set; the posted count of 2 depends on this.
        TestDb.addSet(TestDb.fresh(), "s1", "Spanish", 1000L, "cat", "gato", "dog", "perro");
        // The shadow is kept so tests can read and fire scheduled alarms directly.
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Home starts only after the data is stored and the services are fetched, since starting
        // it is what sets the first reminder.
        home = start(HomeActivity.class, null);
    }

    @Test
    public void firstLaunchSetsTheReminderThatPostsTheCountOfCardsToReview() {
        // Home's start in setUp has already cleared the first-launch flag.
        assertFalse(AppPref.isFirstLaunch(context));
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(ReminderReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // The trigger time is read in the default time zone, and its hour must equal
        // AlarmUtil.REMINDER_HOUR.
        assertEquals(AlarmUtil.REMINDER_HOUR, at.get(Calendar.HOUR_OF_DAY));

        // Firing runs the receiver, which counts both cards of the set.
        fire();
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("You have 2 cards to review", posted.extras.getString(Notification.EXTRA_TEXT));
        // The receiver sets the next reminder.
        assertNotNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void switchingTheReminderOffInSettingsSilencesItAndOnBringsItBack() {
        // The first toggle turns the reminder off and cancels the alarm; the second turns it back
        // on, and the alarm it schedules posts exactly one notification when fired.
        toggleReminderInSettings();
        assertFalse(AppPref.getSettingsCardToReviewNotification());
        assertNull(alarms.peekNextScheduledAlarm());

        toggleReminderInSettings();
        fire();
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void cardsOfASetInTheRecycleBinAreNotCounted() {
        // Moves the first set to the recycle bin through its option menu and confirms; the alarm
        // from setUp still fires, but no notification is posted.
        setOption(home, 0, R.id.mtv_remove);
        clickInLatestDialog(R.id.btn_ok);
        fire();
        assertEquals(0, shadowOf(notifications).size());
    }

    private void fire() {
        // Fires whichever alarm is due next, then calls idle so the receiver's work is done before
        // any assertion.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();
    }

    private void toggleReminderInSettings() {
        drawer(home, R.id.nav_settings);
        AppSettingsActivity settings = next(home, AppSettingsActivity.class);
        click(settings.findViewById(R.id.sw_cards_to_review_notification));
        // Leaves Settings with back and returns its result to Home, so each call starts again from
        // Home.
        settings.onBackPressed();
        returnResult(home, settings);
    }
}
