/*
 * Sends the caller-set project_id to the clack_lottery operation of wy_lottery and parses the
 * reply as one LingquJiangPin object. That object is held in lingquJiangPin for callers to read
 * afterwards.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean.LingquJiangPin;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class LingquJiangPinAPI extends SunflowerAPI {

   public String project_id;



    @Override
    protected void getParams(HashMap<String, Object> requests) {
        super.getParams(requests);
        // This uses the caller's project_id field, not the current project from the User
        // singleton.
        requests.put("project_id",project_id);
    }

    public LingquJiangPinAPI(Context context) {
        super(context);
    }

    /**
     * Null until analysisOutput has parsed a reply.
     */
    public LingquJiangPin lingquJiangPin;

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_lottery&op=clack_lottery";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {

        lingquJiangPin = JSON.parseObject(s,LingquJiangPin.class);

        return true;
    }
}
