/*
 * Sends project_id and room_id to the project endpoint. The base parameters are added last and win
 * on any shared key. The reply is not read and success is always reported.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class CommunicationCurrentAPI extends SunflowerAPI {
    public CommunicationCurrentAPI(Context context) {
        super(context);
    }

    public String project_id;
    public String room_id;
    @Override
    protected void getParams(HashMap<String, Object> params) {
        params.put("project_id", project_id);
        params.put("room_id", room_id);
        super.getParams(params);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_area&op=wyGetProject";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {

        return true;
    }
}
