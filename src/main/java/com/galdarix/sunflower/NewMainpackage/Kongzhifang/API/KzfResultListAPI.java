/*
 * Requests the vacancy result list with only the base parameters and parses the reply as a JSON
 * array of KzfBean, the element type KzfResultAdapter displays, into mList.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean.KzfBean;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.List;

public class KzfResultListAPI extends SunflowerAPI {


    public KzfResultListAPI(Context context) {
        super(context);
    }

    public List<KzfBean> mList = new ArrayList();

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_vacancy&op=vacancy_list";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        // Replaces the previous list instead of merging into it.
        mList = JSON.parseArray(output, KzfBean.class);
        return true;
    }
}
