/*
 * Colours the status bar on Android 5.0 and up. The window flag must be set for setStatusBarColor
 * to take effect, and older versions are left unchanged.
 */
package com.cysanor.base.util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Paints the status bar of the activity's window in the colour. */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
