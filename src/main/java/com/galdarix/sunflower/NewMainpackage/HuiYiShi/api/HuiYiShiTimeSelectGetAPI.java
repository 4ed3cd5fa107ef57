/*
 * Fetches the time nodes of one meeting room, named by council_id, and parses the response as a
 * JSON array of TimeSelect into timeSelectList.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.TimeSelect;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuiYiShiTimeSelectGetAPI extends SunflowerAPI {
    public String council_id = "";//  会议室id
    public List<TimeSelect> timeSelectList = new ArrayList<>();

    public HuiYiShiTimeSelectGetAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String , Object>  params) {
        super.getParams(params);
        params.put("council_id", council_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_council&op=getCouncilTimeNode";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // Each call replaces timeSelectList wholesale, and the empty list set at construction
        // remains only until the first parsed response.
        timeSelectList = JSON.parseArray(result, TimeSelect.class);
        return true;
    }
}
