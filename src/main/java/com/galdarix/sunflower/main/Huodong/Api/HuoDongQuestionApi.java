/*
 * Requests questionnaire details for one activity and room from wyGetQuestionnaireInfo;
 * analysisOutput returns true without parsing, so this class stores nothing from the reply.
 */
package com.galdarix.sunflower.main.Huodong.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class HuoDongQuestionApi extends SunflowerAPI {
    public HuoDongQuestionApi(Context context) {
        super(context);
    }
    public String activity_id;//活动id
    public String room_id;

    @Override
    protected void getParams(HashMap<String, Object> hashMap) {
        // The inherited parameters go in first, and the two ids are then added to the same map.
        super.getParams(hashMap);
        hashMap.put("activity_id",activity_id);
        hashMap.put("room_id",room_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_activity&op=wyGetQuestionnaireInfo";

    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        return true;
    }
}
