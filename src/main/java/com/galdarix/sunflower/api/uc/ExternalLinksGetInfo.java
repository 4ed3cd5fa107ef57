/*
 * Looks up one external link entry and exposes its name and links text as public fields once
 * analysisOutput has run.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ExternalLinksGetInfo extends SunflowerAPI {
    public String name;
    public String links;

    public ExternalLinksGetInfo(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // links_id is fixed, so this class only ever requests the same entry.
        params.put("links_id", "1");
    }



    @Override
    protected String getURL() {
        return "/mobile/index.php?act=external_links&op=get_info";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        JSONObject json = JSON.parseObject(result);
        // getString yields null for a missing key, so name and links become null rather than
        // keeping the values from an earlier call when the reply lacks them.
        name = json.getString("name");
        links = json.getString("links");
        return true;
    }
}
