/*
 * Serves the intercom SDK and estate video paths from in-memory state seeded into the shared
 * State. Each request's query and form parameters are merged, answered under a lock on that State,
 * and always sent as HTTP 200 JSON, with errors carried only in the body. A token from
 * /sdk/v2/token must be bound to a user by init_user_info before the room, key, door and call
 * paths can find that user. The estate paths issue one video token per estate, which the /ivms/
 * paths then check.
 */
package com.galdarix.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The REST paths of the uni-app host's intercom modules:
 * <ul>
 * <li>the intercom SDK's backend ({@code /sdk/...}, {@code /sdkapi/...}): app token, user info
 * with the SIP account, storage token, SDK config, the user's rooms and door keys, opening a door,
 * answering a call, logging out; answers {@code {"code":"200","message":..,"data":..}};</li>
 * <li>the estate video backend ({@code /estate-frontend/...}) and its video server
 * ({@code /ivms/...}): the estate's video server, the video token and its refresh, a device's
 * stream address and the stream's keep-alive.</li>
 * </ul>
 * State in memory, seeded from seed-intercom.json.
 */
public class IntercomEndpoints {

    private final State state;
    private final String url;
    /** token -> mobile number of the user logged in with it ("" before init_user_info). */
    private final Map<String, String> tokens = new HashMap<>();
    /** estate id -> the current video token. */
    private final Map<String, String> videoTokens = new HashMap<>();
    /** Door openings and call answers, in order, for anyone who reads the state. */
    public final JSONArray openings = new JSONArray();

    private IntercomEndpoints(State state, String url) {
        this.state = state;
        this.url = url;
    }

    public static void register(HttpServer http, State state) {
        state.seed("/seed-intercom.json");
        IntercomEndpoints e = new IntercomEndpoints(state, "http://127.0.0.1:" + http.getAddress().getPort());
        http.createContext("/sdk/", e::intercom);
        http.createContext("/sdkapi/", e::intercom);
        http.createContext("/estate-frontend/", e::estate);
        http.createContext("/ivms/", e::estate);
    }

    private void intercom(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex);
        String path = ex.getRequestURI().getPath();
        Object answer;
        synchronized (state) {
            answer = intercom(path, p);
        }
        send(ex, answer);
    }

    private JSONObject intercom(String path, Map<String, String> p) {
        if (path.endsWith("/sdk/v2/token")) {
            if (state.find("intercom_apps", r -> r.getString("appid").equals(p.get("appid"))
                    && r.getString("secret").equals(p.get("secret"))) == null) {
                return fail("40001", "appid or secret wrong");
            }
            // The reply advertises an expiresIn of 7200, but this stub never expires a token. A
            // token stays valid until user_quit removes it.
            String token = UUID.randomUUID().toString();
            tokens.put(token, "");
            JSONObject data = new JSONObject();
            data.put("token", token);
            data.put("expiresIn", "7200");
            data.put("signKey", SIGN_KEY_ENCRYPTED);
            return ok(data);
        }
        String mobile = tokens.get(p.get("token"));
        if (mobile == null) {
            return fail("40426", "token is expire.");
        }
        if (path.endsWith("/sdkapi/v2/user/init_user_info")) {
            JSONObject user = state.find("intercom_users", r -> r.getString("mobile_no").equals(p.get("mobile_no"))
                    && r.getString("nation_code").equals(p.get("nation_code")));
            if (user == null) {
                return fail("40100", "user not found");
            }
            tokens.put(p.get("token"), user.getString("mobile_no"));
            JSONObject data = new JSONObject();
            for (String k : new String[]{"user_id", "open_id", "sip_no", "sip_password", "sip_domain"}) {
                data.put(k, user.getString(k));
            }
            data.put("app_name", "intercom");
            return ok(data);
        }
        if (path.endsWith("/sdk/v2/aliyun_tokens")) {
            // This stub returns fixed credentials with a far-future expiry and its own address as
            // the endpoint. Real temporary storage credentials are short-lived.
            JSONObject credentials = new JSONObject();
            credentials.put("AccessKeyId", "local");
            credentials.put("AccessKeySecret", "local");
            credentials.put("SecurityToken", p.get("token"));
            credentials.put("Expiration", "2099-01-01T00:00:00Z");
            credentials.put("BucketName", "intercom");
            credentials.put("EndPoint", url);
            JSONObject dirs = new JSONObject();
            dirs.put("face_images", "face/");
            dirs.put("contact_management", "contact/");
            dirs.put("id_cards", "id_cards/");
            JSONObject data = new JSONObject();
            data.put("token", new JSONObject().fluentPut("credentials", credentials));
            data.put("remote_directory", dirs);
            return ok(data);
        }
        if (path.endsWith("/sdkapi/v1/config/get_current_info")) {
            return ok(new JSONObject().fluentPut("depConfig", new JSONArray()));
        }
        JSONObject user = state.find("intercom_users", r -> r.getString("mobile_no").equals(mobile));
        if (user == null) {
            return fail("40100", "user info not initialised");
        }
        List<Object> rooms = user.getJSONArray("rooms");
        if (path.endsWith("/sdkapi/v2/estate/room")) {
            JSONArray list = new JSONArray();
            JSONArray topics = new JSONArray();
            for (JSONObject room : state.select("intercom_rooms", r -> rooms.contains(r.getString("room_number_id")))) {
                list.add(room);
                topics.add(room.getString("topic"));
            }
            return ok(new JSONObject().fluentPut("list", list).fluentPut("topic", topics));
        }
        if (path.endsWith("/sdkapi/v2/keypackage/key_list")) {
            String roomId = p.get("room_number_id");
            if (!rooms.contains(roomId)) {
                return fail("40300", "no such room");
            }
            return ok(new JSONObject().fluentPut("list", state.select("intercom_doors", d -> d.getString("room_id").equals(roomId))));
        }
        if (path.endsWith("/sdkapi/v2/door/app_open")) {
            JSONObject door = state.find("intercom_doors", d -> d.getString("door_id").equals(p.get("door_id"))
                    && d.getString("room_id").equals(p.get("room_id")));
            if (door == null || !rooms.contains(p.get("room_id"))) {
                return fail("40301", "no key for this door");
            }
            if (!"1".equals(door.getString("is_online"))) {
                return fail("40302", "door offline");
            }
            openings.add(new JSONObject().fluentPut("door_id", door.getString("door_id")).fluentPut("mobile_no", mobile));
            return ok(new JSONArray());
        }
        if (path.endsWith("/sdkapi/v1/record/answer_set")) {
            openings.add(new JSONObject().fluentPut("transaction_id", p.get("transaction_id")).fluentPut("answer", p.get("answer")));
            return ok(new JSONArray());
        }
        if (path.endsWith("/sdkapi/v1/user/user_quit")) {
            tokens.remove(p.get("token"));
            return ok(new JSONArray());
        }
        return fail("40400", "unknown path " + path);
    }

    private void estate(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex);
        String path = ex.getRequestURI().getPath();
        JSONObject answer = new JSONObject();
        synchronized (state) {
            if (path.startsWith("/estate-frontend/")) {
                JSONObject estate = state.find("estates", r -> r.getString("estateId").equals(p.get("estateId")));
                if (estate == null) {
                    answer.put("status", 404);
                } else if (path.endsWith("/domain")) {
                    answer.put("status", 200);
                    answer.put("body", new JSONObject().fluentPut("estateName", estate.getString("estateName"))
                            .fluentPut("urlPrefix", url));
                } else {
                    // Any estate-frontend path other than /domain reuses the estate's current
                    // token unless the path ends in /refresh. So a first request, or a refresh,
                    // mints a new UUID and the old token stops passing the /ivms/ check.
                    if (path.endsWith("/refresh") || !videoTokens.containsKey(p.get("estateId"))) {
                        videoTokens.put(p.get("estateId"), UUID.randomUUID().toString());
                    }
                    answer.put("status", 200);
                    answer.put("body", videoTokens.get(p.get("estateId")));
                }
            } else if (!videoTokens.containsValue(p.get("AuthorizationId"))) {
                answer.put("errcode", 3001);
            } else if (path.endsWith("/realplay2")) {
                JSONObject estate = state.find("estates", r -> r.getJSONArray("devices").contains(p.get("chanpubid")));
                if (estate == null) {
                    answer.put("errcode", 4004);
                } else {
                    answer.put("errcode", 0);
                    answer.put("sessionId", UUID.randomUUID().toString());
                    answer.put("flvurl", url + "/live/" + p.get("chanpubid") + ".flv");
                }
            } else {
                // Every other /ivms/ path, such as the stream keep-alive, changes nothing in this
                // stub. It answers errcode 0 for any currently issued video token.
                answer.put("errcode", 0);
            }
        }
        send(ex, answer);
    }

    /** The sign key, AES-encrypted with the key the SDK's AESUtils shares with this backend. */
    static final String SIGN_KEY_ENCRYPTED = encrypt("intercom-sign-key");

    private static String encrypt(String text) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    "intercom-aes-key".getBytes(StandardCharsets.UTF_8), "AES"));
            return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject ok(Object data) {
        return new JSONObject().fluentPut("code", "200").fluentPut("message", "success").fluentPut("data", data);
    }

    private static JSONObject fail(String code, String message) {
        return new JSONObject().fluentPut("code", code).fluentPut("message", message);
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            parse(buf.toString(StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(i < 0 ? "" : pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, Object answer) throws IOException {
        byte[] out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
