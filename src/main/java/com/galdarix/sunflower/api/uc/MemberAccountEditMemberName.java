/*
 * Sends nick_name to change the member's display name. The caller sets the field before the
 * request is built, and analysisOutput ignores the reply and always returns true.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MemberAccountEditMemberName extends SunflowerAPI {
    public String nick_name;

    public MemberAccountEditMemberName(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // A null nick_name is put into params as null; nothing here checks its length or content.
        params.put("nick_name", nick_name);
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_account&op=editMemberName";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}
