/*
 * Sends the base SunflowerAPI request to the getMembergroup operation with no added parameters;
 * analysisOutput returns true for any response without reading it.
 */
package com.galdarix.sunflower.chat.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

public class CreateTeamNumberApi extends SunflowerAPI {
    public CreateTeamNumberApi(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_note&op=getMembergroup";

    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}
