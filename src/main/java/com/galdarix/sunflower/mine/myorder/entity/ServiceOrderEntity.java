/*
 * Mutable field holder for one service order row. Unlike OrderEntity, pay_method is a nullable
 * Integer and evaluation_state is a String, so code moving values between the two types must
 * convert them. is_used and is_virtual default to 0, and childList starts empty.
 */
package com.galdarix.sunflower.mine.myorder.entity;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrderEntity {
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
    public Integer pay_method;
    public String pay_amount_all;
    public String evaluation_state;
    public String evaluation_again_state;
    public int is_used;
    public int is_virtual;
    public String selectType;
    public String begin_time;
    public boolean isHaveMore;
    public List<Child> childList = new ArrayList<>();
}
