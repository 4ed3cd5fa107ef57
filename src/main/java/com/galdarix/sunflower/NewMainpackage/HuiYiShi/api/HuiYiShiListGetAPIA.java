/*
 * Fetches the list of meeting rooms for one project: project_id is sent with the base parameters,
 * and the response text is parsed as a JSON array of ShitiHuiyiModel.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.ShitiHuiyiModel;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuiYiShiListGetAPIA extends SunflowerAPI {
    public String project_id = "";  // 项目id
    public List<ShitiHuiyiModel> shitiHuiyiModelList = new ArrayList<>();

    public HuiYiShiListGetAPIA(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_council&op=getCouncilList";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // The parsed list replaces the field rather than adding to it, so each response discards
        // the rows from the previous one.
        shitiHuiyiModelList = JSON.parseArray(result, ShitiHuiyiModel.class);
        return true;
    }
}
