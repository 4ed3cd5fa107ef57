/*
 * Loads the service-store profile for a given store_id and gc_id. The whole reply object is mapped
 * straight onto a ServiceStore held in serviceStore, the same type the edit request sends.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.service.model.ServiceStore;

import java.util.HashMap;

public class MemberAccountGetServiceStore extends SunflowerAPI {

    public MemberAccountGetServiceStore(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_account&op=get_service_store";
    }

    public String store_id;

    public String gc_id;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("store_id", store_id);
        params.put("gc_id", gc_id);

    }

    public ServiceStore serviceStore;

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        // The reply is parsed as a whole rather than from a nested key, so its top-level fields
        // must match ServiceStore.
        serviceStore = JSON.parseObject(obj, ServiceStore.class);
        return true;
    }
}
