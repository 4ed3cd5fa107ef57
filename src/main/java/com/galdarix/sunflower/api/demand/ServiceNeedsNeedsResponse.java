/*
 * Sends one demand's needs_id to the service_needs needs_response endpoint. analysisOutput ignores
 * the reply body and returns true for any content.
 */
package com.galdarix.sunflower.api.demand;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ServiceNeedsNeedsResponse extends SunflowerAPI {

    /**
     * This is the only parameter added on top of the superclass's parameters, so it must be set
     * before the request is built.
     */
    public String needs_id;

    public ServiceNeedsNeedsResponse(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("needs_id", needs_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_needs&op=needs_response";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        return true;
    }
}
