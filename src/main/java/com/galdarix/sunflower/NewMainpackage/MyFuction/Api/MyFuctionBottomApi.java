/*
 * Request that sends a project id and a member id to the project-power endpoint, added on top of
 * the base class's parameters. Both fields must be set before the request runs. analysisOutput
 * accepts any response as success without reading it.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MyFuctionBottomApi extends SunflowerAPI {
    public String project_id;
    public String member_id;
    public MyFuctionBottomApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("member_id", member_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_community_home&op=wyGetProjectPowerNew";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        return true;
    }
}
