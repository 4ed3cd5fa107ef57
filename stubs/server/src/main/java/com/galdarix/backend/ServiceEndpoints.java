package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Services: service classes, goods lists and details, stores, evaluations, order forms,
 * packages, sellers' schedules, vouchers and recharge cards, and the service orders created from
 * them. Tables: service_class, service_goods, service_store, order_field, service_package,
 * goods_evaluation, favorites, voucher, rcb, city_area, service_order.
 */
final class ServiceEndpoints {

    /** The format the order form writes a picked date and time in. */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private ServiceEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-services.json");

        // ---- classes ----
        s.on("service_class", "get_service_class_and_child", req ->
                Reply.ok(new JSONObject().fluentPut("class_list", classTree(req.state, "0"))));
        s.on("service_class", "get_child_all", req ->
                Reply.ok(new JSONObject().fluentPut("class_list", classTree(req.state, req.need("sc_id", "分类不存在")))));
        s.on("type", "getclassinfo", req -> {
            JSONObject c = serviceClass(req.state, req.need("gc_id", "分类不存在"));
            JSONObject info = new JSONObject();
            for (String f : new String[]{"agreement", "books_desc", "needs_desc"}) {
                info.put(f, c.getString(f));
            }
            return Reply.ok(new JSONObject().fluentPut("class_info", classJson(c)).fluentPut("type_info", info));
        });

        // ---- goods ----
        s.on("service_goods", "goods_list20171219", req -> {
            List<JSONObject> goods = req.state.select("service_goods", g -> matches(req, g));
            goods.sort(order(req.get("key"), req.get("order")));
            List<JSONObject> page = page(req, goods);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : page) {
                out.add(goodsJson(req.state, g));
            }
            JSONObject c = req.get("gc_id") == null ? null : req.state.find("service_class", r -> r.getString("gc_id").equals(req.get("gc_id")));
            return Reply.page(new JSONObject().fluentPut("goods_list", out)
                    .fluentPut("back_img_url", c == null ? null : c.getString("back_img_url")), hasMore(req, goods.size()));
        });
        s.on("service_goods_class", "get_hot_goods_list", req -> {
            String gcId = req.need("gc_id", "分类不存在");
            List<JSONObject> goods = req.state.select("service_goods", g -> "1".equals(g.getString("is_hot")) && onSale(g) && inClass(req.state, g, gcId));
            goods.sort(order("1", "2"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : goods) {
                out.add(goodsJson(req.state, g));
            }
            return Reply.ok(out);
        });
        s.on("service_goods", "goods_detail_20180104", req -> {
            JSONObject g = goods(req.state, req.get("goods_id"));
            JSONObject store = store(req.state, g.getString("store_id"));
            State.Member m = req.state.byKey(req.get("key"));
            JSONObject info = (JSONObject) g.clone();
            info.put("url", "");
            JSONObject d = new JSONObject();
            d.put("goods_image", PublishEndpoints.imageUrl(req, g.getString("goods_image")));
            d.put("goods_info", info);
            d.put("goods_complete", g.getString("goods_salenum"));
            List<JSONObject> evals = evaluations(req.state, g.getString("goods_id"));
            int good = 0;
            for (JSONObject e : evals) {
                good += e.getIntValue("geval_scores") >= 4 ? 1 : 0;
            }
            d.put("goods_evaluate_info", new JSONObject().fluentPut("good_percent", evals.isEmpty() ? 100 : good * 100 / evals.size()));
            JSONObject storeInfo = (JSONObject) store.clone();
            JSONObject credit = new JSONObject();
            for (String f : new String[]{"store_desccredit", "store_servicecredit", "store_deliverycredit"}) {
                credit.put(f, new JSONObject().fluentPut("credit", store.getString(f)));
            }
            storeInfo.put("store_credit", credit);
            d.put("store_info", storeInfo);
            d.put("is_favorate", m != null && favorite(req.state, m, g.getString("goods_id")) != null);
            d.put("goods_eval_list", evals.subList(0, Math.min(3, evals.size())));
            if (g.get("spec_name") != null) { // goods with specs: each goods of its common, keyed by its spec values
                JSONObject specList = new JSONObject();
                for (JSONObject same : req.state.select("service_goods", o -> g.getString("goods_commonid").equals(o.getString("goods_commonid")))) {
                    specList.put(String.join("|", same.getJSONObject("goods_spec").keySet()), same.getString("goods_id"));
                }
                d.put("spec_list", specList);
            }
            return Reply.ok(d);
        });
        s.on("service_goods", "goods_detail", req -> {
            JSONObject g = goods(req.state, req.get("goods_id"));
            List<JSONObject> evals = evaluations(req.state, g.getString("goods_id"));
            JSONObject d = new JSONObject();
            d.put("member_info", store(req.state, g.getString("store_id")).get("member_info"));
            d.put("goods_eval_list", page(req, evals));
            return Reply.page(d, hasMore(req, evals.size()));
        });
        s.on("member_favorites", "favorites_add", req -> {
            State.Member m = req.member();
            String goodsId = goods(req.state, req.get("goods_id")).getString("goods_id");
            if (favorite(req.state, m, goodsId) != null) {
                throw new Reply.Refused("您已经收藏了该商品");
            }
            req.state.insert("favorites", new JSONObject().fluentPut("member_id", m.row.getString("member_id"))
                    .fluentPut("goods_id", goodsId).fluentPut("fav_time", now()), "fav_id");
            return Reply.ok("1");
        });
        s.on("member_favorites", "favorites_del", req -> {
            State.Member m = req.member();
            // The detail screen sends the goods id as fav_id.
            String id = req.need("fav_id", "收藏不存在");
            boolean removed = req.state.table("favorites").removeIf(f -> m.row.getString("member_id").equals(f.getString("member_id"))
                    && (id.equals(f.getString("fav_id")) || id.equals(f.getString("goods_id"))));
            if (!removed) {
                throw new Reply.Refused("收藏不存在");
            }
            return Reply.ok("1");
        });
        s.on("zx_cityarea", "cityarea", req ->
                Reply.ok(req.state.select("city_area", a -> a.getString("parent_id").equals(req.get("parent_id")))));

        // ---- order forms, packages, schedules ----
        s.on("books", "getFieldList", req -> Reply.ok(formOf(req.state, "books", req.get("gc_id"))));
        s.on("needs", "getFieldList", req -> Reply.ok(formOf(req.state, "needs", req.get("gc_id"))));
        s.on("books", "getTaoCanDetail", req -> {
            for (String gc = req.get("gc_id"); gc != null && !"0".equals(gc); gc = serviceClass(req.state, gc).getString("parent_id")) {
                String id = gc;
                JSONObject p = req.state.find("service_package", r -> id.equals(r.getString("gc_id")));
                if (p != null) {
                    return Reply.ok(p);
                }
            }
            throw new Reply.Refused("该服务暂无套餐");
        });
        s.on("seller_work", "getSellerBusy", req -> {
            // without seller_id: the logged-in seller's own schedule, with the busy times set in editSellerBusy
            String member = req.get("seller_id") == null ? req.member().id() : null;
            String seller = member == null ? req.get("seller_id") : null;
            return Reply.ok(new JSONObject().fluentPut("data", schedule(req.state, o -> seller != null && seller.equals(o.getString("seller_id")),
                    b -> member != null ? member.equals(b.getString("member_id")) : seller.equals(b.getString("seller_id")))));
        });
        s.on("seller_work", "getSellerBusy_need", req -> Reply.ok(new JSONObject().fluentPut("data",
                schedule(req.state, o -> req.need("gc_id", "分类不存在").equals(o.getString("gc_id")), b -> false))));

        // ---- vouchers, cards, orders ----
        s.on("service_member_order", "get_available_voucher", req -> {
            State.Member m = req.member();
            double total = number(req.get("total_price"));
            return Reply.ok(new JSONObject().fluentPut("voucher_list", req.state.select("voucher", v -> usable(v, m, req.get("gc_id"), total))));
        });
        s.on("member_fund", "available_rcb_listapp", req -> {
            State.Member m = req.member();
            long now = now();
            List<JSONObject> cards = req.state.select("rcb", c -> m.row.getString("member_id").equals(c.getString("member_id"))
                    && number(c.getString("available_balance")) > 0 && c.getLongValue("enddate") >= now);
            String balance = m.row.getString("available_rc_balance");
            String message = null;
            JSONObject order = req.get("pay_sn") == null ? null : req.state.find("service_order", o -> req.get("pay_sn").equals(o.getString("pay_sn")));
            if (order != null && number(balance) < number(order.getString("final_pay_amount"))) {
                message = "余额不足";
            }
            return Reply.ok(new JSONObject().fluentPut("available_rcb_list", cards)
                    .fluentPut("available_balance", balance == null ? "0.00" : balance).fluentPut("balance_message", message));
        });
        s.on("service_member_order", "create_new_order20171009", ServiceEndpoints::createOrder);
        s.on("service_member_order", "order_list", req -> {
            State.Member m = req.member();
            String status = req.get("status");
            List<JSONObject> orders = req.state.select("service_order", o -> m.row.getString("member_id").equals(o.getString("member_id"))
                    && inTab(o, status));
            orders.sort(Comparator.comparing((JSONObject o) -> o.getLongValue("add_time")).reversed());
            return Reply.page(new JSONObject().fluentPut("list", page(req, orders)), hasMore(req, orders.size()));
        });
        s.on("service_member_order", "order_receive", req -> {
            JSONObject o = ownOrder(req);
            if (!List.of(20, 22, 26).contains(o.getIntValue("order_state"))) {
                throw new Reply.Refused("订单状态不能确认完成");
            }
            o.put("order_state", 40);
            return Reply.ok("1");
        });
        s.on("member_evaluate", "save_new", req -> {
            JSONObject o = ownOrder(req);
            if (o.getIntValue("order_state") != 40 || o.getIntValue("evaluation_state") != 0) {
                throw new Reply.Refused("该订单不能评价");
            }
            String comment = req.need("comment", "请填写评价内容");
            State.Member m = req.member();
            JSONObject e = new JSONObject();
            e.put("goods_id", o.getString("goods_id"));
            e.put("order_id", o.getString("order_id"));
            e.put("geval_content", comment);
            e.put("geval_scores", (int) number(req.get("score")));
            e.put("geval_frommembername", "1".equals(req.get("anony")) ? "匿名" : m.row.getString("member_name"));
            e.put("member_avatar", m.row.getString("member_avatar"));
            e.put("geval_addtime", now());
            req.state.insert("goods_evaluation", e, "geval_id");
            o.put("evaluation_state", 1);
            return Reply.ok("1");
        });
    }

    private static Map<String, Object> createOrder(Request req) {
        State.Member m = req.member();
        String gcId = req.need("param[gc_id]", "服务分类不能为空");
        JSONObject goods = null;
        String goodsId = req.get("goods_data[]");
        if (goodsId != null && !goodsId.isEmpty()) {
            goods = goods(req.state, goodsId);
        } else if (!"1".equals(req.get("prop"))) {
            throw new Reply.Refused("请选择服务");
        }
        JSONObject params = new JSONObject();
        for (Map.Entry<String, String> p : req.params.entrySet()) {
            if (p.getKey().startsWith("param[") && !"param[key]".equals(p.getKey())) {
                params.put(p.getKey().substring(6, p.getKey().length() - 1), p.getValue());
            }
        }
        // The class's required fields must come filled in, and a picked time must still be free.
        Long booksTime = null;
        for (JSONObject f : fields(req.state, goods == null ? "needs" : "books", goods == null ? gcId : goods.getString("gc_id"))) {
            String v = params.getString(f.getString("field_name"));
            if ("1".equals(f.getString("verify_require")) && (v == null || v.trim().isEmpty())) {
                throw new Reply.Refused("请填写" + f.getString("field_title"));
            }
            if ("15".equals(f.getString("field_type")) && v != null && !v.isEmpty()) {
                booksTime = parseTime(v);
            }
        }
        String sellerId = goods == null ? null : goods.getString("seller_id");
        if (booksTime != null) {
            long t = booksTime;
            if (req.state.find("service_order", o -> o.getIntValue("order_state") != 0 && o.getLong("books_time") != null
                    && o.getLongValue("books_time") == t && (sellerId == null || sellerId.equals(o.getString("seller_id")))) != null) {
                throw new Reply.Refused("该时间已被预约，请重新选择");
            }
        }
        double amount;
        if (goods == null) {
            amount = number(req.get("order_amount"));
        } else {
            amount = params.containsKey("books_price") ? number(params.getString("books_price")) : number(goods.getString("goods_price"));
        }
        double pay = amount;
        double voucherAmount = 0;
        JSONObject voucher = null;
        if (req.get("voucher") != null && !req.get("voucher").isEmpty()) {
            voucher = req.state.find("voucher", v -> req.get("voucher").equals(v.getString("voucher_id")));
            if (voucher == null || !usable(voucher, m, gcId, amount)) {
                throw new Reply.Refused("优惠券不可用");
            }
            voucherAmount = Math.min(pay, number(voucher.getString("voucher_price")));
            pay -= voucherAmount;
        }
        double rcbAmount = 0;
        JSONObject card = null;
        if (req.get("rcb_pay_id") != null && !req.get("rcb_pay_id").isEmpty()) {
            card = req.state.find("rcb", c -> req.get("rcb_pay_id").equals(c.getString("id"))
                    && m.row.getString("member_id").equals(c.getString("member_id")));
            if (card == null || card.getLongValue("enddate") < now()) {
                throw new Reply.Refused("充值卡不可用");
            }
            rcbAmount = Math.min(pay, number(card.getString("available_balance")));
            pay -= rcbAmount;
        }
        if (voucher != null) {
            voucher.put("voucher_state", "2");
        }
        if (card != null) {
            card.put("available_balance", money(number(card.getString("available_balance")) - rcbAmount));
        }
        JSONObject o = new JSONObject();
        o.put("member_id", m.row.getString("member_id"));
        o.put("gc_id", gcId);
        o.put("goods_id", goods == null ? null : goods.getString("goods_id"));
        o.put("goods_name", goods == null ? serviceClass(req.state, gcId).getString("gc_name") : goods.getString("goods_name"));
        o.put("image_240_url", goods == null ? null : PublishEndpoints.imageUrl(req, goods.getString("goods_image")));
        o.put("store_id", goods == null ? null : goods.getString("store_id"));
        o.put("seller_id", sellerId);
        o.put("books_time", booksTime);
        o.put("params", params);
        o.put("is_virtual", "1".equals(req.get("is_virtual")) ? 1 : 0);
        o.put("order_amount", money(amount));
        o.put("goods_amount", money(amount));
        o.put("voucher_amount", money(voucherAmount));
        o.put("rcb_amount", money(rcbAmount));
        o.put("pd_amount", "0.00");
        o.put("final_pay_amount", money(pay));
        o.put("pay_amount", money(pay));
        o.put("order_state", pay > 0 ? 10 : 20);
        o.put("evaluation_state", 0);
        o.put("add_time", now());
        req.state.insert("service_order", o, "order_id");
        o.put("order_sn", "S" + o.getString("order_id"));
        o.put("pay_sn", "P" + o.getString("order_id"));
        JSONObject info = new JSONObject();
        for (String f : new String[]{"order_amount", "goods_amount", "order_sn"}) {
            info.put(f, o.getString(f));
        }
        // The confirm screen takes a final_pay_amount of "0" for an order that needs no payment.
        info.put("final_pay_amount", pay > 0 ? money(pay) : "0");
        return Reply.ok(new JSONObject().fluentPut("order_id", o.getString("order_id")).fluentPut("pay_sn", o.getString("pay_sn"))
                .fluentPut("order_type", "order").fluentPut("order_info", info));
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

    private static JSONObject ownOrder(Request req) {
        State.Member m = req.member();
        JSONObject o = req.state.find("service_order", r -> r.getString("order_id").equals(req.get("order_id")));
        if (o == null || !m.row.getString("member_id").equals(o.getString("member_id"))) {
            throw new Reply.Refused("订单不存在");
        }
        return o;
    }

    private static boolean usable(JSONObject v, State.Member m, String gcId, double total) {
        return m.row.getString("member_id").equals(v.getString("member_id")) && "1".equals(v.getString("voucher_state"))
                && (v.getString("gc_id") == null || v.getString("gc_id").equals(gcId))
                && v.getIntValue("voucher_limit") <= total && v.getLongValue("voucher_end_time") >= now();
    }

    /** The next seven days, two-hourly slots from 8:00 to 18:00; a slot taken by an order, or set busy by the seller (ownBusy), is busy. */
    private static JSONArray schedule(State state, java.util.function.Predicate<JSONObject> sameSeller,
                                      java.util.function.Predicate<JSONObject> ownBusy) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        JSONArray days = new JSONArray();
        for (int d = 0; d < 7; d++) {
            JSONArray slots = new JSONArray();
            for (int h = 8; h <= 18; h += 2) {
                long t = day.getTimeInMillis() / 1000 + h * 3600L;
                boolean busy = state.find("service_order", o -> o.getIntValue("order_state") != 0 && o.getLong("books_time") != null
                        && o.getLongValue("books_time") == t && sameSeller.test(o)) != null
                        || state.find("seller_busy", b -> b.getLongValue("work_time") == t && ownBusy.test(b)) != null;
                slots.add(new JSONObject().fluentPut("work_time", t).fluentPut("busy", busy ? 1 : 0));
            }
            days.add(new JSONObject().fluentPut("data", day.getTimeInMillis() / 1000)
                    .fluentPut("week", weeks[day.get(Calendar.DAY_OF_WEEK) - 1]).fluentPut("state", "1").fluentPut("seller_time", slots));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** Shown to buyers: not taken down (goods_state "0") and verified (goods_verify 1; seeded rows carry neither). */
    private static boolean onSale(JSONObject g) {
        return !"0".equals(g.getString("goods_state")) && (!g.containsKey("goods_verify") || g.getIntValue("goods_verify") == 1);
    }

    /** The order form of a class: its own fields, or its nearest ancestor's; none when no class has one. */
    static List<JSONObject> fields(State state, String form, String gcId) {
        for (String gc = gcId; gc != null && !"0".equals(gc); gc = serviceClass(state, gc).getString("parent_id")) {
            String id = gc;
            List<JSONObject> f = state.select("order_field", r -> form.equals(r.getString("form")) && id.equals(r.getString("gc_id")));
            if (!f.isEmpty()) {
                return f;
            }
        }
        return new ArrayList<>();
    }

    private static List<JSONObject> formOf(State state, String form, String gcId) {
        List<JSONObject> f = fields(state, form, gcId);
        if (f.isEmpty()) {
            throw new Reply.Refused("服务未开通");
        }
        return f;
    }

    private static boolean matches(Request req, JSONObject g) {
        if (!onSale(g)) {
            return false;
        }
        String gcId = req.get("gc_id");
        if (gcId != null && !gcId.isEmpty() && !inClass(req.state, g, gcId)) {
            return false;
        }
        String keyword = req.get("keyword");
        if (keyword != null && !keyword.isEmpty() && !g.getString("goods_name").contains(keyword)) {
            return false;
        }
        for (String f : new String[]{"store_id", "is_person", "area_id"}) {
            String v = req.get(f);
            if (v != null && !v.isEmpty() && !v.equals(g.getString(f))) {
                return false;
            }
        }
        double price = number(g.getString("goods_price"));
        if (req.get("minPrice") != null && !req.get("minPrice").isEmpty() && price < number(req.get("minPrice"))) {
            return false;
        }
        if (req.get("maxPrice") != null && !req.get("maxPrice").isEmpty() && price > number(req.get("maxPrice"))) {
            return false;
        }
        // With a busy window, sellers booked inside it are left out.
        if (req.get("busy_time_start") != null && req.get("busy_time_end") != null) {
            long from = Long.parseLong(req.get("busy_time_start"));
            long to = Long.parseLong(req.get("busy_time_end"));
            return req.state.find("service_order", o -> o.getIntValue("order_state") != 0 && g.getString("seller_id") != null
                    && g.getString("seller_id").equals(o.getString("seller_id")) && o.getLong("books_time") != null
                    && o.getLongValue("books_time") >= from && o.getLongValue("books_time") <= to) == null;
        }
        return true;
    }

    /** Sort keys: 1 sales, 3 price, 4 stars, else the listing order; order 1 ascending, else descending. */
    private static Comparator<JSONObject> order(String key, String order) {
        Comparator<JSONObject> c;
        if ("1".equals(key)) {
            c = Comparator.comparingDouble(g -> number(g.getString("goods_salenum")));
        } else if ("3".equals(key)) {
            c = Comparator.comparingDouble(g -> number(g.getString("goods_price")));
        } else if ("4".equals(key)) {
            c = Comparator.comparingDouble(g -> number(g.getString("evaluation_good_star")));
        } else {
            c = Comparator.comparingDouble(g -> -number(g.getString("goods_id")));
        }
        return "1".equals(order) ? c : c.reversed();
    }

    /** Whether the goods' class is gcId or lies under it. */
    private static boolean inClass(State state, JSONObject g, String gcId) {
        for (String gc = g.getString("gc_id"); gc != null && !"0".equals(gc); ) {
            if (gc.equals(gcId)) {
                return true;
            }
            String id = gc;
            JSONObject c = state.find("service_class", r -> id.equals(r.getString("gc_id")));
            gc = c == null ? null : c.getString("parent_id");
        }
        return false;
    }

    private static JSONArray classTree(State state, String parentId) {
        JSONArray out = new JSONArray();
        for (JSONObject c : state.select("service_class", r -> parentId.equals(r.getString("parent_id")))) {
            JSONObject j = classJson(c);
            j.put("child", classTree(state, c.getString("gc_id")));
            out.add(j);
        }
        return out;
    }

    private static JSONObject classJson(JSONObject c) {
        JSONObject j = new JSONObject();
        for (String f : new String[]{"gc_id", "gc_name", "image", "type_id"}) {
            j.put(f, c.getString(f));
        }
        j.put("goods_class_type", new JSONObject().fluentPut("type_id", c.getString("type_id")).fluentPut("is_needs", c.getString("is_needs")));
        return j;
    }

    private static JSONObject serviceClass(State state, String gcId) {
        JSONObject c = state.find("service_class", r -> r.getString("gc_id").equals(gcId));
        if (c == null) {
            throw new Reply.Refused("分类不存在");
        }
        return c;
    }

    private static JSONObject goods(State state, String goodsId) {
        JSONObject g = goodsId == null ? null : state.find("service_goods", r -> goodsId.equals(r.getString("goods_id")));
        if (g == null) {
            throw new Reply.Refused("服务不存在");
        }
        return g;
    }

    private static JSONObject store(State state, String storeId) {
        JSONObject st = state.find("service_store", r -> r.getString("store_id").equals(storeId));
        if (st == null) {
            throw new Reply.Refused("店铺不存在");
        }
        return st;
    }

    /** A list row: the goods with its store's name and kind. */
    private static JSONObject goodsJson(State state, JSONObject g) {
        JSONObject j = (JSONObject) g.clone();
        JSONObject st = store(state, g.getString("store_id"));
        j.put("store_name", st.getString("company_name"));
        j.put("is_person", st.getString("is_person"));
        return j;
    }

    private static List<JSONObject> evaluations(State state, String goodsId) {
        List<JSONObject> evals = state.select("goods_evaluation", e -> goodsId.equals(e.getString("goods_id")));
        evals.sort(Comparator.comparing((JSONObject e) -> e.getLongValue("geval_addtime")).reversed());
        return evals;
    }

    private static JSONObject favorite(State state, State.Member m, String goodsId) {
        return state.find("favorites", f -> m.row.getString("member_id").equals(f.getString("member_id"))
                && goodsId.equals(f.getString("goods_id")));
    }

    /** One page (curpage from 1, page rows; all when no page size is sent). */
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

    private static Long parseTime(String v) {
        try {
            return new SimpleDateFormat(TIME_FORMAT).parse(v).getTime() / 1000;
        } catch (ParseException e) {
            throw new Reply.Refused("时间格式错误");
        }
    }

    private static double number(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Reply.Refused("数字格式错误：" + v);
        }
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
