/*
 * Requests a per-project summary. The caller sets project_id before the base class gathers
 * parameters, and analysisOutput reports success without reading the response.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 当前租房接口
 */
public class NowZuFangApi extends SunflowerAPI {
    public String project_id;

    public NowZuFangApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Base parameters are added first, so a key of the same name put afterwards replaces the
        // base value.
        super.getParams(params);
        params.put("project_id", project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_property_manage&op=wyGetProjectPropertySum";
    }

    @Override
    protected boolean analysisOutput(String data) throws Exception {

        return true;
    }
}
