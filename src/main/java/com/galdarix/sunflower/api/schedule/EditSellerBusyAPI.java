/*
 * Posts a seller's busy schedule, passed as the single string field datas, to the editSellerBusy
 * endpoint; no data from the reply is kept.
 */
package com.galdarix.sunflower.api.schedule;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class EditSellerBusyAPI extends SunflowerAPI {


    /**
     * Sent unchanged under the key datas; its content is whatever the caller assigns.
     */
    public String datas;


    public EditSellerBusyAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("datas", datas);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=seller_work&op=editSellerBusy";
    }

    @Override
    protected boolean analysisOutput(String obj) throws Exception {
        return true;
    }
}
