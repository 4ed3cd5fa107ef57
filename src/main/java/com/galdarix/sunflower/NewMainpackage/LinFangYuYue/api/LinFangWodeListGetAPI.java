/*
 * Fetches the current user's own visitor appointments for the current project, filtered by is_car,
 * and parses the response array into yueJiLuModelList.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.LinFangYuYueModel;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * （宾客预约）我的预约
 */

public class LinFangWodeListGetAPI extends SunflowerPagingAPI {

    public String is_car;
    public List<LinFangYuYueModel> yueJiLuModelList = new ArrayList<>();

    public LinFangWodeListGetAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> map) {
        super.getParams(map);
        map.put("is_car", is_car);
        // The project id is not a field; it comes from the User singleton at request time.
        map.put("project_id", User.getInstance().current_project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_visit&op=getParkVisitList";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // The list object is replaced on every successful response, so a page of results is not
        // merged with earlier ones.
        yueJiLuModelList = JSON.parseArray(json, LinFangYuYueModel.class);
        return true;
    }
}
