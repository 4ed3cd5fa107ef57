/*
 * Encodes bytes as Base64 without line breaks, so the result fits in one string value.
 */
package com.galdarix.sunflower.login;

import android.util.Base64;

/**
 * Base64 for the pictures handed to the web page.
 */
public class Base64Encoder {

    /** The bytes in Base64, on one line. */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
