package com.galdarix.sunflower.Live.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 开始直播
 *
 */

public class StartLiveRoomApi extends SunflowerAPI {

    /**
     * The room's id and the state to set, both sent with the request.
     */
    public String state;
    public String id;
    /**
     * 构造方法
     *
     * @param context
     */
    public StartLiveRoomApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("id", id);
        params.put("state", state);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_knowledge&op=sendZhiboDate";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}
