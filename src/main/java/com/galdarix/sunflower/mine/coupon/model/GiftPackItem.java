/*
 * Serializable holder for one gift card row; GiftCardListAdapter parses enddate as seconds and
 * available_balance as a decimal, and shows sn, denomination, tsused_text and enddate_text.
 */
package com.galdarix.sunflower.mine.coupon.model;

import java.io.Serializable;

public class GiftPackItem implements Serializable {


    public String id;
    public String sn;
    public String admin_name;
    public String state;
    public String member_id;
    public String available_balance;
    public String member_name;
    public String batchflag;
    public String tscreated; //什么时候生成
    public String enddate;
    public String enddate_text;

    public String denomination;
    public String tsused_text;
    public String tsused;

}
