/*
 * Compares the base activity of the top running task with the class of the asking context.
 */
package main.java.com.netease.nim.chatroom.demo.base.util.sys;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class SysInfoUtil {

    /**
     * Whether the app's task was brought back with other screens still in it, i.e. its base
     * screen is not the one asking.
     */
    public static boolean stackResumed(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the topmost task; on newer Android versions this call returns only the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName base = tasks.get(0).baseActivity;
        // Example: if the base is the app's launch screen and a detail screen asks, the packages
        // match and the class names differ, so the result is true.
        return base != null && context.getPackageName().equals(base.getPackageName())
                && !context.getClass().getName().equals(base.getClassName());
    }
}
