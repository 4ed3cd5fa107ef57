/*
 * Constants for saved pictures; DIR_ROOT is computed once when the class loads and ends in "/", so
 * a file name is appended straight onto it.
 */
package com.galdarix.sunflower.Utils;

import android.os.Environment;

public class FileUtils {

    /** The pictures folder that saved pictures go to. */
    public static final String DIR_ROOT = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/";

    /** The app's prefix for the files it saves. */
    public static final String APPDIR = "sunflower";
}
