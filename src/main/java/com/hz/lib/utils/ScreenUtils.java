/*
 * Reads the status bar height from the platform's resources and draws views into bitmaps. The
 * screenshot without status bar combines the two: it draws the whole window, then cuts that height
 * off the top.
 */
package com.hz.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenUtils {

    /** The status bar's height in pixels, 0 when the system names none. */
    public static int getStatusHeight(Context context) {
        // Looked up by name in the platform's resources; id 0 means no such resource.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** A picture of the view as it is drawn now, or null when it has no size yet. */
    public static Bitmap captureView(View view) {
        // createBitmap throws on a zero size, so a view not yet measured gives null.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view as it would appear now into a new ARGB_8888 bitmap.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A picture of the screen's window below the status bar, or null when it has no size yet. */
    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        Bitmap whole = captureView(activity.getWindow().getDecorView());
        if (whole == null) {
            return null;
        }
        // Capped at height - 1 so at least one row remains; a 60-pixel bar over a 40-pixel picture
        // keeps only its last row.
        int top = Math.min(getStatusHeight(activity), whole.getHeight() - 1);
        return Bitmap.createBitmap(whole, 0, top, whole.getWidth(), whole.getHeight() - top);
    }
}
