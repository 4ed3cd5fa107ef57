/*
 * Turns a colour resource id into its ARGB value through ContextCompat, which works on every API
 * level.
 */
package com.cysanor.base.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class CommonUtils {

    /** The colour value of a colour resource. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
