/*
 * Reads a photo's EXIF orientation as degrees and turns a bitmap by a number of degrees.
 * getPictureDegree's result can go straight into rotaingBitmap to stand a camera photo upright.
 */
package com.hz.lib.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

public class ViewUtils {

    /** The rotation (0, 90, 180, 270) a photo's EXIF data asks for. */
    public static int getPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored orientations all fall to 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A file whose EXIF data can't be read counts as upright.
            return 0;
        }
    }

    /** The bitmap turned by the degrees. */
    public static Bitmap rotaingBitmap(int degree, Bitmap bitmap) {
        // No turn returns the same bitmap, not a copy.
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // A new, filtered bitmap; 90 degrees on 400x300 gives 300x400, and the original is left as
        // it is.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
