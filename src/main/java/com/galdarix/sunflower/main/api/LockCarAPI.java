/*
 * Sends a lock request for one car to the wy_car endpoint, with carNo added after the base
 * parameters. analysisOutput accepts any reply without reading it, so success here only means the
 * base class reached this step.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 一键锁车
 */

public class LockCarAPI extends SunflowerAPI {
    public String carNo;
    public LockCarAPI(Context context) {
        super(context);
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("carNo",carNo);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_car&op=wySendLockCar";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        return true;
    }
}
