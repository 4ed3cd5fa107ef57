/*
 * Collects file and screen helpers: a storage root, an existence check, an image listing for a
 * folder and a stream-to-file copy. The copy creates missing folders and always closes the input
 * stream it is given.
 */
package com.velrevex.yikangsdk.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件工具
 */
public final class FileHelper {

    private static final String[] IMAGE_TYPES = {".jpg", ".jpeg", ".png", ".bmp"};

    private FileHelper() {
    }

    public static int getScreenWidth(Context context) {
        // Returns the width in pixels for the current orientation, so the value changes when the
        // screen turns.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The root that the app's files go under, ending with a separator: the shared storage when
     * it is mounted, else the data folder.
     */
    public static String getRootFilePath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        }
        return Environment.getDataDirectory().getAbsolutePath() + File.separator;
    }

    public static boolean fileIsExist(String path) {
        // A null path is reported as missing instead of throwing.
        return path != null && new File(path).exists();
    }

    /**
     * The names of the image files in the folder (none for a folder that can't be read).
     */
    public static String[] getPathImageNames(String folder) {
        List<String> names = new ArrayList<>();
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                // The suffix test runs on a lower-cased copy, so "A.JPG" matches ".jpg" while the
                // original name "A.JPG" is returned. Folders never match.
                String name = file.getName().toLowerCase();
                for (String type : IMAGE_TYPES) {
                    if (file.isFile() && name.endsWith(type)) {
                        names.add(file.getName());
                        break;
                    }
                }
            }
        }
        // The order is whatever listFiles gives, which is not sorted.
        return names.toArray(new String[0]);
    }

    /**
     * Writes the stream to the path, making its folders; false if it could not be written.
     */
    public static boolean writeFile(String path, InputStream in) {
        File file = new File(path);
        File folder = file.getParentFile();
        // A failed mkdirs returns false before anything is opened.
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                // The input is closed on every path, so callers must not reuse it.
                in.close();
            } catch (IOException ignored) {
                // the file is written either way
            }
        }
    }
}
