/*
 * Carries a download's outcome: a string code, a message and a bitmap. All three are set only by
 * the constructor, and there are no setters.
 */
package com.jalnelix.oss;

import android.graphics.Bitmap;

public class DownloadResult {
    private String code;
    private String msg;
    private Bitmap bitmap;

    public DownloadResult(String code, String msg, Bitmap bitmap) {
        this.code = code;
        this.msg = msg;
        this.bitmap = bitmap;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
