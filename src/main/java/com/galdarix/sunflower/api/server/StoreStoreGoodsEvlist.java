/*
 * Requests one page of goods reviews for the current user's store, filtered by the type value the
 * caller sets. The reply is parsed as a JSON array of MyEvaluationItem.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.model.MyEvaluationItem;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreStoreGoodsEvlist extends SunflowerPagingAPI {
    public List<MyEvaluationItem> list = new ArrayList<>();
    public String type;
    public StoreStoreGoodsEvlist(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("store_id" , User.getInstance().storeInfo.store_id);
        params.put("type" , type);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=store&op=store_goods_evlist";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {

        // The list is cleared before adding, so after each call it holds only the latest page.
        // Callers that show several pages must copy the items out themselves.
        list.clear();
        list.addAll(JSON.parseArray(result, MyEvaluationItem.class));
        return true;
    }
}
