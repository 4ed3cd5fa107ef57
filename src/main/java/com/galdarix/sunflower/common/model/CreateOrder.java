/*
 * Holds the result of creating an order: ids, payment serial and order type, plus nested amounts.
 * Both levels are Serializable, so the object can be put in an Intent or Bundle.
 */
package com.galdarix.sunflower.common.model;

import java.io.Serializable;

public class CreateOrder implements Serializable {
    public String order_id;
    public String pay_sn;
    public String order_type;
    public OrderInfo order_info;

    public class OrderInfo implements Serializable {
        public String order_amount;//费用
        public String goods_amount;
        public String final_pay_amount;//在线支付的金额
        public String order_sn;//定单号
    }
}
