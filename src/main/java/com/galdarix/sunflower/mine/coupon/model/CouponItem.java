/*
 * Serializable holder for one voucher's data. Every field is kept as a String except
 * voucher_usable, and the start and end dates appear both as raw timestamps and as display text.
 */
package com.galdarix.sunflower.mine.coupon.model;

import java.io.Serializable;

public class CouponItem implements Serializable {

    public String voucher_code; //代金券编码
    public String voucher_desc;
    public String voucher_end_date; //时间戳
    public String voucher_end_date_text; //时间文本
    public String voucher_id; //代金券编号
    public String voucher_limit; //消费限额
    public String voucher_state; //代金券状态
    public String voucher_order_id;
    public String voucher_price;
    public String voucher_start_date; //时间戳
    public String voucher_start_date_text; //时间文本
    public String voucher_store_id;
    public String voucher_t_customimg; //优惠券定制图片
    public String voucher_title;
    public String store_logo_url;
    public String store_avatar_url;
    public boolean voucher_usable; //当前是否可用
    public String voucher_state_text; //状态文本
    public String tsused_text; //使用时间文本
    public String enddate_text; //结束时间文本

}
