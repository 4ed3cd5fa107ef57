/*
 * Compares "HH:MM" strings by turning each into seconds since midnight, returning 0, 1, or -1 for
 * bad input, and builds a time-window test on top of that comparison.
 */
package com.cysanor.dinaikeplugin.utils;

import android.util.Log;

public class TimeUtils {
    public static final String TAG = "TimeUtils";

    /**
     * @param time1
     * @param time2
     * @return 0：time1的时间小于或等于time2的时间
     * <p>
     * 1：time1的时间大于time2的时间
     * -1：表示格式错误
     */
    public static int compareTime(String time1, String time2) {
        try {
            // Input without a colon returns -1; parse failures and null strings end in the catch
            // and also return -1.
            if (time1.contains(":") && time2.contains(":")) {
                String[] stime = time1.split(":");
                //将传递的参数时间转化为时分秒，然后转化为秒
                int itime = 0;
                if ((stime != null && stime.length > 1)) {
                    String hours = stime[0];
                    String seconds = stime[1];

                    // The second field is multiplied by 60, so it acts as minutes: "08:30" becomes
                    // 8*3600 + 30*60 = 30600.
                    itime = Integer.parseInt(formatTimeNumber(hours)) * 3600 + Integer.parseInt(formatTimeNumber(seconds)) * 60;
                }
                stime = time2.split(":");
                //将动态获得的再时间转化为时分秒，然后转化为秒
                int duesecond = 0;
                if (stime != null && stime.length > 1) {
                    String hours = stime[0];
                    String seconds = stime[1];

                    duesecond = Integer.parseInt(formatTimeNumber(hours)) * 3600 + Integer.parseInt(formatTimeNumber(seconds)) * 60;
                }
                // Equal times give 0, so only a strictly later time1 yields 1.
                return itime <= duesecond ? 0 : 1;
            } else {
                Log.e(TAG, "时间格式不正确");
                return -1;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    //startTime晚于endTime且currentTime晚于startTime时返回true
//请检查时间格式
    public static boolean isBetweenTimes(String startTime, String endTime, String currentTime) {
        // Both comparisons must be 1, so any -1 gives false; e.g. start 22:00, end 06:00, current
        // 23:00 gives 1 and 1, so true.
        return TimeUtils.compareTime(startTime, endTime) == 1 && TimeUtils.compareTime(currentTime, startTime) == 1;
    }

    private static String formatTimeNumber(String timeNumber){
        // Strips one leading zero, so "08" becomes "8" while "0" stays "0".
        if(timeNumber.startsWith("0") && timeNumber.length() > 1)return timeNumber.substring(1);
        return timeNumber;
    }
}
