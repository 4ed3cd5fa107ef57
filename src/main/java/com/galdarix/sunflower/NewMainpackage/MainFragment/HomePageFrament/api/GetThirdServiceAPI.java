/*
 * Requests the service list from the getServiceList operation of wy_third_service, sending only
 * the parameters the base class adds. The reply is parsed as a JSON array of ThirdServiceModel
 * into mList for callers to read.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean.ThirdServiceModel;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetThirdServiceAPI extends SunflowerAPI {

    public List<ThirdServiceModel> mList = new ArrayList<>();

    public GetThirdServiceAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> requests) {
        super.getParams(requests);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_third_service&op=getServiceList";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        // Assigns a new list instead of filling the initial one, so a reference to mList taken
        // before parsing still points at the old empty list.
        mList = JSON.parseArray(s,ThirdServiceModel.class);
        return true;
    }
}
