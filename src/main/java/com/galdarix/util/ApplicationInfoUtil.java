/*
 * Reads this app's package name, manifest version name and "HKH" meta-data flag through the
 * PackageManager, turning a package that can't be found into "" or null.
 */
package com.galdarix.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Facts about this app. */
public class ApplicationInfoUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The version name from the manifest, or "" when it can't be read. */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether this build is the HKH edition, from the manifest's "HKH" meta-data; null when the
     * manifest doesn't say.
     */
    public static Boolean isHKH(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Three outcomes: null when the meta-data or the key is absent, otherwise the stored
            // boolean, and a value not stored as a boolean reads as false. Callers that unbox it
            // must check for null first.
            return metaData == null || !metaData.containsKey("HKH") ? null : metaData.getBoolean("HKH");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
