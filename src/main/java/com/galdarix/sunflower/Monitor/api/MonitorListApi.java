/*
 * Paged request for a project's monitor list, filtered by type and member. It turns the JSON array
 * reply into MonitorListbean objects stored in list for the caller to read.
 */
package com.galdarix.sunflower.Monitor.api;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.galdarix.sunflower.Monitor.bean.MonitorListbean;
import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.util.HashMap;
import java.util.List;

public class MonitorListApi extends SunflowerPagingAPI {
    public String project_id;
    public String type;
    public String member_id;
    public List<MonitorListbean> list;

    public MonitorListApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("type", type);
        params.put("member_id", member_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_eyebrow&op=monitor_list";
    }

    @Override
    protected boolean analysisOutput(String o) throws Exception {
        Log.e("what",o);
        // A reply that is not a JSON array makes parseArray throw. The exception leaves through
        // the throws clause and list stays unchanged.
        list = JSONArray.parseArray(o, MonitorListbean.class);
        return true;
    }
}
