/*
 * Stand-in for the NetEase IM SDK's NIMClient (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig notificationConfig = new StatusBarNotificationConfig();

    /** Starts the client; a saved login is resumed at once (auto login). */
    public static void init(Context context, LoginInfo loginInfo) {
        NIMClient.context = context.getApplicationContext();
        if (loginInfo != null && loginInfo.getAccount() != null && !loginInfo.getAccount().isEmpty()) {
            getService(AuthService.class).login(loginInfo);
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(type.getName(), e);
            }
            services.put(type, service);
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return LocalServer.get().account() == null ? StatusCode.UNLOGIN : StatusCode.LOGINED;
    }

    public static void toggleNotification(boolean on) {
        // The flag is only stored and nothing here reads it, whereas in the SDK it turns status
        // bar notices for new messages on or off.
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        if (config != null) {
            notificationConfig = config;
        }
    }
}
