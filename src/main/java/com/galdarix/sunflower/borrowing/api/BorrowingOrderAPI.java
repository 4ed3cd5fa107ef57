/*
 * Requests one page of the borrowing-order list and keeps the parsed result for the caller. The
 * caller sets the four public request fields and starts the request, then reads model after
 * success. getParams copies those fields into the request parameters, and analysisOutput turns the
 * JSON reply into a BorrowingOrderModel.
 */
package com.galdarix.sunflower.borrowing.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.borrowing.model.BorrowingOrderModel;

import java.util.HashMap;

/**
 * 借用单列表
 */

public class BorrowingOrderAPI extends SunflowerPagingAPI {

    public BorrowingOrderAPI(Context context) {
        super(context);
    }

    public String member_id;
    public String curpage;
    public String page;
    public String type;



    public BorrowingOrderModel model;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // The base parameters go in first, so the keys below are added on top of them.
        super.getParams(params);
        params.put("member_id", member_id);
        params.put("curpage", curpage);
        params.put("page", page);
        params.put("type", type);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_borrow&op=get_borrow_order";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        model = JSON.parseObject(response, BorrowingOrderModel.class);
        return true;
    }
}
