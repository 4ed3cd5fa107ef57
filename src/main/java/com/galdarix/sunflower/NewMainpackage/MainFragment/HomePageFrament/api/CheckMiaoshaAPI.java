/*
 * Builds a request to the check_watch_pemission operation of wy_community_home. Callers set
 * goods_id and goods_commonid, and getParams adds them and the current project id to the map after
 * the base class fills it. analysisOutput accepts any reply without parsing it.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.HashMap;

public class CheckMiaoshaAPI extends SunflowerAPI {

    public String goods_id;
    public String goods_commonid;
    public String project_id ;

    @Override
    protected void getParams(HashMap<String, Object> requests) {
        super.getParams(requests);
        requests.put("goods_id",goods_id);
        requests.put("goods_commonid",goods_commonid);
        // Read from the User singleton each time getParams runs, so it reflects the project that
        // is current at that moment rather than a value stored on this object.
        requests.put("project_id", User.getInstance().current_project_id);//项目ID
    }

    public CheckMiaoshaAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_community_home&op=check_watch_pemission";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        return true;
    }
}
