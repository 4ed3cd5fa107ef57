/*
 * Requests steward information for a member within a project, sending member_id and project_id
 * with the base parameters. It treats any reply as success without reading it.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class StewardEvaluateDetailsAPI extends SunflowerAPI {

    public String project_id;
    public String member_id;

    public StewardEvaluateDetailsAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_id", member_id);
        params.put("project_id", project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_steward&op=wyGetStewardInfo";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // The reply body is discarded, so callers get no data back from this request object.
        return true;
    }
}
