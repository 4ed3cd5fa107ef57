/*
 * Reads the system-wide display metrics, so it needs no Context and ignores the app's own resource
 * configuration.
 */
package com.galdarix.sunflower.main.fragment;

import android.content.res.Resources;

/**
 * Screen measures for sizing the menu cells.
 */
public class ScreenUtil {
    /** The screen's width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
