/*
 * Requests one page of the member's own activities from a paging base class and parses it into
 * myActiveList. Here curpage and limit are caller-set strings, sent as given, unlike the list
 * request that sends an int page and a fixed size.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.owner.model.MyActive;

import java.util.HashMap;

public class MyActiveAPI extends SunflowerPagingAPI {

    public MyActiveAPI(Context context) {
        super(context);
    }

    public MyActive myActiveList;

    public String member_id;

    public String curpage;

    public String limit;

    public String room_id;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_id", member_id);
        params.put("curpage", curpage);
        params.put("limit", limit);
        params.put("room_id", room_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_activity&op=wyGetMyActivityList";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        myActiveList = JSON.parseObject(response, MyActive.class);
        return true;
    }
}
