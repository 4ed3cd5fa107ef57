/*
 * Mutable field holder for one needs-type order row. Ids, amounts and titles are strings, and
 * states are nullable Integers. childList starts as an empty ArrayList, so a record without
 * children can be iterated unless null is assigned.
 */
package com.galdarix.sunflower.mine.myorder.entity;

import java.util.ArrayList;
import java.util.List;

public class NeedsEntity {

    public String order_id;
    public String add_time;
    public String pay_sn;
    public String order_amount;
    public String order_sn;
    public String thumb_img;
    public String goods_amount;
    public Integer order_state;
    public String needs_title;
    public Integer is_pay_child;
    public String needs_price;
    public Integer evaluation_state;
    public boolean isHaveMore;
    public List<Child> childList = new ArrayList<>();

}
