/*
 * Sends a request to remove one favorite, using the fav_id the caller sets. getParams adds fav_id
 * to the base parameters, and analysisOutput returns true without reading the reply.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 我的收藏  取消收藏
 */
public class MemberFavoritesFavoritesDel extends SunflowerAPI {

    public MemberFavoritesFavoritesDel(Context context) {
        super(context);
    }

    public String fav_id;


    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // fav_id is put as it is, so a null fav_id goes into the map as a null value.
        params.put("fav_id", fav_id);


    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_favorites&op=favorites_del";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        return true;
    }
}
