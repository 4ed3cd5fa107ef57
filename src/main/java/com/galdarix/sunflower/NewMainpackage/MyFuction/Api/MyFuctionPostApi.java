/*
 * Request that posts a project id and an applied_list string to the applied-submit endpoint, on
 * top of the base class's own parameters. Set both fields before sending. The raw response is
 * written to the error log under tag "OnResult", and analysisOutput reports success whatever it
 * contains.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction.Api;

import android.content.Context;
import android.util.Log;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MyFuctionPostApi extends SunflowerAPI {
    public String  project_id;
    public String applied_list;
    public MyFuctionPostApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("applied_list",applied_list);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_community_home&op=wyPostAppliedSub";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        Log.e("OnResult",response);
        return true;
    }
}
