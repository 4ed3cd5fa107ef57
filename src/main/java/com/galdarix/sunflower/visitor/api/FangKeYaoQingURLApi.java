/*
 * Requests the share address for a project, sending project_id on top of the base parameters.
 * analysisOutput returns true without parsing, so no address is kept on this object.
 */
package com.galdarix.sunflower.visitor.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class FangKeYaoQingURLApi  extends SunflowerAPI {
    public String project_id;

    public FangKeYaoQingURLApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params){
        super.getParams(params);
        params.put("project_id", this.project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_share_address&op=get_share_address";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}
