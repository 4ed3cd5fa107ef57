/*
 * Checks the shape of text with regular expressions; null always fails.
 */
package com.hz.lib.utils;

import java.util.regex.Pattern;

public class RegExpUtils {

    public static boolean isUrl(String s) {
        // Checks only the scheme, case-insensitively, and that no whitespace follows, after
        // trimming.
        return s != null && Pattern.matches("(?i)^(https?|ftp)://[^\\s]+$", s.trim());
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String s) {
        return s != null && Pattern.matches("^1\\d{10}$", s);
    }

    public static boolean isInteger(String s) {
        // An optional sign and digits, of any length.
        return s != null && Pattern.matches("^[-+]?\\d+$", s);
    }

    public static boolean isNumber(String s) {
        // A decimal point needs digits on both sides: "1.5" passes, "1." and ".5" fail.
        return s != null && Pattern.matches("^[-+]?\\d+(\\.\\d+)?$", s);
    }
}
