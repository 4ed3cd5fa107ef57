/*
 * Fetches the goods that can be borrowed for one project. It sends project_id and keeps the parsed
 * GoodsListModel in model for the caller to read after success.
 */
package com.galdarix.sunflower.borrowing.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.borrowing.model.GoodsListModel;

import java.util.HashMap;

/**
 * 物品列表
 */

public class GoodsListAPI extends SunflowerAPI {

    public GoodsListAPI(Context context) {
        super(context);
    }

    public String project_id;


    //返回数据
    public GoodsListModel model;


    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_borrow&op=get_borrow";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        // The whole reply is parsed as GoodsListModel, whose borrow_list holds one BorrowList per
        // item.
        model = JSON.parseObject(response, GoodsListModel.class);
        return true;
    }
}
