/*
 * Sends an agree-refund request to agreeOrderRefund with the store_id and refund_id fields. These
 * are the same two ids that ShangHuAdapter passes for its "2" action. Any response is treated as
 * success.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ShangHuTongYiTuiKuanApi extends SunflowerAPI {
    public String store_id;
    public String refund_id;
    public ShangHuTongYiTuiKuanApi(Context context) {
        super(context);
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("store_id",store_id);
        params.put("refund_id",refund_id);

    }
    @Override
    protected String getURL()
    {
        return "/mobile/index.php?act=wy_store_order&op=agreeOrderRefund";
    }
    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}
