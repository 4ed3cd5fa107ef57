/*
 * Checks whether the app may post notifications, then either continues with the caller's action or
 * opens the system screen where they can be allowed. The listener runs only when notifications are
 * already on. After a trip to settings nothing calls it back, so the caller has to check again.
 */
package com.galdarix.sunflower.NewMainpackage.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * The app's notification switch in the system settings.
 */
public class NotificationSetUtil {

    /** Tells the listener when notifications are on; else opens the settings to turn them on. */
    public static void OpenNotificationSetting(Context context, OnNextLitener listener) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            if (listener != null) {
                listener.onNext();
            }
        } else {
            gotoSet(context);
        }
    }

    /** Opens the app's notification settings (its details page before Android 8). */
    public static void gotoSet(Context context) {
        Intent intent = new Intent();
        // Android 8 and later have their own notification page, which takes the package name as an
        // extra; older versions only offer the app details page, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Needed because context may not be an Activity, and starting an activity from any other
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public interface OnNextLitener {
        void onNext();
    }
}
