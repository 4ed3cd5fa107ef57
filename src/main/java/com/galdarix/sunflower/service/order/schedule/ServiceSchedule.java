/*
 * Holds one day of a seller's schedule with its time slots, and builds the two-line label shown
 * for that day. data is a timestamp in seconds, read in the device's default time zone. The label
 * is "今天" or "明天" when that date falls on today or tomorrow, otherwise the weekday name, then a
 * newline and the month-day.
 */
package com.galdarix.sunflower.service.order.schedule;

import com.alibaba.fastjson.annotation.JSONField;
import com.hz.lib.utils.DateTimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ServiceSchedule {

    public String week;
    public String state;
    public List<ServiceTime> seller_time;
    public long data;
    /**
     * Excluded from JSON output, so this flag is never written when the object is serialized.
     */
    @JSONField(serialize = false)
    public boolean isSelected;

    @JSONField(serialize = false)
    public String getWeekText() {
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = (Calendar) today.clone();
        // Adding to DAY_OF_YEAR rolls into the next year, so on 31 December tomorrow becomes 1
        // January of the next year, and the year check below still matches.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        Calendar calendar = Calendar.getInstance();
        // Date expects milliseconds, so seconds are multiplied by 1000, e.g. 1700000000 becomes
        // 1700000000000.
        calendar.setTime(new Date(data * 1000));
        String week = "";
        //今天
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) week = "今天";
            //明天
        else if (calendar.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)) week = "明天";
        else {
            // Calendar numbers days from Sunday as 1 to Saturday as 7, matching the cases below.
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case 1:
                    week = "周日";
                    break;
                case 2:
                    week = "周一";
                    break;
                case 3:
                    week = "周二";
                    break;
                case 4:
                    week = "周三";
                    break;
                case 5:
                    week = "周四";
                    break;
                case 6:
                    week = "周五";
                    break;
                case 7:
                    week = "周六";
                    break;
            }
        }
        // Example: a Friday that is neither today nor tomorrow yields "周五", a newline, then the
        // two-digit month and day joined by a dash.
        String date = DateTimeUtils.date2String(calendar.getTime(), "MM-dd");
        return week + "\n" + date;
    }
}
