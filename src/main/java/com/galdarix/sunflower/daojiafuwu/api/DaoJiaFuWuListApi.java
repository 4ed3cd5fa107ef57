/*
 * Paged request for the wyGetTohomeServiceList operation; getURL supplies the relative path, and
 * analysisOutput returns true for every response without parsing it, leaving parsing to the
 * caller's listener.
 */
package com.galdarix.sunflower.daojiafuwu.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerPagingAPI;

public class DaoJiaFuWuListApi extends SunflowerPagingAPI {

    public DaoJiaFuWuListApi(Context context){
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_tohome_service&op=wyGetTohomeServiceList";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return true;
    }
}
