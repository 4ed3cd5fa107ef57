/*
 * Decodes Base64 text, and decrypts Base64 AES ciphertext under one fixed key, returning UTF-8
 * strings; decryptData does the same as decrypt.
 */
package com.garvira;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) over Base64 text with the key this app shares with the intercom
 * backend: the sign key and encrypted answers come from there.
 */
public class AESUtils {

    /**
     * The UTF-8 bytes of this text are used directly as the AES key, so their count must be 16, 24
     * or 32.
     */
    private static final String KEY = "intercom-aes-key";

    public static String decodeBase64(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static String decrypt(String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, a wrong key and bad padding all end up as this exception, with the cause
            // kept.
            throw new IllegalArgumentException("cannot decrypt", e);
        }
    }

    public static String decryptData(String data) {
        return decrypt(data);
    }
}
