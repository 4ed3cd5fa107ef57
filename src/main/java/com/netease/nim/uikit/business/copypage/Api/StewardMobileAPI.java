/*
 * Fetches one page of a project's contact list, optionally filtered by contact_name; the caller
 * sets the three request fields, and analysisOutput parses the reply as a JSON array into
 * mobileList.
 */
package com.netease.nim.uikit.business.copypage.Api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NeighborhoodCircle.SunflowerPagingAPI;
import com.netease.nim.uikit.business.copypage.bean.StewardMobileList;

import java.util.HashMap;
import java.util.List;

/*
根据项目id获取人员通讯录
 */
public class StewardMobileAPI extends SunflowerPagingAPI {
    public List<StewardMobileList> mobileList;
    public String contact_name;
    public int curpage;
    public String project_id;

    public StewardMobileAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("contact_name",contact_name);
        params.put("curpage",curpage);
        params.put("project_id",project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_ecology&op=wyGetContactList";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // mobileList is replaced on each call, so it holds only the latest page; a parse failure
        // propagates as an exception from this method.
        mobileList= JSON.parseArray(result,StewardMobileList.class);
        return true;
    }
}
