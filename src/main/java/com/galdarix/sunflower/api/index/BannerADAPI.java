/*
 * Fetches the ad banners for one community. project_id is sent to the wy_notice ads endpoint, and
 * the reply, a bare JSON array, is parsed into NewNewsBean items held in list.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ：首页的banner
 * 请求参数：project_id 小区id

 请求URL地址：/mobile/index.php?act=wy_notice&op=wyPostCommunityAdsList

 */

public class BannerADAPI extends SunflowerAPI {
    public List<NewNewsBean> list = new ArrayList<>();

    public BannerADAPI(Context mContext) {
        super(mContext);
    }

    /**
     * The community id, which must be set before the request is built.
     */
    public String project_id;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_notice&op=wyPostCommunityAdsList";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // With a null body the list keeps whatever the previous call left in it, and the call
        // still returns true.
        if (json != null) {
            list.clear();
            list.addAll(JSON.parseArray(json, NewNewsBean.class));
        }
        return true;
    }
}
