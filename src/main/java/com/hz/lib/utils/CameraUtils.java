/*
 * Holds the Context and Activity given to its constructor, fixed for the object's life.
 */
package com.hz.lib.utils;

import android.app.Activity;
import android.content.Context;

/** Holds the screen that takes pictures for its caller. */
public class CameraUtils {

    private final Context context;
    private final Activity activity;

    public CameraUtils(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }
}
