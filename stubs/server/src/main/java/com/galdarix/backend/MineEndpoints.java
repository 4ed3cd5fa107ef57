package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The member's own screens: addresses, help and notices, feedback, inbox and system
 * messages, vouchers and recharge cards bound by code, favorites list, personal info, real-name
 * verification, inviter, store employees and their work time, order grabbing, the settle-in
 * steps (store_joinin), the store's account and evaluations, and the app settings. Tables:
 * address, help, feedback, feedback_type, inside_msg, news, voucher_package, rc_card, joinin,
 * bank, store_class, document, seller, seller_work, seller_busy, store_account, cash, needs,
 * setting, external_link, upload, plus
 * voucher, rcb, favorites, service_goods and goods_evaluation shared with the services.
 */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-mine.json");

        // ---- addresses ----
        s.on("member_address", "address_list", req -> {
            String id = req.member().id();
            return Reply.ok(new JSONObject().fluentPut("address_list", req.state.select("address", a -> id.equals(a.getString("member_id")))));
        });
        s.on("member_address", "address_add", req -> {
            JSONObject a = addressRow(req, new JSONObject());
            req.state.insert("address", a, "address_id");
            defaultOnly(req, a);
            return Reply.ok(new JSONObject().fluentPut("address_id", a.getString("address_id")));
        });
        s.on("member_address", "address_edit", req -> {
            JSONObject a = ownAddress(req);
            defaultOnly(req, addressRow(req, a));
            return Reply.ok("1");
        });
        s.on("member_address", "address_del", req -> {
            JSONObject a = ownAddress(req);
            req.state.table("address").remove(a);
            return Reply.ok("1");
        });

        // ---- help, feedback, settings ----
        s.on("help", "help_list", req -> {
            List<JSONObject> rows = req.state.select("help", h -> h.getString("type_id").equals(req.get("type_id")));
            return Reply.page(page(req, rows), hasMore(req, rows.size()));
        });
        s.on("service_feedback", "get_service_feedback", req -> {
            if (req.get("reply") == null) {
                // the feedback form's types
                return Reply.ok(req.state.table("feedback_type"));
            }
            String id = req.member().id();
            List<JSONObject> rows = req.state.select("feedback", f -> id.equals(f.getString("member_id")));
            return Reply.page(page(req, rows), hasMore(req, rows.size()));
        });
        s.on("service_feedback", "set_service_feedback", req -> {
            // content is the type's label, mark the member's text
            String content = req.need("content", "请选择问题类型");
            String type = req.need("content_type_id", "请选择问题类型");
            String mark = req.need("mark", "反馈内容不能为空");
            if (req.state.find("feedback_type", t -> type.equals(t.getString("content_type_id"))) == null) {
                throw new Reply.Refused("反馈类型不存在");
            }
            State.Member m = req.state.byKey(req.get("key"));
            JSONObject f = new JSONObject().fluentPut("member_id", m == null ? null : m.id())
                    .fluentPut("member_mobile", req.get("member_mobile")).fluentPut("content_type_id", type)
                    .fluentPut("content", content).fluentPut("url_img", req.get("url_img")).fluentPut("mark", mark);
            req.state.insert("feedback", f, "feedback_id");
            return Reply.ok("1");
        });
        s.on("zx_setting", "getphone", req -> Reply.ok(setting(req, "phone")));
        s.on("zx_setting", "getversion", req -> Reply.ok(req.state.find("setting", r -> "version".equals(r.getString("name")))));
        s.on("external_links", "get_info", req -> {
            JSONObject link = req.state.find("external_link", l -> l.getString("links_id").equals(req.get("links_id")));
            if (link == null) {
                throw new Reply.Refused("链接不存在");
            }
            return Reply.ok(link);
        });

        // ---- messages ----
        s.on("member_msglist", "msg_count", req -> {
            String id = req.member().id();
            int buyers = req.state.select("inside_msg", msg -> unread(msg, id, "1")).size();
            int seller = req.state.select("inside_msg", msg -> unread(msg, id, "2")).size();
            return Reply.ok(new JSONObject().fluentPut("buyers_count", String.valueOf(buyers))
                    .fluentPut("seller_count", String.valueOf(seller)).fluentPut("inside_count", String.valueOf(buyers + seller))
                    .fluentPut("news_count", String.valueOf(req.state.table("news").size())).fluentPut("notice_count", "0"));
        });
        s.on("member_msglist", "msg_inside", req -> {
            List<JSONObject> rows = inbox(req);
            return Reply.page(new JSONObject().fluentPut("inside_list", page(req, rows)), hasMore(req, rows.size()));
        });
        s.on("member_msglist", "inside_update", req -> {
            ownMessage(req).put("message_open", "1");
            return Reply.ok("1");
        });
        s.on("member_msglist", "inside_del", req -> {
            req.state.table("inside_msg").remove(ownMessage(req));
            return Reply.ok("1");
        });
        s.on("member_msglist", "read_all", req -> {
            for (JSONObject msg : inbox(req)) {
                msg.put("message_open", "1");
            }
            return Reply.ok("1");
        });
        s.on("member_msglist", "msg_news", req -> {
            req.member();
            List<JSONObject> rows = req.state.table("news");
            return Reply.page(new JSONObject().fluentPut("news_list", page(req, rows)), hasMore(req, rows.size()));
        });

        // ---- vouchers, recharge cards, favorites ----
        s.on("member_voucher", "voucher_list2", req -> {
            String id = req.member().id();
            long now = System.currentTimeMillis() / 1000;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : req.state.select("voucher", v -> id.equals(v.getString("member_id")))) {
                boolean usable = "1".equals(v.getString("voucher_state")) && v.getLongValue("voucher_end_time") >= now;
                rows.add(new JSONObject(v).fluentPut("voucher_usable", usable)
                        .fluentPut("voucher_state_text", usable ? "未使用" : "3".equals(v.getString("voucher_state")) ? "已过期" : "已使用")
                        .fluentPut("voucher_start_date_text", v.getString("voucher_start_date"))
                        .fluentPut("voucher_end_date_text", v.getString("voucher_end_date")));
            }
            return Reply.page(new JSONObject().fluentPut("voucher_list", page(req, rows)), hasMore(req, rows.size()));
        });
        s.on("member_voucher", "voucher_package_binding", req -> {
            State.Member m = req.member();
            String code = req.need("pwd_code", "请输入卡密");
            CaptchaEndpoints.check(req);
            JSONObject pack = req.state.find("voucher_package", p -> code.equals(p.getString("pwd_code")));
            if (pack == null) {
                throw new Reply.Refused("卡密错误");
            }
            if (pack.getString("member_id") != null) {
                throw new Reply.Refused("该礼包已被领取");
            }
            pack.put("member_id", m.id());
            JSONArray vouchers = pack.getJSONArray("vouchers");
            for (int i = 0; i < vouchers.size(); i++) {
                req.state.insert("voucher", new JSONObject(vouchers.getJSONObject(i)).fluentPut("member_id", m.id())
                        .fluentPut("voucher_state", "1"), "voucher_id");
            }
            return Reply.ok("1");
        });
        s.on("member_fund", "rcblist", req -> {
            String id = req.member().id();
            List<JSONObject> rows = req.state.select("rcb", c -> id.equals(c.getString("member_id")));
            return Reply.page(new JSONObject().fluentPut("rcb_list", page(req, rows)), hasMore(req, rows.size()));
        });
        s.on("member_fund", "rechargecard_add", req -> {
            State.Member m = req.member();
            String sn = req.need("rc_sn", "请输入充值卡卡号");
            CaptchaEndpoints.check(req);
            JSONObject card = req.state.find("rc_card", c -> sn.equals(c.getString("sn")));
            if (card == null) {
                throw new Reply.Refused("充值卡卡号错误");
            }
            if (card.getString("member_id") != null) {
                throw new Reply.Refused("该充值卡已被使用");
            }
            card.put("member_id", m.id());
            long now = System.currentTimeMillis() / 1000;
            req.state.insert("rcb", new JSONObject(card).fluentPut("available_balance", card.getString("denomination"))
                    .fluentPut("state", "1").fluentPut("tsused", String.valueOf(now)).fluentPut("tsused_text", time(now)), "id");
            return Reply.ok("1");
        });
        s.on("member_favorites", "favorites_list", req -> {
            String id = req.member().id();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : req.state.select("favorites", f -> id.equals(f.getString("member_id")))) {
                JSONObject g = req.state.find("service_goods", r -> r.getString("goods_id").equals(f.getString("goods_id")));
                if (g != null) {
                    rows.add(new JSONObject(g).fluentPut("fav_id", f.getString("fav_id")));
                }
            }
            return Reply.page(new JSONObject().fluentPut("favorites_list", page(req, rows)), hasMore(req, rows.size()));
        });

        // ---- the member ----
        s.on("member_account", "editMemberName", req -> {
            req.member().row.put("nick_name", req.need("nick_name", "请输入昵称"));
            return Reply.ok("1");
        });
        s.on("member_account", "editMemberInfo", req -> {
            State.Member m = req.member();
            for (String f : new String[]{"member_sex", "member_birthday", "member_national", "member_marriage"}) {
                m.row.put(f, req.get(f));
            }
            return Reply.ok("1");
        });
        s.on("member_verify", "upload", req -> {
            State.Member m = req.member();
            String name = req.need("member_truename", "请填写身份证上的姓名");
            String idCard = req.need("member_idcard", "请填写身份证号码");
            if (idCard.length() != 18) {
                throw new Reply.Refused("请填写正确的身份证号码");
            }
            m.row.put("member_truename", name);
            m.row.put("member_idcard", idCard);
            // waiting for review
            m.row.put("member_vstate", "10");
            return Reply.ok("1");
        });
        s.on("member_inviter", "add_inviter", req -> {
            State.Member m = req.member();
            String phone = req.need("inviter_phone", "请输入推荐人手机号");
            State.Member inviter = req.state.byMobile(phone);
            if (inviter == null) {
                throw new Reply.Refused("推荐人未注册");
            }
            if (inviter.id().equals(m.id())) {
                throw new Reply.Refused("不能推荐自己");
            }
            if (m.row.getString("inviter_id") != null && !m.row.getString("inviter_id").isEmpty()) {
                throw new Reply.Refused("已有推荐人");
            }
            m.row.put("inviter_id", inviter.id());
            return Reply.ok(new JSONObject().fluentPut("mobile", phone));
        });
        s.on("member_account", "share_count", req -> {
            State.Member m = req.member();
            m.row.put("share_count", m.row.getIntValue("share_count") + 1);
            return Reply.ok("1");
        });
        s.on("seller_work", "mb_qr", req -> {
            // the picture of the member's invitation code, served by qrImages
            return Reply.ok(s.url() + "/qr/" + req.member().id() + ".png");
        });

        // ---- the store: employees, work time, account, evaluations, info ----
        s.on("seller_work", "storeGetSellerList", req -> {
            String store = ownStore(req);
            List<JSONObject> rows = req.state.select("seller", r -> store.equals(r.getString("store_id")));
            return Reply.page(page(req, rows), hasMore(req, rows.size()));
        });
        s.on("service_store_account", "certification", req -> {
            String store = ownStore(req);
            String mobile = req.need("member_name", "请输入添加会员的手机号");
            MemberEndpoints.checkCode(req, mobile, req.get("vcode"));
            State.Member e = req.state.byMobile(mobile);
            if (e == null) {
                throw new Reply.Refused("该手机号未注册");
            }
            if (req.state.find("seller", r -> e.id().equals(r.getString("member_id"))) != null) {
                throw new Reply.Refused("该会员已是店员");
            }
            req.state.insert("seller", new JSONObject().fluentPut("store_id", store).fluentPut("member_id", e.id())
                    .fluentPut("seller_name", mobile).fluentPut("member_mobile", mobile)
                    .fluentPut("member_truename", req.need("member_truename", "请填写身份证上的姓名"))
                    .fluentPut("member_idcard", req.get("member_idcard")).fluentPut("is_working", "0"), "seller_id");
            return Reply.ok("1");
        });
        s.on("seller_work", "getSellerWork", req -> {
            String id = req.get("seller_id");
            if (id == null || id.isEmpty()) {
                // no id: the caller's own employee record, with its work time (no day picked yet by default)
                State.Member m = req.member();
                JSONObject seller = req.state.find("seller", r -> m.id().equals(r.getString("member_id")));
                if (seller == null) {
                    throw new Reply.Refused("您不是店员");
                }
                JSONObject own = new JSONObject(new java.util.LinkedHashMap<>(seller));
                for (int i = 1; i <= 7; i++) {
                    own.put("work_week" + i, "0");
                }
                JSONObject work = req.state.find("seller_work", r -> seller.getString("seller_id").equals(r.getString("seller_id")));
                own.putAll(work == null ? new JSONObject() : work);
                return Reply.ok(new JSONObject().fluentPut("work_list", own));
            }
            JSONObject w = req.state.find("seller_work", r -> r.getString("seller_id").equals(id));
            return Reply.ok(new JSONObject().fluentPut("work_list", w == null ? new JSONObject().fluentPut("seller_id", id) : w));
        });
        s.on("seller_work", "editSellerBusy", req -> {
            State.Member m = req.member();
            // the days, each with the slots (work_time) marked busy; the new set replaces the old
            JSONArray days = JSONArray.parseArray(req.need("datas", "请选择忙碌时间"));
            JSONObject seller = req.state.find("seller", r -> m.id().equals(r.getString("member_id")));
            req.state.table("seller_busy").removeIf(b -> m.id().equals(b.getString("member_id")));
            for (int i = 0; i < days.size(); i++) {
                JSONArray slots = days.getJSONObject(i).getJSONArray("seller_time");
                for (int k = 0; slots != null && k < slots.size(); k++) {
                    req.state.table("seller_busy").add(new JSONObject().fluentPut("member_id", m.id())
                            .fluentPut("seller_id", seller == null ? null : seller.getString("seller_id"))
                            .fluentPut("work_time", slots.getJSONObject(k).getLongValue("work_time")));
                }
            }
            return Reply.ok("1");
        });
        s.on("service_store_cash_new", "getlistnew", req -> {
            String store = ownStore(req);
            List<JSONObject> rows = req.state.select("cash", c -> store.equals(c.getString("store_id")));
            JSONObject info = req.state.find("store_account", a -> store.equals(a.getString("store_id")));
            JSONObject out = new JSONObject(info == null ? new JSONObject() : info);
            out.put("record", page(req, rows));
            return Reply.page(out, hasMore(req, rows.size()));
        });
        s.on("store", "store_goods_evlist", req -> {
            String store = req.need("store_id", "店铺不存在");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject e : req.state.table("goods_evaluation")) {
                JSONObject g = req.state.find("service_goods", r -> r.getString("goods_id").equals(e.getString("goods_id")));
                if (g != null && store.equals(g.getString("store_id")) && inType(e, req.get("type"))) {
                    rows.add(new JSONObject(e).fluentPut("geval_goodsname", g.getString("goods_name"))
                            .fluentPut("geval_storeid", store));
                }
            }
            return Reply.page(page(req, rows), hasMore(req, rows.size()));
        });
        s.on("store", "service_evallist", req -> {
            String store = req.need("store_id", "店铺不存在");
            JSONObject st = req.state.find("service_store", r -> store.equals(r.getString("store_id")));
            if (st == null) {
                throw new Reply.Refused("店铺不存在");
            }
            int good = 0;
            int normal = 0;
            int bad = 0;
            for (JSONObject e : req.state.table("goods_evaluation")) {
                JSONObject g = req.state.find("service_goods", r -> r.getString("goods_id").equals(e.getString("goods_id")));
                if (g != null && store.equals(g.getString("store_id"))) {
                    int score = e.getIntValue("geval_scores");
                    if (score >= 4) {
                        good++;
                    } else if (score == 3) {
                        normal++;
                    } else {
                        bad++;
                    }
                }
            }
            int all = good + normal + bad;
            JSONObject credit = new JSONObject();
            for (String f : new String[]{"store_desccredit", "store_servicecredit", "store_deliverycredit"}) {
                credit.put(f, new JSONObject().fluentPut("text", "").fluentPut("credit", st.getString(f)));
            }
            return Reply.ok(new JSONObject().fluentPut("store_credit", credit)
                    .fluentPut("store_evaluate", new JSONObject().fluentPut("store_credit_percent", all == 0 ? "100" : String.valueOf(good * 100 / all)))
                    .fluentPut("good_count", String.valueOf(good)).fluentPut("normal_count", String.valueOf(normal))
                    .fluentPut("bad_count", String.valueOf(bad)).fluentPut("all_count", String.valueOf(all)));
        });
        s.on("member_account", "editStore", req -> {
            JSONObject st = req.state.find("service_store", r -> r.getString("store_id").equals(ownStore(req)));
            st.put("store_name", req.need("store_name", "请输入店铺名称"));
            st.put("store_intro", req.get("store_intro"));
            return Reply.ok("1");
        });

        // ---- order grabbing ----
        s.on("service_needs", "to_response_needslist", req -> {
            req.member();
            List<JSONObject> rows = req.state.select("needs", n -> n.getString("response_member_id") == null);
            return Reply.page(new JSONObject().fluentPut("needs_list", page(req, rows)), hasMore(req, rows.size()));
        });
        s.on("service_needs", "needs_response", req -> {
            State.Member m = req.member();
            String id = req.need("needs_id", "需求不存在");
            JSONObject n = req.state.find("needs", r -> id.equals(r.getString("needs_id")));
            if (n == null) {
                throw new Reply.Refused("需求不存在");
            }
            if (n.getString("response_member_id") != null) {
                throw new Reply.Refused("该需求已被抢");
            }
            n.put("response_member_id", m.id());
            return Reply.ok("1");
        });

        // ---- settling in as a service provider ----
        s.on("store_joinin", "getstep1", req -> Reply.ok(joinin(req)));
        s.on("store_joinin", "getstep2", req -> Reply.ok(joinin(req)));
        s.on("store_joinin", "getstep3", req -> Reply.ok(joinin(req)));
        s.on("store_joinin", "step1", req -> {
            JSONObject j = joinin(req);
            if ("1".equals(req.get("is_person"))) {
                req.need("contacts_name", "请输入联系人姓名");
            }
            req.need("contacts_phone", "请输入联系人电话");
            String classes = req.need("class_id", "请选择服务类目");
            for (String k : new String[]{"is_person", "company_name", "company_address", "legalperson_name", "legalperson_code_type",
                    "legalperson_code", "contacts_name", "contacts_phone", "contacts_email", "company_address_detail",
                    "business_licence_number", "business_licence_address", "company_url", "commis_rate",
                    "business_licence_address_code", "district_code", "district_name", "company_location_long",
                    "company_location_lat", "company_location"}) {
                j.put(k, req.get(k));
            }
            // read back as an array whose first item ends with a comma
            j.put("class_id", new JSONArray().fluentAdd(classes + ","));
            j.put("step", Math.max(1, j.getIntValue("step")));
            return Reply.ok("1");
        });
        s.on("store_joinin", "step2", req -> {
            JSONObject j = joinin(req);
            if (j.getIntValue("step") < 1) {
                throw new Reply.Refused("请先填写入驻信息");
            }
            for (String k : new String[]{"is_person", "business_licence_number_elc", "organization_code_electronic",
                    "general_taxpayer", "person_code_organization"}) {
                j.put(k, req.get(k));
            }
            j.put("company_apply_book", list(req.get("company_apply_book")));
            j.put("other_book", list(req.get("other_book")));
            j.put("step", Math.max(2, j.getIntValue("step")));
            return Reply.ok("1");
        });
        s.on("store_joinin", "step3", req -> {
            JSONObject j = joinin(req);
            if (j.getIntValue("step") < 2) {
                throw new Reply.Refused("请先上传资质");
            }
            bank(req, j);
            j.put("step", 3);
            // waiting for review
            j.put("status_sh", "0");
            return Reply.ok("1");
        });
        s.on("store_joinin", "updatebank", req -> {
            bank(req, joinin(req));
            return Reply.ok("1");
        });
        s.on("bank", null, req -> Reply.ok(new JSONObject().fluentPut("bank_list", req.state.table("bank"))));
        s.on("store", "class_list", req -> Reply.ok(new JSONObject().fluentPut("class_list", req.state.table("store_class"))));
        s.on("document", "getagreement", req -> {
            JSONObject doc = req.state.find("document", d -> d.getString("doc_code").equals(req.get("doc_code")));
            if (doc == null) {
                throw new Reply.Refused("协议不存在");
            }
            return Reply.ok(new JSONObject().fluentPut("doc_row", doc));
        });
        s.on("upload_img", "service_pic_add", req -> {
            // its caller (api/server/UploadImgServicePicAdd) sends no key
            String path = req.keep("default_pic", "store/" + req.state.newId() + ".png");
            req.state.table("upload").add(new JSONObject().fluentPut("file_path", path));
            return Reply.ok(new JSONObject().fluentPut("file_path", path));
        });
        s.on("upload_img", "service_pic_del", req -> {
            req.member();
            String path = req.need("pic_path", "图片不存在");
            if (!req.state.table("upload").removeIf(u -> path.equals(u.getString("file_path")))) {
                throw new Reply.Refused("图片不存在");
            }
            return Reply.ok("1");
        });
    }

    /** One copy of each store: a store member's store_info becomes its store's row (service_store), with its own fields added. */
    static void oneStoreCopy(State state) {
        for (JSONObject m : state.table("member")) {
            JSONObject own = m.getJSONObject("store_info");
            JSONObject st = own == null ? null : state.find("service_store", r -> r.getString("store_id").equals(own.getString("store_id")));
            if (st != null) {
                own.forEach(st::putIfAbsent);
                m.put("store_info", st);
            }
        }
    }

    /** Serves /qr/{member_id}.png: the QR code of the member's invitation code, its mobile number. */
    static void qrImages(HttpServer http, State state) {
        http.createContext("/qr/", ex -> {
            String id = ex.getRequestURI().getPath().replaceAll("^/qr/|\\.png$", "");
            JSONObject m;
            synchronized (state) {
                m = state.find("member", r -> id.equals(r.getString("member_id")));
            }
            if (m == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            BitMatrix bits;
            try {
                bits = new QRCodeWriter().encode(m.getString("member_mobile"), BarcodeFormat.QR_CODE, 300, 300);
            } catch (WriterException e) {
                throw new IOException(e);
            }
            BufferedImage image = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < bits.getHeight(); y++) {
                for (int x = 0; x < bits.getWidth(); x++) {
                    image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream os = ex.getResponseBody()) {
                png.writeTo(os);
            }
        });
    }

    private static JSONObject addressRow(Request req, JSONObject a) {
        a.put("member_id", req.member().id());
        a.put("true_name", req.need("true_name", "请输入联系人姓名"));
        a.put("mob_phone", req.need("mob_phone", "请输入手机号"));
        // the picked place ("city district street number") is the area; address2, the floor and
        // room, is the address
        a.put("area_info", req.need("address", "请选择地址"));
        a.put("address", req.get("address2"));
        for (String f : new String[]{"area_info_to", "point", "is_default", "address_label"}) {
            a.put(f, req.get(f));
        }
        String[] lngLat = String.valueOf(req.get("point")).split(",");
        if (lngLat.length == 2) {
            a.put("lng", lngLat[0]);
            a.put("lat", lngLat[1]);
        }
        return a;
    }

    /** One default address per member: the one just saved as default. */
    private static void defaultOnly(Request req, JSONObject saved) {
        if ("1".equals(saved.getString("is_default"))) {
            for (JSONObject a : req.state.select("address", r -> saved.getString("member_id").equals(r.getString("member_id")))) {
                if (a != saved) {
                    a.put("is_default", "0");
                }
            }
        }
    }

    private static JSONObject ownAddress(Request req) {
        String id = req.member().id();
        String addressId = req.need("address_id", "地址不存在");
        JSONObject a = req.state.find("address", r -> addressId.equals(r.getString("address_id")) && id.equals(r.getString("member_id")));
        if (a == null) {
            throw new Reply.Refused("地址不存在");
        }
        return a;
    }

    private static boolean unread(JSONObject msg, String memberId, String identity) {
        return memberId.equals(msg.getString("member_id")) && identity.equals(msg.getString("identity"))
                && "0".equals(msg.getString("message_open"));
    }

    private static List<JSONObject> inbox(Request req) {
        String id = req.member().id();
        String identity = req.need("identity", "参数错误");
        return req.state.select("inside_msg", msg -> id.equals(msg.getString("member_id")) && identity.equals(msg.getString("identity")));
    }

    private static JSONObject ownMessage(Request req) {
        String smId = req.need("sm_id", "消息不存在");
        for (JSONObject msg : inbox(req)) {
            if (smId.equals(msg.getString("sm_id"))) {
                return msg;
            }
        }
        throw new Reply.Refused("消息不存在");
    }

    private static String setting(Request req, String name) {
        JSONObject r = req.state.find("setting", x -> name.equals(x.getString("name")));
        return r == null ? "" : r.getString("value");
    }

    /** The store the logged-in member runs. */
    private static String ownStore(Request req) {
        Object store = req.member().row.get("store_info");
        String id = store instanceof JSONObject ? ((JSONObject) store).getString("store_id") : null;
        if (id == null) {
            throw new Reply.Refused("您还没有店铺");
        }
        return id;
    }

    /** goods evaluations by type: 1 good (4-5), 2 normal (3), 3 bad (1-2); else all. */
    private static boolean inType(JSONObject e, String type) {
        int score = e.getIntValue("geval_scores");
        if ("1".equals(type)) {
            return score >= 4;
        } else if ("2".equals(type)) {
            return score == 3;
        } else if ("3".equals(type)) {
            return score <= 2;
        }
        return true;
    }

    /** The member's settle-in application, made on first use. */
    private static JSONObject joinin(Request req) {
        String id = req.member().id();
        JSONObject j = req.state.find("joinin", r -> id.equals(r.getString("member_id")));
        if (j == null) {
            // no classes picked yet: read back as an empty list
            j = new JSONObject().fluentPut("member_id", id).fluentPut("step", 0).fluentPut("is_person", "0")
                    .fluentPut("class_id", new JSONArray().fluentAdd(","));
            req.state.table("joinin").add(j);
        }
        return j;
    }

    private static void bank(Request req, JSONObject j) {
        j.put("bank_account_name", req.need("bank_account_name", "请输入开户名"));
        j.put("bank_account_number", req.need("bank_account_number", "请输入银行卡号"));
        // bank_name carries the picked bank's code
        String code = req.need("bank_name", "请选择开户行");
        JSONObject bank = req.state.find("bank", b -> code.equals(b.getString("bank_code")));
        if (bank == null) {
            throw new Reply.Refused("请选择开户行");
        }
        j.put("bank_sn", code);
        j.put("bank_name", bank.getString("bank_name"));
        // bank_code is the branch's number
        j.put("bank_code", req.get("bank_code"));
        j.put("bank_branch_name", req.get("bank_branch_name"));
        j.put("bank_city_id", req.get("bank_city"));
        j.put("bank_province_id", req.get("bank_provice"));
    }

    private static JSONArray list(String joined) {
        JSONArray a = new JSONArray();
        if (joined != null) {
            for (String p : joined.split(",")) {
                if (!p.isEmpty()) {
                    a.add(p);
                }
            }
        }
        return a;
    }

    private static <T> List<T> page(Request req, List<T> rows) {
        int size = number(req.get("page"));
        if (size <= 0) {
            return rows;
        }
        int from = Math.max(0, (number(req.get("curpage")) - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static boolean hasMore(Request req, int total) {
        int size = number(req.get("page"));
        return size > 0 && Math.max(1, number(req.get("curpage"))) * size < total;
    }

    private static int number(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Reply.Refused("数字格式错误：" + v);
        }
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }
}
