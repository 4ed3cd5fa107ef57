/*
 * Fetches the detail record of one activity. getParams adds activity_id and room_id to the
 * inherited parameters, and analysisOutput parses the reply with fastjson into mBean, which
 * callers read once the request succeeds.
 */
package com.galdarix.sunflower.main.Huodong.Api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.main.Huodong.Bean.HuodongBean;

import java.util.HashMap;

public class HuodongDetailsAPI extends SunflowerAPI {
    public String activity_id;
    public String room_id;

    @Override
    protected void getParams(HashMap<String, Object> hashMap) {
        super.getParams(hashMap);
        hashMap.put("activity_id",activity_id);
        hashMap.put("room_id",room_id);
    }

    public HuodongDetailsAPI(Context context) {
        super(context);
    }
    /**
     * Replaced on each parsed reply and stays null until the first one arrives.
     */
    public HuodongBean mBean;

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        // parseObject throws on malformed JSON, and that exception leaves analysisOutput through
        // its throws clause.
        mBean = JSON.parseObject(s, HuodongBean.class);
        return true;
    }
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_activity&op=wyGetActivityDetail";
    }
}
