/*
 * Fetches one activity's details for activity_id and project_id and keeps the parsed result in
 * activeDetail for the caller.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.owner.model.ActiveDetail;

import java.util.HashMap;

public class ActiveDetailAPI extends SunflowerAPI {

    public ActiveDetailAPI(Context context) {
        super(context);
    }

    public String activity_id;

    public String project_id;

    public ActiveDetail activeDetail;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("activity_id", activity_id);
        params.put("project_id", project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_activity&op=wyGetActivityInfo";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        // The whole body must be one JSON object matching ActiveDetail; a parse error is thrown
        // out of this method and activeDetail keeps its old value.
        activeDetail = JSON.parseObject(response, ActiveDetail.class);
        return true;
    }
}
