/*
 * Posts the member-enter call for the banner action and adds member_id to the base parameters only
 * when it is set. The response body is not read.
 */
package com.galdarix.sunflower.api.login;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ControlAPI extends SunflowerAPI {
    public String member_id;
    public ControlAPI(Context context) {
        super(context);
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // A null or empty member_id leaves the key out entirely instead of sending a blank value.
        if(member_id != null && !member_id.equals("")){
            params.put("member_id",member_id);
        }
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=banner&op=memberEnter";
    }

    @Override
    protected boolean analysisOutput(String jsonString) throws Exception {
        return true;
    }
}
