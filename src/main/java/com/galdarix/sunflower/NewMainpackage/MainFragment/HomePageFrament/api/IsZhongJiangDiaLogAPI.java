/*
 * Sends the caller-set project_id to the pop_ups operation of wy_lottery and accepts the reply
 * without parsing or storing anything.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class IsZhongJiangDiaLogAPI extends SunflowerAPI {

   public String project_id;



    @Override
    protected void getParams(HashMap<String, Object> requests) {
        super.getParams(requests);
        requests.put("project_id",project_id);
    }

    public IsZhongJiangDiaLogAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_lottery&op=pop_ups";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        // Returns true without reading s, so nothing from the reply is kept on this object.
        return true;
    }
}
