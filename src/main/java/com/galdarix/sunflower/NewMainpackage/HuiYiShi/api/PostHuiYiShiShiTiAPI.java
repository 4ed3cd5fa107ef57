/*
 * Submits an order for a physical meeting room: the room id, start and end times, theme, amount,
 * remark, device id and member id are all added as request parameters. Every field defaults to an
 * empty string, so any field not set before sending goes out as an empty value.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

import com.galdarix.sunflower.NewMainpackage.VipChewei.YuYueJiLuModel;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostHuiYiShiShiTiAPI extends SunflowerAPI {

    public String council_id = "";//会议室id
    public String start_time = "";//开始时间
    public String end_time = "";//结束时间
    public String theme = "";//会议主题
    public String total_amount = "";
    public String remark = "";//会议描述
    public String device_id = "";//设备id
    public String member_id = "";//用户id

    public List<YuYueJiLuModel> yueJiLuModelList = new ArrayList<>();

    public PostHuiYiShiShiTiAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("council_id", council_id);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("theme", theme);
        params.put("total_amount", total_amount);
        params.put("remark", remark);
        params.put("device_id", device_id);
        params.put("member_id", member_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_council&op=addCouncilOrder";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // The response text is not parsed; reaching this point counts as success, and
        // yueJiLuModelList keeps its initial empty list.
        return true;
    }
}
