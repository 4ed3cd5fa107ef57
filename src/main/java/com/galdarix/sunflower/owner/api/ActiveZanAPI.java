/*
 * Sends a like request for the item given by id and type, with a status value, after the base
 * parameters. The reply body is ignored and the call always reports success once it reaches
 * analysisOutput.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

//活动点赞
public class ActiveZanAPI extends SunflowerAPI {

    public ActiveZanAPI(Context context) {
        super(context);
    }

    public String id;

    public String type;

    public String status;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("id", id);
        params.put("type", type);
        params.put("status", status);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_evaluate&op=wySendCommentGood";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        return true;
    }
}
