/*
 * Plain data holder with two public text fields and no logic.
 */
package com.netease.nim.uikit.business.copypage.bean;

/**
 * One entry of the property's phone book: who to call and the number.
 */
public class StewardMobileList {
    public String contact_name;
    public String mobile;
}
