/*
 * Creates an online live session through the creatZhibo endpoint, sending member id, live type,
 * password, default flag, title, steward avatar, start time and description as parameters.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

import com.galdarix.sunflower.NewMainpackage.VipChewei.YuYueJiLuModel;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostHuiYiShiZaixianAPI extends SunflowerAPI {

    /**
     * Every field starts as an empty string and getParams copies each one as it stands, so values
     * must be assigned on the instance before the request parameters are gathered.
     */
    public String member_id = "";// 用户ID
    public String zhibo_type = "";
    public String zhibo_passwd = "";
    public String is_default = "";
    public String zhibo_title = "";//标题
    public String steward_avatar = "";
    public String start_time = "";//开始时间
    public String description = "";//描述
    public List<YuYueJiLuModel> yueJiLuModelList = new ArrayList<>();

    public PostHuiYiShiZaixianAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_id", member_id);
        params.put("zhibo_type", zhibo_type);
        params.put("zhibo_passwd", zhibo_passwd);
        params.put("is_default", is_default);
        params.put("zhibo_title", zhibo_title);
        params.put("steward_avatar", steward_avatar);
        params.put("start_time", start_time);
        params.put("description", description);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_knowledge&op=creatZhibo";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // No field is filled from the reply, and any response text is reported as success.
        return true;
    }
}
