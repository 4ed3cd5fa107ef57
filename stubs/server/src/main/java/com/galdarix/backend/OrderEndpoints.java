package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The member's and the store's orders: cancel and details for the member, the store's
 * order list and its state changes (accept, refuse, start, finish), price changes, added fees and
 * used coupons, the member's needs, the store's frozen money and the employees' office hours.
 * Tables: service_order (shared with the services), freeze_order, seller and seller_work (shared
 * with the member's screens).
 */
final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-orders.json");

        // ---- the member's orders ----
        s.on("service_member_order", "order_cancelapp", req -> {
            JSONObject o = order(req, "member_id", req.member().id());
            if (!List.of(10, 20, 22).contains(o.getIntValue("order_state"))) {
                throw new Reply.Refused("订单状态不能取消");
            }
            o.put("order_state", 0);
            return Reply.ok("1");
        });
        s.on("service_member_order", "order_detail", req -> {
            State.Member caller = req.member();
            // the buyer's order, or an order of the caller's store
            Object store = caller.row.get("store_info");
            String storeId = store instanceof JSONObject ? ((JSONObject) store).getString("store_id") : null;
            JSONObject o = req.state.find("service_order", r -> r.getString("order_id").equals(req.get("order_id"))
                    && (caller.id().equals(r.getString("member_id")) || storeId != null && storeId.equals(r.getString("store_id"))));
            if (o == null) {
                throw new Reply.Refused("订单不存在");
            }
            JSONObject buyer = req.state.find("member", r -> r.getString("member_id").equals(o.getString("member_id")));
            JSONObject info = new JSONObject(o);
            info.put("buyer_name", buyer.getString("member_name"));
            info.put("buy_member_avatar", buyer.getString("member_avatar"));
            info.put("state_desc", stateDesc(o.getIntValue("order_state")));
            info.put("all_order_amount", o.getString("order_amount"));
            info.put("all_paid_amount", o.getIntValue("order_state") == 10 ? "0.00" : o.getString("pay_amount"));
            info.put("all_no_pay_amount", o.getIntValue("order_state") == 10 ? o.getString("pay_amount") : "0.00");
            info.put("all_voucher_price", o.getString("voucher_amount") == null ? "0.00" : o.getString("voucher_amount"));
            info.put("rcb_amount", o.getString("rcb_amount") == null ? "0.00" : o.getString("rcb_amount"));
            JSONArray fields = new JSONArray();
            JSONObject params = o.getJSONObject("params");
            if (params != null) {
                // the class's booked fields, under their titles, as the order form showed them
                for (JSONObject f : ServiceEndpoints.fields(req.state, o.getString("goods_id") != null ? "books" : "needs", o.getString("gc_id"))) {
                    if (params.containsKey(f.getString("field_name"))) {
                        fields.add(new JSONObject().fluentPut("field_title", f.getString("field_title")).fluentPut("value", params.get(f.getString("field_name"))));
                    }
                }
            }
            info.put("extend_service_book", o.getString("goods_id") != null ? fields : new JSONArray());
            info.put("extend_service_need", o.getString("goods_id") == null ? fields : new JSONArray());
            return Reply.ok(new JSONObject().fluentPut("order_info", info));
        });
        s.on("needs", "needslist", req -> {
            String member = req.member().id();
            String state = req.get("order_state");
            List<JSONObject> needs = req.state.select("service_order", o -> member.equals(o.getString("member_id"))
                    && o.getString("goods_id") == null
                    && ("20".equals(state) ? o.getIntValue("order_state") == 20
                    : "3".equals(state) ? o.getIntValue("order_state") == 40 && o.getIntValue("evaluation_state") == 0 : true));
            needs.sort(Comparator.comparing((JSONObject o) -> o.getLongValue("add_time")).reversed());
            JSONArray out = new JSONArray();
            for (JSONObject o : page(req, needs)) {
                out.add(new JSONObject(o).fluentPut("needs_title", o.getString("goods_name")).fluentPut("needs_price", o.getString("order_amount")));
            }
            return Reply.page(new JSONObject().fluentPut("needs_list", out), hasMore(req, needs.size()));
        });

        // ---- the store's orders ----
        s.on("service_order", "order_list", req -> {
            String store = ownStore(req);
            String status = req.get("status");
            List<JSONObject> orders = req.state.select("service_order", o -> store.equals(o.getString("store_id")) && inTab(o, status)
                    && found(req.state, o, req.get("type_id"), req.get("keyword")));
            orders.sort(Comparator.comparing((JSONObject o) -> o.getLongValue("add_time")).reversed());
            // starting a service picks its employees: several (selectType 2) where the store has more than one
            String selectType = req.state.select("seller", r -> store.equals(r.getString("store_id"))).size() > 1 ? "2" : "1";
            JSONArray list = new JSONArray();
            for (JSONObject o : page(req, orders)) {
                // the list reads pay_method as a number: none recorded reads 0
                list.add(((JSONObject) o.clone()).fluentPut("selectType", selectType).fluentPut("pay_method", o.getIntValue("pay_method")));
            }
            return Reply.page(new JSONObject().fluentPut("list", list), hasMore(req, orders.size()));
        });
        s.on("service_order", "update_orderStatusapp", req -> {
            JSONObject o = order(req, "store_id", ownStore(req));
            int from = o.getIntValue("order_state");
            int to = Integer.parseInt(req.need("status", "状态不能为空"));
            boolean allowed = (to == 22 || to == 23) && from == 20 || to == 24 && from == 22 || to == 26 && from == 24
                    || to == 25 && List.of(20, 22).contains(from);
            if (!allowed) {
                throw new Reply.Refused("订单状态不能更改");
            }
            if (to == 24 || to == 26) {
                req.need("address", "请开启定位权限后重试");
                o.put(to == 24 ? "begin_time" : "end_time", System.currentTimeMillis() / 1000);
                o.put("seller_info", req.get("seller_info"));
            }
            o.put("order_state", to);
            return Reply.ok("1");
        });
        s.on("service_order", "order_spay_price", req -> {
            JSONObject o = order(req, "store_id", ownStore(req));
            double fee = number(req.need("order_fee", "修改金额不能为空"));
            if (o.getIntValue("order_state") != 10 || fee <= 0) {
                throw new Reply.Refused("订单金额不能修改");
            }
            for (String f : new String[]{"order_amount", "goods_amount", "pay_amount", "final_pay_amount"}) {
                o.put(f, String.format("%.2f", fee));
            }
            return Reply.ok("1");
        });
        s.on("service_order", "create_child_order", req -> {
            JSONObject o = order(req, "store_id", ownStore(req));
            double money = number(req.need("money", "追加金额不能为空"));
            if (o.getIntValue("order_state") != 24 || money <= 0) {
                throw new Reply.Refused("订单不能追加服务");
            }
            JSONArray children = o.getJSONArray("child_order");
            if (children == null) {
                children = new JSONArray();
                o.put("child_order", children);
            }
            String id = req.state.newId();
            children.add(new JSONObject().fluentPut("pay_sn", "C" + id).fluentPut("child_state", "10")
                    .fluentPut("order_amount", String.format("%.2f", money)).fluentPut("order_type", req.get("order_type"))
                    .fluentPut("remark", req.get("remark")));
            o.put("is_pay_child", 1);
            return Reply.ok("1");
        });
        s.on("service_order", "update_order_used", req -> {
            JSONObject o = order(req, "store_id", ownStore(req));
            if (o.getIntValue("is_virtual") != 1 || o.getIntValue("is_used") == 1) {
                throw new Reply.Refused("优惠券不能核销");
            }
            o.put("is_used", 1);
            return Reply.ok("1");
        });
        s.on("service_store_cash_new", "freezeCashDetail", req -> {
            String store = ownStore(req);
            List<JSONObject> rows = req.state.select("freeze_order", r -> store.equals(r.getString("store_id")));
            double total = 0;
            for (JSONObject r : rows) {
                total += number(r.getString("cash_amount"));
            }
            return Reply.ok(new JSONObject().fluentPut("freeze_order_list", rows).fluentPut("freeze_cash_amount", String.format("%.2f", total)));
        });

        // ---- office hours ----
        s.on("seller_work", "addSellerWork", req -> {
            String store = ownStore(req);
            String sellerId = req.need("seller_id", "店员不存在");
            if (req.state.find("seller", r -> sellerId.equals(r.getString("seller_id")) && store.equals(r.getString("store_id"))) == null) {
                throw new Reply.Refused("店员不存在");
            }
            JSONObject w = req.state.find("seller_work", r -> sellerId.equals(r.getString("seller_id")));
            if (w == null) {
                w = new JSONObject().fluentPut("seller_id", sellerId);
                req.state.table("seller_work").add(w);
            }
            for (String f : new String[]{"work_begin_time", "work_end_time"}) {
                w.put(f, req.need(f, "请选择工作时间"));
            }
            for (int i = 1; i <= 7; i++) {
                w.put("work_week" + i, "1".equals(req.get("work_week" + i)) ? "1" : "0");
            }
            return Reply.ok("1");
        });
    }

    /** The order named by order_id, if its owner field (member_id or store_id) is the caller's. */
    private static JSONObject order(Request req, String owner, String id) {
        JSONObject o = req.state.find("service_order", r -> r.getString("order_id").equals(req.get("order_id")));
        if (o == null || !id.equals(o.getString(owner))) {
            throw new Reply.Refused("订单不存在");
        }
        return o;
    }

    private static String ownStore(Request req) {
        Object store = req.member().row.get("store_info");
        String id = store instanceof JSONObject ? ((JSONObject) store).getString("store_id") : null;
        if (id == null) {
            throw new Reply.Refused("您还没有店铺");
        }
        return id;
    }

    /** The order tabs: 1 waiting for payment, 2 in service, 3 waiting for an evaluation; else all. */
    private static boolean inTab(JSONObject o, String status) {
        int state = o.getIntValue("order_state");
        if ("1".equals(status)) {
            return state == 10;
        } else if ("2".equals(status)) {
            return state >= 20 && state < 40;
        } else if ("3".equals(status)) {
            return state == 40 && o.getIntValue("evaluation_state") == 0;
        }
        return true;
    }

    /** The search of the store's orders: type 1 the buyer's phone, 2 the order number, 3 the goods' name; no keyword finds all. */
    private static boolean found(State state, JSONObject o, String type, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        JSONObject buyer = state.find("member", m -> m.getString("member_id").equals(o.getString("member_id")));
        String field = "1".equals(type) ? (buyer == null ? null : buyer.getString("member_mobile"))
                : "2".equals(type) ? o.getString("order_sn") : "3".equals(type) ? o.getString("goods_name") : null;
        return field != null && field.contains(keyword);
    }

    private static String stateDesc(int state) {
        switch (state) {
            case 0: return "已取消";
            case 10: return "待支付";
            case 20: return "等待确认";
            case 22: return "等待服务";
            case 23: return "商家拒绝接单";
            case 24: return "服务中";
            case 26: return "等待用户确认";
            case 40: return "已完成";
            default: return "";
        }
    }

    private static <T> List<T> page(Request req, List<T> rows) {
        int size = (int) number(req.get("page"));
        if (size <= 0) {
            return rows;
        }
        int from = Math.max(0, ((int) number(req.get("curpage")) - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static boolean hasMore(Request req, int total) {
        int size = (int) number(req.get("page"));
        return size > 0 && Math.max(1, (int) number(req.get("curpage"))) * size < total;
    }

    private static double number(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Reply.Refused("数字格式错误：" + v);
        }
    }
}
