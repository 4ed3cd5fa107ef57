/*
 * Sends a directAccess request for one record, named by project_id and row_id, which the caller
 * sets before doHttpGet.
 */
package com.galdarix.sunflower.NewMainpackage.VipChewei.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class VIPGuaZhangAPI extends SunflowerAPI {
    public String project_id;
    public String row_id;
    public VIPGuaZhangAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("row_id", row_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_visit&op=directAccess";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // The body is not inspected, so any response that reaches this method counts as success.
        return true;
    }
}
