/*
 * Loads one page of life-circle categories from the wy_ecology endpoint, using only the paging
 * parameters from the superclass. The reply array is parsed into LifeCircleBean items.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.main.LifeCircleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活圈
 * 请求URL地址：
 /mobile/index.php?act=wy_ecology&op=wyGetEcologyList
 */

public class LifeCircleAPI extends SunflowerPagingAPI {
    public List<LifeCircleBean> list = new ArrayList<>();

    public LifeCircleAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_ecology&op=wyGetEcologyList";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // A new list object is assigned on each parse instead of refilling the first one, so a
        // reference taken before the call keeps the old items.
        list = JSON.parseArray(json, LifeCircleBean.class);
        return true;
    }

}
