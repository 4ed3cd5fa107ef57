/*
 * Asks for a service store article's detail by articleid and stores the raw reply string unchanged
 * in url, without parsing it as JSON.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ServiceStoreDetail extends SunflowerAPI {

    public String articleid;

    public String url;

    public ServiceStoreDetail(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("articleid", articleid);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_store&op=detailapp";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        // This always returns true, so any reply string, even an empty one, is accepted as the
        // url.
        url = result;
        return true;
    }
}
