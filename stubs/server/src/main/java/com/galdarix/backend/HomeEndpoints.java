package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The home tabs: the member's function grid (read, the project's groups, saved in the
 * member's order), the neighbourhood's categories and topics (joining a topic, liking, replying
 * to and deleting a participation), the asset categories, the life services and seckill goods,
 * the staff status of the member (its entry in NewMainEndpoints' staff table), the
 * merchant attribute (the member's store_info), its store's goods orders and the live notice.
 * Tables: function, my_function, note_classify, topic, participate (with its likes and replies),
 * property_classify, admin, live, seckill, store_order.
 */
final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-home.json");

        // ---- the member's functions ----
        s.on("wy_community_home", "wyGetinitializeMyApplication", req -> {
            String member = req.member().id();
            String project = req.get("project_id");
            JSONObject mine = req.state.find("my_function", r -> member.equals(r.getString("member_id"))
                    && String.valueOf(project).equals(r.getString("project_id")));
            List<String> ids = mine != null ? Arrays.asList(mine.getString("applied_list").split(","))
                    : defaults(req, project);
            JSONArray rows = new JSONArray();
            for (String id : ids) {
                JSONObject f = function(req, project, id);
                if (f != null) {
                    rows.add(f);
                }
            }
            return Reply.ok(rows);
        });
        s.on("wy_community_home", "wyGetProjectPowerNew", req -> {
            String member = req.member().id();
            String project = req.get("project_id");
            JSONObject mine = req.state.find("my_function", r -> member.equals(r.getString("member_id"))
                    && String.valueOf(project).equals(r.getString("project_id")));
            List<String> chosen = mine != null ? Arrays.asList(mine.getString("applied_list").split(","))
                    : defaults(req, project);
            JSONArray groups = new JSONArray();
            for (JSONObject f : req.state.select("function", r -> String.valueOf(project).equals(r.getString("project_id")))) {
                JSONObject group = null;
                for (Object g : groups) {
                    if (((JSONObject) g).getString("name").equals(f.getString("group"))) {
                        group = (JSONObject) g;
                    }
                }
                if (group == null) {
                    group = new JSONObject().fluentPut("name", f.getString("group")).fluentPut("child", new JSONArray());
                    groups.add(group);
                }
                JSONObject child = (JSONObject) f.clone();
                child.put("is_add", chosen.contains(f.getString("id")) ? "1" : "0");
                group.getJSONArray("child").add(child);
            }
            return Reply.ok(groups);
        });
        s.on("wy_community_home", "wyPostAppliedSub", req -> {
            String member = req.member().id();
            String project = req.need("project_id", "请选择小区");
            String list = req.need("applied_list", "最少自定义3个模块");
            String[] ids = list.split(",");
            if (ids.length < 3) {
                throw new Reply.Refused("最少自定义3个模块");
            }
            if (ids.length > 11) {
                throw new Reply.Refused("最多自定义11个模块");
            }
            for (String id : ids) {
                if (function(req, project, id) == null) {
                    throw new Reply.Refused("该功能不存在");
                }
            }
            JSONObject mine = req.state.find("my_function", r -> member.equals(r.getString("member_id"))
                    && project.equals(r.getString("project_id")));
            if (mine == null) {
                mine = new JSONObject().fluentPut("member_id", member).fluentPut("project_id", project);
                req.state.table("my_function").add(mine);
            }
            mine.put("applied_list", list);
            return Reply.ok("保存成功");
        });

        // ---- neighbourhood: categories, topics ----
        s.on("wy_topic", "note_classify", req -> Reply.ok(req.state.table("note_classify")));
        s.on("wy_topic", "note_list", req -> {
            State.Member m = req.member();
            String project = req.get("project_id");
            String type = req.get("type");
            JSONObject datas = new JSONObject();
            List<JSONObject> topics = new ArrayList<>();
            for (JSONObject t : req.state.select("topic", r -> String.valueOf(project).equals(r.getString("project_id")))) {
                JSONObject topic = (JSONObject) t.clone();
                topic.put("participate_list", participations(req, m, t.getString("topic_id")));
                topics.add(topic);
            }
            // the activities as the activity screens show them to this member, newest first
            List<JSONObject> activities = new ArrayList<>();
            for (JSONObject a : req.state.select("activity", r -> String.valueOf(project).equals(r.getString("project_id")))) {
                activities.add(0, OwnerEndpoints.activityJson(req.state, a, m));
            }
            List<JSONObject> rows;
            if ("5".equals(type)) {
                rows = topics;
                datas.put("topic", page(req, rows));
            } else if ("3".equals(type)) {
                rows = activities;
                datas.put("activity", page(req, rows));
            } else {
                // the posts (with their authors and the member's like), and the activity and topic for the cards above them
                rows = NeighbourhoodEndpoints.shown(req, m, String.valueOf(project));
                datas.put("note", page(req, rows));
                datas.put("activity", activities);
                datas.put("topic", topics);
            }
            return Reply.page(datas, hasMore(req, rows.size()));
        });
        s.on("wy_topic", "topic_details", req -> {
            State.Member m = req.member();
            JSONObject topic = topic(req);
            JSONArray rows = new JSONArray();
            for (Object p : participations(req, m, topic.getString("topic_id"))) {
                JSONObject row = (JSONObject) p;
                row.put("topic", topic.getString("topic"));
                row.put("banner_img", topic.getString("banner_img"));
                rows.add(row);
            }
            return Reply.ok(rows);
        });
        s.on("wy_topic", "topic_participate", req -> {
            State.Member m = req.member();
            JSONObject topic = topic(req);
            String content = req.need("content", "请输入内容");
            JSONObject p = new JSONObject().fluentPut("topic_id", topic.getString("topic_id"))
                    .fluentPut("project_id", req.get("project_id")).fluentPut("member_id", m.id())
                    .fluentPut("member_name", m.row.getString("nick_name")).fluentPut("member_avatar", m.row.getString("member_avatar"))
                    .fluentPut("content", content).fluentPut("images", req.get("images") == null || req.get("images").isEmpty()
                            ? new JSONArray() : new JSONArray(Arrays.stream(req.get("images").split(",")).map(n -> (Object) req.url("/data/upload/" + n)).collect(Collectors.toList())))
                    .fluentPut("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
                    .fluentPut("likes", new JSONArray()).fluentPut("reply_list", new JSONArray());
            req.state.insert("participate", p, "participate_id");
            return Reply.ok("参与成功");
        });

        s.on("wy_topic", "topic_like", req -> {
            State.Member m = req.member();
            JSONArray likes = participation(req).getJSONArray("likes");
            if (!likes.contains(m.id())) {
                likes.add(m.id());
            }
            return Reply.ok("点赞成功");
        });
        s.on("wy_topic", "del_like", req -> {
            State.Member m = req.member();
            participation(req).getJSONArray("likes").remove(m.id());
            return Reply.ok("取消成功");
        });
        s.on("wy_topic", "topic_reply", req -> {
            State.Member m = req.member();
            JSONObject p = participation(req);
            String text = req.need("reply", "请输入你要评论的内容");
            JSONArray replies = p.getJSONArray("reply_list");
            // a reply to a reply names the one it answers; otherwise it answers the participation
            JSONObject to = null;
            String replyId = req.get("reply_id");
            if (replyId != null && !replyId.isEmpty()) {
                for (Object r : replies) {
                    if (replyId.equals(((JSONObject) r).getString("id"))) {
                        to = (JSONObject) r;
                    }
                }
                if (to == null) {
                    throw new Reply.Refused("评论不存在");
                }
            }
            replies.add(new JSONObject().fluentPut("id", req.state.newId()).fluentPut("member_id", m.id())
                    .fluentPut("member_name", m.row.getString("nick_name")).fluentPut("reply", text)
                    .fluentPut("review_member_id", to == null ? p.getString("member_id") : to.getString("member_id"))
                    .fluentPut("review_member_name", to == null ? p.getString("member_name") : to.getString("member_name")));
            return Reply.ok("评价成功");
        });
        s.on("wy_topic", "participate_del", req -> {
            State.Member m = req.member();
            JSONObject p = participation(req);
            if (!m.id().equals(p.getString("member_id"))) {
                throw new Reply.Refused("只能删除自己参与的话题");
            }
            req.state.table("participate").remove(p);
            return Reply.ok("删除成功");
        });

        // ---- life services: the top service categories, and the seckill goods by their sale times ----
        s.on("wy_community_home", "wyGetServeList", req -> Reply.ok(req.state.select("service_class",
                c -> "0".equals(c.getString("parent_id")))));
        s.on("wy_community_home", "getSeckill", req -> {
            long now = System.currentTimeMillis() / 1000;
            JSONArray rows = new JSONArray();
            for (JSONObject g : req.state.select("seckill", g -> g.getLongValue("end_time") > now)) {
                JSONObject row = (JSONObject) g.clone();
                // "1": not started yet, counting down to the start; else counting down to the end
                row.put("residue_flag", now < g.getLongValue("start_time") ? "1" : "0");
                row.put("residue_time", Math.max(0, g.getLongValue("start_time") - now));
                row.put("residue_endtime", g.getLongValue("end_time") - now);
                rows.add(row);
            }
            return Reply.ok(rows);
        });
        s.on("wy_community_home", "check_seckill", req -> {
            req.member();
            long now = System.currentTimeMillis() / 1000;
            JSONObject g = req.state.find("seckill", r -> r.getString("goods_id").equals(req.get("goods_id")));
            if (g == null) {
                throw new Reply.Refused("商品不存在");
            }
            return Reply.ok(String.valueOf(now >= g.getLongValue("start_time") && now < g.getLongValue("end_time")));
        });

        // ---- assets, staff status, merchant, live ----
        s.on("wy_property_manage", "wyGetPropertyClassifyList", req -> Reply.ok(req.state.table("property_classify")));
        s.on("wy_property_manage", "wyGetProjectPropertySum", req -> {
            String project = String.valueOf(req.get("project_id"));
            JSONObject member = req.member().row;
            String name = null;
            // a member without a room (wy_info) has no project name
            for (Object w : member.containsKey("wy_info") ? member.getJSONArray("wy_info") : new JSONArray()) {
                if (project.equals(((JSONObject) w).getString("project_id"))) {
                    name = ((JSONObject) w).getString("project_name");
                }
            }
            // classify 5 sells, 4 rents (KongzfSellActivity)
            return Reply.ok(new JSONObject().fluentPut("project_name", name)
                    .fluentPut("sale_number", String.valueOf(req.state.select("property", r -> "5".equals(r.getString("classify_id"))
                            && project.equals(r.getString("project_id"))).size()))
                    .fluentPut("rent_number", String.valueOf(req.state.select("property", r -> "4".equals(r.getString("classify_id"))
                            && project.equals(r.getString("project_id"))).size())));
        });
        s.on("wy_company_staff", "wyIfStaffApple", req -> {
            String member = req.member().id();
            // the member's staff entry (wyPostStaffSub) for the project
            JSONObject st = req.state.find("staff", r -> member.equals(r.getString("member_id"))
                    && String.valueOf(req.get("project_id")).equals(r.getString("project_id")));
            return Reply.ok(st != null ? st : new JSONObject().fluentPut("user_status", "0"));
        });
        s.on("wy_company_staff", "wyGetIsAdmin", req -> {
            String member = req.member().id();
            return Reply.ok(req.state.find("admin", r -> member.equals(r.getString("member_id"))) != null ? "1" : "0");
        });
        s.on("wy_store_order", "getMemberAttribute", req -> {
            // the member's own store (store_info): its kind (prop), id and name; no store answers prop "0"
            JSONObject store = req.member().row.getJSONObject("store_info");
            return Reply.ok(store == null ? new JSONObject().fluentPut("prop", "0") : new JSONObject().fluentPut("prop", store.getString("prop"))
                    .fluentPut("store_id", store.getString("store_id")).fluentPut("store_name", store.getString("store_name")));
        });
        s.on("wy_store_order", "getStoreOrders", req -> {
            // the goods orders (store_order) of the member's own store, of one buyer's mobile when one is given
            JSONObject store = req.member().row.getJSONObject("store_info");
            if (store == null || !store.getString("store_id").equals(req.get("store_id"))) {
                throw new Reply.Refused("您不是该店铺的店主");
            }
            String mobile = req.get("mobile");
            List<JSONObject> rows = req.state.select("store_order", r -> store.getString("store_id").equals(r.getString("store_id"))
                    && (mobile == null || mobile.isEmpty() || mobile.equals(r.getString("buyer_mobile"))));
            return Reply.page(page(req, rows), hasMore(req, rows.size()));
        });
        s.on("wy_area", "alert_zhibo", req -> Reply.ok(req.state.find("live", r ->
                String.valueOf(req.get("project_id")).equals(r.getString("project_id"))) != null ? "1" : "0"));
    }

    private static List<String> defaults(Request req, String project) {
        List<String> ids = new ArrayList<>();
        for (JSONObject f : req.state.select("function", r -> String.valueOf(project).equals(r.getString("project_id"))
                && "1".equals(r.getString("is_default")))) {
            ids.add(f.getString("id"));
        }
        return ids;
    }

    private static JSONObject function(Request req, String project, String id) {
        return req.state.find("function", r -> String.valueOf(project).equals(r.getString("project_id"))
                && r.getString("id").equals(id));
    }

    private static JSONObject topic(Request req) {
        String id = req.need("topic_id", "话题不存在");
        JSONObject t = req.state.find("topic", r -> id.equals(r.getString("topic_id")));
        if (t == null) {
            throw new Reply.Refused("话题不存在");
        }
        return t;
    }

    /** The topic's contributions, newest first, with the member's like and the counts. */
    private static JSONObject participation(Request req) {
        String id = req.need("participate_id", "话题不存在");
        JSONObject p = req.state.find("participate", r -> id.equals(r.getString("participate_id")));
        if (p == null) {
            throw new Reply.Refused("话题不存在");
        }
        return p;
    }

    private static JSONArray participations(Request req, State.Member m, String topicId) {
        JSONArray rows = new JSONArray();
        List<JSONObject> all = req.state.select("participate", r -> topicId.equals(r.getString("topic_id")));
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject p = (JSONObject) all.get(i).clone();
            JSONArray likes = p.getJSONArray("likes");
            p.remove("likes");
            p.put("like_num", String.valueOf(likes.size()));
            p.put("is_like", likes.contains(m.id()) ? "1" : "0");
            p.put("num", String.valueOf(p.getJSONArray("reply_list").size()));
            rows.add(p);
        }
        return rows;
    }

    private static List<JSONObject> page(Request req, List<JSONObject> rows) {
        int size = req.get("page") == null ? 10 : Integer.parseInt(req.get("page"));
        int cur = req.get("curpage") == null ? 1 : Math.max(1, Integer.parseInt(req.get("curpage")));
        return rows.subList(Math.min((cur - 1) * size, rows.size()), Math.min(cur * size, rows.size()));
    }

    private static boolean hasMore(Request req, int total) {
        int size = req.get("page") == null ? 10 : Integer.parseInt(req.get("page"));
        int cur = req.get("curpage") == null ? 1 : Math.max(1, Integer.parseInt(req.get("curpage")));
        return cur * size < total;
    }
}
