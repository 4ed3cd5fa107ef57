/*
 * Fetches a service store's details by store_id and keeps the store_info object from the JSON
 * reply as a RecommendServer.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.index.model.RecommendServer;

import java.util.HashMap;

public class ServiceStoreGetServiceInfo extends SunflowerAPI {

    public String store_id;

    public RecommendServer recommendServer;

    public ServiceStoreGetServiceInfo(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("store_id",store_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store&op=getServiceInfo";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject data = JSON.parseObject(result);
        // Only the store_info member of the reply object is read, and other top-level members are
        // ignored. A reply without store_info leaves recommendServer null.
        recommendServer = data.getObject("store_info",RecommendServer.class);
        return true;
    }
}
