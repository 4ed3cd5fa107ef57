/*
 * Sends a store commuting request and records the working state that the server returns in
 * workState.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ServiceStoreAccountSetSellerWorking extends SunflowerAPI {
    public String is_working;
    public String workState = "0";
    public boolean isUp = false;

    public ServiceStoreAccountSetSellerWorking(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // is_working is sent only when isUp is true; otherwise the request carries only the
        // parameters from super.getParams.
        if (isUp) {
            params.put("is_working", is_working);
        }
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=seller_work&op=storeCommuting";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(result);
        // workState starts at "0" and keeps its previous value when the response has no
        // is_working; e.g. {"is_working":"1"} sets it to "1".
        if (jsonObject.getString("is_working") != null) {
            workState = jsonObject.getString("is_working");
        }
        return true;
    }
}
