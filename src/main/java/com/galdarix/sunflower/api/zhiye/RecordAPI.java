/*
 * Fetches clock-in records for one app within a time window. The caller sets the three public
 * filter fields, getParams sends them, and the JSON array in the reply is parsed into recordList.
 */
package com.galdarix.sunflower.api.zhiye;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.zhiye.model.Record;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecordAPI extends SunflowerAPI{
    public String cusAppId, startDkTime, endDkTime;
    public List<Record> recordList = new ArrayList<>();

    public RecordAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        params.put("cusAppId", cusAppId);
        params.put("startDkTime", startDkTime);
        params.put("endDkTime", endDkTime);
        super.getParams(params);
    }

    @Override
    protected String getURL() {
        return "/sales/appMarketClock/appMarketClockAction!lookRecord.do";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // A null or empty reply leaves recordList as it was (an empty list on a fresh instance),
        // and the call still reports success.
        if (result != null && !result.equals("")) {
            recordList = JSON.parseArray(result, Record.class);
        }
        return true;
    }
}
