/*
 * Keeps the IM notification settings in their own private preferences file: a toggle that defaults
 * to on, and the status bar config stored as fastjson text.
 */
package com.galdarix.sunflower.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.SunflowerApplication;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/** The user's IM notification settings. */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "status_bar_notification_config";

    public static boolean getNotificationToggle() {
        // With nothing saved, notifications count as on.
        return shared().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /** The saved status bar settings, or null when none were saved. */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = shared().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        // Parsed with the same fastjson mapping that setStatusConfig wrote it with, so the
        // config's fields must survive that round trip.
        return json == null ? null : JSON.parseObject(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        shared().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, JSON.toJSONString(config)).apply();
    }

    private static SharedPreferences shared() {
        // A different file from chat.Preferences, so clearing one leaves the other untouched.
        return SunflowerApplication.getContext().getSharedPreferences("Nim.user", Context.MODE_PRIVATE);
    }
}
