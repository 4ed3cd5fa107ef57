/*
 * Fetches the app feature permissions for a project from the wy_area endpoint, putting project_id
 * into the parameters after the base ones. analysisOutput returns true without parsing, so this
 * class holds none of the returned permissions.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 获取当前物业服务APP功能权限信息
 */

public class JurisdictionAPI extends SunflowerAPI {
    /**
     * Copied into the parameter map unchanged when the request is built.
     */
    public String project_id;

    public JurisdictionAPI(Context context) {
        super(context);
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id",project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_area&op=wyGetProjectPower&key=&project_id=";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        return true;
    }
}
