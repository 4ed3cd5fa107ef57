/*
 * Sends order_sn, not pay_sn, to the wy_payment wxpay_app route. analysisOutput returns true
 * without reading the reply, and no field holds it, so this class itself exposes no pay request
 * values.
 */
package com.galdarix.sunflower.bill.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 微信支付参数: the WeChat pay request of a property payment order (appid, partnerid, prepayid...).
 */
public class WeiXinZhiFuApi extends SunflowerAPI {

    public String order_sn;

    public WeiXinZhiFuApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("order_sn", order_sn);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_payment&op=wxpay_app";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}
