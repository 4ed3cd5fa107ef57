package com.galdarix.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/** Picture codes: makecodekey hands out a key and its code (the picture's text). */
final class CaptchaEndpoints {

    private static final Random RANDOM = new Random();

    private CaptchaEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("seccode", "makecodekey", req -> {
            String key = req.state.newId();
            String code = String.format("%04d", RANDOM.nextInt(10000));
            req.state.table("captcha").add(new JSONObject().fluentPut("codekey", key).fluentPut("code", code));
            return Reply.ok(new JSONObject().fluentPut("codekey", key));
        });
    }

    /** The codekey and captcha a request carries must match a code handed out. */
    static void check(Request req) {
        String key = req.get("codekey");
        JSONObject c = req.state.find("captcha", r -> r.getString("codekey").equals(key));
        if (c == null || !c.getString("code").equalsIgnoreCase(String.valueOf(req.get("captcha")))) {
            throw new Reply.Refused("图形验证码错误");
        }
    }
}
