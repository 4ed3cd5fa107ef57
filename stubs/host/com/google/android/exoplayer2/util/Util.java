/* Stand-in for ExoPlayer's Util (not served): the platform level the screen checks. */
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class Util {

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
