/*
 * Reports an online visit to the server. It sends the session key plus type, and treats any
 * successful reply as done without reading its data.
 */
package com.galdarix.sunflower.api;

import android.content.Context;

import java.util.HashMap;

/**
 * 在线人数统计接口
 */

public class SunflowerOnlineApi extends SunflowerAPI {

    public String type; // 区分进入的是 云空间 朋友

    /**
     * 构造网络接口
     *
     * @param context
     */
    public SunflowerOnlineApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // type is read only when the request is built, so set it before sending. A null type is
        // put into the map as null.
        params.put("type", type);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_community_home&op=addOnlineInfo";
    }

    @Override
    protected boolean analysisOutput(String datas) throws Exception {
        return true;
    }
}
