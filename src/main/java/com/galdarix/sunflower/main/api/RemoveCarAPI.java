/*
 * Unbinds a car through the wy_car endpoint, sending project_id and the record id after the base
 * parameters. The reply is not read; analysisOutput always returns true.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 解绑车辆
 */

public class RemoveCarAPI extends SunflowerAPI {
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id",project_id);
        // Both fields are read only here, so set id and project_id before the request is built;
        // unset ones go into the map as null.
        params.put("id",id);
    }

    public String project_id;

    public RemoveCarAPI(Context context) {
        super(context);
    }

    public String id;//ID

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_car&op=wyGetUnbindCar";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        return true;
    }


}
