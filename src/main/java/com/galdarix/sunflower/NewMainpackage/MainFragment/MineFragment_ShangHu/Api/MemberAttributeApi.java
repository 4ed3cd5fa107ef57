/*
 * Requests the getMemberAttribute endpoint with only the base parameters that SunflowerAPI adds,
 * and accepts every response as successful without reading its body.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

public class MemberAttributeApi extends SunflowerAPI{
    public MemberAttributeApi(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_store_order&op=getMemberAttribute";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return  true;
    }
}
