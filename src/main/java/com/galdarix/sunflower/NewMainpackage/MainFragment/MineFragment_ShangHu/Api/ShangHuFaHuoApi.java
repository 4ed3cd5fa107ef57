/*
 * Sends a ship-order request to sendGoodsOrder with the store_id and order_id fields. These are
 * the same two ids that ShangHuAdapter passes for its "1" action. The response is accepted without
 * being read.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ShangHuFaHuoApi extends SunflowerAPI {
    public String store_id;
    public String order_id;
    public ShangHuFaHuoApi(Context context) {
        super(context);
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("order_id",order_id);
        params.put("store_id",store_id);
    }
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_store_order&op=sendGoodsOrder";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return  true;
    }
}
