/*
 * Fetches the details of one borrowing order, picked by borrow_order, and stores the parsed reply
 * in model for the caller to read after success.
 */
package com.galdarix.sunflower.borrowing.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.borrowing.model.BorrowingDetailsModel;

import java.util.HashMap;

/**
 * 借用单详情
 */

public class BorrowingOrderDetailsAPI extends SunflowerAPI {

    public BorrowingOrderDetailsAPI(Context context) {
        super(context);
    }

    public String borrow_order;

    //返回数据
    public BorrowingDetailsModel model;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("borrow_order", borrow_order);
        // Sent as the fixed value "1" on every details request; the class has no field to change
        // it.
        params.put("type", "1");

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_borrow&op=order_detail";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        model = JSON.parseObject(response, BorrowingDetailsModel.class);
        return true;
    }
}
