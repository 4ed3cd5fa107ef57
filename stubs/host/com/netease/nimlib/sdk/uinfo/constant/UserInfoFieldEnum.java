/*
 * Stand-in for the NetEase IM SDK's UserInfoFieldEnum (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    /**
     * The SDK's UserInfoFieldEnum also has GENDER, EMAIL, BIRTHDAY and EXTEND, but this stub has
     * only these four.
     */
    Name, AVATAR, SIGNATURE, MOBILE
}
