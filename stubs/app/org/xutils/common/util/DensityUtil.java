/*
 * Stand-in for xUtils3's DensityUtil (org.xutils, not served): dp to pixels and the screen's size,
 * read from the application x was initialised with.
 */
package org.xutils.common.util;

import org.xutils.x;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(float dp) {
        return (int) (dp * x.app().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return x.app().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return x.app().getResources().getDisplayMetrics().heightPixels;
    }
}
