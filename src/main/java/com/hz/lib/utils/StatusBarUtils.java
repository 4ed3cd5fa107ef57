/*
 * A transparent status bar with the default, light icons.
 */
package com.hz.lib.utils;

import android.app.Activity;

public class StatusBarUtils {

    /** A transparent status bar over the content. */
    public static void transparencyBar(Activity activity) {
        StatusBarUtil.setImmersiveStatusBar(activity, false);
    }
}
