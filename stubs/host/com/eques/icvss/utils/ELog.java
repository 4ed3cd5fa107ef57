/*
 * Stand-in for the Eques doorbell SDK's log helper (a device SDK that can't be had): logs the
 * joined parts through android.util.Log, and shows a short toast.
 */
package com.eques.icvss.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class ELog {

    private ELog() {
    }

    public static void e(String tag, Object... parts) {
        Log.e(tag, join(parts));
    }

    public static void i(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    public static void showToastShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    private static String join(Object[] parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
