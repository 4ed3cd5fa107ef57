/*
 * Formats the current clock as a compact digit string.
 */
package com.galdarix.sunflower.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** The time now, to the millisecond, for file names. */
    public static String getCurrentTimenet() {
        // The pattern yields 17 digits without separators, so names built from it sort by time.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }
}
