/*
 * Sends project_id and lottery_id to the clack_lottery_new operation of wy_lottery and parses the
 * reply as one LingquJiangPin_New object into lingquJiangPin.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean.LingquJiangPin_New;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class LingquJiangPinAPI_New extends SunflowerAPI {

   /**
    * Both ids must be assigned before the request is built, and any left unset go into the map as
    * null.
    */
   public String project_id,lottery_id;



    @Override
    protected void getParams(HashMap<String, Object> requests) {
        super.getParams(requests);
        requests.put("project_id",project_id);
        requests.put("lottery_id",lottery_id);
    }

    public LingquJiangPinAPI_New(Context context) {
        super(context);
    }

    public LingquJiangPin_New lingquJiangPin;

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_lottery&op=clack_lottery_new";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {

        // Stores a LingquJiangPin_New, so code reading lingquJiangPin must expect that type, and
        // the field is null before this runs.
        lingquJiangPin = JSON.parseObject(s,LingquJiangPin_New.class);

        return true;
    }
}
