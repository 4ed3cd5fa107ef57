/*
 * Fetches the detail of one repair order: the caller sets sn and runs the request, and after a
 * successful response it reads the parsed result from repairDetailList.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.owner.model.RepairDetail;

import java.util.HashMap;

public class RepairDetailAPI extends SunflowerAPI {

    public String sn;

    public RepairDetailAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> args) {
        // sn is put before super.getParams runs, so a value the base class writes under the same
        // key would replace it.
        args.put("sn", sn);
        super.getParams(args);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_repair&op=wyGetRepairDetail";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        // The whole response body is parsed into one RepairDetail, and a parse error propagates as
        // the declared exception.
        repairDetailList = JSON.parseObject(json, RepairDetail.class);
        return true;
    }
    public RepairDetail repairDetailList;
}
