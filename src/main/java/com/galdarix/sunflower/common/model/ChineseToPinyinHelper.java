/*
 * Turns text into toneless lower-case pinyin through one shared pinyin4j output format. The
 * private constructor builds that format once, and every getPinyin call reuses it. getInstance
 * creates the single helper lazily. Characters that have no reading pass through unchanged, so
 * mixed text keeps its digits and Latin letters.
 */
package com.galdarix.sunflower.common.model;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese text in pinyin (lower case, no tones), for sorting by first letter.
 */
public class ChineseToPinyinHelper {

    private static ChineseToPinyinHelper instance;

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private ChineseToPinyinHelper() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // ü is written as the letter v, so every reading comes out in plain ASCII letters.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Synchronized so that two threads calling first at the same moment cannot build two helpers.
     */
    public static synchronized ChineseToPinyinHelper getInstance() {
        if (instance == null) {
            instance = new ChineseToPinyinHelper();
        }
        return instance;
    }

    /** Each Chinese character's first reading, other characters as they are; "" for null. */
    public String getPinyin(String text) {
        StringBuilder pinyin = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // the format above is a valid combination
            }
            // For "北京1" this appends "bei", then "jing", then "1", giving "beijing1"; a character
            // with several readings contributes only the first one listed.
            pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
        }
        return pinyin.toString();
    }
}
