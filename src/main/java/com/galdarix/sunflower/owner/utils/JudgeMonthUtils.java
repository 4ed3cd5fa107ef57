/*
 * Maps a two-digit, zero-padded month string from "01" to "12" onto its Chinese month name.
 */
package com.galdarix.sunflower.owner.utils;

public class JudgeMonthUtils {
    public static String numberToString(String month){
        // Any other input, such as "1" or "13", falls through every branch and returns this empty
        // string. A null month throws NullPointerException at the first equals call.
        String result = "";
        if (month.equals("01")){
            result ="一月";
        }else if (month.equals("02")){
            result ="二月";
        }else if (month.equals("03")){
            result ="三月";
        }else if (month.equals("04")){
            result ="四月";
        }else if (month.equals("05")){
            result ="五月";
        }else if (month.equals("06")){
            result ="六月";
        }else if (month.equals("07")){
            result ="七月";
        }else if (month.equals("08")){
            result ="八月";
        }else if (month.equals("09")){
            result ="九月";
        }else if (month.equals("10")){
            result ="十月";
        }else if (month.equals("11")){
            result ="十一月";
        }else if (month.equals("12")){
            result ="十二月";
        }

        return result;
    }

}
