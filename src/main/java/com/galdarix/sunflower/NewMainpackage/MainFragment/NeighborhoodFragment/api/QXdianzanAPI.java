/*
 * Calls the del_like operation for one participate_id within a project, adding both fields after
 * the base parameters; analysisOutput returns true for any output.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class QXdianzanAPI extends SunflowerAPI {
    public String project_id;
    public String participate_id;

    public QXdianzanAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // Values go in unchecked, so a field left unset is put in as null.
        params.put("project_id",project_id);
        params.put("participate_id",participate_id);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_topic&op=del_like";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }
}
