/*
 * Plain fields describing one voucher: price, dates and state kept as strings, display texts, a
 * usage limit count and a flag for whether it can be used.
 */
package com.galdarix.sunflower.service.order.model;

public class Voucher {

    public String voucher_id;
    public String voucher_code;
    public String voucher_title;
    public String voucher_desc;
    public String voucher_start_date;
    public String voucher_end_date;
    public String voucher_price;
    public int voucher_limit;
    public String voucher_state;
    public String voucher_state_text;
    public String voucher_order_id;
    public String voucher_store_id;
    public String store_avatar_url;
    public String store_logo_url;
    public String voucher_t_customimg;
    public boolean voucher_usable;
    public String enddate_text;
    public String tsused_text;
}
