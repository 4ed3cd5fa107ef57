/*
 * Fetches one page of help items for type_id. The whole reply string is parsed directly as a JSON
 * array of HelpItem, with no wrapping object, and the result replaces the contents of list.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.model.HelpItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpHelpList extends SunflowerPagingAPI {
    public String type_id;
    public List<HelpItem> list = new ArrayList<>();

    public HelpHelpList(Context ctx) {
        super(ctx);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // type_id is passed as a string, exactly as the caller set it.
        params.put("type_id", type_id);
    }



    @Override
    protected String getURL() {
        return "/mobile/index.php?act=help&op=help_list";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        // Cleared first, so list holds only the latest page and does not accumulate across calls.
        list.clear();
        list.addAll(JSON.parseArray(result, HelpItem.class));
        return true;
    }
}
