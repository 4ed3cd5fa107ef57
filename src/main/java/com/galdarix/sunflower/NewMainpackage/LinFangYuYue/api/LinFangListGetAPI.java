/*
 * Fetches the visitor appointments that are waiting for verification in the current project. The
 * caller sets is_car and is_verify before the request. The response array replaces
 * linFangYuYueModelList.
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
 * 宾客预约（林访预约列表）
 */
public class LinFangListGetAPI extends SunflowerPagingAPI {

    public String is_verify;
    public String is_car;
    public String is_register;
    public List<LinFangYuYueModel> linFangYuYueModelList = new ArrayList<>();
    public LinFangListGetAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> map) {
        super.getParams(map);
        map.put("is_car", is_car);
        map.put("is_verify", is_verify);
        // The project id is read from the User singleton each time parameters are built, so it
        // follows whichever project is current when the request is sent.
        map.put("project_id", User.getInstance().current_project_id);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_visit&op=getParkVisitVerifyList";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // Each call replaces the list object instead of adding to it, so an adapter holding the
        // previous list must be given the new one.
        linFangYuYueModelList = JSON.parseArray(json, LinFangYuYueModel.class);
        return true;
    }
}
