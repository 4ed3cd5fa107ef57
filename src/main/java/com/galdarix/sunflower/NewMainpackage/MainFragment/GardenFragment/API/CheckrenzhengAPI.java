/*
 * Describes one request for the shared SunflowerAPI base: the relative staff URL, the base
 * parameters plus project_id, and a response check that returns true for any string.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenFragment.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class CheckrenzhengAPI extends SunflowerAPI {

    public CheckrenzhengAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?op=wyIfStaffApple&act=wy_company_staff";
    }

    @Override
    protected boolean analysisOutput(String str) throws Exception {
        return true;
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // project_id is read when parameters are built, so it must be assigned before then.
        params.put("project_id",project_id);
    }

    public String project_id;
}
