/*
 * Removes an apk of the given name from the app's own external downloads folder; a missing file is
 * simply left alone.
 */
package com.galdarix.sunflower.download.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class IOUtils {

    /** Deletes a downloaded apk of that name from the app's download folder, if there is one. */
    public static void clearApk(Context context, String apkName) {
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
        if (apk.exists()) {
            apk.delete();
        }
    }
}
