/*
 * Joins strings into one comma-separated text.
 */
package com.netease.nim.uikit.business.copypage.utils;

import java.util.List;

public class Common {

    /** The items joined with commas ("" for none). */
    public static String list2String(List<String> list) {
        // A comma goes before every item but the first, so ["a", "b"] gives "a,b"; commas inside
        // items are not escaped.
        StringBuilder text = new StringBuilder();
        for (String item : list) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(item);
        }
        return text.toString();
    }
}
