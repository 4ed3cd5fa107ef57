/*
 * Checks whether a service is running by scanning the ActivityManager's running-service list for
 * its class name.
 */
package com.jalnelix.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class CommonUtils {

    /** True while a service of that class of this app runs. */
    public static boolean isServiceRun(Context context, Class<?> service) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list; no ActivityManager or no list counts as not
        // running.
        List<ActivityManager.RunningServiceInfo> running = am == null ? null : am.getRunningServices(Integer.MAX_VALUE);
        if (running == null) return false;
        for (ActivityManager.RunningServiceInfo info : running) {
            // Matches the full class name, so a class of the same simple name in another package
            // does not match.
            if (info.service.getClassName().equals(service.getName())) return true;
        }
        return false;
    }
}
