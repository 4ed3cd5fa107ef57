/*
 * Requests the booking list from the wy_council endpoint through the SunflowerPagingAPI base. On
 * success, analysisOutput turns the answer into YuYueJiLuModel rows that the caller reads from
 * yuYueJiLuModelList.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.YuYueJiLuModel;
import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the member's bookings of physical meeting rooms, a page at a time.
 */
public class GetHuiYiShiYuYueJiLuAPIA extends SunflowerPagingAPI {
    /**
     * Starts empty, and each successful parse replaces it with a new list rather than adding to
     * it.
     */
    public List<YuYueJiLuModel> yuYueJiLuModelList = new ArrayList<>();

    public GetHuiYiShiYuYueJiLuAPIA(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_council&op=getCouncilOrderList";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // The answer must be a JSON array of bookings. A parse error is thrown out of this method
        // to the base.
        yuYueJiLuModelList = JSON.parseArray(result, YuYueJiLuModel.class);
        return true;
    }
}
