/*
 * Sends an activity sign-up with eight string fields, put into the map after the base parameters
 * so they replace any same keys. Null fields are still put in. Success is reported for any reply
 * body that reaches analysisOutput, without reading it.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

//活动报名接口
public class ActiveSignUpAPI extends SunflowerAPI {

    public ActiveSignUpAPI(Context context) {
        super(context);
    }

    public String member_name;

    public String member_id;

    public String member_mobile;

    public String activity_id;

    public String sign_num;

    public String room_id;

    public String remark;

    public String row_id;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_name", member_name);
        params.put("member_id", member_id);
        params.put("member_mobile", member_mobile);
        params.put("activity_id", activity_id);
        params.put("sign_num", sign_num);
        params.put("room_id", room_id);
        params.put("remark", remark);
        params.put("row_id", row_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_activity&op=wySendActivityJoin";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        return true;
    }
}
