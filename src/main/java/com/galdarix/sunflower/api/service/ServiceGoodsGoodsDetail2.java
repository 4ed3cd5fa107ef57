/*
 * Fetches a paged goods detail for goods_id and token but keeps only its evaluations, replacing
 * serviceEvaluationList with the goods_eval_list array of each response; every other field of the
 * response is ignored here.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.service.model.ServiceEvaluationEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceGoodsGoodsDetail2 extends SunflowerPagingAPI {
    /**
     * The same instance is cleared and refilled, so a held reference always shows the latest page.
     */
    public List<ServiceEvaluationEntity> serviceEvaluationList;
    public String goods_id;
    public String token;

    public ServiceGoodsGoodsDetail2(Context context) {
        super(context);
        serviceEvaluationList = new ArrayList<>();
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("goods_id", goods_id);
        params.put("token", token);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_goods&op=goods_detail";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(result);
        // When goods_eval_list is missing or is not an array string, the list keeps the entries of
        // the previous page.
        if (jsonObject.getString("goods_eval_list") != null && jsonObject.getString("goods_eval_list").startsWith("[")) {
            //解析goods_eval_list
            serviceEvaluationList.clear();
            List<ServiceEvaluationEntity> evaluations = JSON.parseArray(jsonObject.getString("goods_eval_list"), ServiceEvaluationEntity.class);
            serviceEvaluationList.addAll(evaluations);
        }
        return true;
    }
}
