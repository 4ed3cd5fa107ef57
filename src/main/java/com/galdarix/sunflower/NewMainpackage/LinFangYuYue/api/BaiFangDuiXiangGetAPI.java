/*
 * Fetches the list of visit targets from the company-list endpoint. getParams adds a fixed act
 * value and an empty company_name to the parameters from super.getParams, and analysisOutput
 * parses the response array into baiFangList.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.BaiFang;
import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 邻访约约访对象
 */

public class BaiFangDuiXiangGetAPI extends SunflowerPagingAPI {
    public List<BaiFang> baiFangList = new ArrayList<>();

    public BaiFangDuiXiangGetAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> map) {
        super.getParams(map);
        map.put("act", "wy_company_staff");
        map.put("company_name", "");
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?op=wyGetCompanyList";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // The field is reassigned, not appended to, so a reference taken before this request still
        // points at the old list.
        baiFangList = JSON.parseArray(json, BaiFang.class);
        return true;
    }
}
