/*
 * Turns a bitmap into text by encoding it as PNG and then as Base64.
 */
package com.velrevex.yikangsdk.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转换
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * The bitmap as PNG bytes in Base64, or null for no bitmap.
     */
    public static String bitmapToString(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // NO_WRAP yields a single line with no line breaks.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
