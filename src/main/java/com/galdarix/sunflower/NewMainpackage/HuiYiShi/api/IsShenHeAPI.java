/*
 * Calls the live-pass authorisation endpoint with only the base parameters, since getParams adds
 * nothing of its own.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class IsShenHeAPI extends SunflowerAPI {
    public String member_id = "";//用户ID
    public String id = "";
    public IsShenHeAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_knowledge&op=getZhiboPassAuth";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // Any response text counts as success here, and none of it is stored on the object.
        return true;
    }
}
