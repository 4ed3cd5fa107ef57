package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The app's start: the agreements (documents), banners and the ad, member entries, push registration, new vouchers. */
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
    }
}
