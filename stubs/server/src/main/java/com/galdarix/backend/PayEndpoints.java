package com.galdarix.backend;

import com.alibaba.fastjson.JSONObject;

/**
 * Paying a service order (the pay dialog): the Alipay, WeChat and CCB answers give the pay
 * parameters that the app hands to those services' SDKs (which answer unpaid here); a balance
 * (gift card) payment takes the money from the member's available_rc_balance and moves the order
 * from order_state 10 to 20. Tables: service_order (shared with the services), order_voucher
 * (a voucher shown after paying for a service class: gc_id, url, img).
 */
final class PayEndpoints {

    private PayEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("service_member_payment", "alipay_app", req -> {
            JSONObject o = unpaid(req);
            // The order string carries no app_id, method, biz_content or sign, unlike the
            // RSA-signed order string that Alipay's app SDK takes for a real payment.
            String order = "out_trade_no=" + o.getString("pay_sn") + "&total_amount=" + o.getString("final_pay_amount")
                    + "&subject=" + o.getString("goods_name");
            return Reply.ok(new JSONObject().fluentPut("signStr", order).fluentPut("appPayRequest",
                    new JSONObject().fluentPut("merOrderId", o.getString("pay_sn")).fluentPut("totalAmount", o.getString("final_pay_amount")).toJSONString()));
        });
        s.on("service_member_payment", "wxpay_app", req -> {
            JSONObject o = unpaid(req);
            String appid = "wx" + Integer.toHexString("stand-in".hashCode());
            JSONObject param = new JSONObject().fluentPut("appid", appid).fluentPut("partnerid", "stand-in")
                    .fluentPut("prepayid", "wx" + o.getString("pay_sn")).fluentPut("package", "Sign=WXPay")
                    .fluentPut("noncestr", Long.toHexString(System.nanoTime())).fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is a Java String hash of the parameter JSON, not the signature WeChat Pay
            // computes over the sorted parameters with the merchant key, so the WeChat SDK would
            // not accept these parameters as a real payment.
            param.put("sign", Integer.toHexString(param.toJSONString().hashCode()));
            return Reply.ok(new JSONObject().fluentPut("appid", appid).fluentPut("pay_param", param.toJSONString()));
        });
        s.on("service_member_payment", "ccbpay_app", req -> {
            JSONObject o = unpaid(req);
            return Reply.ok(new JSONObject().fluentPut("pay_param", "ccbpay://pay?ORDERID=" + o.getString("pay_sn")
                    + "&PAYMENT=" + o.getString("final_pay_amount")));
        });
        s.on("service_member_payment", "rcbpay_app", req -> {
            State.Member m = req.member();
            JSONObject o = unpaid(req);
            double balance = number(m.row.getString("available_rc_balance"));
            double pay = number(o.getString("final_pay_amount"));
            if (balance < pay) {
                return Reply.error("余额不足");
            }
            m.row.put("available_rc_balance", String.format("%.2f", balance - pay));
            o.put("rcb_amount", String.format("%.2f", number(o.getString("rcb_amount")) + pay));
            o.put("payment_code", "rcb");
            o.put("payment_time", System.currentTimeMillis() / 1000);
            o.put("order_state", 20);
            return Reply.ok("1");
        });
        s.on("service_member_payment", "unlocking_order_pay", req -> {
            order(req).remove("pay_lock");
            return Reply.ok("1");
        });
        s.on("service_member_order", "get_voucher_by_order", req -> {
            JSONObject o = order(req);
            JSONObject v = o.getIntValue("order_state") < 20 ? null
                    : req.state.find("order_voucher", r -> String.valueOf(o.getString("gc_id")).equals(r.getString("gc_id")));
            return Reply.ok(new JSONObject().fluentPut("is_show", v == null ? "0" : "1")
                    .fluentPut("url", v == null ? null : v.getString("url")).fluentPut("img", v == null ? null : v.getString("img")));
        });
    }

    /** The member's order with the pay_sn. */
    private static JSONObject order(Request req) {
        State.Member m = req.member();
        String paySn = req.need("pay_sn", "支付错误，无效订单编号");
        JSONObject o = req.state.find("service_order", r -> paySn.equals(r.getString("pay_sn")) && m.id().equals(r.getString("member_id")));
        if (o == null) {
            throw new Reply.Refused("订单不存在");
        }
        return o;
    }

    /** The member's order with the pay_sn, waiting for payment (order_state 10), now locked for it. */
    private static JSONObject unpaid(Request req) {
        JSONObject o = order(req);
        if (o.getIntValue("order_state") != 10) {
            throw new Reply.Refused("订单已支付或已取消");
        }
        o.put("pay_lock", true);
        return o;
    }

    private static double number(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Reply.Refused("数字格式错误：" + v);
        }
    }
}
