/*
 * Converts sp to pixels with the user's font scale included.
 */
package com.velrevex.util;

import android.content.Context;

/** Converts between sizes and pixels. */
public class DensityUtil {

    public static int sp2px(Context context, float sp) {
        // Adding 0.5 rounds to the nearest pixel: 14 sp at scale 2.75 is 38.5, which gives 39.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
