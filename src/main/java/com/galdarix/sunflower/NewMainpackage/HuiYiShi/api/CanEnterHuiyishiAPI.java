/*
 * Requests the paging endpoint with no extra parameters and stores the server's is_on string from
 * the JSON response.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.util.HashMap;

import org.json.JSONObject;

public class CanEnterHuiyishiAPI extends SunflowerPagingAPI {
    public String is_on;
    public CanEnterHuiyishiAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_area&op=alert_zhibo";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        JSONObject jsonObject = new JSONObject(result);
        // getString throws JSONException when is_on is absent, and that exception propagates out
        // of analysisOutput; until a response is parsed, is_on stays null.
        is_on = jsonObject.getString("is_on");
        return true;
    }
}
