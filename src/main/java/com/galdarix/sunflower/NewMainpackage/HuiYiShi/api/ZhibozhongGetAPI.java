/*
 * Fetches live sessions filtered by type and parses the response as a JSON array of HuiYiShiModel
 * into yueJiLuModelList.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.HuiYiShiModel;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZhibozhongGetAPI extends SunflowerAPI {
    /**
     * Unlike the other request fields in these classes, type has no default, so it is put into the
     * parameters as null unless it is assigned first.
     */
    public String type;
    public List<HuiYiShiModel> yueJiLuModelList = new ArrayList<>();

    public ZhibozhongGetAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("type", type);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_knowledge&op=getZhiboList";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        yueJiLuModelList = JSON.parseArray(result, HuiYiShiModel.class);
        return true;
    }
}
