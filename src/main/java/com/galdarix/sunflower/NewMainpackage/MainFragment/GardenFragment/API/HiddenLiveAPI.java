/*
 * Describes a request to the alert_zhibo action of the wy_area endpoint through the shared
 * SunflowerAPI base. It adds no parameters of its own, and its response check returns true for any
 * string.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenFragment.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

public class HiddenLiveAPI extends SunflowerAPI {

    public HiddenLiveAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_area&op=alert_zhibo";
    }

    @Override
    protected boolean analysisOutput(String str) throws Exception {
        return true;
    }
}
