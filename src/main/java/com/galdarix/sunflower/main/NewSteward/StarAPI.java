/*
 * Requests the rating statistics for one project and keeps the parsed result in mBean for the
 * caller to read after a successful call. project_id must be set before the request, since
 * getParams copies it into the parameters.
 */
package com.galdarix.sunflower.main.NewSteward;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class StarAPI extends SunflowerAPI {
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
    }

    public StarAPI(Context context) {
        super(context);
    }

    public starBean mBean;
    public String project_id;


    @Override
    protected String getURL() {
        return "/mobile/index.php?op=wyGetEvaluateStatistics&act=wy_evaluate";

    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        mBean = JSON.parseObject(output, starBean.class);
        return true;
    }

}
