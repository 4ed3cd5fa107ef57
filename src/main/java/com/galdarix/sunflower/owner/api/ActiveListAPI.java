/*
 * Requests one page of activities for a project, member and room, and stores the parsed page in
 * activeList.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.owner.model.ActiveList;

import java.util.HashMap;

//获取活动列表
public class ActiveListAPI extends SunflowerPagingAPI {
    public ActiveListAPI(Context context) {
        super(context);
    }

    public String project_id;

    public String member_id;

    public int curpage;

    public String room_id;

    public String limit;

    public ActiveList activeList;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("member_id", member_id);
        params.put("curpage", curpage);
        params.put("room_id", room_id);
        // The page size sent is always the fixed value 10, whatever the limit field holds.
        params.put("limit", 10);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_activity&op=wyGetActivity";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        // Writes the raw reply to the error log under the tag huodong before parsing.
        Log.e("huodong",response);
        // A null reply skips parsing, so activeList keeps its previous value, yet the call still
        // reports success.
        if (response != null) {
            activeList = JSON.parseObject(response, ActiveList.class);
        }
        return true;
    }
}
