/*
 * Fetches one property's details by id. getParams adds id to the base parameters, and
 * analysisOutput returns true without reading the reply, so the details are not kept on this
 * object.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class SellDetailsAPI extends SunflowerAPI {
    public String id;

    public SellDetailsAPI(Context context) {
        super(context);

    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("id", id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_property_manage&op=wyGetPropertyInfo";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {

        return true;
    }
}
