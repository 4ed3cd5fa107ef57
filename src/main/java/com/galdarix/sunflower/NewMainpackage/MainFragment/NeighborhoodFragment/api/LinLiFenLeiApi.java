/*
 * Builds one category request from the base class's parameters plus the current community, aimed
 * at the note_classify action.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.HashMap;

/**
 * Loads the neighbourhood's categories of the current community (an array of NeightborClassBean,
 * parsed by the caller).
 */
public class LinLiFenLeiApi extends SunflowerAPI {

    public LinLiFenLeiApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Calling super first keeps the base parameters. project_id is read from User on every
        // call, so a changed community takes effect on the next request.
        super.getParams(params);
        params.put("project_id", User.getInstance().current_project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_topic&op=note_classify";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}
