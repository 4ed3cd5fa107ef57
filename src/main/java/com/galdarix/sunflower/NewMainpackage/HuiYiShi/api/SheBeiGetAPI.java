/*
 * Sends the room's council_id, along with the base's parameters, to the wy_council device list.
 * The answer is parsed into DeviceModel rows in deviceModelList, which the caller reads after
 * success.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.DeviceModel;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fetches the devices a meeting room offers.
 */
public class SheBeiGetAPI extends SunflowerAPI {
    /**
     * Empty by default, so a request made before it is set sends an empty id.
     */
    public String council_id = "";// 会议室id
    /**
     * Empty until a parse succeeds, and each parse puts a new list in place of the old one.
     */
    public List<DeviceModel> deviceModelList = new ArrayList<>();

    public SheBeiGetAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("council_id", council_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_council&op=getCouncilDevice";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        deviceModelList = JSON.parseArray(result, DeviceModel.class);
        return true;
    }
}
