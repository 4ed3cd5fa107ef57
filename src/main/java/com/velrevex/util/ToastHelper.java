/*
 * Shows toasts from the given context: showToast uses the short duration and toastText the long
 * one.
 */
package com.velrevex.util;

import android.content.Context;
import android.widget.Toast;

/** Short notices to the user. */
public class ToastHelper {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void toastText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
