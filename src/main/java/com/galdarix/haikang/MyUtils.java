/*
 * Builds a new capture path in the app's own pictures folder and creates the folder first.
 */
package com.galdarix.haikang;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Files of the preview screen. */
public class MyUtils {

    /** A new file in the app's pictures folder for a captured frame. */
    public static String getCaptureImagePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when storage is unavailable, and the File is then built
        // with no parent.
        if (dir != null) {
            dir.mkdirs();
        }
        return new File(dir, "capture_" + System.currentTimeMillis() + ".jpg").getPath();
    }
}
