package com.galdarix.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The store publishes and edits its services: a published service is a service_goods
 * row of the store (the table the buyers' lists and seller_service/service_list read), waiting for
 * review (goods_verify 10). Tables: service_spec (the spec groups of a class), store_area (the
 * store's city), with project, city_area, service_class and upload, kept by the other endpoint classes.
 */
final class PublishEndpoints {

    private static final Pattern SPEC_VALUE = Pattern.compile("spec\\[i_(\\w+)]\\[sp_value]\\[(\\w+)]");
    private static final Pattern SPEC_PRICE = Pattern.compile("spec\\[i_(\\w+)]\\[price]");

    private PublishEndpoints() {
    }

    static void register(BackendServer s) {
        s.state.seed("/seed-publish.json");

        s.on("zx_servicearea", "getProjectArea", req -> {
            String store = ownStore(req);
            JSONObject area = req.state.find("store_area", r -> store.equals(r.getString("store_id")));
            if (area == null) {
                throw new Reply.Refused("请先设置店铺服务城市");
            }
            String cityId = area.getString("area_city_id");
            JSONObject city = cityArea(req.state, cityId);
            JSONObject province = cityArea(req.state, city.getString("parent_id"));
            JSONArray dis = new JSONArray();
            for (JSONObject p : req.state.select("project", r -> cityId.equals(r.getString("belong_city_id")))) {
                dis.add(new JSONObject().fluentPut("id", p.getString("project_id")).fluentPut("belong_city_id", cityId)
                        .fluentPut("project_id", p.getString("project_id")).fluentPut("project_name", p.getString("project_name")));
            }
            return Reply.ok(new JSONObject().fluentPut("area_pro_id", province.getString("area_id")).fluentPut("area_pro", province.getString("area_name"))
                    .fluentPut("area_city_id", cityId).fluentPut("area_city", city.getString("area_name")).fluentPut("area_dis", dis));
        });
        s.on("seller_service", "get_spec", req -> {
            ownStore(req);
            return Reply.ok(new JSONObject().fluentPut("spec", specs(req.state, req.need("gc_id", "请选择服务分类"))));
        });
        s.on("seller_service", "image_upload", req -> {
            ownStore(req);
            String file = req.need(req.need("name", "请选择图片"), "请选择图片");
            String name = req.state.newId() + (file.lastIndexOf('.') > file.lastIndexOf('/') ? file.substring(file.lastIndexOf('.')) : ".png");
            String thumb = req.keep(req.get("name"), "service/" + name);
            req.state.table("upload").add(new JSONObject().fluentPut("file_path", thumb));
            return Reply.ok(new JSONObject().fluentPut("name", name).fluentPut("thumb_name", thumb));
        });
        s.on("seller_service", "service_add", req -> {
            String store = ownStore(req);
            JSONObject g = new JSONObject().fluentPut("store_id", store);
            fill(req, g);
            req.state.insert("service_goods", g, "goods_id");
            g.put("goods_commonid", g.getString("goods_id"));
            return Reply.ok("1");
        });
        s.on("seller_service", "service_edit", req -> {
            JSONObject g = ownService(req);
            fill(req, g);
            return Reply.ok("1");
        });
        s.on("seller_service", "service_info", req -> {
            JSONObject g = ownService(req);
            JSONObject out = new JSONObject(new LinkedHashMap<>(g));
            JSONObject gc = serviceClass(req.state, g.getString("gc_id"));
            out.put("gc_tag_name", gc.getString("gc_name"));
            out.put("choose", gc.getString("choose"));
            out.put("goods_image_url", imageUrl(req, g.getString("goods_image")));
            out.put("spec_list", specs(req.state, g.getString("gc_id")));
            out.putIfAbsent("goods_spec", new JSONArray());
            JSONObject seller = g.getString("seller_id") == null ? null
                    : req.state.find("seller", r -> g.getString("seller_id").equals(r.getString("seller_id")));
            if (seller != null) {
                out.put("member_truename", seller.getString("member_truename"));
            }
            return Reply.ok(out);
        });
    }

    /** The service's fields from the publish form; the form's checks are made again here. */
    private static void fill(Request req, JSONObject g) {
        String gcId = req.need("cate_id", "请选择服务分类");
        JSONObject gc = serviceClass(req.state, gcId);
        String price = req.need("g_price", "请选择服务价格");
        if (number(price) <= 0) {
            throw new Reply.Refused("服务价格不能小于零");
        }
        String projects = req.need("project_ids", "请选择服务区域");
        String images = req.need("image_all[]", "请上传服务图片");
        String seller = req.get("seller_id");
        if (seller != null && req.state.find("seller", r -> seller.equals(r.getString("seller_id"))
                && g.getString("store_id").equals(r.getString("store_id"))) == null) {
            throw new Reply.Refused("店员不存在");
        }
        String root = gcId;
        for (JSONObject c = gc; !"0".equals(c.getString("parent_id")); c = serviceClass(req.state, c.getString("parent_id"))) {
            root = c.getString("parent_id");
        }
        g.put("gc_id", gcId);
        g.put("root_gc_id", root);
        g.put("type_id", req.get("type_id"));
        g.put("goods_name", req.need("g_name", "请选择服务标题"));
        g.put("goods_price", price);
        g.put("goods_jingle", req.need("g_jingle", "请填写服务介绍"));
        g.put("goods_unit", req.get("g_unit"));
        g.put("goods_image", images.split(",")[0]);
        g.put("goods_images", images);
        g.put("project_ids", projects);
        g.put("area_id", req.get("city_id"));
        g.put("seller_id", seller);
        g.put("goods_spec", chosenSpecs(req.params));
        g.put("goods_verify", 10);
        g.put("goods_state", "1");
        g.putIfAbsent("goods_salenum", "0");
    }

    /** The chosen spec rows from spec[i_ROW][sp_value][VALUE] and spec[i_ROW][price]. */
    private static JSONArray chosenSpecs(Map<String, String> params) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            Matcher v = SPEC_VALUE.matcher(e.getKey());
            Matcher p = SPEC_PRICE.matcher(e.getKey());
            if (v.matches()) {
                JSONObject row = rows.computeIfAbsent(v.group(1), k -> new JSONObject().fluentPut("specids", new JSONArray()).fluentPut("specnames", new JSONArray()));
                row.getJSONArray("specids").add(Integer.valueOf(v.group(2)));
                row.getJSONArray("specnames").add(e.getValue());
            } else if (p.matches()) {
                rows.computeIfAbsent(p.group(1), k -> new JSONObject().fluentPut("specids", new JSONArray()).fluentPut("specnames", new JSONArray()))
                        .put("goods_price", e.getValue());
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject row : rows.values()) {
            List<String> names = new ArrayList<>();
            for (Object n : row.getJSONArray("specnames")) {
                names.add(String.valueOf(n));
            }
            row.put("specidsstr", row.getJSONArray("specids").toJSONString());
            row.put("specnamesstr", String.join("/", names));
            out.add(row);
        }
        return out;
    }

    private static JSONArray specs(State state, String gcId) {
        JSONArray out = new JSONArray();
        out.addAll(state.select("service_spec", r -> gcId.equals(r.getString("gc_id"))));
        return out;
    }

    private static JSONObject ownService(Request req) {
        String store = ownStore(req);
        String id = req.need("commonid", "服务不存在");
        JSONObject g = req.state.find("service_goods", r -> id.equals(r.getString("goods_commonid")) && store.equals(r.getString("store_id")));
        if (g == null) {
            throw new Reply.Refused("服务不存在");
        }
        return g;
    }

    private static JSONObject serviceClass(State state, String gcId) {
        JSONObject gc = state.find("service_class", r -> gcId.equals(r.getString("gc_id")));
        if (gc == null) {
            throw new Reply.Refused("分类不存在");
        }
        return gc;
    }

    private static JSONObject cityArea(State state, String id) {
        JSONObject a = state.find("city_area", r -> r.getString("area_id").equals(id));
        if (a == null) {
            throw new Reply.Refused("地区不存在");
        }
        return a;
    }

    private static String ownStore(Request req) {
        Object store = req.member().row.get("store_info");
        String id = store instanceof JSONObject ? ((JSONObject) store).getString("store_id") : null;
        if (id == null) {
            throw new Reply.Refused("您还没有店铺");
        }
        return id;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Reply.Refused("服务价格格式错误");
        }
    }

    /** The service picture's URL: the app sends back the names image_upload answered (kept under service/). */
    static String imageUrl(Request req, String name) {
        return name == null || name.isEmpty() || name.startsWith("http") ? name : req.url("/data/upload/service/" + name);
    }
}
