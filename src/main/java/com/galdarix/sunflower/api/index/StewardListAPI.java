/*
 * Requests the stewards for a project and room, sending manage alongside them, and parses the JSON
 * array reply into StewardList entries.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.main.model.StewardList;

import java.util.HashMap;
import java.util.List;

/**
 * 专属客服
 */
public class StewardListAPI extends SunflowerAPI {

    public String manage;
    public String project_id;
    public String room_id;
    public List<StewardList> stewardList;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("room_id", room_id);
        params.put("manage", manage);
    }

    public StewardListAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_steward&op=wyGetStewardList";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // stewardList is replaced by a new list on each parse rather than cleared, so a list
        // handed out earlier keeps its old entries.
        stewardList = JSON.parseArray(result, StewardList.class);
        return true;
    }
}
