/*
 * Fetches items from the getSeckill operation of wy_community_home and parses the reply as a JSON
 * array of MiaoshaBean into mList. getParams is not overridden, so the base class's version alone
 * builds the parameters.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean.MiaoshaBean;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.List;

public class MiaoshaAPI extends SunflowerAPI {


    public MiaoshaAPI(Context context) {
        super(context);
    }

    public List<MiaoshaBean> mList = new ArrayList<>();

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_community_home&op=getSeckill";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        // Replaces the initial empty list, so readers see zero items until parsing has run.
        mList = JSON.parseArray(s,MiaoshaBean.class);
        return true;
    }
}
