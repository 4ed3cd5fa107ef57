/*
 * Requests the steward list for a member's room in a project. member_id, project_id, room_id and
 * manage go to the wy_steward endpoint. analysisOutput leaves the body unparsed and returns true.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 物业评管家列表
 * 请求参数：member_id 用户id
 project_id  小区id
 room_id    房间id
 返回参数：暂无
 请求URL地址：
 /mobile/index.php?act=wy_steward&op=wyGetStewardList
 */

public class IndexCallStrwardAPI extends SunflowerAPI {
    public String room_id;
    public String manage;
    public String member_id;
    public String project_id;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        params.put("member_id", member_id);
        params.put("project_id", project_id);
        params.put("room_id", room_id);
        params.put("manage", manage);
        // The superclass's getParams runs after these puts, so any key it writes with the same
        // name would overwrite the values set above.
        super.getParams(params);
    }

    public IndexCallStrwardAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_steward&op=wyGetStewardList";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        return true;
    }





}
