/*
 * Store details attached to the user. User reads is_admin ("1" or "0"), is_person ("1") and prop
 * ("0") as string flags to decide the user's role.
 */
package com.netease.nim.uikit.business.session.api;

public class StoreInfo {
    public String store_id;
    public String member_id;
    public String store_name;
    public String store_phone;
    public String store_intro;
    public String store_avatar;
    public String store_credit_percent;
    public String store_sales;

    public String is_admin;
    public String is_working;
    public String member_name;
    public String is_person;
    public String prop;
}
