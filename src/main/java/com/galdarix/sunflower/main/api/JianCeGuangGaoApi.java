/*
 * Asks the wy_area endpoint whether an advertisement should show for a service, sending serveName
 * after the base parameters. analysisOutput returns true without reading the reply, so this object
 * keeps no result.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 监测广告是否显示
 */

public class JianCeGuangGaoApi extends SunflowerAPI {
    /**
     * Read only when getParams runs, so it must be set before sending.
     */
    public String serveName;
    public JianCeGuangGaoApi(Context context) {
        super(context);
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("serveName",serveName);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_area&op=wyGetServeAdvertising";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        return true;
    }
}
