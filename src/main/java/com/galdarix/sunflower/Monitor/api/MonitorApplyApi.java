/*
 * Builds the request for submitting a monitor application to the monitor_apply operation. The
 * caller sets the public fields, and getParams adds each one as a parameter under the same name,
 * after the base class's own parameters.
 */
package com.galdarix.sunflower.Monitor.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MonitorApplyApi extends SunflowerAPI {
    public String project_id;
    public String member_id;
    public String name;
    /** 手机号码 */
    public String mobile;

    /** 房间id */
    public String room_id;
    public String room_full_name;
    /** 正面 */
    public String idcard_zheng;
    /** 反面 */
    public String idcard_fan;
    public String reason;
    public String type;
    public MonitorApplyApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
     // These values go in after the base parameters, so a matching key here replaces the base one;
     // fields left unset go in as null.
     params.put("project_id",project_id);
     params.put("member_id",member_id);
     params.put("name",name);
     params.put("mobile",mobile);
     params.put("room_id",room_id);
     params.put("room_full_name",room_full_name);
     params.put("idcard_zheng",idcard_zheng);
     params.put("idcard_fan",idcard_fan);
     params.put("reason",reason);
     params.put("type",type);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_eyebrow&op=monitor_apply";
    }

    @Override
    protected boolean analysisOutput(String o) throws Exception {
        return true;
    }
}
