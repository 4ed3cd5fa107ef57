/*
 * Submits a new borrowing order built from the public fields, which the caller fills in before
 * starting the request. The reply body is not parsed, so success is all the caller learns.
 */
package com.galdarix.sunflower.borrowing.api;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

/**
 * 提交借用单
 */

public class CommitBorrowingOrderAPI extends SunflowerAPI {

    public CommitBorrowingOrderAPI(Context context) {
        super(context);
    }

    public String member_id;
    public String project_id;
    public String borrow_goods_id;
    public String borrow_goods_num;
    public String expect_return_time;
    public String remark;
    public String row_id;

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Keys are added after the base parameters; fields left unset go into the map as null
        // values.
        super.getParams(params);
        params.put("member_id", member_id);
        params.put("project_id", project_id);
        params.put("borrow_goods_id", borrow_goods_id);
        params.put("borrow_goods_num", borrow_goods_num);
        params.put("expect_return_time", expect_return_time);
        params.put("remark", remark);
        params.put("row_id", row_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_borrow&op=add_borrow_order";
    }

    @Override
    protected boolean analysisOutput(String response) throws Exception {
        // Returns true without reading the response, so nothing is kept from the reply.
        return true;
    }
}
