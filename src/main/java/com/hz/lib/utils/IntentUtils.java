/*
 * Opens system screens for dialing and browsing through one helper that fits the intent to the
 * context and turns a missing handler into a toast.
 */
package com.hz.lib.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

    /** Opens the dialer with the number filled in. */
    public static void showPhoneCall(Context context, String phone) {
        // ACTION_DIAL only fills in the number; the user still has to press call.
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** Opens the address in the browser. */
    public static void showWebPage(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that isn't an Activity needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles the intent, such as no browser for the address: a short toast instead
            // of a crash.
            DialogUtils.getInstance(context).showShortToast("没有可打开的应用");
        }
    }
}
