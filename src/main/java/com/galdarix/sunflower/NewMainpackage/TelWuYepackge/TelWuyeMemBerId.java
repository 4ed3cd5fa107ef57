/*
 * Describes one request: the caller fills the public project_id and member_id fields, getParams
 * adds them to the parameter map, getURL supplies the path, and analysisOutput returns true
 * without reading the body.
 */
package com.galdarix.sunflower.NewMainpackage.TelWuYepackge;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class TelWuyeMemBerId extends SunflowerAPI {

    public String project_id;
    public String member_id;

    public TelWuyeMemBerId(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Base parameters go in first, so these two puts replace any same-named keys the base
        // class added.
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("member_id", member_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_evaluate&op=getStewardId";
    }


    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}
