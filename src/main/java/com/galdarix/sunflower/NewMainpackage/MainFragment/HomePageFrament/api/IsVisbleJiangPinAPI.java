/*
 * Calls the getMyActivityGift operation of wy_activity with only the base parameters and takes no
 * data from the reply. analysisOutput returns true without reading s, and the class keeps no
 * result fields.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class IsVisbleJiangPinAPI extends SunflowerAPI {


    @Override
    protected void getParams(HashMap<String, Object> requests) {
        super.getParams(requests);
    }

    public IsVisbleJiangPinAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_activity&op=getMyActivityGift";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        return true;
    }
}
