/*
 * Request that puts merOrderId into the base parameters and targets the getPaymentStatus path;
 * analysisOutput returns true without reading the response content.
 */
package com.galdarix.sunflower.pay;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class MinDingDanZhiFuBaoChaXunApi extends SunflowerAPI {

    public MinDingDanZhiFuBaoChaXunApi(Context context) {
        super(context);
    }

    // 当前订单编号
    public String merOrderId;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("merOrderId", merOrderId);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_payment&op=getPaymentStatus";
    }

    @Override
    protected boolean analysisOutput(String content) throws Exception {
        return true;
    }
}
