/*
 * Describes a seckill check request for one goods item. getParams adds goods_id and
 * goods_commonid, which callers set before sending, plus the current project from the User
 * singleton. Any response text is accepted as success without being parsed.
 */
package com.galdarix.sunflower.NewMainpackage.Miaosha.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.HashMap;

public class MiaoshaCheckAPI extends SunflowerAPI {
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("goods_id", goods_id);
        params.put("goods_commonid", goods_commonid);
        // The project id is read from the User singleton at the moment the parameters are built.
        params.put("project_id", User.getInstance().current_project_id);
    }


    public MiaoshaCheckAPI(Context context) {
        super(context);
    }

    public String project_id;
    public String goods_commonid;
    public String goods_id;

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_community_home&op=check_seckill";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {

        return true;
    }
}
