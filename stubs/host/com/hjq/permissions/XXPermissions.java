/*
 * Stand-in for XXPermissions (not served): opens the system settings page where the user grants
 * this app the permissions it asked for.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public final class XXPermissions {

    private XXPermissions() {
    }

    /** Opens this app's details page in the system settings, where the permissions are granted. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // Always opens the app details page and ignores the list; XXPermissions picks a page by
        // the permissions asked.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
