/*
 * Asks the wyGetProjectPowerHome operation of wy_community_home for home entries of a given
 * project and type, both of which the caller sets on the public fields. The reply is parsed as a
 * JSON array of IndexFragmentHideBean into mList.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean.IndexFragmentHideBean;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexFragmentAPI extends SunflowerAPI {
    public List<IndexFragmentHideBean> mList = new ArrayList<>();
    public String project_id;
    public String type;

    public IndexFragmentAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> requests) {
        super.getParams(requests);
        // This sends whatever project_id the caller assigned, or null if none was set, instead of
        // reading the current project from the User singleton.
        requests.put("project_id",project_id);
        requests.put("type",type);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_community_home&op=wyGetProjectPowerHome";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        // Replaces the starting empty list with the parsed one.
        mList = JSON.parseArray(s,IndexFragmentHideBean.class);
        return true;
    }
}
