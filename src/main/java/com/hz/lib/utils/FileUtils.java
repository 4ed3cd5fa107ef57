/*
 * Reads a whole file into memory and returns it as one line of Base64.
 */
package com.hz.lib.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /** The file's bytes, Base64-encoded; "" when it can't be read. */
    public static String file2Base64(String path) {
        // try-with-resources closes the stream whether reading ends or fails.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // With a non-empty buffer read returns -1 only at the end and never 0, so the loop
            // ends just there.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // A missing or unreadable file gives "" instead of an exception.
            return "";
        }
    }
}
