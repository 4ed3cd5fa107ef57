/*
 * Requests the seller list of store_id page by page, and replaces list with the entries of each
 * response.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.purifier.entity.PurifierEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceStoreAccountGetSeller extends SunflowerPagingAPI {
    public String store_id;
    public List<PurifierEntity> list;

    public ServiceStoreAccountGetSeller(Context context) {
        super(context);
        list = new ArrayList<>();

    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("store_id",store_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=seller_work&op=storeGetSellerList";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        list.clear();
        // The whole response body is parsed as a JSON array of PurifierEntity, not as an object
        // with a named field. The list is emptied before parsing, so a failing parse leaves it
        // empty.
        List<PurifierEntity> infos = JSON.parseArray(result, PurifierEntity.class);
        list.addAll(infos);
        return true;
    }
}
