/*
 * Joins the given strings in order into one. A null part adds the text "null", and no parts give
 * an empty string.
 */
package com.velrevex.yikangsdk.util;

/**
 * 字符串拼接
 */
public final class StringHandler {

    private StringHandler() {
    }

    public static String append(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
