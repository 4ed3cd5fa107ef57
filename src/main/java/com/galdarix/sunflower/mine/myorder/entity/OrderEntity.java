/*
 * Mutable field holder for one goods order row. It has the same core fields as the needs and
 * service order holders, plus payment amounts kept as strings. order_state and evaluation_state
 * are nullable Integers. is_used and is_virtual are primitive ints that default to 0, and
 * childList starts empty.
 */
package com.galdarix.sunflower.mine.myorder.entity;

import java.util.ArrayList;
import java.util.List;

public class OrderEntity {
    public String order_id;
    public String add_time;
    public String pay_sn;
    public String order_amount;
    public String order_sn;
    public Integer order_state;
    public String image_240_url;
    public String goods_name;
    public Integer is_pay_child;
    public String goods_amount;
    public String rcb_amount;
    public String pd_amount;
    public String pay_amount;
    public String pay_method;
    public String pay_amount_all;
    public Integer evaluation_state;
    public int is_used;
    public int is_virtual;
    public boolean isHaveMore;
    public List<Child> childList = new ArrayList<>();

}
