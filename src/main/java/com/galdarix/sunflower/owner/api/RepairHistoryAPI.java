/*
 * Requests one page of repair orders, filtered by member, status, project and room, and parses a
 * successful response into repairHistory. It extends the paging base, whose hasmore flag the list
 * fragments check before they ask for later pages.
 */
package com.galdarix.sunflower.owner.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.owner.model.RepairHistory;

import java.util.HashMap;

public class RepairHistoryAPI extends SunflowerPagingAPI {

    public String member_id, order_status ,project_id, room_id;
    public int limit , curpage;
    public RepairHistoryAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> args) {
        // Here super.getParams runs first, so these fields overwrite any value the base class puts
        // under the same key.
        super.getParams(args);
        args.put("member_id",  member_id);
        args.put("order_status",  order_status);
        args.put("limit",  limit);
        args.put("curpage",  curpage);
        args.put("project_id",  project_id);
        args.put("room_id",  room_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_repair&op=wyGetRepairList";
    }

    @Override
    protected boolean analysisOutput(String json) throws Exception {
        repairHistory = JSON.parseObject(json, RepairHistory.class);
        return true;
    }
    public RepairHistory repairHistory;

}
