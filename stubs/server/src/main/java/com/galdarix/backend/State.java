package com.galdarix.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The backend's data, in memory: named tables of JSON rows (member, community, room, order...),
 * seeded from seed.json beside this class. Each endpoint file keeps to its own tables.
 */
public class State {

    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private int nextId = 1000;
    /** SMS codes sent, by phone: what the member would read on the phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files' bytes, by the path they are served at. */
    public final Map<String, byte[]> files = new HashMap<>();

    public static State seeded() {
        State s = new State();
        s.seed("/seed.json");
        return s;
    }

    /** Adds the rows of a seed file (a JSON object of tables) from the class path. */
    public void seed(String resource) {
        State s = this;
        try (InputStream in = State.class.getResourceAsStream(resource)) {
            JSONObject seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (String name : seed.keySet()) {
                JSONArray rows = seed.getJSONArray(name);
                for (int i = 0; i < rows.size(); i++) {
                    s.table(name).add(rows.getJSONObject(i));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(resource, e);
        }
    }

    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    public JSONObject insert(String table, JSONObject row, String idField) {
        row.put(idField, newId());
        table(table).add(row);
        return row;
    }

    public JSONObject find(String table, Predicate<JSONObject> p) {
        for (JSONObject row : table(table)) {
            if (p.test(row)) {
                return row;
            }
        }
        return null;
    }

    public List<JSONObject> select(String table, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (p.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    public Member byKey(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        JSONObject row = find("member", m -> key.equals(m.getString("key")));
        return row == null ? null : new Member(row);
    }

    public Member byMobile(String mobile) {
        JSONObject row = find("member", m -> mobile != null && mobile.equals(m.getString("member_mobile")));
        return row == null ? null : new Member(row);
    }

    /** A member row: member_id, member_name, member_mobile, password, key... */
    public static class Member {
        public final JSONObject row;

        Member(JSONObject row) {
            this.row = row;
        }

        public String id() {
            return row.getString("member_id");
        }

        public void login() {
            row.put("key", UUID.randomUUID().toString().replace("-", ""));
        }
    }
}
