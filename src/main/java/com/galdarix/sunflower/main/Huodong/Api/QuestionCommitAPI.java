/*
 * Submits questionnaire answers for one activity and room to wyPostSubQuestionnaire; the reply is
 * not parsed, and analysisOutput reports success.
 */
package com.galdarix.sunflower.main.Huodong.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class QuestionCommitAPI extends SunflowerAPI {
    public QuestionCommitAPI(Context context) {
        super(context);
    }

    public String activity_id;
    public String room_id;
    /**
     * Sent as one string, so the caller must serialize the chosen answers before the request.
     */
    public String answer_list;

    @Override
    protected void getParams(HashMap<String, Object> hashMap) {
        super.getParams(hashMap);
        hashMap.put("activity_id",activity_id);
        hashMap.put("room_id",room_id);
        hashMap.put("answer_list",answer_list);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_activity&op=wyPostSubQuestionnaire";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        return true;
    }
}
