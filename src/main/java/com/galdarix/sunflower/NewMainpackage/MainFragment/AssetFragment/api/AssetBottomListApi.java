/*
 * Describes one request for the asset bottom list. The caller sets project_id and classify_id. The
 * base class then collects parameters through getParams and the path through getURL, and
 * analysisOutput reports success for any response text.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 资产底部列表
 */
public class AssetBottomListApi extends SunflowerAPI {
    public String project_id;
    public String classify_id;

    public AssetBottomListApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Fields the caller never set go in as null values, which HashMap allows.
        params.put("project_id", project_id);
        params.put("classify_id", classify_id);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_property_manage&op=wyGetPropertyList";
    }

    @Override
    protected boolean analysisOutput(String data) throws Exception {

        return true;
    }
}
