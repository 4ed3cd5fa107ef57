package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The app's start: the agreements (documents), banners and the ad, member entries, push registration, new vouchers, messages to a steward (act wy_message). */
final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-start.json");
        s.on("banner", "get20171116", req -> {
            String gcId = req.get("gc_id");
            JSONArray position = new JSONArray();
            position.addAll(req.state.select("banner", b -> String.valueOf(gcId).equals(b.getString("gc_id"))));
            JSONArray list = new JSONArray();
            list.add(position);
            return Reply.ok(new JSONObject().fluentPut("banner_position_list", list));
        });
        s.on("banner", "memberEnter", req -> {
            req.state.table("member_enter").add(new JSONObject().fluentPut("member_id", req.get("member_id"))
                    .fluentPut("time", System.currentTimeMillis() / 1000));
            return Reply.ok("1");
        });
        s.on("push", "registerPush", req -> {
            req.member().row.put("client_id", req.get("client_id"));
            return Reply.ok("1");
        });
        s.on("member_voucher", "get_new_voucher", req -> {
            State.Member m = req.member();
            JSONArray fresh = new JSONArray();
            fresh.addAll(req.state.select("voucher_new", v -> m.id().equals(v.getString("member_id")) && !v.getBooleanValue("shown")));
            for (Object v : fresh) {
                ((JSONObject) v).put("shown", true);
            }
            return Reply.ok(new JSONObject().fluentPut("voucher_new_list", fresh));
        });
        s.on("wy_message", "wyPostFiles", req -> {
            req.member();
            String path = req.need("default_pic", "请选择图片");
            String name = "message/" + req.state.newId() + "_" + path.substring(path.lastIndexOf('/') + 1);
            req.state.table("message_file").add(new JSONObject().fluentPut("fileName", name).fluentPut("path", path));
            return Reply.ok(new JSONObject().fluentPut("default_pic", new JSONObject().fluentPut("fileName", name)
                    .fluentPut("url", req.keep("default_pic", name))));
        });
        s.on("wy_message", "wyPostMessages", req -> {
            State.Member m = req.member();
            String text = req.need("message", "请输入内容");
            String type = req.get("type");
            if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
                throw new Reply.Refused("类型错误");
            }
            String files = req.get("files");
            if (files != null && !files.isEmpty()) {
                for (String n : files.split(",")) {
                    if (req.state.find("message_file", f -> n.equals(f.getString("fileName"))) == null) {
                        throw new Reply.Refused("图片不存在");
                    }
                }
            }
            JSONObject message = new JSONObject();
            message.put("member_id", m.id());
            message.put("message", text);
            message.put("type", type);
            message.put("files", files);
            message.put("project_id", req.get("project_id"));
            message.put("room_id", req.get("room_id"));
            message.put("steward_id", req.get("steward_id"));
            req.state.insert("steward_message", message, "id");
            return Reply.ok(message.getString("id"));
        });
    }
}
