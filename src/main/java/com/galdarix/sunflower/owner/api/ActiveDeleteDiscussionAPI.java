/*
 * Asks the server to delete a comment identified by id and type, added to the base class's
 * parameters; any response that reaches analysisOutput counts as success without being read.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ActiveDeleteDiscussionAPI extends SunflowerAPI {

    public ActiveDeleteDiscussionAPI(Context context) {
        super(context);
    }

    public String id;

    public String type;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("id", id);
        params.put("type", type);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_evaluate&op=wyDeleteComment";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        return true;
    }
}
