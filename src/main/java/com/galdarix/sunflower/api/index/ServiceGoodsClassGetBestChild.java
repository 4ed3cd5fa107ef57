/*
 * Requests the best child service categories for an app version and turns the JSON array reply
 * into IndexItem entries. getParams adds the version before the base parameters. analysisOutput
 * refills list, attaching to each item the service class looked up by its gc_id and copying the
 * item's gc_name onto that class.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.index.model.IndexItem;
import com.galdarix.sunflower.service.model.ServiceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceGoodsClassGetBestChild extends SunflowerAPI {

    public String appVersion;

    public List<IndexItem> list = new ArrayList<IndexItem>();

    public ServiceGoodsClassGetBestChild(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        params.put("app_version", appVersion);
        super.getParams(params);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_goods_class&op=get_best_child";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        // The list is cleared first, so a second response replaces the first rather than appending
        // to it.
        list.clear();
        JSONArray array = JSON.parseArray(result);
        for(int i= 0;i<array.size();i++){
            IndexItem ii = array.getObject(i,IndexItem.class);
            ii.serviceClass = ServiceFactory.getServiceClass(ii.gc_id);
            ii.serviceClass.real_gc_name = ii.gc_name;
            list.add(ii);
        }
        return true;
    }
}
