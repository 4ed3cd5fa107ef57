/*
 * Fetches the house list for one project and house type. getParams adds project_id and house_type
 * to the base parameters, and analysisOutput parses the reply as a JSON array of HaveHouseBean
 * into mList.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean.HaveHouseBean;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HaveHouseAPI extends SunflowerAPI {
    /**
     * Holds the last parsed reply. Each parse replaces the list rather than appending to it, and
     * malformed JSON throws out of analysisOutput before this field is reassigned.
     */
    public List<HaveHouseBean> mList = new ArrayList();

    public HaveHouseAPI(Context context) {
        super(context);
    }
    public String project_id;
    public String  house_type;
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id",project_id);
        params.put("house_type",house_type);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_property_manage&op=wyGetHouseList";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        mList = JSON.parseArray(output,HaveHouseBean.class);
        return true;
    }
}
