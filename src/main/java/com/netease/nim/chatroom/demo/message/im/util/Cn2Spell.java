/*
 * Builds an upper-case initials string from the first letter of each character's first pinyin
 * reading. Characters without a reading stay as they are, so "ab1" gives "AB1", and null text
 * throws.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.util;

import net.sourceforge.pinyin4j.PinyinHelper;

/** Spells Chinese names in pinyin letters, for sorting contacts. */
public class Cn2Spell {

    /** The first letter of each character's pinyin (other characters as they are), upper case. */
    public static String getPinYinHeadChar(String text) {
        StringBuilder head = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] spellings = PinyinHelper.toHanyuPinyinStringArray(c);
            head.append(spellings != null && spellings.length > 0 ? spellings[0].charAt(0) : c);
        }
        return head.toString().toUpperCase();
    }
}
