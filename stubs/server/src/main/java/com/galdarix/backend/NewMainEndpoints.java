package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The home page's other features: listings for sale or rent (cars among them), company and
 * staff entries and their review, VIP parking bookings, living-payment links, the project's ratings,
 * live broadcasts, investment notices, business cooperation, parcels and the weather. Tables:
 * property, parking_space (the member's parking spaces; houses are the member's rooms with their room_info),
 * company, staff, park_visit, project_life, project_evaluate, zhibo, investment,
 * cooperation, express, weather, upload.
 */
final class NewMainEndpoints {

    private NewMainEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-newmain.json");

        // ---- listings (a car for sale is classify 6) ----
        s.on("wy_property_manage", "wyGetHouseList", req -> {
            State.Member m = req.member();
            String project = String.valueOf(req.get("project_id"));
            // house_type Y: the member's parking spaces; else the member's houses, with their layout and area
            if ("Y".equals(req.get("house_type"))) {
                return Reply.ok(req.state.select("parking_space", p -> m.id().equals(p.getString("member_id"))
                        && project.equals(p.getString("project_id"))));
            }
            JSONArray houses = new JSONArray();
            for (JSONObject r : BillEndpoints.rooms(m)) {
                if (project.equals(r.getString("project_id"))) {
                    JSONObject house = (JSONObject) r.clone();
                    JSONObject info = req.state.find("room_info", i -> i.getString("room_id").equals(r.getString("room_id")));
                    house.put("household_name", info == null ? "" : info.getString("household_name"));
                    house.put("room_floor_space", info == null ? "" : info.getString("room_floor_space"));
                    houses.add(house);
                }
            }
            return Reply.ok(houses);
        });
        s.on("wy_property_manage", "wySendProperty", req -> {
            State.Member m = req.member();
            JSONObject p = new JSONObject();
            p.put("publisher_id", m.id());
            p.put("nick_name", m.row.getString("nick_name"));
            p.put("member_avatar", m.row.getString("member_avatar"));
            p.put("project_id", req.need("project_id", "请选择房屋"));
            JSONObject project = req.state.find("project", r -> r.getString("project_id").equals(req.get("project_id")));
            p.put("project_name", project == null ? "" : project.getString("project_name"));
            p.put("row_id", req.get("row_id"));
            p.put("classify_id", req.need("classify_id", "请选择分类"));
            p.put("prm_classify_name", req.get("classify_name"));
            p.put("prm_desc", req.need("desc", "请输入描述"));
            p.put("prm_money", req.get("money"));
            p.put("prm_contact_name", req.get("contact_name"));
            p.put("prm_contact_mobile", req.get("contact_mobile"));
            p.put("prm_contact_call", req.get("contact_call"));
            p.put("prm_household", req.get("household"));
            p.put("prm_area", req.get("area"));
            p.put("prm_manage_type_name", req.get("manage_type_name"));
            p.put("prm_start_date", req.get("start_date"));
            p.put("prm_end_date", req.get("end_date"));
            String images = req.get("image_list");
            JSONArray list = new JSONArray();
            for (String image : images == null ? new String[0] : images.split(",")) {
                if (!image.trim().isEmpty()) {
                    list.add(req.url("/data/upload/" + image.trim()));
                }
            }
            p.put("image_list", list);
            p.put("is_image", list.isEmpty() ? "0" : "1");
            p.put("created_date", now());
            req.state.insert("property", p, "id");
            return Reply.ok("1");
        });
        s.on("wy_property_manage", "wyGetPropertyList", req -> Reply.ok(req.state.select("property", p ->
                p.getString("classify_id").equals(req.get("classify_id"))
                        && (req.get("project_id") == null || p.getString("project_id").equals(req.get("project_id"))))));
        s.on("wy_property_manage", "wyGetPropertyInfo", req -> {
            JSONObject p = req.state.find("property", r -> r.getString("id").equals(req.get("id")));
            if (p == null) {
                throw new Reply.Refused("信息不存在");
            }
            return Reply.ok(p);
        });

        // ---- company entries and staff ----
        s.on("wy_company_staff", "wyPostCompanySub", req -> {
            State.Member m = req.member();
            String id = req.get("id");
            JSONObject c = id == null || id.isEmpty() ? null
                    : req.state.find("company", r -> r.getString("id").equals(id) && m.id().equals(r.getString("member_id")));
            if (c == null) {
                c = new JSONObject();
                c.put("member_id", m.id());
                req.state.insert("company", c, "id");
            }
            c.put("company_name", req.need("company_name", "请输入企业名称"));
            c.put("contacts_phone", req.need("contacts_phone", "请输入联系电话"));
            for (String f : new String[]{"project_id", "address", "legalperson_name", "business_sphere",
                    "business_licence_number", "rent_acreage", "contacts_name", "contacts_email", "build_time", "joinin_flag"}) {
                c.put(f, req.get(f));
            }
            // a new or resubmitted entry waits for review again
            c.put("status", "1");
            c.put("gmt_create", now());
            return Reply.ok("1");
        });
        s.on("wy_company_staff", "wyGetMyCompanyList", req -> {
            State.Member m = req.member();
            return Reply.ok(req.state.select("company", c -> m.id().equals(c.getString("member_id"))));
        });
        s.on("wy_company_staff", "wyGetCompanyList", req -> {
            req.member();
            String name = req.get("company_name");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : req.state.select("company", c -> "2".equals(c.getString("status"))
                    && (name == null || c.getString("company_name").contains(name)))) {
                JSONObject f = new JSONObject();
                f.put("id", c.getString("id"));
                f.put("company_name", c.getString("company_name"));
                f.put("sum_staff", String.valueOf(req.state.select("staff", st ->
                        c.getString("id").equals(st.getString("company_id")) && "2".equals(st.getString("user_status"))).size()));
                out.add(f);
            }
            return Reply.ok(out);
        });
        s.on("wy_company_staff", "wyPostStaffSub", req -> {
            State.Member m = req.member();
            String companyId = req.need("company_id", "请选择企业");
            if (req.state.find("company", c -> c.getString("id").equals(companyId)) == null) {
                throw new Reply.Refused("企业不存在");
            }
            JSONObject st = new JSONObject();
            st.put("member_id", m.id());
            st.put("company_id", companyId);
            st.put("user_name", req.need("user_name", "请输入姓名"));
            st.put("mobile", req.need("mobile", "请输入手机号"));
            st.put("emp_number", req.get("emp_number"));
            st.put("department_name", req.get("department_name"));
            st.put("project_id", req.get("project_id"));
            st.put("user_status", "1");
            st.put("is_vip", "0");
            st.put("create_time", now());
            req.state.insert("staff", st, "id");
            return Reply.ok("1");
        });
        s.on("wy_company_staff", "wyGetStaffList", req -> {
            State.Member m = req.member();
            // the staff of the companies the member entered
            List<JSONObject> staff = req.state.select("staff", st -> req.state.find("company", c ->
                    c.getString("id").equals(st.getString("company_id")) && m.id().equals(c.getString("member_id"))) != null
                    && (req.get("user_status") == null || req.get("user_status").equals(st.getString("user_status"))));
            return Reply.page(page(req, staff), staff.size() > curpage(req) * size(req) && size(req) > 0);
        });
        s.on("wy_company_staff", "wyGetStaffAudit", req -> {
            State.Member m = req.member();
            JSONObject st = req.state.find("staff", r -> r.getString("id").equals(req.get("id")));
            if (st == null || req.state.find("company", c -> c.getString("id").equals(st.getString("company_id"))
                    && m.id().equals(c.getString("member_id"))) == null) {
                throw new Reply.Refused("员工不存在");
            }
            String status = req.need("user_status", "请选择审核结果");
            st.put("user_status", status);
            st.put("is_vip", "1".equals(req.get("is_vip")) ? "1" : "0");
            st.put("refuse_desc", req.get("refuse_desc"));
            return Reply.ok("1");
        });

        // ---- VIP parking bookings ----
        s.on("wy_visit", "vipPostVisitor", req -> {
            State.Member m = req.member();
            JSONObject v = new JSONObject();
            v.put("member_id", m.id());
            v.put("project_id", req.get("project_id"));
            v.put("visitor_name", req.need("visitor_name", "请输入访客姓名"));
            v.put("car_number", req.need("car_number", "请输入车牌号"));
            for (String f : new String[]{"visitor_sex", "visitor_number", "visitor_remarks", "visitor_destination"}) {
                v.put(f, req.get(f));
            }
            v.put("visit_date", req.need("validity_date", "请选择日期"));
            v.put("leave_date", req.get("validity_date"));
            v.put("visitor_type", "1");
            v.put("is_car", "1");
            req.state.insert("park_visit", v, "id");
            return Reply.ok("1");
        });
        s.on("wy_visit", "getParkVisitList", req -> {
            State.Member m = req.member();
            List<JSONObject> rows = req.state.select("park_visit", v -> m.id().equals(v.getString("member_id"))
                    && (req.get("is_car") == null || req.get("is_car").equals(v.getString("is_car"))));
            return Reply.page(page(req, rows), rows.size() > curpage(req) * size(req) && size(req) > 0);
        });
        s.on("wy_visit", "directAccess", req -> {
            req.member();
            // paying on account: the parking fee is billed to the room (row_id)
            String rowId = req.need("row_id", "请选择房屋");
            JSONObject bill = new JSONObject();
            bill.put("project_id", req.get("project_id"));
            bill.put("row_id", rowId);
            bill.put("add_time", now());
            req.state.insert("park_charge", bill, "id");
            return Reply.ok("1");
        });

        // ---- living payments: the project's water, electricity and gas links ----
        s.on("wy_project_life", "get_project_life", req -> Reply.ok(req.state.select("project_life",
                l -> l.getString("project_id").equals(req.get("project_id")))));

        // ---- the project's ratings ----
        s.on("wy_evaluate", "wyPostSubEvaluate", req -> {
            State.Member m = req.member();
            String total = req.need("e_total", "请评分");
            if (Double.parseDouble(total) <= 0) {
                throw new Reply.Refused("请评分");
            }
            String month = new SimpleDateFormat("M").format(new Date());
            if (req.state.find("project_evaluate", e -> m.id().equals(e.getString("member_id"))
                    && e.getString("project_id").equals(req.get("project_id")) && month.equals(e.getString("month"))) != null) {
                throw new Reply.Refused("本月已评价");
            }
            JSONObject e = new JSONObject();
            e.put("member_id", m.id());
            e.put("nick_name", m.row.getString("nick_name"));
            e.put("member_avatar", m.row.getString("member_avatar"));
            e.put("project_id", req.get("project_id"));
            JSONObject project = req.state.find("project", r -> r.getString("project_id").equals(req.get("project_id")));
            e.put("project_name", project == null ? "" : project.getString("project_name"));
            e.put("e_score", total);
            for (String f : new String[]{"e_client", "e_environment", "e_equipment", "e_safety", "advice"}) {
                e.put(f, req.get(f));
            }
            e.put("month", month);
            e.put("create_date", now());
            req.state.insert("project_evaluate", e, "id");
            return Reply.ok("1");
        });
        s.on("wy_evaluate", "wyGetEvaluateStatistics", req -> {
            State.Member m = req.member();
            String month = new SimpleDateFormat("M").format(new Date());
            List<JSONObject> all = req.state.select("project_evaluate", e ->
                    e.getString("project_id").equals(req.get("project_id")) && month.equals(e.getString("month")));
            JSONObject out = new JSONObject();
            double sum = 0;
            int[] counts = new int[6];
            for (JSONObject e : all) {
                double score = Double.parseDouble(e.getString("e_score"));
                sum += score;
                counts[(int) Math.max(1, Math.min(5, Math.round(score)))]++;
            }
            out.put("average", all.isEmpty() ? 0 : sum / all.size());
            out.put("month", month);
            out.put("num", all.size());
            String[] names = {"", "one", "two", "three", "four", "five"};
            for (int i = 1; i <= 5; i++) {
                out.put(names[i], counts[i]);
            }
            JSONObject mine = null;
            for (JSONObject e : all) {
                if (m.id().equals(e.getString("member_id"))) {
                    mine = e;
                }
            }
            out.put("is_evaluate", mine == null ? "0" : "1");
            if (mine != null) {
                out.put("head_image", mine.getString("member_avatar"));
                out.put("nick_name", mine.getString("nick_name"));
                out.put("add_time", mine.getString("create_date"));
                out.put("project_name", mine.getString("project_name"));
                out.put("average", Double.parseDouble(mine.getString("e_score")));
            }
            return Reply.ok(out);
        });
        s.on("wy_evaluate", "getProjectEvaList", req -> {
            List<JSONObject> rows = req.state.select("project_evaluate", e -> e.getString("project_id").equals(req.get("project_id")));
            return Reply.page(page(req, rows), rows.size() > curpage(req) * size(req) && size(req) > 0);
        });

        // ---- live broadcasts ----
        s.on("wy_knowledge", "getZhiboList", req -> Reply.ok(req.state.select("zhibo",
                z -> "1".equals(z.getString("check_state")))));
        s.on("wy_knowledge", "getMyCreatZhibo", req -> {
            State.Member m = req.member();
            return Reply.ok(req.state.select("zhibo", z -> m.id().equals(z.getString("member_id"))));
        });
        s.on("wy_knowledge", "creatZhibo", req -> {
            State.Member m = req.member();
            JSONObject z = new JSONObject();
            z.put("member_id", m.id());
            z.put("nickname", m.row.getString("nick_name"));
            z.put("name", req.need("zhibo_title", "请输入直播名称"));
            z.put("image", req.get("steward_avatar"));
            z.put("start_time", req.need("start_time", "请选择直播时间"));
            z.put("description", req.get("description"));
            z.put("zhibo_type", req.get("zhibo_type"));
            z.put("zhibo_passwd", req.get("zhibo_passwd"));
            z.put("number", "0");
            z.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            // a new broadcast waits for the property's approval
            z.put("check_state", "0");
            z.put("status", "0");
            req.state.insert("zhibo", z, "id");
            String id = z.getString("id");
            z.put("chat_room_id", id);
            z.put("cid", id);
            z.put("chat_room_name", z.getString("name"));
            z.put("rtmpPullUrl", "rtmp://127.0.0.1/live/" + id);
            z.put("pushUrl", "rtmp://127.0.0.1/push/" + id);
            return Reply.ok("1");
        });
        s.on("wy_community_home", "addWatch", req -> {
            JSONObject z = req.state.find("zhibo", r -> r.getString("id").equals(req.get("zhibo_id")));
            if (z == null) {
                throw new Reply.Refused("直播不存在");
            }
            z.put("number", String.valueOf(Integer.parseInt(z.getString("number")) + 1));
            return Reply.ok("1");
        });

        // ---- investment notices, business cooperation ----
        s.on("wy_investment", "getInvestmentList", req -> {
            List<JSONObject> rows = req.state.table("investment");
            return Reply.page(page(req, rows), rows.size() > curpage(req) * size(req) && size(req) > 0);
        });
        s.on("wy_cooperation", "wySendCooperationInfo", req -> {
            State.Member m = req.member();
            JSONObject c = new JSONObject();
            c.put("member_id", m.id());
            c.put("company_id", req.need("company_id", "请选择公司"));
            c.put("contact_name", req.need("contact_name", "请输入联系人"));
            c.put("contact_mobile", req.need("contact_mobile", "请输入联系电话"));
            c.put("title", req.need("title", "请输入标题"));
            for (String f : new String[]{"contact_email", "contact_position", "desc", "image_url", "banner"}) {
                c.put(f, req.get(f));
            }
            req.state.insert("cooperation", c, "id");
            return Reply.ok("1");
        });
        s.on("wy_activity", "wyPostFiles", req -> {
            req.member();
            JSONObject f = new JSONObject();
            req.state.insert("upload", f, "id");
            String name = "activity/" + f.getString("id") + ".jpg";
            f.put("fileName", name);
            f.put("url", req.keep("note_file1", name));
            return Reply.ok(new JSONObject().fluentPut("note_file1", f));
        });

        // ---- parcels: the member's parcel page, and picking them up by scanning the locker ----
        s.on("wy_third_service", "getExpressList", req -> {
            req.member();
            String phone = req.need("phone", "请绑定手机号");
            return Reply.ok("http://127.0.0.1/express?phone=" + phone + "&count="
                    + req.state.select("express", e -> phone.equals(e.getString("phone")) && "0".equals(e.getString("state"))).size());
        });
        s.on("wy_third_service", "getExpressScan", req -> {
            req.member();
            String phone = req.need("phone", "请绑定手机号");
            String scan = req.need("scan_url", "请扫描快递柜二维码");
            List<JSONObject> waiting = req.state.select("express", e -> phone.equals(e.getString("phone")) && "0".equals(e.getString("state")));
            if (waiting.isEmpty()) {
                throw new Reply.Refused("没有待取的快递");
            }
            for (JSONObject e : waiting) {
                e.put("state", "1");
            }
            return Reply.ok(scan + (scan.contains("?") ? "&" : "?") + "phone=" + phone);
        });
        s.on("wy_third_service", "get_weather", req -> {
            JSONObject w = req.state.find("weather", r -> r.getString("city_name").equals(req.get("city_name")));
            if (w == null) {
                throw new Reply.Refused("暂无该城市天气");
            }
            return Reply.ok(w);
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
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
