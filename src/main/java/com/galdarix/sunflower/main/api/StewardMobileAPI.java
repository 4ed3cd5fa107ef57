/*
 * Fetches one page of the contact list from the wy_ecology endpoint, filtered by contact_name and
 * project_id. It extends the paging base class and also sends its own curpage. The reply is parsed
 * as a JSON array into mobileList.
 */
package com.galdarix.sunflower.main.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.main.model.StewardMobileList;

import java.util.HashMap;
import java.util.List;

/**
 * 通讯录列表接口
 */

public class StewardMobileAPI extends SunflowerPagingAPI {
    public String contact_name;
    public int curpage;
    public List<StewardMobileList> mobileList;
    public String project_id;
    public StewardMobileAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("contact_name",contact_name);
        // curpage is a plain int, so it is 0 until set and is boxed into the map.
        params.put("curpage",curpage);
        params.put("project_id",project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_ecology&op=wyGetContactList";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // Each parse replaces mobileList, so it holds only the most recent page and not the pages
        // fetched before it.
        mobileList = JSON.parseArray(json, StewardMobileList.class);
        return true;
    }
}
