package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * My home: the member's rooms (from the member's wy_info), the people living in a
 * room, and the owner adding or removing them. Table: roomer.
 */
final class HouseholdEndpoints {

    private HouseholdEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("wy_room", "wyGetMyRoomParkList", req -> {
            State.Member m = req.member();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject room : rooms(m)) {
                JSONObject r = new JSONObject(room);
                r.put("roomer_identity", room.getString("type"));
                r.put("phone", m.row.getString("member_mobile"));
                r.put("count", String.valueOf(roomers(req, room.getString("room_id")).size()));
                out.add(r);
            }
            return Reply.ok(out);
        });
        s.on("wy_room", "wyGetRoomerList", req -> {
            JSONObject room = room(req, req.get("room_id"));
            return Reply.ok(roomers(req, room.getString("room_id")));
        });
        s.on("wy_room", "wyPostARoomerInfoNew", req -> {
            JSONObject room = ownerRoom(req, req.get("room_id"));
            String name = req.need("name", "请填写住户名");
            String phone = req.need("phone", "请填写住户手机号");
            if (req.state.find("roomer", r -> room.getString("room_id").equals(r.getString("room_id")) && phone.equals(r.getString("roomer_phone"))) != null) {
                throw new Reply.Refused("该住户已添加");
            }
            JSONObject r = new JSONObject();
            r.put("project_id", room.getString("project_id"));
            r.put("project_name", room.getString("project_name"));
            r.put("room_id", room.getString("room_id"));
            r.put("room_name", room.getString("room_name_full"));
            r.put("build_id", room.getString("build_id"));
            r.put("roomer_identity", req.get("identity"));
            r.put("roomer_name", name);
            r.put("roomer_sex", req.get("sex"));
            r.put("roomer_phone", phone);
            r.put("add_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            req.state.insert("roomer", r, "id");
            return Reply.ok("/mobile/index.php?act=wy_room&op=invite&id=" + r.getString("id"));
        });
        s.on("wy_room", "wyPostDRoomerInfo", req -> {
            String id = req.need("id", "住户不存在");
            JSONObject r = req.state.find("roomer", x -> id.equals(x.getString("id")));
            if (r == null) {
                throw new Reply.Refused("住户不存在");
            }
            ownerRoom(req, r.getString("room_id"));
            req.state.table("roomer").remove(r);
            return Reply.ok("1");
        });
    }

    private static List<JSONObject> rooms(State.Member m) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray info = m.row.getJSONArray("wy_info");
        for (int i = 0; info != null && i < info.size(); i++) {
            out.add(info.getJSONObject(i));
        }
        return out;
    }

    /** One of the caller's rooms. */
    private static JSONObject room(Request req, String roomId) {
        for (JSONObject room : rooms(req.member())) {
            if (room.getString("room_id").equals(roomId)) {
                return room;
            }
        }
        throw new Reply.Refused("房屋不存在");
    }

    /** One of the caller's rooms that the caller owns (type 1): only an owner changes its people. */
    private static JSONObject ownerRoom(Request req, String roomId) {
        JSONObject room = room(req, roomId);
        if (!"1".equals(room.getString("type"))) {
            throw new Reply.Refused("只有业主可以管理住户");
        }
        return room;
    }

    private static List<JSONObject> roomers(Request req, String roomId) {
        return req.state.select("roomer", r -> roomId.equals(r.getString("room_id")));
    }
}
