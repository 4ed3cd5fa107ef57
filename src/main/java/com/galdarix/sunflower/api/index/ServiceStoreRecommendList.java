/*
 * Fetches one page of recommended service stores for the current default city. It fills list from
 * the recommend_list array inside the reply object.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.index.model.RecommendServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceStoreRecommendList extends SunflowerPagingAPI {

    public List<RecommendServer> list = new ArrayList<>();

    public ServiceStoreRecommendList(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // The area is read from Constants.getDefaultCity() each time parameters are built, so
        // changing the default city changes the next request.
        params.put("area_id", Constants.getDefaultCity().area_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store&op=recommend_list";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        list.clear();
        JSONObject data = JSON.parseObject(result);
        // The reply is an object, not an array. recommend_list is read back as a string and then
        // parsed again as an array of RecommendServer.
        list.addAll(JSON.parseArray(data.getString("recommend_list"),RecommendServer.class));
        return true;
    }
}
