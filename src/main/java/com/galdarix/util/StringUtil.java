/*
 * Static string helpers: random letter-and-digit strings, file suffixes, colouring the first match
 * of each keyword in a SpannableString, and joining array elements with an optional separator. The
 * join overloads all end in the index-range version.
 */
package com.galdarix.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Random;

public class StringUtil {
    public static final String EMPTY="";

    /*这个方法返回字符串形式保存的的纯数字和英文混合的字符串*/
    public static String getCharAndNum(int length){
        String val = "";
        Random random = new Random();

        // Each position is a letter or a digit with equal chance. A zero or negative length gives
        // an empty string.
        for(int i = 0; i < length; ++i) {
            //判断字符串的类型
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(charOrNum)) {
                // 65 and 97 are 'A' and 'a' in ASCII, so adding 0..25 yields one upper- or
                // lowercase letter, e.g. 97+2 gives 'c'.
                int nextInt = random.nextInt(2) % 2 == 0 ? 65 : 97;
                val += (char)(nextInt + random.nextInt(26));
            } else if ("num".equalsIgnoreCase(charOrNum)) {
                val += String.valueOf(random.nextInt(10));
            }
        }

        return val;
    }

    public static String getSuffix(String fileName) {
        String suffix = "";
        // lastIndexOf keeps only the final extension with its dot: "a.tar.gz" gives ".gz", and a
        // name without a dot gives an empty string.
        int pos = fileName.lastIndexOf(".");
        if (pos != -1) {
            suffix = fileName.substring(pos);
        }
        return suffix;
    }

    /**
     * 给text中condition各字符串首次出现的位置设置前景色
     */

    public static SpannableString getSpannable(Context context, CharSequence text, CharSequence[] condition, int color){
        if(text==null){
            return new SpannableString(EMPTY);
        }
        String t = text.toString();
        SpannableString spannableString = new SpannableString(t);
        // condition must be non-null. Each entry colours only its first occurrence, e.g. "ab" in
        // "abcab" colours indices 0 to 2 and leaves the second "ab" plain.
        for(int i=0;i<condition.length;i++){
            String a = condition[i].toString();
            ForegroundColorSpan foreSpan = new ForegroundColorSpan(color);
            int start = t.indexOf(a);
            if (start < 0) {
                continue;
            }
            int end = start + a.length();
            // With EXCLUSIVE_INCLUSIVE, text later inserted at the span's end takes the colour,
            // while text inserted at its start does not.
            spannableString.setSpan(foreSpan,start,end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }



    @SafeVarargs
    public static <T> String join(T... elements) {
        return join(elements, null);
    }

    public static String join(Object[] array, String separator) {
        if (array == null) {
            return null;
        } else {
            return join(array, separator, 0, array.length);
        }
    }

    public static String join(Object[] array, String separator, int startIndex, int endIndex) {
        if (array == null) {
            return null;
        } else {
            // A null separator joins the elements with nothing between them.
            if (separator == null) {
                separator = "";
            }

            int noOfItems = endIndex - startIndex;
            // endIndex must not exceed the array length. An empty or reversed range gives an empty
            // string rather than null.
            if (noOfItems <= 0) {
                return "";
            } else {
                // The capacity is an estimate of 16 chars per item, used only to reduce resizing.
                StringBuilder buf = new StringBuilder(noOfItems * 16);

                for(int i = startIndex; i < endIndex; ++i) {
                    if (i > startIndex) {
                        buf.append(separator);
                    }

                    // A null element adds nothing, but its separators remain, so {"a", null, "c"}
                    // with "," gives "a,,c".
                    if (array[i] != null) {
                        buf.append(array[i]);
                    }
                }

                return buf.toString();
            }
        }
    }
}
