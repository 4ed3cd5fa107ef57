// Stand-in for the NetEase IM SDK (com.netease.nimlib, a server that cannot be had): a small
// IM kept in this process (see LocalIm); members the app calls only.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.team.TeamService;

/** The entry to the services of the local IM. */
public class NIMClient {

    public static <T> T getService(Class<T> service) {
        Object s;
        if (service == AuthService.class || service == AuthServiceObserver.class) {
            s = LocalIm.AUTH;
        } else if (service == MsgService.class || service == SystemMessageObserver.class) {
            s = LocalIm.MSG;
        } else if (service == TeamService.class) {
            s = LocalIm.TEAM;
        } else {
            throw new IllegalArgumentException("no such service: " + service.getName());
        }
        return service.cast(s);
    }

    /**
     * The value is only stored, because the local IM shows no notifications, whereas the SDK turns
     * its status bar alerts on or off.
     */
    public static void toggleNotification(boolean on) {
        LocalIm.notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        LocalIm.statusBarConfig = config;
    }

    public static StatusCode getStatus() {
        return LocalIm.status;
    }
}
