/*
 * Maps a message's smt_code to a one-character type string that decides where a tap on the message
 * leads. getType is static and keeps no state. The adapter compares its result with "1", "2" and
 * "3" to open an order screen, CouponActivity with 0, or CouponActivity with 1, and any other
 * result leads nowhere.
 */
package com.galdarix.sunflower.mine.message.model;

public class MessageFactory {

    /**
     * Returns only "0" to "3". Example: recharge_card_balance_change gives "3", so the adapter
     * opens CouponActivity with 1, while complain gives "0".
     */
    public static String getType(String smt_code) {
        // A null code has to be caught before the switch, because switching on a null String
        // throws NullPointerException.
        if (smt_code == null)
            return "0";
        String type;
        // The String switch matches by exact, case-sensitive equality. Every label is a
        // MessageCode constant, and a duplicate value among the labels would not compile.
        switch (smt_code) {
            case MessageCode.complain://消息中心类型，投诉
                type = "0";
                break;
            case MessageCode.return_auto_process:
                type = "1";
                break;
            case MessageCode.return_auto_receipt:
                type = "1";
                break;
            case MessageCode.store_expire:
                type = "0";
                break;
            // The service progress codes here and further down all map to 1, which the adapter
            // treats as an order message.
            case MessageCode.service_order_payment_success:
                type = "1";   //支付尾款
                break;
            case MessageCode.service_additional:
                type = "1"; //追加报价
                break;
            case MessageCode.service_finished:
                type = "1";
                break;
            // Both expiry reminders map to 2, which opens the coupon screen with 0.
            case MessageCode.voucher_will_expire:
                type = "2"; //优惠券到期提醒
                break;
            case MessageCode.vr_code_will_expire:
                type = "2";  //虚拟代金券到期提醒
                break;
            case MessageCode.goods_verify:
                type = "0";  //商品上架审核
                break;
            case MessageCode.goods_violation:
                type = "0";  //商品违规下架
                break;
            case MessageCode.store_bill_affirm:
                type = "0";  //平台结算单确认通知
                break;
            case MessageCode.store_bill_gathering:
                type = "0";  //平台结算单收款通知
                break;
            case MessageCode.store_bind_class_applay_check_suc:
                type = "0";  //经营类目申请通过
                break;
            case MessageCode.store_cost:
                type = "0";  // 店铺扣费
                break;
            case MessageCode.child_order:
                type = "1";  //生成服务子订单
                break;
            case MessageCode.order_spay_price:
                type = "1";
                break;
            case MessageCode.store_refuse_order:
                type = "1";
                break;
            //预定商品支付尾款
            case MessageCode.order_book_end_pay:
                type = "1";
                break;
            case MessageCode.arrival_notice:
                type = "0";
                break;
            //修改未支付的订单价格
            case MessageCode.change_no_pay_order:
                type = "1";
                break;
            //修改已支付的订单价格
            case MessageCode.change_payed_order:
                type = "1";
                break;
            case MessageCode.consult_goods_reply:
                type = "0";
                break;
            case MessageCode.consult_mall_reply:
                type = "0";
                break;
            case MessageCode.order_deliver_success:
                type = "0";
                break;
            case MessageCode.order_payment_success:
                type = "1";
                break;
            // predeposit_change and recharge_card_balance_change split into 2 and 3, so they open
            // CouponActivity with 0 and 1 respectively.
            case MessageCode.predeposit_change:
                type = "2";// 平台余额变更
                break;
            case MessageCode.recharge_card_balance_change:
                type = "3";  // 充值卡余额变更
                break;
            case MessageCode.refund:
                type = "1";
                break;
            case MessageCode.return_goods:
                type = "1";
                break;
            case MessageCode.refund_return_notice:
                type = "2";
                break;
            // Besides recharge_card_balance_change, rpt_use is the only code mapped to 3.
            case MessageCode.rpt_use:
                type = "3";
                break;
            case MessageCode.needs_tou:
                type = "0";
                break;
            case MessageCode.new_select:
                type = "0";
                break;
            case MessageCode.needs_qiang:
                type = "1";
                break;
            case MessageCode.new_order:
                type = "1";
                break;
            case MessageCode.new_needs:
                type = "0";
                break;
            case MessageCode.new_service:
                type = "1";
                break;
            case MessageCode.service_begin:
                type = "1";
                break;
            case MessageCode.service_confirm:
                type = "1";
                break;
            case MessageCode.service_decline:
                type = "1";
                break;
            case MessageCode.service_change_price:
                type = "1";
                break;
            case MessageCode.service_refund_notice:
                type = "1";
                break;
            case MessageCode.service_refund_process:
                type = "1";
                break;
            case MessageCode.refund_auto_process:
                type = "1";
                break;
            // voucher_use maps to 2, like the two expiry reminders, predeposit_change and
            // refund_return_notice.
            case MessageCode.voucher_use:
                type = "2";
                break;
            // Any unlisted code, such as goods_storage_alarm, also becomes 0, so removing an
            // explicit 0 case would not change the result.
            default:
                type = "0";
                break;
        }
        return type;
    }
}
