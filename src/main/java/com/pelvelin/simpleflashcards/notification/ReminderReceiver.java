/*
 * Counts the cards still to learn across every set that needs review and, when the count is above
 * zero and the setting is on, posts one notification that opens the app. onReceive calls
 * AlarmUtil.setAllAlarm at its end in every case, so the daily alarm is set again whether or not a
 * notification was shown. That call is also what cancels the alarm once the setting is off.
 * showNotification creates the channel before building the notification, because on Android 8 and
 * later a notification posted to a channel that does not exist is not shown.
 */
package com.pelvelin.simpleflashcards.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

/**
 * Receives the daily reminder set by AlarmUtil and posts how many cards are due for review (none
 * when there are none or the setting is off), then sets the next day's reminder.
 */
public class ReminderReceiver extends BroadcastReceiver {
    /**
     * The extra value AlarmUtil puts on its intent; a broadcast without it posts nothing but still
     * sets the next alarm.
     */
    public static final String REMINDER_NAME = "cards_to_review";
    /**
     * Same text as REMINDER_NAME, used here as the notification channel id.
     */
    public static final String CHANNEL_ID = "cards_to_review";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The setting is read again at delivery time, since it may have been turned off after the
        // alarm was set.
        if (REMINDER_NAME.equals(intent.getStringExtra(AppConstant.REQUEST_CODE_ALARM_NAME))
                && AppPref.getSettingsCardToReviewNotification()) {
            int count = 0;
            // Adds up getNotMemorized of each returned set; for example, sets with 3 and 4
            // unlearned cards give 7.
            for (SetsCardsCombine set : AppDatabase.getAppDatabase(context).sets_dao().getAllNeedReviewSetsCards()) {
                count += set.getNotMemorized();
            }
            // A total of zero posts no notification.
            if (count > 0) {
                showNotification(context, count);
            }
        }
        AlarmUtil.setAllAlarm(context);
    }

    private void showNotification(Context context, int count) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // When the user has blocked the app's notifications, nothing is posted and no channel is
        // created.
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        // Creating a channel whose id already exists does not make a second one, so doing this on
        // every reminder is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Cards to review",
                    NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
        // FLAG_UPDATE_CURRENT reuses the one already held under this request code.
        PendingIntent contentIntent = PendingIntent.getActivity(context, AppConstant.REQUEST_CODE_SET_ALARM, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The text uses the singular for 1 and the plural otherwise, so a count of 7 gives "You
        // have 7 cards to review". Auto-cancel removes the notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_flash)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(count == 1 ? "You have 1 card to review" : "You have " + count + " cards to review")
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // A fixed id means a new reminder replaces one still showing instead of stacking beside
        // it.
        manager.notify(AppConstant.REQUEST_CODE_ALARM_ID, builder.build());
    }
}
