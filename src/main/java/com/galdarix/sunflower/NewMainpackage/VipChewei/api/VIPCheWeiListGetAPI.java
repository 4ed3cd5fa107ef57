/*
 * Fetches one page of visit records for the current project, filtered by is_car, and parses the
 * response into YuYueJiLuModel objects. Set is_car before the request and read yueJiLuModelList
 * after success.
 */
package com.galdarix.sunflower.NewMainpackage.VipChewei.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.VipChewei.YuYueJiLuModel;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VIPCheWeiListGetAPI extends SunflowerPagingAPI {
    public String is_car;
    public List<YuYueJiLuModel> yueJiLuModelList = new ArrayList<>();
    public VIPCheWeiListGetAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("is_car", is_car);
        params.put("project_id", User.getInstance().current_project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_visit&op=getParkVisitList";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // Each parse replaces the list rather than appending to it, so a caller gathering several
        // pages must merge them itself; malformed JSON throws out of this method.
        yueJiLuModelList = JSON.parseArray(result,YuYueJiLuModel.class);
        return true;
    }
}
