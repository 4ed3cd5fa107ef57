/*
 * Fetches the communities for area_id as a JSON array of Community into communityList. The base
 * parameters are added after area_id and replace it if the base uses the same key.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.owner.model.Community;

import java.util.HashMap;
import java.util.List;

public class CommunityAPI extends SunflowerAPI {
    public CommunityAPI(Context context) {
        super(context);
    }

    public List<Community> communityList;

    public String area_id;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        params.put("area_id", area_id);
        super.getParams(params);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_area&op=wyGetHomeAreaList";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        communityList = JSON.parseArray(response, Community.class);
        return true;
    }
}
