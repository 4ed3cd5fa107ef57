/*
 * Writes error-level log lines, all under one fixed tag.
 */
package com.cysanor.base.util;

import android.util.Log;

/** The module's log lines. */
public class LogUtils {

    private static final String TAG = "cysanor.base";

    public static void showE(String message) {
        Log.e(TAG, message);
    }
}
