/*
 * Data holder for one entry of the cash list, with every value kept as a String, including
 * amounts, ids and times. CashAdapter reads only a few of these fields. is_drawback decides the
 * row kind, order_sn and the amount fields fill ordinary order rows, and bid, xf, yearback and
 * mountback fill refund rows. Nothing here parses or checks a value, so any field stays null
 * unless whatever fills the object sets it.
 */
package com.galdarix.sunflower.mine.myaccount.model;

public class CashClass {
    public String order_id;
    public String all_cash_amount;
    public String commis_amount;
    public String taxes;
    public String poundage_amount;
    public String cash_amount;
    public String rpt_amount;
    public String bid;
    public String add_time;
    public String yearback;
    public String mountback;
    public String xf;
    public String order_sn;
    public String pay_sn;
    public String store_id;
    public String store_name;
    public String buyer_id;
    public String buyer_name;
    public String buyer_email;
    public String buyer_phone;
    public String seller_id;
    public String seller_name;
    public String payment_code;
    public String order_amount;
    //实际支付金额
    public String pay_amount;
    //商品总价
    public String goods_amount;
    public String rcb_amount;
    public String pd_amount;
    public String voucher_price;
    public String evaluation_state;
    public String evaluation_again_state;
    public String order_state;
    public String refund_state;
    public String delay_time;
    public String order_from;
    public String trade_no;
    public String finished_time;
    public String payment_time;
    public String pay_sn1;
    public String api_pay_time;
    public String rcb_id;
    public String ref_id;
    public String is_cash;
    public String type_model;
    public String cancel_time;
    /**
     * 优惠套餐和促销活动标识
     */
    public String prop;
    /**
     * 支付方式名称
     */
    public String payment_name;
    public String state_desc;
    /**
     * 支付方式
     */
    public String pay_method;
    public String pay_state;
    /**
     * 配送时间
     */
    public String begin_time;
    public String begin_location;

    public String u_check_finished_time;
    public String finished_location;

    /**
     * Row kind read by CashAdapter: "0" for an order, "2" for a refund, and anything else for a
     * tax refund.
     */
    public String is_drawback;

    public String statement_state;

    public String remark;

    public String gc_name;

}
