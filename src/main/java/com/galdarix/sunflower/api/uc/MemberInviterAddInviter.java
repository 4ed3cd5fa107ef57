/*
 * Sends an inviter's phone number to the add-inviter operation and reads a mobile value back from
 * the reply when one is present.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 邀请
 */
public class MemberInviterAddInviter extends SunflowerAPI {

    public MemberInviterAddInviter(Context context) {
        super(context);
    }

    /**
     * mobile is filled from the reply and is not sent; the request carries only inviter_phone.
     */
    public String mobile;
    public String inviter_phone;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("inviter_phone", inviter_phone);



    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_inviter&op=add_inviter";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        JSONObject data = JSON.parseObject(json);
        // A missing or empty mobile in the reply leaves the field as it was, so a value from an
        // earlier call on the same object stays.
        if (!TextUtils.isEmpty(data.getString("mobile"))) {
            mobile = data.getString("mobile");
        }

        return true;
    }
}
