/*
 * Writes a Bitmap to disk as a PNG and reports failure as false instead of throwing.
 */
package com.galdarix.sunflower.Utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /** Writes the bitmap as a PNG file at the path (making its folders); false when it can't. */
    public static boolean saveFile(String path, Bitmap bitmap) {
        File file = new File(path);
        File dir = file.getParentFile();
        // A path with no parent skips this step; a failed mkdirs returns before any stream is
        // opened.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality value of 100; try-with-resources closes the stream on every
            // path.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
