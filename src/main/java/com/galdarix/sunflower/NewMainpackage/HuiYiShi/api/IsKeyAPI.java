/*
 * Sends member_id and the meeting's id, after the base's own parameters, to the wy_knowledge
 * password check. analysisOutput parses nothing and always reports success, so the caller reads
 * the answer from the result string it is handed.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * Asks whether a live meeting needs a password: the answer is "1" when it does.
 */
public class IsKeyAPI extends SunflowerAPI {
    public String member_id = "";// 用户ID
    public String id = "";// 直播间id

    public IsKeyAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_id", member_id);
        params.put("id", id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_knowledge&op=isZhiboPasswd";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}
