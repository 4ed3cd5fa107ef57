/*
 * Requests the classification list from a fixed path and adds no parameters of its own, so only
 * what the base class supplies is sent.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

/**
 * 资产底部分类
 */
public class AssetFenLeiApi extends SunflowerAPI {
    public AssetFenLeiApi(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_property_manage&op=wyGetPropertyClassifyList";
    }

    @Override
    protected boolean analysisOutput(String data) throws Exception {
        return true;
    }
}
