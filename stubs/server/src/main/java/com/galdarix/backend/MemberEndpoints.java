package com.galdarix.backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;

/** Members: register, log in by password, SMS code or a bound platform account, log out, reset the password, SMS codes, chat accounts. */
final class MemberEndpoints {

    /** The salt the app's SendSMSAPI mixes into its sign. */
    static final String SIGN_SALT = "YOUR_SIGN_SALT";
    private static final Random RANDOM = new Random();

    private MemberEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("login", "get_check_string", req -> {
            String c = Integer.toHexString(RANDOM.nextInt(0x7fffffff));
            req.state.table("check_string").add(new JSONObject().fluentPut("char", c));
            return Reply.ok(new JSONObject().fluentPut("char", c));
        });
        s.on("login", "send_sms_msg_20180119", req -> {
            String phone = req.need("phone", "请输入手机号");
            CaptchaEndpoints.check(req);
            boolean signed = req.state.select("check_string", c ->
                    md5(md5(c.getString("char") + SIGN_SALT + phone)).equals(req.get("sign"))).size() > 0;
            if (!signed) {
                throw new Reply.Refused("校验失败");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            req.state.smsCodes.put(phone, code);
            return Reply.ok("1");
        });
        s.on("login", "appRegister", req -> {
            String mobile = req.need("member_mobile", "请输入手机号");
            String password = req.need("password", "请输入密码");
            if (!password.equals(req.get("password_confirm"))) {
                throw new Reply.Refused("两次密码不一致");
            }
            checkCode(req, mobile, req.get("vcode"));
            if (req.state.byMobile(mobile) != null) {
                throw new Reply.Refused("该手机号已注册");
            }
            JSONObject m = new JSONObject();
            m.put("member_name", mobile);
            m.put("member_mobile", mobile);
            m.put("password", password);
            m.put("inviter_id", req.get("inviter_id"));
            req.state.insert("member", m, "member_id");
            return Reply.ok("1");
        });
        s.on("login", "wyLogin", req -> {
            String username = req.need("username", "请输入手机号");
            State.Member m = req.state.byMobile(username);
            if (m == null) {
                JSONObject row = req.state.find("member", r -> username.equals(r.getString("member_name")));
                m = row == null ? null : new State.Member(row);
            }
            if ("1".equals(req.get("login_type"))) {
                if (m == null) {
                    throw new Reply.Refused("该手机号未注册");
                }
                checkCode(req, m.row.getString("member_mobile"), req.get("vcode"));
            } else if (m == null || !String.valueOf(req.get("password")).equals(m.row.getString("password"))) {
                throw new Reply.Refused("用户名或密码错误");
            }
            m.login();
            return Reply.ok(userJson(m).fluentPutAll(chatAccount(m)));
        });
        s.on("login", "forget_password", req -> {
            String mobile = req.need("member_mobile", "请输入手机号");
            State.Member m = req.state.byMobile(mobile);
            if (m == null) {
                throw new Reply.Refused("该手机号未注册");
            }
            checkCode(req, mobile, req.get("vcode"));
            String password = req.need("password", "请输入密码");
            if (!password.equals(req.get("password_confirm"))) {
                throw new Reply.Refused("两次密码不一致");
            }
            m.row.put("password", password);
            m.row.remove("key");
            return Reply.ok("1");
        });
        s.on("login", "get_im_token", req -> Reply.ok(chatAccount(req.member())));
        s.on("logout", null, req -> {
            req.member().row.remove("key");
            return Reply.ok("1");
        });
        s.on("connect_app", "third_login", req -> {
            // the member bound to this platform account (kind and the user_info's openid), else state 0
            String openid = openid(req);
            JSONObject bound = req.state.find("connect", r -> r.getString("kind").equals(req.get("kind"))
                    && r.getString("openid").equals(openid));
            if (bound == null) {
                return Reply.ok(new JSONObject().fluentPut("state", 0));
            }
            State.Member m = new State.Member(req.state.find("member", r -> r.getString("member_id").equals(bound.getString("member_id"))));
            m.login();
            return Reply.ok(new JSONObject().fluentPut("state", 1).fluentPut("member_info", userJson(m).toJSONString()));
        });
        s.on("connect_app", "third_bind_mobile", req -> {
            // ties the mobile (proved by its SMS code) to the platform account; a new mobile becomes a member
            String mobile = req.need("mobile", "请输入手机号");
            checkCode(req, mobile, req.get("vcode"));
            String openid = openid(req);
            JSONObject info = JSONObject.parseObject(req.get("user_info"));
            State.Member m = req.state.byMobile(mobile);
            if (m == null) {
                JSONObject row = new JSONObject().fluentPut("member_name", mobile).fluentPut("member_mobile", mobile)
                        .fluentPut("nick_name", info.getString("nickname")).fluentPut("member_avatar", info.getString("headimgurl"));
                m = new State.Member(req.state.insert("member", row, "member_id"));
            }
            String id = m.id();
            req.state.table("connect").removeIf(r -> r.getString("kind").equals(req.get("kind"))
                    && (r.getString("openid").equals(openid) || r.getString("member_id").equals(id)));
            req.state.table("connect").add(new JSONObject().fluentPut("kind", req.get("kind")).fluentPut("openid", openid).fluentPut("member_id", id));
            m.login();
            return Reply.ok(new JSONObject().fluentPut("state", 1).fluentPut("member_info", userJson(m).toJSONString()));
        });
    }

    /** The platform account's openid from the user_info the app sends. */
    private static String openid(Request req) {
        req.need("kind", "请选择登录方式");
        String user = req.need("user_info", "授权信息错误");
        String openid = JSONObject.parseObject(user).getString("openid");
        if (openid == null || openid.isEmpty()) {
            throw new Reply.Refused("授权信息错误");
        }
        return openid;
    }

    /** The member's chat (IM) account: made on first ask, the same answer afterwards. */
    static JSONObject chatAccount(State.Member m) {
        if (m.row.getString("im_token") == null) {
            m.row.put("im_token", Integer.toHexString(RANDOM.nextInt(0x7fffffff)));
        }
        return new JSONObject().fluentPut("accid", "member" + m.id()).fluentPut("token", m.row.getString("im_token"));
    }

    /** What a login answers (with the chat account): the member with its key, and its rooms and store as JSON strings. */
    static JSONObject userJson(State.Member m) {
        JSONObject u = new JSONObject();
        for (String f : new String[]{"member_id", "member_name", "member_mobile", "member_avatar", "key",
                "member_sex", "member_birthday", "nick_name", "available_rc_balance", "member_lv"}) {
            u.put(f, m.row.get(f));
        }
        Object wy = m.row.get("wy_info");
        u.put("wy_info", wy == null ? "[]" : wy.toString());
        Object store = m.row.get("store_info");
        u.put("store_info", store == null ? "" : store.toString());
        return u;
    }

    static void checkCode(Request req, String mobile, String code) {
        String sent = req.state.smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw new Reply.Refused("验证码错误");
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
