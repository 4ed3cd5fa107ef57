/*
 * Sets the status bar colour directly on the window and, for white only, switches to dark status
 * icons.
 */
package com.velrevex.flyn;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Colours the status bar of a screen. */
public class Eyes {

    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and the window is told to draw the bar's background
        // itself; without both steps the colour would not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
    }

    /** A light status bar of that colour, with dark icons where the system allows them. */
    public static void setStatusBarLightMode(Activity activity, int color) {
        setStatusBarColor(activity, color);
        // Only exact Color.WHITE on API level M or later adds the light flag; any other colour
        // leaves the existing flags as they were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && color == Color.WHITE) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
