/*
 * Loads entries from the wyGetinitializeMyApplication operation of wy_community_home for the
 * current project. The reply is parsed as a JSON array of IndexSQBean into mList, and the caller
 * sets no fields beforehand.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean.IndexSQBean;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndexSQAPI extends SunflowerAPI {
    public IndexSQAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> requests) {
        super.getParams(requests);
        // The project id is taken from the User singleton when the parameters are built.
        requests.put("project_id", User.getInstance().current_project_id);
    }

    public List<IndexSQBean> mList = new ArrayList<>();

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_community_home&op=wyGetinitializeMyApplication";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        // mList starts as an empty list, so code that reads it before parsing sees zero items
        // rather than null.
        mList = JSON.parseArray(s,IndexSQBean.class);
        return true;
    }
}
