/*
 * Holds the integer keys 1 to 7 that name which user-profile field is being edited, such as
 * nickname, gender or email.
 */
package com.galdarix.sunflower.chat.utils;

/**
 * 用户账号相关，用户信息修改的常量
 */
public class UserConstant {
    public static final int KEY_NICKNAME = 1;
    public static final int KEY_GENDER = 2;
    public static final int KEY_BIRTH = 3;
    public static final int KEY_PHONE = 4;
    public static final int KEY_EMAIL = 5;
    public static final int KEY_SIGNATURE = 6;
    public static final int KEY_ALIAS = 7;
}
