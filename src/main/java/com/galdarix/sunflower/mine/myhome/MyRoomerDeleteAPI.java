/*
 * Unbinds one resident by sending its id to the wyPostDRoomerInfo endpoint. The reply body is not
 * parsed, and analysisOutput returns true for any output.
 */
package com.galdarix.sunflower.mine.myhome;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MyRoomerDeleteAPI extends SunflowerAPI {
    public MyRoomerDeleteAPI(Context context) {
        super(context);
    }

    public String id;

    @Override
    protected void getParams(HashMap<String, Object> apiParams) {
        super.getParams(apiParams);
        // id is the MyRoomerList.id of the row whose unbind button was tapped.
        apiParams.put("id", id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_room&op=wyPostDRoomerInfo";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {

        return true;
    }

}
