/*
 * Sends an approve or reject decision for one visitor record, given by row_id, with verify and
 * verify_desc, and treats any reply that reaches analysisOutput as success.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 通过，驳回
 */

public class TongGuoBoHuiPostAPI extends SunflowerAPI {

    public String row_id;
    public String verify;
    public String verify_desc;

    public TongGuoBoHuiPostAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> map) {
        super.getParams(map);
        map.put("row_id", row_id);
        map.put("verify", verify);
        map.put("verify_desc", verify_desc);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_visit&op=wySendVisitorVerify";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // Nothing in the reply is read; the caller only learns that the request completed.
        return true;
    }
}
