/*
 * Requests the trustee list with only the base parameters, since getParams is not overridden;
 * analysisOutput returns true without reading the reply, so no result is kept on this object.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

public class KongzfTgListAPI extends SunflowerAPI {
    public KongzfTgListAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_vacancy&op=wyGetTrusteeList";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}
