/*
 * Fetches banner data from the get20171116 operation of banner for the default city's area and the
 * current project, with gc_id fixed at "0". The reply is parsed as a single IndexBannerBean object
 * and stored in mList.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean.IndexBannerBean;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;
import com.netease.nim.uikit.business.session.api.User;

import java.util.HashMap;

public class IndexBannerAPi extends SunflowerAPI {

    public IndexBannerAPi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> requests) {
        super.getParams(requests);
        // The area and the project are both looked up when getParams runs, from
        // Constants.getDefaultCity() and the User singleton, so changing either before the call
        // changes what is sent.
        requests.put("area_id", Constants.getDefaultCity().area_id);
        requests.put("gc_id", "0");
        requests.put("project_id", User.getInstance().current_project_id);
    }

    public IndexBannerBean mList;

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=banner&op=get20171116";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        // mList has no initial value, so it stays null until this parse succeeds.
        mList = JSON.parseObject(s,IndexBannerBean.class);
        return true;
    }
}
