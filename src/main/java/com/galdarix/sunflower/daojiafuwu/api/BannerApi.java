/*
 * Request for the wyGetBannerInfo operation; getURL gives its relative path and analysisOutput
 * returns true for any response without reading it.
 */
package com.galdarix.sunflower.daojiafuwu.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

public class BannerApi extends SunflowerAPI {


    public BannerApi(Context context){
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_tohome_service&op=wyGetBannerInfo";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {

        return true;
    }
}
