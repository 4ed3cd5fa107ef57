package com.galdarix.sunflower.Live.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

/**
 * 开始直播
 *
 */

public class StartLiveRoomApi extends SunflowerAPI {

    /**
     * These fields are not sent, because this class adds no request parameters of its own.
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
    protected String getURL() {
        return "/mobile/index.php?act=wy_knowledge&op=sendZhiboDate";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}
