package com.galdarix.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Owners: communities and the rooms bound to a member (the member row's wy_info, which
 * the login answer and the room list carry), repairs and their evaluation, community activities with sign-ups
 * and comments, visitor invitations, the staff clock, news and community notices. Tables:
 * project, room, repair_class, repair, activity, activity_join, activity_comment, comment_good,
 * visitor, clock_record, article, notice, application_visit.
 */
final class OwnerEndpoints {

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** The order states a repair has while it is being handled (the "处理中" filter, sent as "2"). */
    private static final List<String> IN_PROCESSING = Arrays.asList("1", "2", "8", "9", "11");
    private static final Random RANDOM = new Random();

    private OwnerEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-owner.json");
        // The rooms already in members' wy_info get the room facts the room lists show (parking).
        for (JSONObject member : s.state.table("member")) {
            JSONArray wy = member.getJSONArray("wy_info");
            for (int i = 0; wy != null && i < wy.size(); i++) {
                JSONObject info = wy.getJSONObject(i);
                JSONObject room = s.state.find("room", r -> r.getString("room_id").equals(info.getString("room_id")));
                if (room != null) {
                    roomFacts(room, info);
                }
            }
        }

        // ---- communities and rooms ----
        s.on("wy_area", "wyGetHomeAreaList", req -> {
            String areaId = req.get("area_id");
            List<JSONObject> projects = req.state.select("project", p -> p.getString("belong_city_id").equals(areaId));
            if (projects.isEmpty()) {
                return Reply.ok(new JSONArray());
            }
            JSONObject area = new JSONObject();
            area.put("area_id", areaId);
            area.put("area_name", projects.get(0).getString("belong_city_name"));
            area.put("project", projects);
            return Reply.ok(Collections.singletonList(area));
        });
        s.on("wy_area", "get_location", req -> {
            double lat = number(req.get("latitude"));
            double lng = number(req.get("longitude"));
            JSONObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JSONObject p : req.state.table("project")) {
                double d = Math.pow(number(p.getString("latitude")) - lat, 2) + Math.pow(number(p.getString("longitude")) - lng, 2);
                if (d < best) {
                    best = d;
                    nearest = p;
                }
            }
            if (nearest == null) {
                throw new Reply.Refused("附近暂无小区");
            }
            return Reply.ok(new JSONObject().fluentPut("project", nearest));
        });
        s.on("wy_area", "wyPostRoomInfo", req -> {
            State.Member m = req.member();
            String name = req.need("customer_name", "请输入业主姓名");
            String projectId = req.need("project_id", "请选择小区");
            String certificate = req.need("customer_certificate", "请输入业主身份证号码");
            List<JSONObject> rooms = req.state.select("room", r -> r.getString("project_id").equals(projectId)
                    && r.getString("customer_name").equals(name) && r.getString("customer_certificate").equals(certificate));
            if (rooms.isEmpty()) {
                throw new Reply.Refused("未查询到您的房屋信息");
            }
            JSONArray wy = wyInfo(m);
            List<JSONObject> bound = new ArrayList<>();
            for (JSONObject room : rooms) {
                JSONObject info = find(wy, room.getString("room_id"));
                if (info == null) {
                    info = wuYe(req.state, room);
                    wy.add(info);
                }
                bound.add(info);
            }
            select(wy, projectId, rooms.get(0).getString("room_id"));
            return Reply.ok(bound);
        });
        s.on("wy_area", "wyGetProject", req -> {
            State.Member m = req.member();
            String projectId = req.need("project_id", "请选择小区");
            project(req.state, projectId);
            m.row.put("current_project_id", projectId);
            select(wyInfo(m), projectId, req.get("room_id"));
            return Reply.ok("1");
        });

        // ---- repairs ----
        s.on("wy_repair", "wyGetRepairType", req -> {
            String type = req.get("type");
            return Reply.ok(req.state.select("repair_class", c -> type == null || type.isEmpty() || type.equals(c.getString("project_type"))));
        });
        s.on("wy_repair", "wySendRepairSave", req -> {
            State.Member m = req.member();
            String projectId = req.need("project_id", "请选择报修地址");
            String description = req.need("description", "请填写问题描述");
            String sn = req.get("sn");
            JSONObject repair = sn == null || sn.isEmpty() ? null : repair(req, m, sn);
            if (repair == null) {
                repair = req.state.insert("repair", new JSONObject(), "id");
                repair.put("sn", "BX" + repair.getString("id"));
                repair.put("member_id", m.id());
                repair.put("add_time", now());
            }
            repair.put("project_id", projectId);
            repair.put("project_name", project(req.state, projectId).getString("project_name"));
            for (String f : new String[]{"member_name", "member_mobile", "project_class_id", "project_class_name",
                    "build_id", "room_id", "row_id", "images"}) {
                repair.put(f, req.get(f));
            }
            JSONObject room = req.state.find("room", r -> r.getString("room_id").equals(req.get("room_id")));
            repair.put("room_full_name", room == null ? "" : room.getString("room_name_full"));
            repair.put("description", description);
            repair.put("order_status", "1");
            repair.put("is_return", "0");
            repair.put("is_warning", "0");
            repair.put("update_time", now());
            return Reply.ok("1");
        });
        s.on("wy_repair", "wyGetRepairList", req -> {
            State.Member m = req.member();
            String status = req.get("order_status");
            List<JSONObject> rows = req.state.select("repair", r -> r.getString("member_id").equals(m.id())
                    && same(req.get("project_id"), r.getString("project_id")) && same(req.get("room_id"), r.getString("room_id"))
                    && (status == null || status.isEmpty() || ("2".equals(status) ? IN_PROCESSING.contains(r.getString("order_status"))
                    : status.equals(r.getString("order_status")))));
            Collections.reverse(rows);
            return Reply.page(new JSONObject().fluentPut("repair_list", page(req, rows)), hasMore(req, rows.size()));
        });
        s.on("wy_repair", "wyGetRepairDetail", req -> {
            JSONObject repair = repair(req, req.member(), req.need("sn", "报修单不存在"));
            if (repair == null) {
                throw new Reply.Refused("报修单不存在");
            }
            JSONObject detail = new JSONObject();
            detail.putAll(repair);
            detail.put("room_name_full", repair.getString("room_full_name"));
            detail.put("images", split(repair.getString("images")));
            detail.put("service_images", split(repair.getString("service_images")));
            return Reply.ok(detail);
        });
        s.on("wy_evaluate", "wyPostUserEvaluate", req -> {
            JSONObject repair = repair(req, req.member(), req.need("order_id", "报修单不存在"));
            if (repair == null || !"5".equals(repair.getString("order_status"))) {
                throw new Reply.Refused("该报修单不能评价");
            }
            repair.put("satisfied", req.need("satisfied", "请您选择是否满意"));
            repair.put("evaluate_content", req.get("evaluate_desc"));
            repair.put("order_status", "6");
            repair.put("update_time", now());
            return Reply.ok("1");
        });
        s.on("wy_repair", "wyGetReminderOrder", req -> {
            JSONObject repair = inProcessing(req, "该报修单不能催单");
            repair.put("is_warning", "1");
            return Reply.ok("1");
        });
        s.on("wy_repair", "wySendRepairReturn", req -> {
            JSONObject repair = inProcessing(req, "该报修单不能撤回");
            repair.put("order_status", "7");
            repair.put("is_return", "1");
            return Reply.ok("1");
        });

        // ---- community activities ----
        s.on("wy_activity", "wyGetActivity", req -> {
            State.Member m = req.member();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : req.state.select("activity", a -> a.getString("project_id").equals(req.get("project_id")))) {
                rows.add(activityJson(req.state, a, m));
            }
            Collections.reverse(rows);
            return Reply.page(new JSONObject().fluentPut("activity_list", page(req, rows)), hasMore(req, rows.size()));
        });
        s.on("wy_activity", "wyGetMyActivityList", req -> {
            State.Member m = req.member();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : req.state.table("activity")) {
                if (joined(req.state, a, m)) {
                    rows.add(activityJson(req.state, a, m));
                }
            }
            return Reply.page(new JSONObject().fluentPut("myactivity_list", page(req, rows)), hasMore(req, rows.size()));
        });
        s.on("wy_activity", "wyGetActivityInfo", req -> {
            State.Member m = req.member();
            JSONObject detail = activityJson(req.state, activity(req.state, req.get("activity_id")), m);
            List<JSONObject> comments = comments(req.state, detail.getString("activity_id"), m);
            detail.put("evaluate_count", String.valueOf(comments.size()));
            detail.put("evaluate", comments.subList(0, Math.min(3, comments.size())));
            detail.put("activity_goods", new JSONArray());
            detail.put("member_limit_num", detail.getString("need"));
            return Reply.ok(detail);
        });
        s.on("wy_activity", "wyPostApplySub", req -> {
            State.Member m = req.member();
            JSONObject a = activityJson(req.state, activity(req.state, req.get("activity_id")), m);
            if ("1".equals(a.getString("is_close")) || "1".equals(a.getString("is_end"))) {
                throw new Reply.Refused("报名已截止");
            }
            if ("1".equals(a.getString("is_join"))) {
                throw new Reply.Refused("您已报名");
            }
            JSONArray persons = JSON.parseArray(req.need("person_list", "请填写报名人"));
            if (persons.isEmpty()) {
                throw new Reply.Refused("请填写报名人");
            }
            if (a.getString("need") != null && a.getIntValue("join_num") + persons.size() > a.getIntValue("need")) {
                throw new Reply.Refused("名额已满");
            }
            for (int i = 0; i < persons.size(); i++) {
                JSONObject join = new JSONObject();
                join.putAll(persons.getJSONObject(i));
                join.put("activity_id", a.getString("activity_id"));
                join.put("member_id", m.id());
                join.put("room_id", req.get("room_id"));
                join.put("row_id", req.get("row_id"));
                req.state.insert("activity_join", join, "join_id");
            }
            return Reply.ok("报名成功");
        });
        s.on("wy_evaluate", "wyPostActivityComment", req -> {
            List<JSONObject> rows = comments(req.state, req.get("activity_id"), req.member());
            return Reply.page(new JSONObject().fluentPut("comment_list", page(req, rows)), hasMore(req, rows.size()));
        });
        s.on("wy_evaluate", "wyPostEvaluateActivity", req -> {
            State.Member m = req.member();
            activity(req.state, req.get("activity_id"));
            JSONObject c = new JSONObject();
            c.put("activity_id", req.get("activity_id"));
            c.put("contents", req.need("contents", "请输入评论内容"));
            c.put("comment_to", req.get("comment_to"));
            c.put("activity_comment_id", req.get("activity_comment_id"));
            c.put("member_id", m.id());
            c.put("add_time", now());
            req.state.insert("activity_comment", c, "id");
            return Reply.ok("1");
        });
        s.on("wy_evaluate", "wySendCommentGood", req -> {
            State.Member m = req.member();
            JSONObject c = comment(req);
            JSONObject good = req.state.find("comment_good", g -> g.getString("id").equals(c.getString("id")) && g.getString("member_id").equals(m.id()));
            if ("1".equals(req.get("status")) && good == null) {
                req.state.table("comment_good").add(new JSONObject().fluentPut("id", c.getString("id")).fluentPut("member_id", m.id()));
            } else if ("2".equals(req.get("status")) && good != null) {
                req.state.table("comment_good").remove(good);
            }
            return Reply.ok("1");
        });
        s.on("wy_evaluate", "wyDeleteComment", req -> {
            State.Member m = req.member();
            JSONObject c = comment(req);
            if (!c.getString("member_id").equals(m.id())) {
                throw new Reply.Refused("只能删除自己的评论");
            }
            req.state.table("activity_comment").remove(c);
            return Reply.ok("1");
        });

        // ---- visitors ----
        s.on("wy_visit", "wyPostVisitor", req -> {
            State.Member m = req.member();
            JSONObject v = new JSONObject();
            v.put("visitor_name", req.need("visitor_name", "请输入邀请访客姓名"));
            v.put("validity_date", req.need("validity_date", "请选择到访时间"));
            v.put("visitor_room_id", req.need("visitor_room_id", "请先认证房屋"));
            for (String f : new String[]{"visitor_phone", "visitor_sex", "visitor_number", "visitor_remarks", "car_number",
                    "business_id", "build_id", "project_id"}) {
                v.put(f, req.get(f));
            }
            v.put("visitor_id", m.id());
            v.put("visitor_type", "1");
            v.put("is_car", empty(req.get("car_number")) ? "0" : "1");
            v.put("park_spaceNo", empty(req.get("car_number")) ? "" : "临时车位");
            v.put("code", String.format("%08d", RANDOM.nextInt(100000000)));
            v.put("created", now());
            v.put("created_by", m.id());
            req.state.insert("visitor", v, "row_id");
            return Reply.ok(new JSONObject().fluentPut("visitInfo", v));
        });
        s.on("wy_visit", "wyPostMyVisitList", req -> {
            State.Member m = req.member();
            String now = now();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : req.state.select("visitor", v -> v.getString("visitor_id").equals(m.id())
                    && same(req.get("visitor_room_id"), v.getString("visitor_room_id")))) {
                if ("1".equals(v.getString("visitor_type")) && v.getString("validity_date").compareTo(now) < 0) {
                    v.put("visitor_type", "3");
                }
                JSONObject row = new JSONObject();
                row.putAll(v);
                JSONObject room = req.state.find("room", r -> r.getString("room_id").equals(v.getString("visitor_room_id")));
                row.put("room_name_full", room == null ? "" : room.getString("room_name_full"));
                row.put("park_duration", room == null ? "" : room.getString("park_duration"));
                JSONObject p = req.state.find("project", x -> x.getString("project_id").equals(v.getString("project_id")));
                row.put("project_name", p == null ? "" : p.getString("project_name"));
                rows.add(row);
            }
            Collections.reverse(rows);
            return Reply.page(new JSONObject().fluentPut("visit_list", page(req, rows)), hasMore(req, rows.size()));
        });
        s.on("wy_visit", "wySendVisitorType1", req -> {
            State.Member m = req.member();
            JSONObject v = req.state.find("visitor", x -> x.getString("row_id").equals(req.get("row_id")) && x.getString("visitor_id").equals(m.id()));
            if (v == null || !"1".equals(v.getString("visitor_type"))) {
                throw new Reply.Refused("该邀请不能撤销");
            }
            v.put("visitor_type", "4");
            return Reply.ok("1");
        });
        s.on("wy_share_address", "get_share_address", req ->
                Reply.ok(new JSONObject().fluentPut("url", project(req.state, req.get("project_id")).getString("share_address"))));

        // ---- staff clock (the sales server's paths) ----
        s.on("/sales/appMarketClock/appMarketClockAction!lookRecord.do", null, req -> {
            req.member();
            String from = req.need("startDkTime", "请选择日期");
            String to = req.need("endDkTime", "请选择日期") + " 23:59:59";
            List<JSONObject> rows = req.state.select("clock_record", r -> r.getString("userId").equals(req.get("cusAppId"))
                    && r.getString("clockTime").compareTo(from) >= 0 && r.getString("clockTime").compareTo(to) <= 0);
            Collections.reverse(rows);
            return Reply.ok(rows);
        });
        s.on("/sales/appMarketClock/appMarketClockAction!addRecord.do", null, req -> {
            State.Member m = req.member();
            JSONObject r = new JSONObject();
            r.put("userId", m.id());
            r.put("userName", m.row.getString("member_name"));
            r.put("userNickName", m.row.getString("nick_name"));
            r.put("clockType", req.need("clockType", "打卡类型错误"));
            r.put("clockTime", now());
            for (String f : new String[]{"positionName", "longitude", "latitude", "fileName", "isSelf"}) {
                r.put(f, req.get(f));
            }
            req.state.insert("clock_record", r, "rowId");
            if (req.files.containsKey("file")) { // the photo, served back by the download below
                r.put("fileId", r.getString("rowId"));
                req.keep("file", "clock/" + r.getString("fileId") + ".jpg");
            }
            return Reply.ok("1");
        });
        s.on("/sales/security/attachFileUploadBySwf!download.do", null, req -> {
            JSONObject r = req.state.find("clock_record", x -> x.getString("rowId").equals(req.get("id"))
                    && x.getString("userId").equals(req.get("cusAppId")));
            if (r == null || r.getString("fileId") == null) {
                throw new Reply.Refused("照片不存在");
            }
            return req.state.files.get("/data/upload/clock/" + r.getString("fileId") + ".jpg");
        });

        // ---- news and community notices ----
        s.on("service_store", "articlelistapp", req -> {
            List<JSONObject> rows = new ArrayList<>(req.state.table("article"));
            Collections.reverse(rows);
            return Reply.page(page(req, rows), hasMore(req, rows.size()));
        });
        s.on("service_store", "detailapp", req -> {
            JSONObject a = req.state.find("article", x -> x.getString("article_id").equals(req.get("articleid")));
            if (a == null) {
                throw new Reply.Refused("资讯不存在");
            }
            return Reply.ok(a.getString("url"));
        });
        s.on("wy_notice", "wyPostCommunityAdsList", req -> {
            List<JSONObject> rows = req.state.select("notice", n -> n.getString("project_id").equals(req.get("project_id"))
                    && !"1".equals(n.getString("is_hide")));
            rows.sort((a, b) -> Integer.compare(a.getIntValue("sort"), b.getIntValue("sort")));
            return Reply.ok(rows);
        });
        s.on("wy_application_visit", "wyPostAddVisit", req -> {
            JSONObject v = new JSONObject();
            v.put("member_id", req.member().id());
            for (String f : new String[]{"project_id", "room_id", "app_id"}) {
                v.put(f, req.get(f));
            }
            v.put("add_time", now());
            req.state.insert("application_visit", v, "visit_id");
            return Reply.ok("1");
        });
    }

    // ---- rooms ----

    static JSONArray wyInfo(State.Member m) {
        JSONArray wy = m.row.getJSONArray("wy_info");
        if (wy == null) {
            wy = new JSONArray();
            m.row.put("wy_info", wy);
        }
        return wy;
    }

    private static JSONObject find(JSONArray wy, String roomId) {
        for (Object o : wy) {
            if (roomId.equals(((JSONObject) o).getString("room_id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Marks the room (or, without one, the first room) of the project as the selected one. */
    private static void select(JSONArray wy, String projectId, String roomId) {
        boolean marked = false;
        for (Object o : wy) {
            JSONObject info = (JSONObject) o;
            boolean match = !marked && projectId.equals(info.getString("project_id")) && (empty(roomId) || roomId.equals(info.getString("room_id")));
            info.put("is_selected_project", match ? "1" : "2");
            marked |= match;
        }
    }

    /** A room as the member's wy_info lists it. */
    private static JSONObject wuYe(State state, JSONObject room) {
        JSONObject p = project(state, room.getString("project_id"));
        JSONObject info = new JSONObject();
        for (String f : new String[]{"room_id", "project_id", "row_id", "build_id", "customer_name", "room_name_full",
                "customer_certificate", "type", "phone"}) {
            info.put(f, room.getString(f));
        }
        for (String f : new String[]{"project_name", "project_type", "intellect_flag", "city_id"}) {
            info.put(f, p.getString(f));
        }
        roomFacts(room, info);
        info.put("identity", "1");
        info.put("is_use", "1");
        info.put("created", now());
        return info;
    }

    private static void roomFacts(JSONObject room, JSONObject info) {
        for (String f : new String[]{"build_name", "drive_flag", "park_duration"}) {
            info.put(f, room.getString(f));
        }
    }

    private static JSONObject project(State state, String projectId) {
        JSONObject p = state.find("project", x -> x.getString("project_id").equals(projectId));
        if (p == null) {
            throw new Reply.Refused("小区不存在");
        }
        return p;
    }

    // ---- repairs ----

    private static JSONObject repair(Request req, State.Member m, String sn) {
        return req.state.find("repair", r -> r.getString("sn").equals(sn) && r.getString("member_id").equals(m.id()));
    }

    private static JSONObject inProcessing(Request req, String refusal) {
        JSONObject repair = repair(req, req.member(), req.need("sn", "报修单不存在"));
        if (repair == null || !IN_PROCESSING.contains(repair.getString("order_status"))) {
            throw new Reply.Refused(refusal);
        }
        return repair;
    }

    private static List<String> split(String images) {
        return empty(images) ? new ArrayList<>() : Arrays.asList(images.split(","));
    }

    // ---- activities ----

    private static JSONObject activity(State state, String activityId) {
        JSONObject a = state.find("activity", x -> x.getString("activity_id").equals(activityId));
        if (a == null) {
            throw new Reply.Refused("活动不存在");
        }
        return a;
    }

    private static boolean joined(State state, JSONObject a, State.Member m) {
        return state.find("activity_join", j -> j.getString("activity_id").equals(a.getString("activity_id"))
                && j.getString("member_id").equals(m.id())) != null;
    }

    /**
     * An activity with what it is to this member now: joined, closed for sign-up (at close_time,
     * else end_time), full (when it has a limit, need).
     */
    static JSONObject activityJson(State state, JSONObject a, State.Member m) {
        JSONObject out = new JSONObject();
        out.putAll(a);
        int joins = state.select("activity_join", j -> j.getString("activity_id").equals(a.getString("activity_id"))).size();
        out.put("join_num", String.valueOf(joins));
        out.put("sign_num", String.valueOf(joins));
        out.put("is_join", joined(state, a, m) ? "1" : "0");
        String close = a.getString("close_time") != null ? a.getString("close_time") : a.getString("end_time");
        out.put("close_time", close);
        out.put("is_end", close != null && close.compareTo(now()) < 0 ? "1" : "0");
        out.put("is_close", "1".equals(a.getString("is_close")) ? "1" : "0");
        out.put("is_people_full", a.getString("need") != null && joins >= a.getIntValue("need") ? "1" : "0");
        out.put("month", a.getString("start_time").substring(5, 7));
        out.put("day", a.getString("start_time").substring(8, 10));
        return out;
    }

    private static List<JSONObject> comments(State state, String activityId, State.Member m) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : state.select("activity_comment", x -> x.getString("activity_id").equals(activityId))) {
            JSONObject row = new JSONObject();
            row.putAll(c);
            JSONObject author = state.find("member", x -> x.getString("member_id").equals(c.getString("member_id")));
            row.put("member_name", author == null ? "" : author.getString("member_name"));
            row.put("nickname", author == null ? "" : author.getString("nick_name"));
            row.put("member_avatar", author == null ? "" : author.getString("member_avatar"));
            row.put("is_my_evaluate", c.getString("member_id").equals(m.id()) ? "1" : "0");
            List<JSONObject> likers = new ArrayList<>();
            boolean mine = false;
            for (JSONObject g : state.select("comment_good", x -> x.getString("id").equals(c.getString("id")))) {
                JSONObject liker = state.find("member", x -> x.getString("member_id").equals(g.getString("member_id")));
                likers.add(new JSONObject().fluentPut("member_id", g.getString("member_id"))
                        .fluentPut("member_name", liker == null ? "" : liker.getString("member_name"))
                        .fluentPut("member_avatar", liker == null ? "" : liker.getString("member_avatar")));
                mine |= g.getString("member_id").equals(m.id());
            }
            row.put("count_good", String.valueOf(likers.size()));
            row.put("count_good_images", likers);
            row.put("thumb_up", mine ? "1" : "0");
            out.add(row);
        }
        Collections.reverse(out);
        return out;
    }

    private static JSONObject comment(Request req) {
        JSONObject c = req.state.find("activity_comment", x -> x.getString("id").equals(req.get("id")));
        if (c == null) {
            throw new Reply.Refused("评论不存在");
        }
        return c;
    }

    // ---- helpers ----

    private static String now() {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date());
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    /** A filter that is not given matches every row. */
    private static boolean same(String filter, String value) {
        return empty(filter) || filter.equals(value);
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The page size is sent as limit (or page); curpage counts from 1. */
    private static int pageSize(Request req) {
        int size = (int) number(req.get("limit"));
        return size > 0 ? size : (int) number(req.get("page"));
    }

    private static <T> List<T> page(Request req, List<T> rows) {
        int size = pageSize(req);
        if (size <= 0) {
            return rows;
        }
        int from = Math.max(0, ((int) number(req.get("curpage")) - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static boolean hasMore(Request req, int total) {
        int size = pageSize(req);
        return size > 0 && Math.max(1, (int) number(req.get("curpage"))) * size < total;
    }
}
