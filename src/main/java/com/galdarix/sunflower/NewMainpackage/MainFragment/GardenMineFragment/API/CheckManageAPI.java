/*
 * Supplies the SunflowerAPI base class with the relative URL of a company-staff endpoint. Every
 * response counts as parsed, because analysisOutput returns true without reading it.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

public class CheckManageAPI extends SunflowerAPI {
    public CheckManageAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_company_staff&op=wyGetIsAdmin";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        return true;
    }
}
