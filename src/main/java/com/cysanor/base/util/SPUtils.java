/*
 * Reads strings from the file named after the package plus "_preferences", which is Android's
 * default preferences file; a missing key gives defValue.
 */
package com.cysanor.base.util;

import android.content.Context;

/** Values saved in the app's default preferences. */
public class SPUtils {

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString(key, defValue);
    }
}
