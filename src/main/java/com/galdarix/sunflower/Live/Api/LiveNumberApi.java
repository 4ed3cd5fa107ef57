/*
 * Request that posts a room's zhibo_id to the addWatch endpoint on top of the base parameters;
 * analysisOutput returns false for every response without reading it.
 */
package com.galdarix.sunflower.Live.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class LiveNumberApi extends SunflowerAPI {




    public String zhibo_id;
    /**
     * 构造方法
     *
     * @param context
     */
    public LiveNumberApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("zhibo_id", zhibo_id);
    }
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_community_home&op=addWatch";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return false;
    }
}
