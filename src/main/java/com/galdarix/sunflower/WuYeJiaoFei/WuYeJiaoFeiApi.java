/*
 * Request for the payment screen's banner data. It sends the base SunflowerAPI parameters plus
 * project_id, gc_id "-7" and area_id to the living-expenses banner endpoint.
 */
package com.galdarix.sunflower.WuYeJiaoFei;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class WuYeJiaoFeiApi extends SunflowerAPI {
    public String project_id;
    public String gc_id;
    public String area_id;

    public WuYeJiaoFeiApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("gc_id", "-7");
        params.put("area_id", area_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_living_expenses&op=getLivingBanner";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // No validation happens here: every body is accepted, and the activity's onSuccess does
        // all the parsing.
        return true;
    }
}
