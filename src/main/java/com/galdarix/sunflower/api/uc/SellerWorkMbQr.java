/*
 * Calls the mb_qr operation with only the base parameters. The reply is not read, so url stays
 * unset after the request.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

/**
 * 微信公众号二维码
 */
public class SellerWorkMbQr extends SunflowerAPI {

    public SellerWorkMbQr(Context context) {
        super(context);
    }

    public String url;
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=seller_work&op=mb_qr";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        return true;
    }
}
