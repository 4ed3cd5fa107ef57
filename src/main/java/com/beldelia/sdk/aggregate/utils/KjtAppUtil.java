/*
 * Tells whether a package is installed by asking the PackageManager for its info and treating
 * NameNotFoundException as absent; the info itself is dropped.
 */
package com.beldelia.sdk.aggregate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class KjtAppUtil {

    /** Whether the app of that package name is installed on this device. */
    public static boolean checkAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
