/*
 * Checks the current member's join application. getParams adds the key taken from the User
 * singleton, and analysisOutput fills joinClass only when join_info in the reply is a JSON object.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.apply.model.JoinClass;
import com.netease.nim.uikit.business.session.api.User;

import java.util.HashMap;

public class CheckJoinCheck extends SunflowerAPI {

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("key", User.getInstance().key);
    }

    public CheckJoinCheck(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=check_join&op=check";
    }

    public JoinClass joinClass;

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        JSONObject objs = JSON.parseObject(obj);
        // When join_info does not begin with an opening brace, joinClass is not assigned and keeps
        // whatever it held before, which is null on a fresh instance.
        if (objs.getString("join_info").startsWith("{")) {
            joinClass = JSON.parseObject(objs.getString("join_info"), JoinClass.class);
        }
        return true;
    }
}
