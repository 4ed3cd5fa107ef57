/*
 * Reports one share action to the server by sending share_to; the reply is ignored and
 * analysisOutput always returns true.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MemberAccountShareCount extends SunflowerAPI {
    public int share_to;

    public MemberAccountShareCount(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // share_to is an int that defaults to 0, so an unset field is sent as the string "0".
        params.put("share_to",String.valueOf(share_to));
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_account&op=share_count";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}
