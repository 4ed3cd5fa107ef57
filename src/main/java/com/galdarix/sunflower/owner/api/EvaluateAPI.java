/*
 * Posts an evaluation of an order with a description, satisfaction value, project, room and user.
 * All six fields are put into the map even when null. The base parameters are added last and
 * override any same keys. The reply body is ignored and success is always reported.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class EvaluateAPI extends SunflowerAPI {

    public EvaluateAPI(Context context) {
        super(context);
    }

    public String evaluate_desc;

    public String order_id;

    public String satisfied;

    public String project_id;

    public String room_id;

    public String user_id;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        params.put("evaluate_desc", evaluate_desc);
        params.put("satisfied", satisfied);
        params.put("order_id", order_id);
        params.put("project_id", project_id);
        params.put("user_id", user_id);
        params.put("room_id", room_id);
        super.getParams(params);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_evaluate&op=wyPostUserEvaluate";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        return true;
    }
}
