/*
 * Schedules a wake-up broadcast with the action "com.jalnelix.sip.register" and a boolean extra,
 * which isKeepAliveIntent checks to tell these broadcasts apart. Every method builds the same
 * PendingIntent, with request code 0 and the same action and extra, so cancelling and rescheduling
 * act on the one alarm. On KitKat and later, setWindow fires only once, so setWindowAlarm must be
 * called after each delivery to keep the cycle going. Older versions repeat through setRepeating.
 */
package com.jalnelix.sdk.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

/**
 * alarm manager 保活
 */
public class AlarmKeepAliveUtils {

    /**
     * INTERVAL is 60 * 1000 = 60000 ms between alarms; WINDOW_LENGTH is the 3000 ms span in which
     * the system may deliver one.
     */
    static final long INTERVAL = 60 * 1000; // 1min
    static final long WINDOW_LENGTH = 3000; // 3s

    public static final String KEEP_ALIVE_KEY = "jalnelixKeepAlive";

    public static boolean isKeepAliveIntent(Intent intent) {
        return intent.getBooleanExtra(KEEP_ALIVE_KEY, false);
    }

    private static PendingIntent generateKeepAlivePendingIntent(Context context) {

        Intent i = new Intent("com.jalnelix.sip.register");
        i.putExtra(KEEP_ALIVE_KEY, true);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                0, i, 0);
        return pendingIntent;
    }

    public static void cancelKeepAliveIntent(Context context) {
        PendingIntent pendingIntent = generateKeepAlivePendingIntent(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    public static void startKeepAliveForAlarm(Context context) {

        PendingIntent pendingIntent = generateKeepAlivePendingIntent(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The first trigger is 3000 * 2 = 6000 ms after the current elapsed realtime, a clock that
        // keeps counting during sleep.
        long triggerAtTime = SystemClock.elapsedRealtime() + 3000 * 2; // first trigger in 6s
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // inexact and likely to save power. The system chooses to
            // bring the device out of idle so that all "inexact repeating" alarms can be delivered
            // at the same time.
            alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, WINDOW_LENGTH, pendingIntent);

        } else {
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, INTERVAL, pendingIntent);
        }
    }

    public static void setWindowAlarm(Context context) {

        // Below KitKat this does nothing, because the setRepeating alarm from
        // startKeepAliveForAlarm already repeats.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PendingIntent pendingIntent = generateKeepAlivePendingIntent(context);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The alarm fires between now + 60000 ms and now + 63000 ms.
            alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime()
                    + INTERVAL, WINDOW_LENGTH, pendingIntent);
        }
    }
}
