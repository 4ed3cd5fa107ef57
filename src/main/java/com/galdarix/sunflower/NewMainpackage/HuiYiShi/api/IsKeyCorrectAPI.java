/*
 * Sends a live room id together with the password the user typed to the password-check endpoint.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class IsKeyCorrectAPI extends SunflowerAPI {
    public String zhibo_id = "";//直播间id
    public String zhibo_passwd = "";//用户输入的密码

    public IsKeyCorrectAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("zhibo_id", zhibo_id);
        params.put("zhibo_passwd", zhibo_passwd);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_knowledge&op=checkPasswd";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // Returns true for any response text without reading it, so nothing from the reply is kept
        // on this object.
        return true;
    }
}
