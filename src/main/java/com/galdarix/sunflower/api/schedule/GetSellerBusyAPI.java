/*
 * Loads a seller's busy schedule as a list of ServiceSchedule days, each holding ServiceTime
 * slots, and marks slots whose time has already passed as not selectable. getURL picks one of two
 * endpoints depending on which of seller_id and gc_id are set, while getParams sends both.
 * analysisOutput replaces list with the parsed data array before running the time pass.
 */
package com.galdarix.sunflower.api.schedule;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.service.order.schedule.ServiceSchedule;
import com.galdarix.sunflower.service.order.schedule.ServiceTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GetSellerBusyAPI extends SunflowerAPI {

    public String seller_id;

    public String gc_id;

    public List<ServiceSchedule> list = new ArrayList<>();

    public GetSellerBusyAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("seller_id", seller_id);
        params.put("gc_id", gc_id);
    }

    @Override
    protected String getURL() {
        // With only gc_id set, the need variant is used; any other combination, including both set
        // or both null, uses getSellerBusy.
        if (seller_id == null && gc_id != null) {
            return "/mobile/index.php?act=seller_work&op=getSellerBusy_need";
        }
        return "/mobile/index.php?act=seller_work&op=getSellerBusy";
    }

    @Override
    protected boolean analysisOutput(String obj) throws Exception {
        // Clearing first keeps a reused instance from mixing the results of two requests.
        list.clear();
        JSONObject objs = JSON.parseObject(obj);
        list.addAll(JSON.parseArray(objs.getString("data"), ServiceSchedule.class));
        // 处理不能点击的日程
        long now = new Date().getTime() / 1000;
        // now is the current time in whole seconds, the scale work_time is compared on. isBreak
        // lets the inner break also end the outer loop over days.
        boolean isBreak = false;
        for (ServiceSchedule ss : list) {
            if (ss.seller_time != null) {
                for (ServiceTime si : ss.seller_time) {
                    // Slots are scanned in list order across days, and the scan stops at the first
                    // one whose work_time is not before now. With now 1000 and times 900, 950,
                    // 1100, 800, the first two are disabled, and 800 is left as it was.
                    if (now > si.work_time) {
                        si.isEnable = false;
                    } else {
                        isBreak = true;
                        break;
                    }
                }
            }
            if (isBreak) {
                break;
            }
        }
        return true;
    }
}
