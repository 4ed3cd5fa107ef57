/*
 * Builds a POST-style visit report to a fixed endpoint. Each report carries the current user's
 * project and room along with the app_id that the caller sets beforehand. Any reply counts as
 * success.
 */
package com.galdarix.sunflower.NewMainpackage;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.HashMap;

//统计接口
public class StatisticsAPI extends SunflowerAPI {
    /**
     * The base parameters come first. Project and room are read from the User singleton when the
     * request is built, not when the object is created.
     */
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", User.getInstance().current_project_id);
        params.put("app_id", app_id);
        params.put("room_id", User.getInstance().current_room_id);
    }

    public StatisticsAPI(Context context) {
        super(context);
    }

    /**
     * Must be set before sending, or the parameter goes out null.
     */
    public String app_id;

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_application_visit&op=wyPostAddVisit";
    }

    /**
     * Returns true without reading the reply.
     */
    @Override
    protected boolean analysisOutput(String data) throws Exception {
        return true;
    }
}
