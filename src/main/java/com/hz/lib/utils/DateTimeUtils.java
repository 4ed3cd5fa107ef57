/*
 * Converts between Date, Calendar and text with SimpleDateFormat in the default locale, and
 * between server seconds, millisecond stamps and "yyyy-MM-dd HH:mm" text. Reading helpers don't
 * throw on bad text; each returns a fallback instead.
 */
package com.hz.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Sunday is 1 there.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String date2String(Date date, String format) {
        // A new formatter on each call, so no formatter is shared between threads.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** The text read with the format, or null when it doesn't match. */
    public static Date string2Date(String format, String text) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Calendar string2Calendar(String format, String text) {
        Date date = string2Date(format, text);
        // Unreadable text gives null here too, not a Calendar set to now.
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String getTodayDate() {
        return date2String(new Date(), "yyyy-MM-dd");
    }

    /** The weekday ("周一") of a "yyyy-MM-dd" date; "" when it can't be read. */
    public static String getHuiYiDayofWeek(String date) {
        Calendar calendar = string2Calendar("yyyy-MM-dd", date);
        // Sunday has DAY_OF_WEEK 1 and so takes index 0.
        return calendar == null ? "" : WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Milliseconds since 1970 of a "yyyy-MM-dd HH:mm" time, as text; "0" when it can't be read. */
    public static String dateToStamp(String text) {
        Date date = string2Date("yyyy-MM-dd HH:mm", text);
        // Unreadable text gives "0" instead of an exception.
        return String.valueOf(date == null ? 0 : date.getTime());
    }

    /** A time in seconds since 1970 (as the server sends it) as "yyyy-MM-dd HH:mm". */
    public static String longTimetoDate(String seconds) {
        try {
            // Seconds are scaled to milliseconds: "90" is read as 90000 ms after the epoch.
            return date2String(new Date(Long.parseLong(seconds.trim()) * 1000L), "yyyy-MM-dd HH:mm");
        } catch (NumberFormatException | NullPointerException e) {
            // Text that isn't a whole number, and null, come back as given.
            return seconds;
        }
    }
}
