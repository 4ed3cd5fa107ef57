/*
 * Request that creates a live room: the caller fills the public fields, getParams adds them to the
 * base parameters, and the request goes to the creatZhibo endpoint.
 */
package com.galdarix.sunflower.Live.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 创建直播间
 *
 */

public class CreateLiveRoom extends SunflowerAPI {


    public String member_id;

    public String zhibo_type;

    public String steward_avatar;

    public String zhibo_title;

    public String description;

    public String is_default;
    public String zhibo_passwd;
    public String start_time;

    /**
     * 构造方法
     *
     * @param context
     */
    public CreateLiveRoom(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_id", member_id);
        // The type and default flag are sent as the constant "2", whatever their fields hold.
        params.put("zhibo_type", "2");
        params.put("steward_avatar", steward_avatar);
        params.put("zhibo_title", zhibo_title);
        params.put("description", description);
        params.put("is_default", "2");
    }

    @Override
    protected String getURL() {
        return "mobile/index.php?act=wy_knowledge&op=creatZhibo";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        // Any response counts as success, since the output is not read.
        return true;
    }
}
