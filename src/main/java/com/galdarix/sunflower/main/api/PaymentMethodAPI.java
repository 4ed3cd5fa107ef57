/*
 * Fetches a project's payment setup from the wy_payment endpoint, sending project_id.
 * analysisOutput parses the reply as a JSON object and keeps its ums_flag value for the caller to
 * read afterwards.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 获取项目支付方式
 */

public class PaymentMethodAPI extends SunflowerAPI {
    public String ums_flag;
    public String project_id;

    public PaymentMethodAPI(Context context) {
        super(context);
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id",project_id);
    }
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_payment&op=wyGetProjectUms";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        JSONObject object = JSON.parseObject(json);
        // fastjson's getString returns null when the key is absent, and a malformed reply makes
        // parseObject throw out of analysisOutput.
        ums_flag = object.getString("ums_flag");
        return true;
    }
}
