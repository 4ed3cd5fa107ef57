/*
 * Data holder with String fields for one withdrawal or tax-refund record; CashOrderAdapter reads
 * state, is_drawback, cash_amount, the id and time fields, and fail_reason.
 */
package com.galdarix.sunflower.mine.myaccount.model;

public class CashOrderClass {
    /**
     * Status code from 0 to 4, mapped to text in CashOrderAdapter.
     */
    public String state;
    public String order_state;
    public String cash_amount;
    //订单完成时间
    public String finished_time;
    public String fail_reason;
    public String order_sn;

    public String to_nc;
    public String to_mpc;
    public String mpc_reason;
    public String cash_id;
    public String member_id;
    // amount汇总额
    public String all_cash_amount;
    public String freeze_date;
    public String taxes;
    public String bid;
    public String store_id;
    public String order_id;
    public String child_order_id;
    public String child_order_sn;
    public String store_name;
    public String pay_amount;
    public String drawback_time;

    public String is_drawback;

}
