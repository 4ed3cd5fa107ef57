/*
 * Sends project_id and project_type to the pop_ups_new operation of wy_lottery and parses the
 * reply as a single IsZhongJiang object into isZhongJiang.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean.IsZhongJiang;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class IsZhongJiangDiaLogAPI_New extends SunflowerAPI {

   /**
    * The caller sets both fields before the request is built, and an unset one goes into the
    * parameter map as null.
    */
   public String project_id,project_type;

    @Override
    protected void getParams(HashMap<String, Object> requests) {
        super.getParams(requests);
        requests.put("project_id",project_id);
        requests.put("project_type",project_type);
    }

    public IsZhongJiangDiaLogAPI_New(Context context) {
        super(context);
    }

    public IsZhongJiang isZhongJiang;

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_lottery&op=pop_ups_new";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {

        // isZhongJiang has no initial value, so it stays null until this line runs.
        isZhongJiang = JSON.parseObject(s,IsZhongJiang.class);

        return true;
    }
}
