/*
 * Sends a delete request for one activity work, identified by article_id and room_id, to the
 * wyGetWorkDel operation; the reply is not parsed and counts as success whenever analysisOutput is
 * reached.
 */
package com.galdarix.sunflower.main.Huodong.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class HuodongDeleteAPI extends SunflowerAPI {
    public String article_id;
    public String room_id;
    @Override
    protected void getParams(HashMap<String, Object> hashMap) {
        super.getParams(hashMap);
        hashMap.put("article_id",article_id);
        hashMap.put("room_id",room_id);
    }

    public HuodongDeleteAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?op=wyGetWorkDel&act=wy_activity";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        return true;
    }
}
