/*
 * Every method returns without logging while isDebug is false. The one-argument forms use the
 * default tag, and String.valueOf turns a null message into the text "null".
 */
package com.jalnelix.log;

import android.util.Log;

/** The SDK's log: prints to logcat while isDebug is set, under the tag "Jalnelix" unless one is given. */
public class DLog {
    private static final String TAG = "Jalnelix";
    /**
     * Public and mutable, so any caller can switch logging for the whole process; it starts off.
     */
    public static boolean isDebug = false;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug) Log.v(tag, String.valueOf(msg));
    }

    /**
     * w has no default-tag form, so callers must pass a tag.
     */
    public static void w(String tag, String msg) {
        if (isDebug) Log.w(tag, String.valueOf(msg));
    }
}
