/*
 * Submits a card number, together with a captcha answer and its codekey, to add the card to the
 * member's account. Success is decided by the base reply check alone.
 */
package com.galdarix.sunflower.api.card;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MemberFundRechargecardAdd extends SunflowerAPI {

    public String rc_sn;
    public String captcha;
    public String codekey;

    public MemberFundRechargecardAdd(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // The session key goes in first, then the three user-supplied values, all read at the
        // moment the request is built.
        super.getParams(params);
        params.put("rc_sn", rc_sn);
        params.put("captcha", captcha);
        params.put("codekey", codekey);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_fund&op=rechargecard_add";
    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {
        // No payload is read; the caller learns only success or the error message.
        return true;
    }
}
