package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The neighbourhood circle (act wy_note): posts with their images, likes and comments, a member's
 * own posts and the posts they joined in, deleting, reporting and shielding.
 */
final class NeighbourhoodEndpoints {

    private NeighbourhoodEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("wy_note", "wyPostFiles", req -> {
            req.member();
            String path = req.need("note_file1", "请选择图片");
            String name = "note/" + req.state.newId() + "_" + path.substring(path.lastIndexOf('/') + 1);
            req.state.table("note_file").add(new JSONObject().fluentPut("fileName", name).fluentPut("path", path));
            return Reply.ok(new JSONObject().fluentPut("note_file1", new JSONObject().fluentPut("fileName", name)
                    .fluentPut("url", req.keep("note_file1", name))));
        });
        s.on("wy_note", "wyPostPublishNote", req -> {
            State.Member m = req.member();
            String desc = req.need("note_desc", "请输入您要发表的内容");
            JSONArray images = new JSONArray();
            String names = req.get("note_img");
            if (names != null && !names.isEmpty()) {
                for (String n : names.split(",")) {
                    if (req.state.find("note_file", f -> n.equals(f.getString("fileName"))) == null) {
                        throw new Reply.Refused("图片不存在");
                    }
                    images.add(req.url("/data/upload/" + n));
                }
            }
            JSONObject note = new JSONObject();
            note.put("member_id", m.id());
            note.put("note_desc", desc);
            note.put("note_img", images);
            note.put("project_id", req.get("project_id"));
            note.put("row_id", req.get("row_id"));
            note.put("classify_id", req.get("classify_id"));
            note.put("note_status", req.get("note_status"));
            note.put("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            note.put("like_list", new JSONArray());
            note.put("comment_list", new JSONArray());
            req.state.insert("note", note, "id");
            return Reply.ok(note.getString("id"));
        });
        s.on("wy_note", "wyGetNoteList", req -> {
            State.Member m = req.member();
            List<JSONObject> shown = shown(req, m, req.get("project_id"));
            int limit = req.get("limit") == null || "0".equals(req.get("limit")) ? 10 : Integer.parseInt(req.get("limit"));
            int page = Math.max(1, req.get("curpage") == null ? 1 : Integer.parseInt(req.get("curpage")));
            int from = Math.min((page - 1) * limit, shown.size());
            int to = Math.min(from + limit, shown.size());
            return Reply.page(shown.subList(from, to), to < shown.size());
        });
        s.on("wy_note", "wyGetMyNoteList", req -> {
            State.Member m = req.member();
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject n : newestFirst(req)) {
                if (m.id().equals(n.getString("member_id"))) {
                    mine.add(view(req, m, n));
                }
            }
            return Reply.page(byDay(mine), false);
        });
        s.on("wy_note", "wyGetPartakeNoteList", req -> {
            State.Member m = req.member();
            List<JSONObject> joined = new ArrayList<>();
            for (JSONObject n : newestFirst(req)) {
                if (has(n.getJSONArray("like_list"), m.id()) || has(n.getJSONArray("comment_list"), m.id())) {
                    joined.add(view(req, m, n));
                }
            }
            return Reply.page(byDay(joined), false);
        });
        s.on("wy_note", "wyGetLikeNote", req -> {
            State.Member m = req.member();
            JSONObject n = note(req);
            JSONArray likes = n.getJSONArray("like_list");
            if (has(likes, m.id())) {
                throw new Reply.Refused("已点赞");
            }
            likes.add(new JSONObject().fluentPut("id", req.state.newId()).fluentPut("member_id", m.id()));
            return Reply.ok("1");
        });
        s.on("wy_note", "wyDelLikeNote", req -> {
            State.Member m = req.member();
            JSONArray likes = note(req).getJSONArray("like_list");
            if (!likes.removeIf(l -> m.id().equals(((JSONObject) l).getString("member_id")))) {
                throw new Reply.Refused("未点赞");
            }
            return Reply.ok("1");
        });
        s.on("wy_note", "wyPostReplyNote", req -> {
            State.Member m = req.member();
            JSONObject n = note(req);
            String text = req.need("comment", "请输入评论内容");
            JSONArray comments = n.getJSONArray("comment_list");
            JSONObject c = new JSONObject();
            c.put("id", req.state.newId());
            c.put("member_id", m.id());
            c.put("comment", text);
            c.put("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            String answered = req.get("comment_id");
            if (answered != null && !answered.isEmpty()) {
                JSONObject to = null;
                for (Object o : comments) {
                    if (answered.equals(((JSONObject) o).getString("id"))) {
                        to = (JSONObject) o;
                    }
                }
                if (to == null) {
                    throw new Reply.Refused("评论不存在");
                }
                c.put("comment_id", answered);
                c.put("reply_member_id", to.getString("member_id"));
            }
            comments.add(c);
            return Reply.ok(c.getString("id"));
        });
        s.on("wy_note", "wyDelCommentNote", req -> {
            State.Member m = req.member();
            String id = req.need("comment_id", "评论不存在");
            for (JSONObject n : req.state.table("note")) {
                for (Object o : n.getJSONArray("comment_list")) {
                    JSONObject c = (JSONObject) o;
                    if (id.equals(c.getString("id"))) {
                        if (!m.id().equals(c.getString("member_id"))) {
                            throw new Reply.Refused("只能删除自己的评论");
                        }
                        n.getJSONArray("comment_list").remove(c);
                        return Reply.ok("1");
                    }
                }
            }
            throw new Reply.Refused("评论不存在");
        });
        s.on("wy_note", "wyGetDelNote", req -> {
            State.Member m = req.member();
            JSONObject n = note(req);
            if (!m.id().equals(n.getString("member_id"))) {
                throw new Reply.Refused("只能删除自己的帖子");
            }
            req.state.table("note").remove(n);
            return Reply.ok("1");
        });
        s.on("wy_note", "wyGetInformationNote", req -> {
            State.Member m = req.member();
            JSONObject n = note(req);
            req.state.table("note_report").add(new JSONObject().fluentPut("note_id", n.getString("id")).fluentPut("member_id", m.id()));
            return Reply.ok("1");
        });
        s.on("wy_note", "wyGetShieldMember", req -> {
            State.Member m = req.member();
            String other = req.need("shield_member_id", "会员不存在");
            if (other.equals(m.id())) {
                throw new Reply.Refused("不能屏蔽自己");
            }
            req.state.table("note_shield").add(new JSONObject().fluentPut("member_id", m.id()).fluentPut("shield_member_id", other));
            return Reply.ok("1");
        });
    }

    /** The project's posts (all with no project) the member hasn't shielded, newest first, as the app reads them. */
    static List<JSONObject> shown(Request req, State.Member m, String project) {
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject n : newestFirst(req)) {
            if ((project == null || project.equals(n.getString("project_id"))) && !shielded(req, m, n)) {
                shown.add(view(req, m, n));
            }
        }
        return shown;
    }

    private static JSONObject note(Request req) {
        String id = req.need("note_id", "帖子不存在");
        JSONObject n = req.state.find("note", r -> id.equals(r.getString("id")));
        if (n == null) {
            throw new Reply.Refused("帖子不存在");
        }
        return n;
    }

    private static List<JSONObject> newestFirst(Request req) {
        List<JSONObject> all = new ArrayList<>(req.state.table("note"));
        all.sort((a, b) -> Integer.compare(Integer.parseInt(b.getString("id")), Integer.parseInt(a.getString("id"))));
        return all;
    }

    private static boolean shielded(Request req, State.Member m, JSONObject note) {
        return req.state.find("note_shield", r -> m.id().equals(r.getString("member_id"))
                && note.getString("member_id").equals(r.getString("shield_member_id"))) != null;
    }

    private static boolean has(JSONArray rows, String memberId) {
        for (Object o : rows) {
            if (memberId.equals(((JSONObject) o).getString("member_id"))) {
                return true;
            }
        }
        return false;
    }

    /** A post as the app reads it: with its author's names and whether the caller likes it. */
    private static JSONObject view(Request req, State.Member me, JSONObject note) {
        JSONObject v = new JSONObject(new LinkedHashMap<>(note));
        JSONObject author = req.state.find("member", r -> note.getString("member_id").equals(r.getString("member_id")));
        v.put("nick_name", name(author));
        v.put("member_avatar", author == null ? "" : author.getString("member_avatar"));
        v.put("is_like", has(note.getJSONArray("like_list"), me.id()) ? "1" : "0");
        JSONArray likes = new JSONArray();
        for (Object o : note.getJSONArray("like_list")) {
            JSONObject l = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            JSONObject who = req.state.find("member", r -> l.getString("member_id").equals(r.getString("member_id")));
            l.put("nick_name", name(who));
            l.put("member_name", who == null ? "" : who.getString("member_name"));
            l.put("member_avatar", who == null ? "" : who.getString("member_avatar"));
            likes.add(l);
        }
        v.put("like_list", likes);
        JSONArray comments = new JSONArray();
        for (Object o : note.getJSONArray("comment_list")) {
            JSONObject c = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            JSONObject who = req.state.find("member", r -> c.getString("member_id").equals(r.getString("member_id")));
            c.put("nick_name", name(who));
            c.put("member_name", name(who));
            c.put("steward_flag", "0");
            String replyTo = c.getString("reply_member_id");
            JSONObject to = replyTo == null ? null : req.state.find("member", r -> replyTo.equals(r.getString("member_id")));
            c.put("reply_name", to == null ? "" : name(to));
            comments.add(c);
        }
        v.put("comment_list", comments);
        return v;
    }

    private static String name(JSONObject member) {
        if (member == null) {
            return "";
        }
        String nick = member.getString("nick_name");
        return nick == null || nick.isEmpty() ? member.getString("member_name") : nick;
    }

    /** Posts grouped by the day they were made, newest day first. */
    private static List<JSONObject> byDay(List<JSONObject> notes) {
        Map<String, List<JSONObject>> days = new LinkedHashMap<>();
        for (JSONObject n : notes) {
            days.computeIfAbsent(n.getString("add_time").substring(0, 10), k -> new ArrayList<>()).add(n);
        }
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> d : days.entrySet()) {
            out.add(new JSONObject().fluentPut("date_name", d.getKey()).fluentPut("list", d.getValue()));
        }
        return out;
    }
}
