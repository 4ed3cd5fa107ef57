/*
 * Adds nothing to GetWoDeZhiBoAPI: the same parameters, endpoint and parsing, so the results
 * arrive in woDeZhiBoList.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.api;

import android.content.Context;

/**
 * The online meetings the member has applied for, read as booking records: the same request as
 * GetWoDeZhiBoAPI.
 */
public class GetHuiYiShiYuYueJiLuAPIB extends GetWoDeZhiBoAPI {

    public GetHuiYiShiYuYueJiLuAPIB(Context context) {
        super(context);
    }
}
