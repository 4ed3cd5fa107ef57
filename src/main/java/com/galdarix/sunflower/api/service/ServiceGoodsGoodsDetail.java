/*
 * Fetches one service goods detail and writes it into the ServiceItem the caller supplies, plus a
 * list of evaluations. The caller must set serviceItem, whose goods_id is sent, and token before
 * the request. The class overrides three SunflowerAPI hooks: getParams, getURL and analysisOutput.
 * analysisOutput changes serviceItem in place and rebuilds its specs from spec_name, spec_value
 * and goods_spec. It replaces serviceEvaluationList only when the response carries an evaluation
 * array.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Utils;
import com.galdarix.sunflower.service.model.ServiceEvaluationEntity;
import com.galdarix.sunflower.service.model.ServiceItem;
import com.galdarix.sunflower.service.model.ServiceSpec;
import com.galdarix.sunflower.service.model.ServiceStore;
import com.hz.lib.base.KV;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ServiceGoodsGoodsDetail extends SunflowerAPI {
    /**
     * Supplied by the caller and filled in place. It must be non-null before both getParams and
     * analysisOutput, since both dereference it.
     */
    public ServiceItem serviceItem;
    /**
     * Created once in the constructor and then cleared and refilled, so a caller holding this
     * reference sees the latest evaluations.
     */
    public List<ServiceEvaluationEntity> serviceEvaluationList;
    public String token;

    public ServiceGoodsGoodsDetail(Context context) {
        super(context);
        serviceEvaluationList = new ArrayList<>();
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("goods_id", serviceItem.goods_id);
        params.put("token", token);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_goods&op=goods_detail_20180104";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(result);
        serviceItem.goods_image = jsonObject.getString("goods_image");
        // Only the first image of a comma-separated value is kept, e.g. "a.jpg,b.jpg" becomes
        // "a.jpg". A null or single value is kept as it is.
        if (serviceItem.goods_image != null && serviceItem.goods_image.contains(",")) {
            serviceItem.goods_image = serviceItem.goods_image.split(",")[0];
        }
        // goods_info, goods_evaluate_info, store_info and store_credit are dereferenced without
        // null checks, so the response must contain all four objects.
        JSONObject goods_info = jsonObject.getJSONObject("goods_info");
        serviceItem.gc_id = goods_info.getString("gc_id");
        serviceItem.root_gc_id = goods_info.getString("root_gc_id");
        serviceItem.store_id = goods_info.getString("store_id");
        serviceItem.goods_commonid = goods_info.getString("goods_commonid");
        serviceItem.goods_name = goods_info.getString("goods_name");
        serviceItem.goods_jingle = goods_info.getString("goods_jingle");
        serviceItem.url = goods_info.getString("url");
        serviceItem.evaluation_good_star = goods_info.getString("evaluation_good_star");
        serviceItem.complete = jsonObject.getString("goods_complete");
        JSONObject goods_evaluate_info = jsonObject.getJSONObject("goods_evaluate_info");
        // For example, a good_percent of "98" is stored as "98%".
        serviceItem.evaluate_percent = goods_evaluate_info.getString("good_percent") + "%";



        JSONObject store_info = jsonObject.getJSONObject("store_info");
        serviceItem.is_person = store_info.getString("is_person");
        serviceItem.store_name = store_info.getString("company_name");

        JSONObject store_credit = store_info.getJSONObject("store_credit");
        // Each credit sub-object (description, service, delivery) must exist, and only its credit
        // string is kept.
        serviceItem.coincide = store_credit.getJSONObject("store_desccredit").getString("credit");
        serviceItem.attitude = store_credit.getJSONObject("store_servicecredit").getString("credit");
        serviceItem.speed = store_credit.getJSONObject("store_deliverycredit").getString("credit");

        serviceItem.seller_id = goods_info.getString("seller_id");
        serviceItem.is_working = goods_info.getString("is_working");
        // A missing or empty is_working is treated as "1".
        if (StringUtils.isEmpty(serviceItem.is_working)) {
            serviceItem.is_working = "1";
        }
        serviceItem.goods_price = goods_info.getString("goods_price");
        serviceItem.body = goods_info.getString("mobile_body");
        String goods_collect = goods_info.getString("goods_collect");

        serviceItem.goods_collect = goods_collect;
        serviceItem.is_favorate = jsonObject.getBooleanValue("is_favorate");

        JSONObject goods_spec = null;
        JSONObject spec_name = null;
        JSONObject spec_value = null;
        // Cleared first so that a repeated call on the same serviceItem rebuilds the specs instead
        // of appending to the old ones.
        serviceItem.specs.clear();
        // If one of these lookups throws, the lookups after it are skipped and stay null, and
        // parsing goes on without them. For example, a failure on spec_name leaves all three null,
        // so no specs are built.
        try {
            spec_name = goods_info.getJSONObject("spec_name");
            spec_value = goods_info.getJSONObject("spec_value");
            goods_spec = goods_info.getJSONObject("goods_spec");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (spec_name != null) {
            Iterator<Map.Entry<String, Object>> iter = spec_name.entrySet().iterator();
            while (iter.hasNext()) {
                ServiceSpec serviceSpec = new ServiceSpec();
                Map.Entry<String, Object> entry = iter.next();
                // Each spec_name entry becomes one spec. Its key is the id used to find the values
                // in spec_value, and its value is the display name.
                serviceSpec.id = entry.getKey().toString();
                serviceSpec.name = entry.getValue().toString();

                if (spec_value != null) {
                    JSONObject value_object = spec_value.getJSONObject(serviceSpec.id);
                    List<KV> valueKVS = Utils.json2KVList(value_object);
                    serviceSpec.children.addAll(valueKVS);
                }
                if (goods_spec != null) {
                    // Marks at most one child per spec as checked: the first whose key also
                    // appears in goods_spec. The labelled break stops the scan there.
                    selectedSpec:
                    for (KV kv : serviceSpec.children) {
                        if (goods_spec.containsKey(kv.key)) {
                            kv.isChecked = true;
                            break selectedSpec;
                        }
                    }
                }

                serviceItem.specs.add(serviceSpec);
            }

            // spec_list is read only when spec_name is present; otherwise serviceItem.spec_list
            // keeps its earlier value.
            JSONObject spec_list = jsonObject.getJSONObject("spec_list");
            serviceItem.spec_list = Utils.json2KVList(spec_list);
        }

        // The list is replaced only when goods_eval_list is a JSON array string; otherwise the
        // earlier evaluations stay.
        if (jsonObject.getString("goods_eval_list") != null && jsonObject.getString("goods_eval_list").startsWith("[")) {
            //解析goods_eval_list
            serviceEvaluationList.clear();
            List<ServiceEvaluationEntity> evaluations = JSON.parseArray(jsonObject.getString("goods_eval_list"), ServiceEvaluationEntity.class);
            serviceEvaluationList.addAll(evaluations);
        }

        // store_info is mapped a second time, as a whole object. A mapping failure is printed and
        // leaves serviceStore unchanged.
        try {
            serviceItem.serviceStore = jsonObject.getObject("store_info", ServiceStore.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Always reports success; failures above surface as thrown exceptions instead.
        return true;
    }
}
