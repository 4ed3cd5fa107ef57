/*
 * Registers the main tabs' act and operation handlers on BackendServer, all working on the shared
 * State seeded from seed-main.json. Most handlers first call req.member() to require a logged-in
 * member. Handlers refuse bad input by throwing Reply.Refused, and the helpers activity and work
 * do the same for an unknown id.
 */
package com.galdarix.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The main tabs' services: stewards and their evaluation (act wy_steward, wy_label,
 * wy_evaluate), activities with members' entries and votes (wy_activity), the member's cars
 * (wy_car), the project's FAQ (wy_faq), activities' questionnaires, the city services
 * (wy_cities_service), the project's contact numbers (wy_ecology) and whether face entry is open.
 */
final class MainTabEndpoints {

    private MainTabEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-main.json");
        s.on("wy_steward", "wyGetStewardList", req -> {
            req.member();
            String project = req.get("project_id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject st : req.state.select("steward", r -> r.getString("project_id").equals(project))) {
                JSONObject row = (JSONObject) st.clone();
                row.put("evaluate", stats(req.state.select("evaluate", e -> st.getString("member_id").equals(e.getString("steward_id")))));
                list.add(row);
            }
            return Reply.ok(list);
        });
        s.on("wy_label", "wyGetLabelList", req -> {
            req.member();
            return Reply.ok(req.state.select("label", r -> r.getString("project_id").equals(req.get("project_id"))
                    && r.getString("label_type").equals(req.get("label_type"))));
        });
        s.on("wy_evaluate", "wyPostEvaluateToSteward", req -> {
            State.Member m = req.member();
            String steward = req.need("member_id", "请选择管家");
            if (req.state.find("steward", r -> r.getString("member_id").equals(steward)) == null) {
                throw new Reply.Refused("未找到此管家");
            }
            String satisfied = req.need("satisfied", "请选择满意度");
            JSONObject e = new JSONObject();
            e.put("member_id", m.id());
            e.put("steward_id", steward);
            e.put("satisfied", satisfied);
            e.put("evaluate_desc", req.get("evaluate_desc"));
            e.put("label_name", req.get("label_name"));
            e.put("project_id", req.get("project_id"));
            req.state.insert("evaluate", e, "id");
            return Reply.ok("评价成功");
        });
        s.on("wy_activity", "wyGetActivityDetail", req -> {
            State.Member m = req.member();
            JSONObject a = activity(req);
            JSONObject row = (JSONObject) a.clone();
            boolean joined = req.state.find("activity_work", w -> w.getString("activity_id").equals(a.getString("activity_id"))
                    && w.getString("member_id").equals(m.id())) != null
                    || req.state.find("questionnaire_answer", r -> r.getString("activity_id").equals(a.getString("activity_id"))
                    && r.getString("member_id").equals(m.id())) != null;
            row.put("if_can_part", joined ? "0" : "1");
            row.put("join_num", String.valueOf(req.state.select("activity_work",
                    w -> w.getString("activity_id").equals(a.getString("activity_id"))).size()));
            return Reply.ok(row);
        });
        s.on("wy_activity", "wyGetWorkShow", req -> {
            State.Member m = req.member();
            JSONObject a = activity(req);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject w : req.state.select("activity_work", r -> r.getString("activity_id").equals(a.getString("activity_id")))) {
                JSONObject row = (JSONObject) w.clone();
                JSONArray votes = w.getJSONArray("votes");
                row.remove("votes");
                row.put("vote_count", votes.size());
                row.put("is_vote", votes.contains(m.id()) ? "1" : "0");
                list.add(row);
            }
            return Reply.page(list, false);
        });
        s.on("wy_activity", "wyPostPublishWorks", req -> {
            State.Member m = req.member();
            JSONObject a = activity(req);
            if (!"1".equals(a.getString("activty_status"))) {
                throw new Reply.Refused("活动不在报名中");
            }
            String desc = req.need("article_desc", "请输入内容");
            JSONArray urls = new JSONArray();
            String img = req.get("article_img");
            if (img != null && !img.isEmpty()) {
                for (String n : img.split(",")) {
                    urls.add(new JSONObject().fluentPut("url", req.url("/data/upload/" + n)));
                }
            }
            JSONObject w = new JSONObject();
            w.put("activity_id", a.getString("activity_id"));
            w.put("member_id", m.id());
            w.put("member_nick", m.row.getString("nick_name"));
            w.put("member_avatar", "");
            w.put("article_desc", desc);
            w.put("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            w.put("url_list", urls);
            w.put("votes", new JSONArray());
            req.state.insert("activity_work", w, "id");
            return Reply.ok("发表成功");
        });
        s.on("wy_activity", "wyGetWorkVote", req -> {
            State.Member m = req.member();
            JSONArray votes = work(req).getJSONArray("votes");
            // Voting toggles: a second vote from the same member removes the first.
            if (!votes.remove(m.id())) {
                votes.add(m.id());
            }
            return Reply.ok("操作成功");
        });
        s.on("wy_activity", "wyGetWorkDel", req -> {
            State.Member m = req.member();
            JSONObject w = work(req);
            if (!m.id().equals(w.getString("member_id"))) {
                throw new Reply.Refused("只能删除自己的作品");
            }
            req.state.table("activity_work").remove(w);
            return Reply.ok("删除成功");
        });
        s.on("wy_car", "wyGetCarList", req -> {
            State.Member m = req.member();
            return Reply.ok(req.state.select("car", c -> c.getString("member_id").equals(m.id())));
        });
        s.on("wy_car", "wyAddCar", req -> {
            State.Member m = req.member();
            String number = req.need("car_number", "请输入车牌号");
            String project = req.need("project_id", "请选择你的房产");
            String carId = req.get("car_id");
            JSONObject car = carId == null || carId.isEmpty() ? null
                    : req.state.find("car", c -> c.getString("id").equals(carId) && c.getString("member_id").equals(m.id()));
            if (car == null && req.state.find("car", c -> c.getString("car_number").equals(number)) != null) {
                throw new Reply.Refused("该车辆已绑定");
            }
            if (car == null) {
                car = new JSONObject();
                car.put("member_id", m.id());
                car.put("is_lock", "0");
                req.state.insert("car", car, "id");
            }
            car.put("car_number", number);
            car.put("project_id", project);
            car.put("room_id", req.get("room_id"));
            JSONArray homes = m.row.getJSONArray("wy_info"); // the car's home, named as the car screen shows it
            for (int i = 0; homes != null && i < homes.size(); i++) {
                if (homes.getJSONObject(i).getString("room_id").equals(req.get("room_id"))) {
                    car.put("project_name", homes.getJSONObject(i).getString("project_name"));
                    car.put("room_name_full", homes.getJSONObject(i).getString("room_name_full"));
                }
            }
            car.put("car_owner", req.get("car_owner"));
            car.put("owner_mobile", req.get("owner_mobile"));
            car.put("park_number", req.get("park_number"));
            car.put("id_card_image", nonNull(req.get("id_card")));
            car.put("driver_license_image", nonNull(req.get("driver_license")));
            car.put("park_agreement_image", nonNull(req.get("park_agreement")));
            // Every add or edit sets status "1". Nothing in this file moves a car to "2", so only
            // cars seeded with status "2" can be locked.
            car.put("status", "1");
            return Reply.ok("添加成功");
        });
        s.on("wy_car", "wyGetUnbindCar", req -> {
            State.Member m = req.member();
            JSONObject car = req.state.find("car", c -> c.getString("id").equals(req.get("id")) && c.getString("member_id").equals(m.id()));
            if (car == null) {
                throw new Reply.Refused("车辆不存在");
            }
            req.state.table("car").remove(car);
            return Reply.ok("解绑成功");
        });
        s.on("wy_car", "wySendLockCar", req -> {
            State.Member m = req.member();
            JSONObject car = req.state.find("car", c -> c.getString("car_number").equals(req.get("carNo")) && c.getString("member_id").equals(m.id()));
            if (car == null || !"2".equals(car.getString("status"))) {
                throw new Reply.Refused("车辆未通过审核");
            }
            boolean lock = "0".equals(car.getString("is_lock"));
            car.put("is_lock", lock ? "1" : "0");
            return Reply.ok(lock ? "锁车成功" : "解锁成功");
        });
        s.on("wy_activity", "wyGetQuestionnaireInfo", req -> {
            State.Member m = req.member();
            JSONObject a = activity(req);
            List<JSONObject> answers = req.state.select("questionnaire_answer", r -> r.getString("activity_id").equals(a.getString("activity_id")));
            JSONObject mine = null;
            for (JSONObject r : answers) {
                if (r.getString("member_id").equals(m.id())) {
                    mine = r;
                }
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject q : req.state.select("question", r -> r.getString("activity_id").equals(a.getString("activity_id")))) {
                JSONObject row = (JSONObject) q.clone();
                JSONObject own = mine == null ? null : mine.getJSONObject("answers").getJSONObject(q.getString("id"));
                JSONArray options = new JSONArray();
                int sum = 0;
                for (int i = 0; i < q.getJSONArray("options_list").size(); i++) {
                    JSONObject o = (JSONObject) q.getJSONArray("options_list").getJSONObject(i).clone();
                    int count = 0;
                    for (JSONObject r : answers) {
                        JSONObject given = r.getJSONObject("answers").getJSONObject(q.getString("id"));
                        if (given != null && given.getJSONArray("options").contains(o.getString("id"))) {
                            count++;
                        }
                    }
                    sum += count;
                    o.put("option_count", String.valueOf(count));
                    o.put("is_select", own != null && own.getJSONArray("options").contains(o.getString("id")) ? "1" : "0");
                    options.add(o);
                }
                row.put("options_list", options);
                row.put("sum_option_count", String.valueOf(sum));
                row.put("answer_list", own == null ? "" : own.getString("text"));
                list.add(row);
            }
            return Reply.ok(list);
        });
        s.on("wy_activity", "wyPostSubQuestionnaire", req -> {
            State.Member m = req.member();
            JSONObject a = activity(req);
            if (req.state.find("questionnaire_answer", r -> r.getString("activity_id").equals(a.getString("activity_id"))
                    && r.getString("member_id").equals(m.id())) != null) {
                throw new Reply.Refused("您已参与过此问卷");
            }
            JSONArray given = JSON.parseArray(req.need("answer_list", "请填写问卷"));
            JSONObject answers = new JSONObject();
            for (int i = 0; i < given.size(); i++) {
                JSONObject g = given.getJSONObject(i);
                JSONArray options = new JSONArray();
                for (int j = 0; g.getJSONArray("options_list") != null && j < g.getJSONArray("options_list").size(); j++) {
                    options.add(g.getJSONArray("options_list").getJSONObject(j).getString("id"));
                }
                String text = g.getString("answer_list");
                if (!options.isEmpty() || (text != null && !text.isEmpty())) {
                    answers.put(g.getString("id"), new JSONObject().fluentPut("options", options).fluentPut("text", nonNull(text)));
                }
            }
            for (JSONObject q : req.state.select("question", r -> r.getString("activity_id").equals(a.getString("activity_id")))) {
                if (!answers.containsKey(q.getString("id"))) {
                    throw new Reply.Refused("请回答：" + q.getString("title"));
                }
            }
            JSONObject row = new JSONObject();
            row.put("activity_id", a.getString("activity_id"));
            row.put("member_id", m.id());
            row.put("room_id", req.get("room_id"));
            row.put("answers", answers);
            req.state.insert("questionnaire_answer", row, "id");
            return Reply.ok("提交成功");
        });
        s.on("wy_cities_service", "wyGetServiceList", req -> {
            JSONObject o = new JSONObject();
            o.put("banner", req.state.table("city_service_banner").isEmpty() ? null : req.state.table("city_service_banner").get(0));
            o.put("list", req.state.table("city_service"));
            return Reply.ok(o);
        });
        s.on("wy_ecology", "wyGetContactList", req -> {
            req.member();
            String name = nonNull(req.get("contact_name"));
            List<JSONObject> all = req.state.select("contact", r -> r.getString("project_id").equals(req.get("project_id"))
                    && r.getString("contact_name").contains(name));
            // a page size of 0 (what StewardMobileAPI sends) asks for the whole list
            int size = req.get("page") == null || req.get("page").isEmpty() ? 10 : Integer.parseInt(req.get("page"));
            size = size > 0 ? size : Math.max(1, all.size());
            int cur = req.get("curpage") == null || req.get("curpage").isEmpty() ? 1 : Math.max(1, Integer.parseInt(req.get("curpage")));
            int from = Math.min(all.size(), (cur - 1) * size);
            return Reply.page(all.subList(from, Math.min(all.size(), from + size)), from + size < all.size());
        });
        s.on("wy_face_recognition", "wyGetIfOpenFace", req -> {
            req.member();
            if (req.state.find("face_project", r -> r.getString("project_id").equals(req.get("project_id"))
                    && "1".equals(r.getString("if_open_face"))) == null) {
                throw new Reply.Refused("暂未开放");
            }
            return Reply.ok("1");
        });
        s.on("wy_faq", "wyGetFaqList", req -> {
            req.member();
            return Reply.page(req.state.select("faq", f -> f.getString("project_id").equals(req.get("project_id"))), false);
        });
    }

    private static JSONObject activity(Request req) {
        JSONObject a = req.state.find("activity", r -> r.getString("activity_id").equals(req.get("activity_id")));
        if (a == null) {
            throw new Reply.Refused("活动不存在");
        }
        return a;
    }

    private static JSONObject work(Request req) {
        JSONObject w = req.state.find("activity_work", r -> r.getString("id").equals(req.get("article_id")));
        if (w == null) {
            throw new Reply.Refused("作品不存在");
        }
        return w;
    }

    /** A steward's evaluation counts: satisfied "3", fairly satisfied "2", not satisfied "1". */
    private static JSONObject stats(List<JSONObject> evaluations) {
        int[] n = new int[4];
        for (JSONObject e : evaluations) {
            int v = Integer.parseInt(e.getString("satisfied"));
            if (v >= 1 && v <= 3) {
                n[v]++;
            }
        }
        JSONObject o = new JSONObject();
        o.put("evaluate_count", String.valueOf(evaluations.size()));
        o.put("satisfied", String.valueOf(n[3]));
        o.put("little_satisfied", String.valueOf(n[2]));
        o.put("no_satisfied", String.valueOf(n[1]));
        // This is an integer percentage of "3" answers, truncated. For example, 2 satisfied out of
        // 3 evaluations gives 200 / 3 = 66.
        o.put("satisfied_avg", evaluations.isEmpty() ? "0" : String.valueOf(n[3] * 100 / evaluations.size()));
        return o;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
