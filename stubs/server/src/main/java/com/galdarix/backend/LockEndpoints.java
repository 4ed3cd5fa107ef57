/*
 * Serves the camera platform, smart-home binding and lock service paths from in-memory state
 * seeded into the shared State. Every request passes through answer, which merges query and form
 * parameters and runs the path's handler under a lock on that State. The reply is always HTTP 200
 * JSON, with failures carried in the body's own code. Lock paths accept only tokens that
 * /gateway/oauth/token has issued in this process.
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
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The REST paths of the uni-app host's lock and camera module:
 * <ul>
 * <li>the camera platform's device server ({@code /estate-frontend/api/imoulife/...}, form posts
 * with the user's {@code token}): whether a device is bound and to whom, whether it is online, how
 * it binds (Auth, or RegCode with the code on its label), binding it; answers
 * {@code {"body":{"code":"0","msg":..,"data":..}}};</li>
 * <li>the estate's smart-home binding ({@code /estate-frontend/api/smarthome/deviceBindFamily},
 * with the household's {@code X-HainaCloud-Token}); answers {@code {"title":"success","body":..}};</li>
 * <li>the lock service ({@code /gateway/oauth/token} with the client's Basic credentials, and
 * {@code /app/lock/...} with the issued {@code token} header): online records, open/close records,
 * the reported state (status 0 open, onlined 0 online, power) and remote unlocking; answers
 * {@code {"code":0,"msg":..,"data":..}}.</li>
 * </ul>
 * State in memory, seeded from seed-lock.json.
 */
public class LockEndpoints {

    private final State state;
    private final Set<String> lockTokens = new HashSet<>();

    private LockEndpoints(State state) {
        this.state = state;
    }

    public static void register(HttpServer http, State state) {
        state.seed("/seed-lock.json");
        LockEndpoints e = new LockEndpoints(state);
        http.createContext("/estate-frontend/api/imoulife/", ex -> e.answer(ex, e::imou));
        http.createContext("/estate-frontend/api/smarthome/", ex -> e.answer(ex, e::smartHome));
        http.createContext("/gateway/", ex -> e.answer(ex, e::token));
        http.createContext("/app/lock/", ex -> e.answer(ex, e::lock));
    }

    private interface Handler {
        JSONObject handle(String path, Map<String, String> p, HttpExchange ex);
    }

    private JSONObject imou(String path, Map<String, String> p, HttpExchange ex) {
        JSONObject user = state.find("imou_users", u -> u.getString("token").equals(p.get("token")));
        if (user == null) {
            return imouAnswer("TK1002", "token无效", null);
        }
        JSONObject device = state.find("imou_devices", d -> d.getString("deviceId").equals(p.get("deviceId")));
        if (device == null) {
            return imouAnswer("DV1002", "设备不存在", null);
        }
        String me = user.getString("userId");
        String owner = device.getString("owner");
        if (path.endsWith("/checkDeviceBindOrNot")) {
            return imouAnswer("0", "", new JSONObject().fluentPut("isBind", String.valueOf(!owner.isEmpty()))
                    .fluentPut("isMine", String.valueOf(owner.equals(me))));
        }
        if (path.endsWith("/deviceOnline")) {
            return imouAnswer("0", "", new JSONObject().fluentPut("onLine", device.getString("onLine")));
        }
        if (path.endsWith("/unBindDeviceInfo")) {
            return imouAnswer("0", "", new JSONObject().fluentPut("ability", device.getString("ability")));
        }
        if (path.endsWith("/bindDevice")) {
            if (!owner.isEmpty() && !owner.equals(me)) {
                return imouAnswer("DV1003", "设备已被他人绑定", null);
            }
            if ("RegCode".equals(device.getString("ability")) && !device.getString("code").equals(p.get("code"))) {
                return imouAnswer("DV1016", "设备验证码错误", null);
            }
            device.put("owner", me);
            return imouAnswer("0", "", true);
        }
        return imouAnswer("404", "unknown path " + path, null);
    }

    private static JSONObject imouAnswer(String code, String msg, Object data) {
        return new JSONObject().fluentPut("body", new JSONObject().fluentPut("code", code).fluentPut("msg", msg).fluentPut("data", data));
    }

    private JSONObject smartHome(String path, Map<String, String> p, HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("X-HainaCloud-Token");
        JSONObject household = state.find("gujia_households", h -> h.getString("token").equals(token));
        if (household == null) {
            return new JSONObject().fluentPut("title", "error").fluentPut("detail", "请先登录").fluentPut("status", 401);
        }
        if (!path.endsWith("/deviceBindFamily")) {
            return new JSONObject().fluentPut("title", "error").fluentPut("detail", "unknown path " + path).fluentPut("status", 404);
        }
        JSONObject answer = new JSONObject().fluentPut("title", "success").fluentPut("status", 200);
        JSONObject lock = state.find("gujia_locks", l -> l.getString("devicesn").equals(p.get("deviceCode")));
        if (lock == null) {
            return answer.fluentPut("body", new JSONObject().fluentPut("code", "1").fluentPut("msg", "设备不存在"));
        }
        if (!household.getString("familyId").equals(p.get("familyId"))) {
            return answer.fluentPut("body", new JSONObject().fluentPut("code", "2").fluentPut("msg", "不是本家庭"));
        }
        String family = lock.getString("familyId");
        if (!family.isEmpty() && !family.equals(p.get("familyId"))) {
            return answer.fluentPut("body", new JSONObject().fluentPut("code", "3").fluentPut("msg", "设备已被其他家庭绑定"));
        }
        lock.put("familyId", p.get("familyId"));
        lock.put("productSn", p.get("productSn"));
        lock.put("prcode", p.get("prcode"));
        return answer.fluentPut("body", new JSONObject().fluentPut("code", "0").fluentPut("msg", "绑定成功"));
    }

    private JSONObject token(String path, Map<String, String> p, HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String[] pair = auth == null || !auth.startsWith("Basic ") ? new String[0]
                : new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        if (!path.endsWith("/oauth/token") || pair.length != 2 || !"client_credentials".equals(p.get("grant_type"))
                || state.find("gujia_clients", c -> c.getString("client_id").equals(pair[0])
                && c.getString("client_secret").equals(pair[1])) == null) {
            return new JSONObject().fluentPut("error", "invalid_client");
        }
        // Issued tokens never expire in this stub. The reply carries no expires_in, and tokens
        // live in memory until the server stops.
        String token = UUID.randomUUID().toString();
        lockTokens.add(token);
        return new JSONObject().fluentPut("access_token", token).fluentPut("token_type", "bearer");
    }

    private JSONObject lock(String path, Map<String, String> p, HttpExchange ex) {
        if (!lockTokens.contains(ex.getRequestHeaders().getFirst("token"))) {
            return lockAnswer(401, "token无效", null);
        }
        String sn = p.get("deviceSn");
        JSONObject lock = state.find("gujia_locks", l -> l.getString("devicesn").equals(sn));
        if (lock == null) {
            return lockAnswer(404, "设备不存在", null);
        }
        if (path.endsWith("/lockOnLineOutLineInfos")) {
            JSONArray online = new JSONArray();
            if (lock.getIntValue("onlined") == 0) {
                // This stub builds the online record on the fly instead of keeping a history. It
                // yields one record with id 1 and the current time while onlined is 0, and an
                // empty list otherwise.
                online.add(new JSONObject().fluentPut("id", 1).fluentPut("onlined", 0).fluentPut("devicesn", sn).fluentPut("currentdate", now()));
            }
            return lockAnswer(0, "", online);
        }
        if (path.endsWith("/lockOpenAndCloseInfos")) {
            return lockAnswer(0, "", state.select("gujia_events", e -> e.getString("devicesn").equals(sn)));
        }
        if (path.endsWith("/lockReportDeviceInfos")) {
            return lockAnswer(0, "", new JSONArray().fluentAdd(new JSONObject().fluentPut("status", lock.getInteger("status"))
                    .fluentPut("onlined", lock.getInteger("onlined")).fluentPut("power", lock.getInteger("power"))));
        }
        if (path.endsWith("/remoteUnclock")) {
            if (lock.getIntValue("onlined") != 0) {
                return lockAnswer(500, "设备不在线", null);
            }
            int onoff = "1".equals(p.get("onoff")) ? 1 : 0;
            lock.put("status", onoff);
            // The unlock is recorded at once with result 0, and the lock's status is set directly.
            // No device round trip is made.
            state.table("gujia_events").add(new JSONObject().fluentPut("id", state.newId()).fluentPut("cmd", "remoteUnclock")
                    .fluentPut("devicesn", sn).fluentPut("currentdate", now()).fluentPut("aspect", onoff)
                    .fluentPut("userid", p.get("userid")).fluentPut("featuretype", p.get("featureType"))
                    .fluentPut("feature", p.get("feature")).fluentPut("result", 0));
            return lockAnswer(0, "", null);
        }
        return lockAnswer(404, "unknown path " + path, null);
    }

    private static JSONObject lockAnswer(int code, String msg, Object data) {
        return new JSONObject().fluentPut("code", code).fluentPut("msg", msg).fluentPut("data", data);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private void answer(HttpExchange ex, Handler handler) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            parse(buf.toString(StandardCharsets.UTF_8), p);
        }
        JSONObject answer;
        synchronized (state) {
            answer = handler.handle(ex.getRequestURI().getPath(), p, ex);
        }
        byte[] out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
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
}
