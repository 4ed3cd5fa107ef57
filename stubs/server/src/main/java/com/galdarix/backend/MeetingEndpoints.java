/*
 * Registers in-memory handlers for meeting-room slots and bookings, online-meeting passwords,
 * vacancy, trusteeship and visit requests, each reading or changing rows of req.state tables and
 * answering through Reply. Slot availability and booking conflicts both go through blocks(), so a
 * status 3 booking frees its half hours in both. Paged lists share page() and hasmore(), which
 * read the same page and curpage parameters.
 */
package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Meeting rooms, vacant houses and neighbour visits: the project's meeting rooms with
 * their free half-hour slots, bookings (a booking blocks its slots), online meetings (password,
 * review), vacancy applications with meter confirmation and signature, trusteeship of a vacant
 * room, visit appointments and their review. Tables: council, council_order, zhibo (shared with
 * the live broadcasts), vacancy, trustee, park_visit (shared with the VIP parking), upload_img.
 */
final class MeetingEndpoints {

    /** Bookable days shown from today on. */
    private static final int DAYS = 3;
    /** The first slot of a day starts at 09:00; slots are half an hour, the last at 20:30. */
    private static final int FIRST_HOUR = 9;
    private static final int SLOTS = 24;

    private MeetingEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-meeting.json");

        // ---- physical meeting rooms ----
        s.on("wy_council", "getCouncilList", req -> Reply.ok(req.state.select("council",
                c -> c.getString("project_id").equals(req.get("project_id")))));
        s.on("wy_council", "getCouncilTimeNode", req -> {
            JSONObject council = council(req);
            JSONArray days = new JSONArray();
            Calendar day = Calendar.getInstance();
            for (int d = 0; d < DAYS; d++) {
                String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
                JSONArray node = new JSONArray();
                for (int i = 0; i < SLOTS; i++) {
                    long start = stamp(date + " " + slot(i));
                    boolean taken = !req.state.select("council_order", o -> blocks(o, council)
                            && o.getLongValue("start_stamp") < start + 1800 && o.getLongValue("end_stamp") > start).isEmpty();
                    node.add(new JSONObject().fluentPut("id", i + 1).fluentPut("time", slot(i)).fluentPut("is_select", taken ? 1 : 0));
                }
                days.add(new JSONObject().fluentPut("date", date).fluentPut("node", node));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            return Reply.ok(days);
        });
        s.on("wy_council", "getCouncilDevice", req -> Reply.ok(council(req).getJSONArray("device")));
        s.on("wy_council", "addCouncilOrder", req -> {
            State.Member m = req.member();
            JSONObject council = council(req);
            String theme = req.need("theme", "请输入会议主题");
            long start = Long.parseLong(req.need("start_time", "请选择预定时间"));
            long end = Long.parseLong(req.need("end_time", "请选择预定时间"));
            if (end <= start) {
                throw new Reply.Refused("请选择预定时间");
            }
            if (!req.state.select("council_order", o -> blocks(o, council)
                    && o.getLongValue("start_stamp") < end && o.getLongValue("end_stamp") > start).isEmpty()) {
                throw new Reply.Refused("该会议室已被预订");
            }
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            JSONObject o = new JSONObject();
            o.put("member_id", m.id());
            o.put("member_name", m.row.getString("member_name"));
            o.put("council_id", council.getString("council_id"));
            o.put("council_name", council.getString("council_name"));
            o.put("start_stamp", start);
            o.put("end_stamp", end);
            o.put("start_time", f.format(new Date(start * 1000)));
            o.put("end_time", f.format(new Date(end * 1000)));
            o.put("theme", theme);
            o.put("remark", req.get("remark"));
            o.put("device_id", req.get("device_id"));
            o.put("total_amount", req.get("total_amount"));
            // a booking waits for the property's review; it holds its time from now on
            o.put("status", 1);
            req.state.insert("council_order", o, "id");
            return Reply.ok("1");
        });
        s.on("wy_council", "getCouncilOrderList", req -> {
            State.Member m = req.member();
            List<JSONObject> rows = req.state.select("council_order", o -> m.id().equals(o.getString("member_id")));
            return Reply.page(page(req, rows), hasmore(req, rows));
        });

        // ---- online meetings (the broadcasts' table, type "1") ----
        s.on("wy_knowledge", "getMyZhiboList", req -> {
            State.Member m = req.member();
            List<JSONObject> out = new ArrayList<>();
            String type = req.get("type");
            for (JSONObject z : req.state.select("zhibo", z -> m.id().equals(z.getString("member_id"))
                    && (type == null || type.equals(z.getString("zhibo_type"))))) {
                String state = z.getString("check_state") == null ? "0" : z.getString("check_state");
                JSONObject w = new JSONObject();
                for (String f : new String[]{"id", "cid", "chat_room_id", "chat_room_name", "pushUrl"}) {
                    w.put(f, z.getString(f));
                }
                w.put("start_time", String.valueOf(seconds(z.getString("start_time"))));
                w.put("check_state", state);
                w.put("check", "1".equals(state) ? "1" : "0");
                w.put("check_res", "1".equals(state) ? "已通过" : "2".equals(state) ? "已驳回" : "待审核");
                out.add(w);
            }
            return Reply.page(page(req, out), hasmore(req, out));
        });
        s.on("wy_knowledge", "getZhiboPassAuth", req -> {
            // "1": the member's community starts meetings without the property's review
            String project = FeatureEndpoints.currentProject(req.member());
            JSONObject p = req.state.find("project", r -> r.getString("project_id").equals(project));
            return Reply.ok(p != null && "1".equals(p.getString("zhibo_pass_auth")) ? "1" : "0");
        });
        s.on("wy_knowledge", "isZhiboPasswd", req -> {
            req.member();
            String pass = zhibo(req, req.get("id")).getString("zhibo_passwd");
            return Reply.ok(pass == null || pass.isEmpty() ? "0" : "1");
        });
        s.on("wy_knowledge", "checkPasswd", req -> {
            req.member();
            String pass = zhibo(req, req.get("zhibo_id")).getString("zhibo_passwd");
            if (pass != null && !pass.isEmpty() && !pass.equals(req.get("zhibo_passwd"))) {
                throw new Reply.Refused("密码错误");
            }
            return Reply.ok("1");
        });

        // ---- vacant houses: vacancy applications and trusteeship ----
        s.on("wy_vacancy", "vacancy_write", req -> {
            State.Member m = req.member();
            JSONObject v = new JSONObject();
            v.put("member_id", m.id());
            v.put("project_id", req.get("project_id"));
            v.put("room_id", req.need("room_id", "请选择房产"));
            v.put("room_name", roomName(m, req.get("room_id")));
            v.put("member_name", req.need("member_name", "请输入姓名"));
            v.put("member_phone", req.need("member_phone", "请输入联系电话"));
            v.put("vacancy_msg", req.need("vacancy_msg", "请输入空置原因"));
            v.put("vacancy_start", req.get("vacancy_start"));
            v.put("vacancy_end", req.get("vacancy_end"));
            // "1" a house, "2" a parking space
            v.put("status", "2".equals(req.get("status")) ? "2" : "1");
            v.put("type", "1");
            v.put("type_name", "待审核");
            v.put("vacancy_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            v.put("meter", new JSONArray());
            req.state.insert("vacancy", v, "id");
            return Reply.ok("1");
        });
        s.on("wy_vacancy", "vacancy_list", req -> {
            State.Member m = req.member();
            return Reply.ok(req.state.select("vacancy", v -> m.id().equals(v.getString("member_id"))));
        });
        s.on("wy_vacancy", "signature", req -> {
            State.Member m = req.member();
            JSONObject v = req.state.find("vacancy", r -> r.getString("id").equals(req.get("id"))
                    && m.id().equals(r.getString("member_id")));
            if (v == null) {
                throw new Reply.Refused("申请不存在");
            }
            if (!"2".equals(v.getString("type"))) {
                throw new Reply.Refused("该申请无需签名");
            }
            v.put("signature_picture", req.need("signature_picture", "请签名"));
            v.put("type", "3");
            v.put("type_name", "已通过");
            return Reply.ok("1");
        });
        s.on("wy_vacancy", "wyPostTrusteeSub", req -> {
            State.Member m = req.member();
            JSONObject t = new JSONObject();
            t.put("member_id", m.id());
            t.put("member_name", req.need("member_name", "请输入姓名"));
            t.put("member_phone", req.need("member_phone", "请输入联系电话"));
            t.put("room_id", req.need("room_id", "请选择房间"));
            t.put("build_id", req.get("build_id"));
            t.put("room_name", req.get("room_name"));
            t.put("vacancy_msg", req.need("vacancy_msg", "请输入空置原因"));
            t.put("type", "1");
            req.state.insert("trustee", t, "id");
            return Reply.ok("1");
        });
        s.on("wy_vacancy", "wyGetTrusteeList", req -> {
            State.Member m = req.member();
            return Reply.ok(req.state.select("trustee", t -> m.id().equals(t.getString("member_id"))));
        });

        // ---- neighbour visits ----
        s.on("upload_img", "wy_pic_add", req -> {
            req.member();
            String path = req.need("default_pic", "请选择图片");
            String name = "visit/" + req.state.newId() + "_" + path.substring(path.lastIndexOf('/') + 1);
            req.state.table("upload_img").add(new JSONObject().fluentPut("file_path", name).fluentPut("path", path));
            return Reply.ok(new JSONObject().fluentPut("file_path", req.keep("default_pic", name)));
        });
        s.on("wy_visit", "parkPostVisitor", req -> {
            State.Member m = req.member();
            JSONObject v = new JSONObject();
            v.put("member_id", m.id());
            v.put("project_id", req.need("project_id", "请选择项目"));
            v.put("visitor_name", req.need("visitor_name", "请输入来访人姓名"));
            v.put("visitor_phone", req.need("visitor_phone", "请输入手机号"));
            v.put("visitor_number", req.need("visitor_number", "请输入来访人数"));
            v.put("validity_date", req.need("validity_date", "请选择拜访时间"));
            v.put("visitor_destination", req.need("visitor_destination", "请选择拜访对象"));
            v.put("invite_phone", req.need("invite_phone", "请输入拜访对象电话"));
            for (String f : new String[]{"visitor_remarks", "image_url", "visitor_idcard"}) {
                v.put(f, req.get(f));
            }
            v.put("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            v.put("is_car", "0");
            v.put("visitor_type", "1");
            v.put("is_verify", "1");
            req.state.insert("park_visit", v, "row_id");
            return Reply.ok("1");
        });
        s.on("wy_visit", "getParkVisitVerifyList", req -> {
            req.member();
            String verify = req.get("is_verify");
            List<JSONObject> rows = req.state.select("park_visit", v -> v.getString("project_id") != null
                    && v.getString("project_id").equals(req.get("project_id"))
                    && "0".equals(v.getString("is_car"))
                    && (verify == null || "0".equals(verify) || verify.equals(v.getString("is_verify"))));
            return Reply.page(page(req, rows), hasmore(req, rows));
        });
        s.on("wy_visit", "wySendVisitorVerify", req -> {
            req.member();
            JSONObject v = req.state.find("park_visit", r -> req.need("row_id", "预约不存在").equals(r.getString("row_id")));
            if (v == null) {
                throw new Reply.Refused("预约不存在");
            }
            if (!"1".equals(v.getString("is_verify"))) {
                throw new Reply.Refused("该预约已审核");
            }
            String verify = req.get("verify");
            if (!"2".equals(verify) && !"3".equals(verify)) {
                throw new Reply.Refused("请选择审核结果");
            }
            v.put("is_verify", verify);
            v.put("verify_desc", req.get("verify_desc"));
            return Reply.ok("1");
        });
    }

    private static JSONObject council(Request req) {
        JSONObject c = req.state.find("council", r -> r.getString("council_id").equals(req.get("council_id")));
        if (c == null) {
            throw new Reply.Refused("会议室不存在");
        }
        return c;
    }

    private static JSONObject zhibo(Request req, String id) {
        JSONObject z = req.state.find("zhibo", r -> r.getString("id").equals(id));
        if (z == null) {
            throw new Reply.Refused("会议不存在");
        }
        return z;
    }

    /** A booking of that room that holds its time (a rejected one, status 3, does not). */
    private static boolean blocks(JSONObject order, JSONObject council) {
        return council.getString("council_id").equals(order.getString("council_id")) && order.getIntValue("status") != 3;
    }

    private static String slot(int i) {
        int minutes = FIRST_HOUR * 60 + i * 30;
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private static long stamp(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime).getTime() / 1000;
        } catch (ParseException e) {
            throw new Reply.Refused("时间格式错误");
        }
    }

    /** A start time stored as unix seconds or as "yyyy-MM-dd HH:mm", in unix seconds. */
    private static long seconds(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        return time.matches("\\d+") ? Long.parseLong(time) : stamp(time);
    }

    private static String roomName(State.Member m, String roomId) {
        JSONArray rooms = m.row.getJSONArray("wy_info");
        for (int i = 0; rooms != null && i < rooms.size(); i++) {
            JSONObject r = rooms.getJSONObject(i);
            if (roomId.equals(r.getString("room_id"))) {
                return r.getString("project_name") + "-" + r.getString("room_name_full");
            }
        }
        throw new Reply.Refused("请选择房产");
    }

    private static int size(Request req) {
        try {
            return Integer.parseInt(req.get("page"));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int curpage(Request req) {
        try {
            return Math.max(1, Integer.parseInt(req.get("curpage")));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static boolean hasmore(Request req, List<JSONObject> rows) {
        return size(req) > 0 && rows.size() > curpage(req) * size(req);
    }

    /** One page of rows: page is the page size, curpage counts from 1; no size gives all. */
    private static <T> List<T> page(Request req, List<T> rows) {
        int size = size(req);
        if (size <= 0) {
            return rows;
        }
        int from = (curpage(req) - 1) * size;
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }
}
