/*
 * Request that fetches the initial application setup for one project, sending project_id beyond
 * the base parameters, which must be set before sending. The response is logged at error level
 * under "My--Fuction", and analysisOutput returns true regardless of content.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction.Api;

import android.content.Context;
import android.util.Log;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MyFuctionTopApi extends SunflowerAPI {
    public String project_id;

    public MyFuctionTopApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_community_home&op=wyGetinitializeMyApplication";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        Log.e("My--Fuction",response);
        return true;
    }



}
