package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The API layer's calls that the screens' endpoint classes don't answer: the area tree (provinces, cities,
 * districts, service cities), the home page's service classes, recommended stores and life-circle
 * pictures, a store's card, the member's info, avatar and default address, the store's work
 * switch, its service classes (bound, applied for, per-class info), its published services (list,
 * take down), its cash-outs, its evaluation of a buyer, album uploads, the door-opening code and a
 * steward's details. Tables: city_area (shared with the services), store_bind_class,
 * store_class_info, entrance_record, ecology, plus member, seller, service_class, service_store,
 * service_goods, favorites, service_order, store_account, store_class, cash, address, upload,
 * steward and evaluate, kept by the other endpoint classes.
 */
final class ApiEndpoints {

    private ApiEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-api.json");

        // ---- areas: city_area rows by parent_id ("0" for provinces) ----
        s.on("area", "area_list_arr", req -> Reply.ok(new JSONObject().fluentPut("area_list", areaTree(req.state, "0", 1))));
        s.on("area", "area_list_arr3", req -> Reply.ok(new JSONObject().fluentPut("area_list", areaTree(req.state, "0", 2))));
        s.on("area", "get_area", req -> {
            String id = req.need("area_id", "请选择城市");
            JSONObject a = req.state.find("city_area", r -> id.equals(r.getString("area_id")));
            if (a == null) {
                throw new Reply.Refused("城市不存在");
            }
            return Reply.ok(new JSONArray().fluentAdd(a));
        });
        // the cities the services are open in
        s.on("service_store", "getArea", req ->
                Reply.ok(req.state.select("city_area", r -> "1".equals(r.getString("area_service")))));

        // ---- the home page: its service classes, recommended stores, the life circle ----
        s.on("service_goods_class", "get_best_child", req -> {
            JSONArray items = new JSONArray();
            for (JSONObject gc : req.state.select("service_class", r -> "0".equals(r.getString("parent_id")))) {
                items.add(new JSONObject().fluentPut("gc_id", gc.getString("gc_id")).fluentPut("gc_name", gc.getString("gc_name"))
                        .fluentPut("type_id", gc.getString("type_id")).fluentPut("cn_pic", gc.getString("cn_pic")));
            }
            return Reply.ok(items);
        });
        s.on("service_store", "recommend_list", req -> {
            String area = req.get("area_id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject st : req.state.select("service_store", r -> area == null || r.getString("area_id") == null
                    || area.equals(r.getString("area_id")))) {
                rows.add(storeInfo(req.state, st));
            }
            return Reply.page(new JSONObject().fluentPut("recommend_list", page(req, rows)), hasMore(req, rows.size()));
        });
        s.on("service_store", "getServiceInfo", req -> {
            String id = req.need("store_id", "店铺不存在");
            JSONObject st = req.state.find("service_store", r -> id.equals(r.getString("store_id")));
            if (st == null) {
                throw new Reply.Refused("店铺不存在");
            }
            return Reply.ok(new JSONObject().fluentPut("store_info", storeInfo(req.state, st)));
        });
        // the shown pictures by category
        s.on("wy_ecology", "wyGetEcologyList", req -> {
            List<JSONObject> groups = new ArrayList<>();
            for (JSONObject e : req.state.select("ecology", r -> !"1".equals(r.getString("is_hide")))) {
                JSONObject group = null;
                for (JSONObject g : groups) {
                    if (g.getString("cat_name").equals(e.getString("cat_name"))) {
                        group = g;
                    }
                }
                if (group == null) {
                    group = new JSONObject().fluentPut("cat_name", e.getString("cat_name")).fluentPut("data", new JSONArray());
                    groups.add(group);
                }
                group.getJSONArray("data").add(e);
            }
            return Reply.page(page(req, groups), hasMore(req, groups.size()));
        });

        // ---- the member ----
        s.on("member_account", "getMemberInfo", req -> {
            State.Member m = req.member();
            JSONObject u = MemberEndpoints.userJson(m);
            for (String f : m.row.keySet()) {
                if (!"password".equals(f)) {
                    u.putIfAbsent(f, m.row.get(f));
                }
            }
            return Reply.ok(u);
        });
        s.on("member_account", "editMemberAvatar", req -> {
            State.Member m = req.member();
            // sent URL-encoded inside the form: a data URI of the picture
            String avatar = URLDecoder.decode(req.need("member_avatar", "请选择头像"), StandardCharsets.UTF_8);
            if (!avatar.startsWith("data:image/") || !avatar.contains(";base64,")) {
                throw new Reply.Refused("头像格式错误");
            }
            byte[] bytes;
            try {
                bytes = java.util.Base64.getMimeDecoder().decode(avatar.substring(avatar.indexOf(";base64,") + 8));
            } catch (IllegalArgumentException e) {
                throw new Reply.Refused("头像格式错误");
            }
            String name = "avatar/" + req.state.newId() + ".png";
            req.state.files.put("/data/upload/" + name, bytes);
            String path = req.url("/data/upload/" + name);
            req.state.table("upload").add(new JSONObject().fluentPut("file_path", path));
            if ("1".equals(req.get("store_type"))) {
                String store = ownStore(req);
                m.row.getJSONObject("store_info").put("store_avatar", path);
                JSONObject st = req.state.find("service_store", r -> store.equals(r.getString("store_id")));
                if (st != null) {
                    st.put("store_avatar", path);
                }
            } else {
                m.row.put("member_avatar", path);
            }
            return Reply.ok("1");
        });
        s.on("member_address", "get_default_address", req -> {
            String id = req.member().id();
            JSONObject a = req.state.find("address", r -> id.equals(r.getString("member_id")) && "1".equals(r.getString("is_default")));
            return Reply.ok(new JSONObject().fluentPut("address_info", a));
        });
        s.on("sns_album", "file_upload", req -> {
            req.member();
            String name = req.state.newId() + ".png";
            String url = req.keep("file", "album/" + name);
            // the album's pictures are deleted like the store's (upload_img/service_pic_del)
            req.state.table("upload").add(new JSONObject().fluentPut("file_path", url));
            return Reply.ok(new JSONObject().fluentPut("file_name", name).fluentPut("file_url", url));
        });

        // ---- the store's employee at work or not ----
        s.on("seller_work", "storeCommuting", req -> {
            State.Member m = req.member();
            ownStore(req);
            JSONObject seller = req.state.find("seller", r -> m.id().equals(r.getString("member_id")));
            if (seller == null) {
                throw new Reply.Refused("您不是店员");
            }
            String working = req.get("is_working");
            if (working != null) {
                if (!"0".equals(working) && !"1".equals(working)) {
                    throw new Reply.Refused("参数错误");
                }
                seller.put("is_working", working);
                m.row.getJSONObject("store_info").put("is_working", working);
            }
            return Reply.ok(new JSONObject().fluentPut("is_working", seller.getString("is_working")));
        });

        // ---- the store's service classes: gc_auth 1 under review, 2 passed, 3 refused ----
        s.on("seller_service", "get_bind_class", req -> {
            String store = ownStore(req);
            JSONArray list = new JSONArray();
            for (JSONObject b : req.state.select("store_bind_class", r -> store.equals(r.getString("store_id")))) {
                JSONObject gc = req.state.find("service_class", r -> r.getString("gc_id").equals(b.getString("gc_id")));
                if (gc != null) {
                    list.add(classTree(req.state, gc, b.getString("gc_auth")));
                }
            }
            return Reply.ok(new JSONObject().fluentPut("class_list", list));
        });
        s.on("service_class", "getStoreInfoAndClass", req -> {
            String store = ownStore(req);
            JSONArray list = new JSONArray();
            for (JSONObject gc : req.state.select("service_class", r -> "0".equals(r.getString("parent_id")))) {
                JSONObject b = bound(req.state, store, gc.getString("gc_id"));
                // 0 under review, 1 bound, 2 free to apply for
                int state = b == null || "3".equals(b.getString("gc_auth")) ? 2 : "1".equals(b.getString("gc_auth")) ? 0 : 1;
                list.add(new JSONObject().fluentPut("gc_id", gc.getString("gc_id")).fluentPut("gc_name", gc.getString("gc_name"))
                        .fluentPut("state", state));
            }
            return Reply.ok(new JSONObject().fluentPut("class_list", list));
        });
        s.on("member_index", "addserviceclass", req -> {
            String store = ownStore(req);
            String gcId = req.need("class_id", "请选择类目");
            if (req.state.find("service_class", r -> gcId.equals(r.getString("gc_id")) && "0".equals(r.getString("parent_id"))) == null) {
                throw new Reply.Refused("类目不存在");
            }
            String images = req.need("images", "请上传资质图片");
            if (req.state.find("store_bind_class", r -> store.equals(r.getString("store_id")) && "1".equals(r.getString("gc_auth"))) != null) {
                throw new Reply.Refused("您有正在审核的类目,请等待审核通过");
            }
            JSONObject b = bound(req.state, store, gcId);
            if (b != null && !"3".equals(b.getString("gc_auth"))) {
                throw new Reply.Refused("该类目已申请");
            }
            if (b == null) {
                b = new JSONObject().fluentPut("store_id", store).fluentPut("gc_id", gcId);
                req.state.table("store_bind_class").add(b);
            }
            b.put("gc_auth", "1");
            b.put("images", images);
            return Reply.ok("1");
        });
        s.on("member_account", "get_service_store", req -> {
            String store = ownStore(req);
            String gcId = req.need("gc_id", "请选择类目");
            JSONObject info = req.state.find("store_class_info", r -> store.equals(r.getString("store_id")) && gcId.equals(r.getString("gc_id")));
            if (info == null) {
                // nothing saved for the class yet: the store's own
                JSONObject st = req.state.find("service_store", r -> store.equals(r.getString("store_id")));
                info = (st == null ? new JSONObject() : copy(st)).fluentPut("store_id", store).fluentPut("gc_id", gcId);
            }
            return Reply.ok(info);
        });
        s.on("member_account", "edit_service_store", req -> {
            String store = ownStore(req);
            String gcId = req.need("gc_id", "请选择类目");
            JSONObject info = req.state.find("store_class_info", r -> store.equals(r.getString("store_id")) && gcId.equals(r.getString("gc_id")));
            if (info == null) {
                info = new JSONObject().fluentPut("store_id", store).fluentPut("gc_id", gcId);
                req.state.table("store_class_info").add(info);
            }
            for (String f : new String[]{"work_ability", "service_range", "work_ex", "other"}) {
                info.put(f, req.get(f));
            }
            info.put("certifi_pic", list(req.get("certifi_pic")));
            info.put("certifi_pic_full", list(req.get("certifi_pic_full")));
            return Reply.ok("1");
        });

        // ---- the store's published services; a taken-down one has goods_state "0" ----
        s.on("seller_service", "service_list", req -> {
            String store = ownStore(req);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : req.state.select("service_goods", r -> store.equals(r.getString("store_id")) && !"0".equals(r.getString("goods_state")))) {
                rows.add(new JSONObject().fluentPut("goods_commonid", g.getString("goods_commonid")).fluentPut("goods_name", g.getString("goods_name"))
                        .fluentPut("goods_image_url", PublishEndpoints.imageUrl(req, g.getString("goods_image"))).fluentPut("goods_unit", g.getString("goods_unit"))
                        .fluentPut("goods_verify", g.containsKey("goods_verify") ? g.getInteger("goods_verify") : 1)
                        .fluentPut("goods_price", g.getString("goods_price")).fluentPut("goods_jingle", g.getString("goods_jingle")));
            }
            return Reply.page(new JSONObject().fluentPut("goods_list", page(req, rows)), hasMore(req, rows.size()));
        });
        s.on("seller_service", "service_unshow", req -> {
            String store = ownStore(req);
            List<JSONObject> goods = new ArrayList<>();
            for (Object id : list(req.need("commonids", "请选择服务"))) {
                JSONObject g = req.state.find("service_goods", r -> String.valueOf(id).equals(r.getString("goods_commonid")) && store.equals(r.getString("store_id")));
                if (g == null) {
                    throw new Reply.Refused("服务不存在");
                }
                goods.add(g);
            }
            for (JSONObject g : goods) {
                g.put("goods_state", "0");
            }
            return Reply.ok("1");
        });

        // ---- the store evaluates the buyer of a finished order ----
        s.on("service_order", "evaluate", req -> {
            String store = ownStore(req);
            String id = req.need("order_id", "订单不存在");
            JSONObject o = req.state.find("service_order", r -> id.equals(r.getString("order_id")) && store.equals(r.getString("store_id")));
            if (o == null) {
                throw new Reply.Refused("订单不存在");
            }
            if (o.getIntValue("order_state") != 40) {
                throw new Reply.Refused("订单未完成");
            }
            if (o.getString("beval_score") != null) {
                throw new Reply.Refused("您已评价过该订单");
            }
            int score = (int) number(req.need("beval_score", "请评分"));
            if (score < 1 || score > 5) {
                throw new Reply.Refused("请评分");
            }
            o.put("beval_score", String.valueOf(score));
            o.put("beval_content", req.get("beval_content"));
            return Reply.ok("1");
        });

        // ---- cash-outs: the store's finished orders not yet cashed; cash_pay_state 1 under
        // review, 2 passed, 3 paid, 4 failed ----
        s.on("service_store_cash_new", "cashdetailnew", req -> {
            List<JSONObject> orders = cashable(req, ownStore(req));
            double pay = 0;
            double cash = 0;
            JSONArray list = new JSONArray();
            for (JSONObject o : orders) {
                JSONObject row = cashRow(req.state, o);
                pay += number(row.getString("pay_amount"));
                cash += number(row.getString("cash_amount"));
                list.add(row);
            }
            return Reply.ok(new JSONObject().fluentPut("order_list", list).fluentPut("pay_amount", money(pay))
                    .fluentPut("taxes", money(0)).fluentPut("cash_amount", money(cash)));
        });
        s.on("service_store_cash_new", "cash", req -> {
            State.Member m = req.member();
            String store = ownStore(req);
            JSONObject account = req.state.find("store_account", a -> store.equals(a.getString("store_id")));
            if (account == null || !"2".equals(account.getString("bank_state"))) {
                throw new Reply.Refused("请先通过银行卡审核");
            }
            List<JSONObject> orders = cashable(req, store);
            if (orders.isEmpty()) {
                throw new Reply.Refused("没有可提现的订单");
            }
            double cash = 0;
            for (JSONObject o : orders) {
                cash += number(cashRow(req.state, o).getString("cash_amount"));
            }
            JSONObject c = new JSONObject().fluentPut("store_id", store).fluentPut("member_id", m.id())
                    .fluentPut("cash_member_name", m.row.getString("member_name")).fluentPut("cash_amount", money(cash))
                    .fluentPut("cash_add_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()))
                    .fluentPut("cash_pay_state", "1").fluentPut("is_drawback", "0").fluentPut("is_ccb", req.get("is_ccb"))
                    .fluentPut("bank_state", account.getString("bank_state"));
            req.state.insert("cash", c, "cash_id");
            for (JSONObject o : orders) {
                o.put("is_cash", "1");
                o.put("cash_id", c.getString("cash_id"));
            }
            return Reply.ok("1");
        });
        s.on("service_store_cash_new", "cashrecorddetailnew", req -> {
            JSONObject c = ownCash(req);
            JSONArray record = new JSONArray();
            for (JSONObject o : req.state.select("service_order", r -> c.getString("cash_id").equals(r.getString("cash_id")))) {
                record.add(cashRow(req.state, o).fluentPut("cash_id", c.getString("cash_id")).fluentPut("state", c.getString("cash_pay_state"))
                        .fluentPut("fail_reason", c.getString("fail_reason")).fluentPut("is_drawback", c.getString("is_drawback")));
            }
            return Reply.ok(new JSONObject().fluentPut("record", record).fluentPut("cash_amount", c.getString("cash_amount")));
        });
        s.on("service_store_cash_new", "recash", req -> {
            JSONObject c = ownCash(req);
            if (!"4".equals(c.getString("cash_pay_state"))) {
                throw new Reply.Refused("只有失败的提现可以重新提交");
            }
            c.put("cash_pay_state", "1");
            c.remove("fail_reason");
            return Reply.ok("1");
        });

        // ---- the door-opening code of the member's room, good for 10 minutes ----
        s.on("wy_room", "wyPostCreatEntranceRecord", req -> {
            State.Member m = req.member();
            String project = req.need("project_id", "请选择小区");
            String room = req.need("room_id", "请选择房间");
            JSONArray rooms = m.row.getJSONArray("wy_info");
            boolean own = false;
            for (int i = 0; rooms != null && i < rooms.size(); i++) {
                JSONObject r = rooms.getJSONObject(i);
                own |= project.equals(r.getString("project_id")) && room.equals(r.getString("room_id"));
            }
            if (!own) {
                throw new Reply.Refused("您没有该房间的通行权限");
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            long now = System.currentTimeMillis() / 1000;
            req.state.insert("entrance_record", new JSONObject().fluentPut("member_id", m.id()).fluentPut("project_id", project)
                    .fluentPut("room_id", room).fluentPut("code", code).fluentPut("add_time", now)
                    .fluentPut("end_time", now + 600), "id");
            return Reply.ok(code);
        });

        // ---- a steward with the share of satisfied evaluations ----
        s.on("wy_steward", "wyGetStewardInfo", req -> {
            req.member();
            String id = req.need("member_id", "请选择管家");
            JSONObject st = req.state.find("steward", r -> id.equals(r.getString("member_id"))
                    && (req.get("project_id") == null || req.get("project_id").equals(r.getString("project_id"))));
            if (st == null) {
                throw new Reply.Refused("未找到此管家");
            }
            List<JSONObject> evaluations = req.state.select("evaluate", e -> id.equals(e.getString("steward_id")));
            int satisfied = req.state.select("evaluate", e -> id.equals(e.getString("steward_id")) && "3".equals(e.getString("satisfied"))).size();
            return Reply.ok(copy(st).fluentPut("evaluate_count", String.valueOf(evaluations.size()))
                    .fluentPut("satisfied_percent", evaluations.isEmpty() ? 0 : (double) satisfied / evaluations.size()));
        });
    }

    /** The areas under parent, with the given levels below: cities (city_list), districts (region_list). */
    private static List<JSONObject> areaTree(State state, String parent, int below) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : state.select("city_area", r -> parent.equals(r.getString("parent_id")))) {
            JSONObject row = copy(a);
            if (below > 0) {
                row.put("0".equals(parent) ? "city_list" : "region_list", areaTree(state, a.getString("area_id"), below - 1));
            }
            out.add(row);
        }
        return out;
    }

    /** A store as the home page and the store page show it. */
    private static JSONObject storeInfo(State state, JSONObject st) {
        String id = st.getString("store_id");
        int goods = state.select("service_goods", g -> id.equals(g.getString("store_id"))).size();
        int collect = state.select("favorites", f -> {
            JSONObject g = state.find("service_goods", r -> r.getString("goods_id").equals(f.getString("goods_id")));
            return g != null && id.equals(g.getString("store_id"));
        }).size();
        return new JSONObject().fluentPut("store_id", id).fluentPut("store_name", st.getString("store_name"))
                .fluentPut("store_address", st.getString("store_address")).fluentPut("store_area_info", st.getString("store_area_info"))
                .fluentPut("goods_count", String.valueOf(goods)).fluentPut("store_avatar", st.getString("store_avatar"))
                .fluentPut("store_avatar_url", st.getString("store_avatar")).fluentPut("store_collect", String.valueOf(collect))
                .fluentPut("store_credit_text", "服务" + st.getString("store_servicecredit") + " 描述" + st.getString("store_desccredit"))
                .fluentPut("is_person", st.getString("is_person"));
    }

    /** A service class with its children, each with the store's gc_auth. */
    private static JSONObject classTree(State state, JSONObject gc, String auth) {
        JSONArray child = new JSONArray();
        for (JSONObject c : state.select("service_class", r -> gc.getString("gc_id").equals(r.getString("parent_id")))) {
            child.add(classTree(state, c, auth));
        }
        return new JSONObject().fluentPut("gc_id", gc.getString("gc_id")).fluentPut("gc_name", gc.getString("gc_name"))
                .fluentPut("type_id", gc.getString("type_id")).fluentPut("gc_auth", auth).fluentPut("child", child);
    }

    private static JSONObject bound(State state, String store, String gcId) {
        return state.find("store_bind_class", r -> store.equals(r.getString("store_id")) && gcId.equals(r.getString("gc_id")));
    }

    private static List<JSONObject> cashable(Request req, String store) {
        return req.state.select("service_order", o -> store.equals(o.getString("store_id")) && o.getIntValue("order_state") == 40
                && !"1".equals(o.getString("is_cash")));
    }

    /** An order as a cash-out line: what was paid, less the class's commission. */
    private static JSONObject cashRow(State state, JSONObject o) {
        double pay = number(o.getString("pay_amount"));
        JSONObject rate = state.find("store_class", c -> c.getString("gc_id").equals(o.getString("gc_id")));
        double commis = rate == null ? 0 : pay * number(rate.getString("commis_rate")) / 100;
        return copy(o).fluentPut("is_drawback", "0").fluentPut("all_cash_amount", money(pay)).fluentPut("pay_amount", money(pay))
                .fluentPut("commis_amount", money(commis)).fluentPut("taxes", money(0)).fluentPut("cash_amount", money(pay - commis));
    }

    private static JSONObject ownCash(Request req) {
        String store = ownStore(req);
        String id = req.need("cash_id", "提现记录不存在");
        JSONObject c = req.state.find("cash", r -> id.equals(r.getString("cash_id")) && store.equals(r.getString("store_id")));
        if (c == null) {
            throw new Reply.Refused("提现记录不存在");
        }
        return c;
    }

    /** The store the logged-in member runs. */
    private static String ownStore(Request req) {
        Object store = req.member().row.get("store_info");
        String id = store instanceof JSONObject ? ((JSONObject) store).getString("store_id") : null;
        if (id == null) {
            throw new Reply.Refused("您还没有店铺");
        }
        return id;
    }

    /** A row to answer with, so the answer's extra fields stay out of the table. */
    private static JSONObject copy(JSONObject row) {
        return (JSONObject) row.clone();
    }

    private static JSONArray list(String joined) {
        JSONArray a = new JSONArray();
        if (joined != null) {
            for (String p : joined.split(",")) {
                if (!p.isEmpty()) {
                    a.add(p);
                }
            }
        }
        return a;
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

    private static String money(double v) {
        return String.format("%.2f", v);
    }
}
