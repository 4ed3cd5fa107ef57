/*
 * Posts a signup submission for an activity. The caller fills the four public fields, then the
 * request sends them with the inherited parameters to the wyPostApplySub operation. analysisOutput
 * returns true without reading the reply, so any reply that reaches it counts as success.
 */
package com.galdarix.sunflower.main.Huodong.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class BaomingCommitAPI extends SunflowerAPI {
    public BaomingCommitAPI(Context context) {
        super(context);
    }

    public String room_id;
    public String row_id;
    /**
     * Sent as one string value, so any list of people must already be encoded into text by the
     * caller before the request runs.
     */
    public String person_list;
    public String activity_id;

    @Override
    protected void getParams(HashMap<String, Object> hashMap) {
        super.getParams(hashMap);
        hashMap.put("activity_id",activity_id);
        hashMap.put("room_id",room_id);
        hashMap.put("row_id",row_id);
        hashMap.put("person_list",person_list);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_activity&op=wyPostApplySub";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        return true;
    }
}
