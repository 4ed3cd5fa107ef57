/*
 * Stand-in for UMeng share's UMImage (com.umeng.socialize, not served): the picture of a share,
 * from an address, a drawable or a bitmap. No platform can be reached here, so it is only handed
 * on.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    /**
     * Arguments are dropped here, while UMeng's image keeps its source.
     */
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
