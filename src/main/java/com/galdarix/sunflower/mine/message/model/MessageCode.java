/*
 * Lists the smt_code strings a message can carry, as compile-time String constants. Because they
 * are constants, MessageFactory.getType can use them as case labels. A switch will not compile if
 * two labels share a value, so every value used there must stay distinct. The codes get their
 * meaning only through getType's cases, and values are matched as exact, case-sensitive text.
 */
package com.galdarix.sunflower.mine.message.model;

public class MessageCode {
    public static final String complain="complain"; // 投诉内容变更信息
    /**
     * Has no case in getType, so it resolves to type 0 and a tap on such a message opens nothing.
     */
    public static final String goods_storage_alarm="goods_storage_alarm";  // 商品报警
    public static final String new_needs="new_needs"; // 新需求
    public static final String new_order="new_order"; // 订单新生成
    public static final String new_select="new_select"; // 被新的工长选中为服务工长
    public static final String return_auto_process="return_auto_process"; // 退货
    public static final String return_auto_receipt="return_auto_receipt"; // 退货收货

    public static final String store_expire="store_expire"; // 店铺到期提醒
    public static final String voucher_will_expire="voucher_will_expire"; // 优惠券到期提醒
    public static final String vr_code_will_expire="vr_code_will_expire"; // 虚拟代金券到期提醒

    public static final String goods_verify="goods_verify"; // 商品上架审核
    public static final String goods_violation="goods_violation";// 商品违规下架
    public static final String store_bill_affirm="store_bill_affirm"; // 平台结算单确认通知
    public static final String store_bill_gathering="store_bill_gathering"; // 平台结算单收款通知
    public static final String store_bind_class_applay_check_suc="store_bind_class_applay_check_suc"; // 经营类目申请通过
    public static final String store_cost="store_cost"; // 店铺扣费
    public static final String child_order="child_order"; // 生成服务子订单

    public static final String change_no_pay_order="change_no_pay_order"; //修改未支付的订单价格
    public static final String change_payed_order="change_payed_order";  //修改已支付的订单价格

    public static final String arrival_notice="arrival_notice";   // 到货通知
    public static final String consult_goods_reply="consult_goods_reply";  // 商品咨询回复
    public static final String consult_mall_reply="consult_mall_reply"; // 平台咨询回复

    public static final String order_book_end_pay="order_book_end_pay"; //预定商品支付尾款
    public static final String order_deliver_success="order_deliver_success"; // 订单发货成功
    public static final String order_payment_success="order_payment_success"; //  购买商品成功支付
    public static final String order_spay_price="order_spay_price"; // 修改订单价格

    public static final String predeposit_change="predeposit_change"; // 平台余额变更
    public static final String recharge_card_balance_change="recharge_card_balance_change"; // 充值卡余额变更

    public static final String refund="refund"; // 退款
    /**
     * The Java name differs from the value because return is a reserved word and cannot be a field
     * name.
     */
    public static final String return_goods="return"; // 退货
    /**
     * getType maps this code to type 0, while needs_qiang maps to 1.
     */
    public static final String needs_tou="needs_tou";
    public static final String needs_qiang="needs_qiang";
    /**
     * Maps to type 1 in getType, so the adapter opens an order screen for it.
     */
    public static final String service_begin="service_begin";
    public static final String service_confirm = "service_confirm"; //工长报价
    public static final String service_decline = "service_decline"; //拒绝工长报价
    public static final String service_change_price = "service_change_price"; //修改报价
    public static final String service_refund_notice = "service_refund_notice"; //退款退单通知
    public static final String service_refund_process = "service_refund_process"; //退款退单办理
    /**
     * Maps to type 1 in getType, the same as refund and return_goods.
     */
    public static final String refund_auto_process = "refund_auto_process";
    /**
     * Maps to type 1, so tapping such a message opens an order screen.
     */
    public static final String store_refuse_order="store_refuse_order";
    public static final String rpt_use = "rpt_use";  // 红包使用
    public static final String voucher_use = "voucher_use";  // 代金券使用
    public static final String service_finished = "service_finished";  // 工长完工
    public static final String service_additional = "service_additional";  // 追加报价
    public static final String service_order_payment_success = "service_order_payment_success";  // 支付尾款
    public static final String new_service = "new_service";  // 新的服务报价提醒
    /**
     * Maps to type 2 in getType, which makes the adapter open CouponActivity with 0.
     */
    public static final String refund_return_notice="refund_return_notice";
}
