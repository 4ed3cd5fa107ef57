package com.galdarix.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The smaller features: goods borrowing (table borrow_goods with its stock, and
 * borrow_order: type 1 waiting, 2 borrowed, 3 returned; the app places and lists orders, while
 * handing out and taking back are the property staff's and no act/op here does them),
 * face records (face), cameras and the member's application to watch them (monitor,
 * monitor_apply), camera captures for the track query (capture), house information (room_info),
 * to-home services (tohome_service) and the living-expenses banners (living_banner).
 */
final class FeatureEndpoints {

    private FeatureEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-features.json");
        // ---- goods borrowing ----
        s.on("wy_borrow", "get_borrow", req -> {
            req.member();
            String project = req.need("project_id", "请选择小区");
            return Reply.ok(new JSONObject().fluentPut("borrow_list", req.state.select("borrow_goods", g -> project.equals(g.getString("project_id")))));
        });
        s.on("wy_borrow", "add_borrow_order", req -> {
            State.Member m = req.member();
            String project = req.need("project_id", "请选择小区");
            String[] ids = req.need("borrow_goods_id", "请选择物品").split(",");
            String[] nums = req.need("borrow_goods_num", "请选择物品").split(",");
            String back = req.need("expect_return_time", "请选择归还时间");
            if (ids.length != nums.length) {
                throw new Reply.Refused("物品数量错误");
            }
            JSONArray goods = new JSONArray();
            for (int i = 0; i < ids.length; i++) {
                String id = ids[i];
                JSONObject g = req.state.find("borrow_goods", r -> id.equals(r.getString("borrow_id")) && project.equals(r.getString("project_id")));
                int n = Integer.parseInt(nums[i]);
                if (g == null || n <= 0 || n > g.getIntValue("borrow_num")) {
                    throw new Reply.Refused((g == null ? "物品" : g.getString("borrow_name")) + "库存不足");
                }
                goods.add(new JSONObject().fluentPut("goods", g).fluentPut("num", n));
            }
            int total = 0;
            JSONArray borrow = new JSONArray();
            for (int i = 0; i < goods.size(); i++) {
                JSONObject g = goods.getJSONObject(i).getJSONObject("goods");
                int n = goods.getJSONObject(i).getIntValue("num");
                g.put("borrow_num", String.valueOf(g.getIntValue("borrow_num") - n));
                total += n;
                borrow.add(new JSONObject().fluentPut("borrow_id", g.getString("borrow_id")).fluentPut("borrow_name", g.getString("borrow_name"))
                        .fluentPut("borrow_img", g.getString("borrow_img")).fluentPut("borrow_goods_num", String.valueOf(n)));
            }
            JSONObject first = borrow.getJSONObject(0);
            JSONObject o = new JSONObject().fluentPut("member_id", m.id()).fluentPut("project_id", project)
                    .fluentPut("room", room(m, req.get("row_id"))).fluentPut("add_time", now()).fluentPut("expect_return_time", back)
                    .fluentPut("remark", req.get("remark")).fluentPut("type", "1").fluentPut("num", String.valueOf(total))
                    .fluentPut("borrow_name", first.getString("borrow_name")).fluentPut("borrow_img", first.getString("borrow_img"))
                    .fluentPut("borrow_goods_num", first.getString("borrow_goods_num")).fluentPut("borrow", borrow)
                    .fluentPut("member_name", m.row.getString("member_name")).fluentPut("mobile", m.row.getString("member_mobile"));
            req.state.insert("borrow_order", o, "borrow_order");
            o.put("qrcode", "borrow://" + o.getString("borrow_order"));
            return Reply.ok(o.getString("borrow_order"));
        });
        s.on("wy_borrow", "get_borrow_order", req -> {
            State.Member m = req.member();
            List<JSONObject> mine = req.state.select("borrow_order", o -> m.id().equals(o.getString("member_id")));
            String type = req.get("type");
            List<JSONObject> shown = new ArrayList<>();
            int wait = 0;
            for (JSONObject o : mine) {
                boolean waiting = "1".equals(o.getString("type"));
                wait += waiting ? 1 : 0;
                if ("1".equals(type) ? waiting : !"2".equals(type) || !waiting) {
                    shown.add(o);
                }
            }
            int page = Math.max(1, number(req.get("page"), 10));
            int from = (Math.max(1, number(req.get("curpage"), 1)) - 1) * page;
            List<JSONObject> list = shown.subList(Math.min(from, shown.size()), Math.min(from + page, shown.size()));
            return Reply.page(new JSONObject().fluentPut("member_id", m.id()).fluentPut("all", String.valueOf(mine.size()))
                    .fluentPut("wait", String.valueOf(wait)).fluentPut("complete", String.valueOf(mine.size() - wait))
                    .fluentPut("order_list", list), from + page < shown.size());
        });
        s.on("wy_borrow", "order_detail", req -> {
            State.Member m = req.member();
            String id = req.need("borrow_order", "订单不存在");
            JSONObject o = req.state.find("borrow_order", r -> id.equals(r.getString("borrow_order")) && m.id().equals(r.getString("member_id")));
            if (o == null) {
                throw new Reply.Refused("订单不存在");
            }
            return Reply.ok(new JSONObject().fluentPut("borrow_order", id).fluentPut("order", o));
        });
        // ---- face records ----
        s.on("wy_face_recognition", "wyGetFaceList", req -> {
            State.Member m = req.member();
            return Reply.page(req.state.select("face", f -> m.id().equals(f.getString("member_id"))), false);
        });
        s.on("wy_face_recognition", "wyGetFaceDetail", req -> {
            State.Member m = req.member();
            String id = req.need("f_id", "记录不存在");
            JSONObject f = req.state.find("face", r -> id.equals(r.getString("id")) && m.id().equals(r.getString("member_id")));
            if (f == null) {
                throw new Reply.Refused("记录不存在");
            }
            return Reply.ok(f.getJSONArray("pictures"));
        });
        s.on("wy_face_recognition", "wyPostSubFace0204bak", req -> {
            State.Member m = req.member();
            JSONArray list = JSON.parseArray(req.need("face_list", "请上传照片"));
            if (list.isEmpty()) {
                throw new Reply.Refused("请上传照片");
            }
            JSONObject room = null;
            for (int i = 0; m.row.getJSONArray("wy_info") != null && i < m.row.getJSONArray("wy_info").size(); i++) {
                JSONObject r = m.row.getJSONArray("wy_info").getJSONObject(i);
                if (r.getString("room_id").equals(req.get("room_id"))) {
                    room = r;
                }
            }
            if (room == null) {
                throw new Reply.Refused("请先认证房屋");
            }
            String id = req.get("id");
            JSONObject f = id == null || id.isEmpty() ? null
                    : req.state.find("face", r -> id.equals(r.getString("id")) && m.id().equals(r.getString("member_id")));
            if (f == null) {
                f = req.state.insert("face", new JSONObject().fluentPut("member_id", m.id()), "id");
            }
            JSONArray pictures = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                pictures.add(new JSONObject().fluentPut("f_id", f.getString("id")).fluentPut("p_id", String.valueOf(i + 1))
                        .fluentPut("pic_name", list.getJSONObject(i).getString("image")).fluentPut("pic_type", list.getJSONObject(i).getString("type"))
                        .fluentPut("create_time", now()));
            }
            f.fluentPut("customer_name", room.getString("customer_name")).fluentPut("project_name", room.getString("project_name"))
                    .fluentPut("room_name_full", room.getString("room_name_full")).fluentPut("create_time", now())
                    .fluentPut("audit_status", "0").fluentPut("audit_reason", "").fluentPut("pictures", pictures);
            return Reply.ok("1");
        });
        // ---- cameras ----
        s.on("wy_eyebrow", "monitor_list", req -> {
            State.Member m = req.member();
            String project = req.get("project_id");
            JSONObject apply = apply(req, m, project);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : req.state.select("monitor", c -> c.getString("project_id").equals(project))) {
                // status is the camera's own; is_pass the member's approved application
                out.add(((JSONObject) c.clone())
                        .fluentPut("is_pass", apply != null && "1".equals(apply.getString("status")) ? "1" : "0"));
            }
            return Reply.page(out, false);
        });
        s.on("wy_eyebrow", "getUserDetail", req -> {
            State.Member m = req.member();
            JSONObject a = apply(req, m, req.get("project_id"));
            // no application yet: an empty status, which the camera screen takes as "apply now"
            return Reply.ok(a != null ? a : new JSONObject().fluentPut("status", "").fluentPut("reasonsForRefusal", ""));
        });
        s.on("wy_eyebrow", "monitor_apply", req -> {
            State.Member m = req.member();
            String project = req.need("project_id", "请选择小区");
            JSONObject a = apply(req, m, project);
            if (a == null) {
                a = req.state.insert("monitor_apply", new JSONObject().fluentPut("member_id", m.id()).fluentPut("project_id", project), "id");
            }
            a.fluentPut("name", req.need("name", "请填写姓名")).fluentPut("mobile", req.need("mobile", "请填写手机号"))
                    .fluentPut("room_id", req.get("room_id")).fluentPut("room_full_name", req.get("room_full_name"))
                    .fluentPut("idcard_zheng", req.need("idcard_zheng", "请上传身份证正面")).fluentPut("idcard_fan", req.need("idcard_fan", "请上传身份证反面"))
                    .fluentPut("reason", req.get("reason")).fluentPut("type", req.get("type")).fluentPut("status", "0").fluentPut("reasonsForRefusal", "");
            return Reply.ok("1");
        });
        s.on("wy_eyebrow", "get_url", req -> {
            State.Member m = req.member();
            String code = req.need("cameraIndexCode", "监控不存在");
            JSONObject c = req.state.find("monitor", r -> code.equals(r.getString("monitor_code")));
            if (c == null) {
                throw new Reply.Refused("监控不存在");
            }
            JSONObject a = apply(req, m, c.getString("project_id"));
            if ("2".equals(c.getString("monitor_type")) && (a == null || !"1".equals(a.getString("status")))) {
                throw new Reply.Refused("请先申请查看监控");
            }
            return Reply.ok(new JSONObject().fluentPut("url", "rtsp://127.0.0.1/live/" + code));
        });
        s.on("wy_eyebrow", "track_query", req -> {
            req.member();
            String pic = req.need("pic_file", "请选择照片");
            String from = req.get("s_time");
            String to = req.get("e_time");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : req.state.select("capture", c -> pic.equals(c.getString("pic_file")))) {
                String t = c.getString("captureTime");
                if ((from == null || from.isEmpty() || t.compareTo(from) >= 0) && (to == null || to.isEmpty() || t.compareTo(to) <= 0)) {
                    out.add(c);
                }
            }
            return Reply.ok(new JSONObject().fluentPut("list", out));
        });
        // ---- house information ----
        s.on("wy_room", "wyGetBimModel", req -> {
            State.Member m = req.member();
            String id = req.need("room_id", "请选择房屋");
            boolean mine = false;
            for (JSONObject r : BillEndpoints.rooms(m)) {
                mine |= id.equals(r.getString("room_id"));
            }
            JSONObject info = mine ? req.state.find("room_info", r -> id.equals(r.getString("room_id"))) : null;
            if (info == null) {
                throw new Reply.Refused("暂无房屋信息");
            }
            return Reply.ok(info);
        });
        // ---- to-home services and living expenses ----
        // the services and banner of the member's current community; the list a page at a time
        s.on("wy_tohome_service", "wyGetTohomeServiceList", req -> {
            String project = currentProject(req.member());
            List<JSONObject> rows = req.state.select("tohome_service", r -> r.getString("project_id").equals(project));
            int page = Math.max(1, number(req.get("page"), 10));
            int from = (Math.max(1, number(req.get("curpage"), 1)) - 1) * page;
            return Reply.page(rows.subList(Math.min(from, rows.size()), Math.min(from + page, rows.size())), from + page < rows.size());
        });
        s.on("wy_tohome_service", "wyGetBannerInfo", req -> {
            String project = currentProject(req.member());
            return Reply.ok(req.state.find("tohome_banner", r -> r.getString("project_id").equals(project)));
        });
        s.on("wy_living_expenses", "getLivingBanner", req -> {
            String project = req.get("project_id");
            List<JSONObject> banners = req.state.select("living_banner", b -> b.getString("project_id").equals(project));
            JSONArray positions = new JSONArray();
            positions.add(banners);
            return Reply.ok(new JSONObject().fluentPut("banner_position_list", positions));
        });
    }

    /** The project the app shows the member: the only room's, else the selected room's. */
    static String currentProject(State.Member m) {
        String project = null;
        for (JSONObject r : BillEndpoints.rooms(m)) {
            if (project == null || "1".equals(r.getString("is_selected_project"))) {
                project = r.getString("project_id");
            }
        }
        return project;
    }

    private static JSONObject apply(Request req, State.Member m, String project) {
        return req.state.find("monitor_apply", a -> m.id().equals(a.getString("member_id")) && a.getString("project_id").equals(project));
    }

    private static String room(State.Member m, String rowId) {
        for (JSONObject r : BillEndpoints.rooms(m)) {
            if (r.getString("row_id").equals(rowId)) {
                return r.getString("project_name") + r.getString("room_name_full");
            }
        }
        throw new Reply.Refused("请先认证房屋");
    }

    private static int number(String v, int otherwise) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
