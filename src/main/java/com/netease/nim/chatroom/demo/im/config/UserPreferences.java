/*
 * Reads the notification switches from a preferences file kept for each account, so every user has
 * separate settings. Each missing key reads as true.
 */
package main.java.com.netease.nim.chatroom.demo.im.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/** The user's notification settings. */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_RING = "ring";
    private static final String KEY_VIBRATE = "vibrate";

    public static boolean getNotificationToggle() {
        return shared().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.ring = shared().getBoolean(KEY_RING, true);
        config.vibrate = shared().getBoolean(KEY_VIBRATE, true);
        return config;
    }

    private static SharedPreferences shared() {
        // The file name is "Nim." plus the account, so DemoCache's context must be set first. With
        // no account set, the name ends in "null".
        return DemoCache.getContext().getSharedPreferences("Nim." + DemoCache.getAccount(), Context.MODE_PRIVATE);
    }
}
