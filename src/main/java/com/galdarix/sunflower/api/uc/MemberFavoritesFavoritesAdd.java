/*
 * Adds one goods item to the member's favorites by sending goods_id; the reply is ignored and
 * analysisOutput always returns true.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MemberFavoritesFavoritesAdd extends SunflowerAPI {

    public String goods_id;

    public MemberFavoritesFavoritesAdd(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // goods_id is the only parameter added here, so it must be set before the request is
        // built.
        params.put("goods_id",goods_id);
    }
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_favorites&op=favorites_add";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}
