/*
 * Requests the goods detail for goods_id, with the globalLoading flag in the query, and keeps only
 * the member_info object, mapped to MemberInfo.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.service.model.MemberInfo;

import java.util.HashMap;

public class ServiceGoodsGoodsDetailGlobal extends SunflowerAPI {
    public MemberInfo memberInfo;
    public String goods_id;

    public ServiceGoodsGoodsDetailGlobal(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Unlike the sibling requests, this does not call super.getParams, so goods_id is the only
        // entry put into params here.
        params.put("goods_id", goods_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_goods&op=goods_detail&globalLoading=true";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(result);
        // member_info is read as a string and parsed again into the model. Each call replaces
        // memberInfo.
        memberInfo = JSON.parseObject(jsonObject.getString("member_info"),MemberInfo.class);
        return true;
    }
}
