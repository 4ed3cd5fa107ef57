/*
 * Submits a customer's name, project and certificate, and parses the reply as a JSON array of
 * WuYeInfo records into wuYeInfoList.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.netease.nim.uikit.business.session.api.WuYeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthenticationAPI extends SunflowerAPI {

    public AuthenticationAPI(Context context) {
        super(context);
    }

    public String customer_name;

    public String project_id;

    /**
     * Starts as an empty list, so code reading it before a reply arrives sees no entries rather
     * than null.
     */
    public List<WuYeInfo> wuYeInfoList = new ArrayList<>();

    public String room_name;

    public String customer_certificate;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        params.put("customer_name", customer_name);
        params.put("project_id", project_id);
        params.put("customer_certificate", customer_certificate);
        // Called after the three puts, so any same keys the base class adds replace the values set
        // here.
        super.getParams(params);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_area&op=wyPostRoomInfo";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        wuYeInfoList = JSON.parseArray(response, WuYeInfo.class);
        return true;
    }

}
