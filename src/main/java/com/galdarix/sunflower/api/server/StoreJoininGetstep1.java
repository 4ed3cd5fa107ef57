/*
 * Fetches the data for the first step of a store join application. The whole JSON reply is mapped
 * onto settleStep1Class, and the first entry of its class_id array is trimmed and kept separately
 * in class_id. A reply that is null or does not start with "{" leaves both fields unchanged, and
 * the method still returns true.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.apply.model.SettleStep1Class;

import java.util.HashMap;

public class StoreJoininGetstep1 extends SunflowerAPI {

    public SettleStep1Class settleStep1Class;

    public String class_id;

    public StoreJoininGetstep1(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=store_joinin&op=getstep1";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        if(result != null && result.startsWith("{")){
            JSONObject object = JSON.parseObject(result);
            settleStep1Class =  JSON.parseObject(result , SettleStep1Class.class);
            JSONArray array = object.getJSONArray("class_id");
            // Only element 0 of the class_id array is read, as text. For example, "3,7,12," ends
            // up as "3,7,12" in class_id.
            String value = array.get(0).toString();
            // keep everything before the last comma
            value = value.substring(0 ,value.lastIndexOf(","));
            class_id = value;
        }
        return true;
    }
}
