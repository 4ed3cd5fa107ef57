/*
 * Asks the server for the voucher tied to a paid order, identified by pay_sn. The reply's is_show,
 * url and img values are stored as public string fields for the caller to read once analysisOutput
 * has run.
 */
package com.galdarix.sunflower.api.pay;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;

import java.util.HashMap;

public class GetOrderVoucherAPI extends SunflowerAPI {

    public String pay_sn;

    public String is_show;

    public String url;

    public String img;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        // The area id is not set by the caller; it is read from the default city held by Constants
        // each time the parameters are built.
        params.put("area_id", Constants.getDefaultCity().area_id);
        params.put("pay_sn",pay_sn);
    }

    public GetOrderVoucherAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_member_order&op=get_voucher_by_order";
    }

    @Override
    protected boolean analysisOutput(String obj) throws Exception {
        JSONObject objs = JSON.parseObject(obj);
        is_show = objs.getString("is_show");
        url = objs.getString("url");
        img = objs.getString("img");
        return true;
    }
}
