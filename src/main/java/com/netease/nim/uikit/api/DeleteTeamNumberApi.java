/*
 * Targets a fixed endpoint path, adds no request parameters of its own, and treats any response as
 * success without reading it.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.galdarix.sunflower.NeighborhoodCircle.SunflowerAPI;

public class DeleteTeamNumberApi extends SunflowerAPI {
    public DeleteTeamNumberApi(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=recoveryMembergroup";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}
