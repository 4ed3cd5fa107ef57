/*
 * Fetches the stewards for one project and room. The caller sets project_id, room_id and manage
 * before the request runs. getParams adds them to the base class's parameters. analysisOutput then
 * parses the whole response body as a JSON array of StewardList and stores it in stewardList for
 * the caller to read after a successful run.
 */
package com.netease.nim.uikit.business.session.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.UIKitAPI;

import java.util.HashMap;
import java.util.List;

public class StewardListAPI extends UIKitAPI{
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("room_id", room_id);
        params.put("manage", manage);
    }

    public String project_id;
    public String room_id;
    public String manage;

    public List<StewardList> stewardList;

    public StewardListAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_steward&op=wyGetStewardList";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // The result must be a JSON array; an object or bad text makes fastjson throw, and the
        // exception leaves analysisOutput uncaught.
        stewardList = JSON.parseArray(result, StewardList.class);
        return true;
    }
}
