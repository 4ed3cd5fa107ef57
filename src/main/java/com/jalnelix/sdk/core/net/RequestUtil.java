/*
 * Builds the text that signs a request and its SHA-1 hex digest. The output of mapSort is the text
 * passed to SHA1 together with the sign key.
 */
package com.jalnelix.sdk.core.net;

import java.nio.charset.StandardCharsets;
import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/** Signs a request: its parameters sorted by name as "k=v&..." and the sign key, hashed with SHA-1. */
class RequestUtil {

    static String mapSort(Map<String, String> map) {
        StringBuilder text = new StringBuilder();
        // The TreeMap copy sorts keys in natural String order, so uppercase comes before
        // lowercase, and the caller's map is left untouched. Values are not encoded and a null
        // value prints as "null". For example, {b=2, a=1} gives "a=1&b=2", and an empty map gives
        // "".
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            // A '&' goes only between pairs, never before the first or after the last.
            if (text.length() > 0) text.append('&');
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }

    static String SHA1(String text, String key) throws DigestException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // The key is appended after the text, and the whole string is encoded as UTF-8 before
            // hashing.
            byte[] hash = digest.digest((text + key).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x writes two lowercase hex digits per byte, so the 20-byte digest becomes 40
            // characters.
            for (byte b : hash) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new DigestException(e.getMessage());
        }
    }
}
