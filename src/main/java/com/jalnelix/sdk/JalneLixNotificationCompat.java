/*
 * Returns the fixed channel id. On Android O and later it first creates a low-importance channel
 * if the system doesn't have one yet; older versions need no channel.
 */
package com.jalnelix.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** The notification channel of the phone service's foreground notification, created on first use. */
class JalneLixNotificationCompat {
    static final String CHANNEL_ID = "jalnelix_phone_service";

    static String getChannelId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Checking first makes repeated calls create nothing new, and a missing
            // NotificationManager simply skips creation.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Intercom",
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
        return CHANNEL_ID;
    }
}
