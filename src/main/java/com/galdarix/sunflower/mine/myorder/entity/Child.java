/*
 * Plain string holder for one sub-order. NeedsEntity, OrderEntity and ServiceOrderEntity each list
 * these in their childList field.
 */
package com.galdarix.sunflower.mine.myorder.entity;

public class Child {
    public String pay_sn;
    public String child_state;
    public String order_amount;
    public String order_type;
}
