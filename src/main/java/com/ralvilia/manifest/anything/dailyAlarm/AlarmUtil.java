package com.ralvilia.manifest.anything.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.modal.Reminder;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Arms the alarms that AlarmReceiver handles, told apart by the REQUEST_CODE_ALARM_NAME extra:
 * 1111 posts a reminder's notification (one alarm per active reminder), 1124 comes every three
 * hours and re-arms the reminders, 1112 posts the 7 o'clock notification and 1103 re-arms it for
 * the next day.
 */
public class AlarmUtil {
    static final int CODE_REMINDER = 1111;
    static final int CODE_AT_7 = 1112;
    static final int CODE_24 = 1103;
    static final int CODE_3HOUR = 1124;
    static final String REMINDER_MSG = "It's time to visualize your desires.";
    static final long THREE_HOURS = 3L * 60 * 60 * 1000;

    private static final String PREF = "alarm_util";
    private static final String ARMED_IDS = "armed_reminder_ids";

    /**
     * Arms every active reminder at its next hour and minute: today when that time is still
     * ahead, else tomorrow.
     */
    public static void setAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        SharedPreferences pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        Set<String> armed = new HashSet<>(pref.getStringSet(ARMED_IDS, new HashSet<>()));
        long now = System.currentTimeMillis();
        for (Reminder reminder : AppDatabase.getAppDatabase(context).reminderDAO().getReminders()) {
            if (!reminder.isIs_active()) {
                continue;
            }
            Intent intent = alarmIntent(context, CODE_REMINDER);
            intent.putExtra("NOTIFICATION_MSG", REMINDER_MSG);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminder.getReminder_id(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            setExact(alarmManager, nextTime(reminder.getReminder_time(), now), pendingIntent);
            armed.add(String.valueOf(reminder.getReminder_id()));
        }
        pref.edit().putStringSet(ARMED_IDS, armed).apply();
    }

    /**
     * Cancels every reminder alarm that setAlarm armed, including those of reminders deleted or
     * switched off since. The 1124, 1112 and 1103 alarms stay.
     */
    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        SharedPreferences pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        for (String id : pref.getStringSet(ARMED_IDS, new HashSet<>())) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(id),
                    alarmIntent(context, CODE_REMINDER), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
            }
        }
        pref.edit().remove(ARMED_IDS).apply();
    }

    /**
     * Arms the 7 o'clock notification (1112) at the next 07:00, and one minute later the 1103
     * alarm that calls this again for the following day.
     */
    public static void remind24(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar at7 = Calendar.getInstance();
        at7.set(Calendar.HOUR_OF_DAY, 7);
        at7.set(Calendar.MINUTE, 0);
        long time = nextTime(at7.getTimeInMillis(), System.currentTimeMillis());
        setExact(alarmManager, time, PendingIntent.getBroadcast(context, CODE_AT_7, alarmIntent(context, CODE_AT_7),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        setInexact(alarmManager, time + 60 * 1000, PendingIntent.getBroadcast(context, CODE_24, alarmIntent(context, CODE_24),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Arms the 1124 alarm three hours from now; AlarmReceiver then calls this again and setAlarm.
     */
    public static void remind3hour(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        setInexact(alarmManager, System.currentTimeMillis() + THREE_HOURS,
                PendingIntent.getBroadcast(context, CODE_3HOUR, alarmIntent(context, CODE_3HOUR),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * The first instant after now at the hour and minute of time (seconds dropped): today, or
     * tomorrow when that moment has passed or is now.
     */
    static long nextTime(long time, long now) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(time);
        int hour = at.get(Calendar.HOUR_OF_DAY);
        int minute = at.get(Calendar.MINUTE);
        at.setTimeInMillis(now);
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        if (at.getTimeInMillis() <= now) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        return at.getTimeInMillis();
    }

    /**
     * Each code gets its own action, so a reminder whose id equals one of the codes does not
     * share a PendingIntent with that code's alarm.
     */
    private static Intent alarmIntent(Context context, int code) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(context.getPackageName() + ".ALARM_" + code);
        intent.putExtra("REQUEST_CODE_ALARM_NAME", code);
        return intent;
    }

    /**
     * Exact when the app may schedule exact alarms, else as close as the system allows.
     */
    private static void setExact(AlarmManager alarmManager, long time, PendingIntent pendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            setInexact(alarmManager, time, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
    }

    private static void setInexact(AlarmManager alarmManager, long time, PendingIntent pendingIntent) {
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }
}
