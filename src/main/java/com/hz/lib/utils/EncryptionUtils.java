/*
 * Hex MD5 of the UTF-8 bytes of text; null text throws NullPointerException.
 */
package com.hz.lib.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptionUtils {

    /**
     * The MD5 of the text in hex: all 32 characters, or the middle 16 when length is 16;
     * upper case when upperCase.
     */
    public static String getMD5String(String text, int length, boolean upperCase) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zeros, so %032x pads back to 32 digits.
            String hex = String.format("%032x", new BigInteger(1, digest));
            if (length == 16) {
                // Characters 8 to 23, the middle 16 of the 32.
                hex = hex.substring(8, 24);
            }
            return upperCase ? hex.toUpperCase() : hex;
        } catch (NoSuchAlgorithmException e) {
            // Turned into an unchecked error, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
