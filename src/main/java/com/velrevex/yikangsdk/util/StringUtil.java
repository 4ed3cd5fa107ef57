/*
 * Null-safe text checks: isNotEmpty needs at least one character, and isNotBlank needs one left
 * after trim() strips characters up to space from both ends.
 */
package com.velrevex.yikangsdk.util;

/**
 * 字符串判断
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }

    public static boolean isNotBlank(String text) {
        return text != null && text.trim().length() > 0;
    }
}
