/*
 * Sends a vote for one activity work to wyGetWorkVote, keyed by article_id and room_id; the reply
 * body is ignored and analysisOutput always returns true.
 */
package com.galdarix.sunflower.main.Huodong.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class HuodongDianzanAPI extends SunflowerAPI {
    public String article_id;
    public String room_id;

    @Override
    protected void getParams(HashMap<String, Object> hashMap) {
        super.getParams(hashMap);
        hashMap.put("article_id",article_id);
        hashMap.put("room_id",room_id);
    }

    public HuodongDianzanAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_activity&op=wyGetWorkVote";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        return true;
    }
}
