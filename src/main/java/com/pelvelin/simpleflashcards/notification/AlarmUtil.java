package com.pelvelin.simpleflashcards.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;

import java.util.Calendar;

/**
 * Schedules the daily "cards to review" reminder. The alarm fires once, at the next REMINDER_HOUR
 * o'clock; ReminderReceiver posts the notification and calls setAllAlarm again for the next day.
 */
public class AlarmUtil {
    public static final int REMINDER_HOUR = 9;

    /**
     * Sets the reminder when the "cards to review" notification setting is on, and cancels it when
     * off. Calling it again only moves the one alarm to the same next time.
     */
    public static void setAllAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getReminderIntent(context);
        if (!AppPref.getSettingsCardToReviewNotification()) {
            alarmManager.cancel(pendingIntent);
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1);
        }
        long time = calendar.getTimeInMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            // Without the exact alarm permission the system may deliver it a little later.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
    }

    private static PendingIntent getReminderIntent(Context context) {
        Intent intent = new Intent(context, ReminderReceiver.class)
                .putExtra(AppConstant.REQUEST_CODE_ALARM_NAME, ReminderReceiver.REMINDER_NAME);
        return PendingIntent.getBroadcast(context, AppConstant.REQUEST_CODE_REMIND_24, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
