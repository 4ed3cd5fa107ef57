/*
 * Submits the member's sex, birthday, nation and marriage status to the profile edit endpoint.
 * Each value comes from a public field set by the caller, and analysisOutput ignores the reply.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MemberAccountEditMemberInfo extends SunflowerAPI {
    public String member_sex;
    public String member_birthday;
    public String member_nation;
    public String member_marriage;

    public MemberAccountEditMemberInfo(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("member_sex",member_sex);
        params.put("member_birthday",member_birthday);
        // The key sent is member_national, not the field name member_nation; renaming the field
        // does not change the key, but changing the key changes what the server receives.
        params.put("member_national",member_nation);
        params.put("member_marriage",member_marriage);
    }


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_account&op=editMemberInfo";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}
