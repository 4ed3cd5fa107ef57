package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Property bills: the bills of the member's rooms by month (table wy_bill: bill_id,
 * room_id, month "yyyy-MM", itemname, ysamount, state 0 unpaid / 1 paid), a payment order for
 * chosen unpaid months (table wy_bill_payment, pay_status 0 unpaid / 1 paid / 2 refunded), and its
 * pay requests. No payment service answers here: an order stays unpaid (only a test may set
 * pay_status), so its status query answers 0 and a refund is refused.
 */
final class BillEndpoints {

    private BillEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-bills.json");
        s.on("wy_room", "wyGetMyAllRoomList", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject room : rooms(req.member())) {
                JSONObject r = new JSONObject(room);
                r.putIfAbsent("pay_fees_month", "1");
                out.add(r);
            }
            return Reply.ok(out);
        });
        s.on("wy_payment", "wyGetRoomBillByRoomId", req -> {
            JSONObject room = room(req);
            List<JSONObject> bills = bills(req, room, null);
            if (bills.isEmpty()) {
                throw new Reply.Refused("暂无账单");
            }
            String month = bills.get(bills.size() - 1).getString("month");
            BigDecimal paid = BigDecimal.ZERO;
            BigDecimal unpaid = BigDecimal.ZERO;
            BigDecimal due = BigDecimal.ZERO;
            JSONArray details = new JSONArray();
            for (JSONObject b : bills) {
                BigDecimal amount = new BigDecimal(b.getString("ysamount"));
                if (!"1".equals(b.getString("state"))) {
                    due = due.add(amount);
                }
                if (month.equals(b.getString("month"))) {
                    if ("1".equals(b.getString("state"))) {
                        paid = paid.add(amount);
                    } else {
                        unpaid = unpaid.add(amount);
                    }
                    details.add(item(b));
                }
            }
            return Reply.ok(new JSONObject().fluentPut("year", month.substring(0, 4)).fluentPut("month", month.substring(5))
                    .fluentPut("roomId", room.getString("room_id")).fluentPut("yjamount", money(paid))
                    .fluentPut("djamount", money(unpaid)).fluentPut("ysamount", money(due)).fluentPut("details", details));
        });
        s.on("wy_payment", "wyGetAllBill", req -> {
            Map<String, Map<String, JSONObject>> years = new TreeMap<>((a, b) -> b.compareTo(a));
            for (JSONObject b : bills(req, room(req), null)) {
                String month = b.getString("month");
                JSONObject m = years.computeIfAbsent(month.substring(0, 4), k -> new TreeMap<>())
                        .computeIfAbsent(month, k -> new JSONObject().fluentPut("paydate", k).fluentPut("isum", "0.00").fluentPut("ts", "0"));
                m.put("isum", money(new BigDecimal(m.getString("isum")).add(new BigDecimal(b.getString("ysamount")))));
                if (!"1".equals(b.getString("state"))) {
                    m.put("ts", "1");
                }
            }
            JSONArray out = new JSONArray();
            years.forEach((year, months) -> out.add(new JSONObject().fluentPut("year", year).fluentPut("yearArr", new ArrayList<>(months.values()))));
            return Reply.ok(out);
        });
        s.on("wy_payment", "wyGetPaymentDetails", req -> {
            String year = req.get("year");
            Map<String, JSONArray> months = new TreeMap<>();
            for (JSONObject b : bills(req, room(req), "0")) {
                if (year == null || year.isEmpty() || b.getString("month").startsWith(year)) {
                    months.computeIfAbsent(b.getString("month"), k -> new JSONArray()).add(item(b));
                }
            }
            JSONArray out = new JSONArray();
            months.forEach((month, items) -> out.add(new JSONObject().fluentPut("year", month).fluentPut("datas", items)));
            return Reply.ok(out);
        });
        s.on("wy_payment", "creatWuyePayment", req -> {
            State.Member m = req.member();
            JSONObject room = room(req);
            List<String> ids = Arrays.asList(req.need("payment_detail_ids", "请选择缴费月份").split(","));
            BigDecimal sum = BigDecimal.ZERO;
            for (String id : ids) {
                JSONObject b = req.state.find("wy_bill", r -> id.equals(r.getString("bill_id"))
                        && room.getString("room_id").equals(r.getString("room_id")) && "0".equals(r.getString("state")));
                if (b == null) {
                    throw new Reply.Refused("账单不存在或已缴");
                }
                sum = sum.add(new BigDecimal(b.getString("ysamount")));
            }
            if (sum.compareTo(new BigDecimal(req.need("pay_money", "缴费金额错误"))) != 0) {
                throw new Reply.Refused("缴费金额错误");
            }
            JSONObject p = new JSONObject().fluentPut("member_id", m.id()).fluentPut("room_id", room.getString("room_id"))
                    .fluentPut("pay_month", req.get("pay_month")).fluentPut("pay_money", money(sum))
                    .fluentPut("payment_detail_ids", String.join(",", ids)).fluentPut("pay_status", "0");
            req.state.insert("wy_bill_payment", p, "id");
            return Reply.ok(p.getString("id"));
        });
        s.on("wy_payment", "getPayLog", req -> {
            req.member();
            req.state.insert("wy_pay_log", new JSONObject().fluentPut("member_id", req.get("member_id"))
                    .fluentPut("mobile_info", req.get("mobile_info")).fluentPut("extend", req.get("extend")), "id");
            return Reply.ok("1");
        });
        s.on("wy_payment", "pay", req -> {
            JSONObject p = payment(req, req.get("id"));
            if (!"0".equals(p.getString("pay_status"))) {
                throw new Reply.Refused("订单已支付");
            }
            String type = req.need("Type", "请选择支付方式");
            String order = "WY" + p.getString("id");
            p.put("merOrderId", order);
            p.put("pay_type", type);
            return Reply.ok(new JSONObject().fluentPut("errCode", "SUCCESS").fluentPut("merOrderId", order)
                    .fluentPut("totalAmount", p.getString("pay_money")).fluentPut("status", "NEW_ORDER")
                    .fluentPut("appPayRequest", new JSONObject().fluentPut("qrCode", "pay://" + ("1".equals(type) ? "wx" : "ali") + "/" + order)));
        });
        s.on("wy_payment", "wxpay_app", req -> {
            JSONObject p = byOrder(req, req.get("order_sn"));
            // The appid, partnerid, prepayid and sign are all made up here, and the sign is only
            // the hex hashCode of the other fields' JSON. Real WeChat Pay app parameters carry a
            // prepay id issued by WeChat Pay and a sign computed with the merchant key, so the
            // WeChat SDK cannot complete a payment with these.
            JSONObject param = new JSONObject().fluentPut("appid", "wx" + Integer.toHexString("stand-in".hashCode()))
                    .fluentPut("partnerid", "stand-in").fluentPut("prepayid", "wx" + p.getString("merOrderId"))
                    .fluentPut("package", "Sign=WXPay").fluentPut("noncestr", Long.toHexString(System.nanoTime()))
                    .fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            param.put("sign", Integer.toHexString(param.toJSONString().hashCode()));
            return Reply.ok(param);
        });
        s.on("wy_payment", "getPaymentStatus", req -> Reply.ok(new JSONObject()
                .fluentPut("pay_status", byOrder(req, req.get("merOrderId")).getString("pay_status"))));
        s.on("wy_payment", "refund", req -> {
            String id = req.get("merOrderId");
            JSONObject p = payment(req, id != null && id.startsWith("WY") ? id.substring(2) : id);
            if (!"1".equals(p.getString("pay_status"))) {
                throw new Reply.Refused("订单未支付，不能退款");
            }
            p.put("pay_status", "2");
            for (String bill : p.getString("payment_detail_ids").split(",")) {
                JSONObject b = req.state.find("wy_bill", r -> bill.equals(r.getString("bill_id")));
                if (b != null) {
                    b.put("state", "0");
                }
            }
            return Reply.ok("1");
        });
    }

    static List<JSONObject> rooms(State.Member m) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray info = m.row.getJSONArray("wy_info");
        for (int i = 0; info != null && i < info.size(); i++) {
            out.add(info.getJSONObject(i));
        }
        return out;
    }

    /** The member's room named by room_id. */
    private static JSONObject room(Request req) {
        String id = req.need("room_id", "请选择房屋");
        for (JSONObject r : rooms(req.member())) {
            if (id.equals(r.getString("room_id"))) {
                return r;
            }
        }
        throw new Reply.Refused("房屋不存在");
    }

    /** The room's bills by month, oldest first; state null gives all of them. */
    private static List<JSONObject> bills(Request req, JSONObject room, String state) {
        List<JSONObject> out = req.state.select("wy_bill", b -> room.getString("room_id").equals(b.getString("room_id"))
                && (state == null || state.equals(b.getString("state"))));
        out.sort((a, b) -> a.getString("month").compareTo(b.getString("month")));
        return out;
    }

    private static JSONObject item(JSONObject b) {
        return new JSONObject().fluentPut("itemname", b.getString("itemname")).fluentPut("pkReceivablesid", b.getString("bill_id"))
                .fluentPut("ysamount", b.getString("ysamount")).fluentPut("dshpay", b.getString("month"));
    }

    private static JSONObject payment(Request req, String id) {
        State.Member m = req.member();
        JSONObject p = req.state.find("wy_bill_payment", r -> r.getString("id").equals(id) && m.id().equals(r.getString("member_id")));
        if (p == null) {
            throw new Reply.Refused("订单不存在");
        }
        return p;
    }

    private static JSONObject byOrder(Request req, String merOrderId) {
        State.Member m = req.member();
        JSONObject p = req.state.find("wy_bill_payment", r -> merOrderId != null && merOrderId.equals(r.getString("merOrderId"))
                && m.id().equals(r.getString("member_id")));
        if (p == null) {
            throw new Reply.Refused("订单不存在");
        }
        return p;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
