/*
 * Fetches a one-time check string from the login endpoint and keeps it in str for the caller to
 * read once the request succeeds. SendSMSAPI builds its request signature from it.
 */
package com.galdarix.sunflower.api.login;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;

public class GetCheckStringAPI extends SunflowerAPI {
    public GetCheckStringAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=login&op=get_check_string";
    }

    public String str;

    @Override
    protected boolean analysisOutput(String jsonString) throws Exception {
        JSONObject result = JSON.parseObject(jsonString);
        // str becomes null if the response has no char field.
        str = result.getString("char");
        return true;
    }
}
