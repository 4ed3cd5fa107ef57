/*
 * Requests the getInvestmentList operation of wy_investment as a paged call through
 * SunflowerPagingAPI and parses the reply into a list of ZhaoShang objects.
 */
package com.galdarix.sunflower.NewMainpackage.ZhaoShang.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.ZhaoShang.ZhaoShang;
import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.util.ArrayList;
import java.util.List;

public class ZhaoShangAPI extends SunflowerPagingAPI {

    /**
     * Starts as an empty list, so a caller that reads it before any parse gets an empty list
     * rather than null.
     */
    public List<ZhaoShang> mList = new ArrayList<>();

    public ZhaoShangAPI(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_investment&op=getInvestmentList";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // fastjson parses the whole body as a JSON array of ZhaoShang and replaces the list; a
        // body that is not an array throws, and the throws clause passes that on.
        mList = JSON.parseArray(result, ZhaoShang.class);
        return true;
    }
}
