/*
 * Requests one page of staff records filtered by user_status. The paging base class is extended,
 * and its getParams runs first. Each reply is parsed into mList as StaffListBean items.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Bean.StaffListBean;
import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StaffListAPI extends SunflowerPagingAPI {

    public String user_status;
    public List<StaffListBean> mList = new ArrayList<>();

    @Override
    protected String getURL() {
        return "/mobile/index.php?op=wyGetStaffList&act=wy_company_staff";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);

        params.put("user_status", user_status);
    }

    public StaffListAPI(Context context) {
        super(context);
    }

    @Override
    protected boolean analysisOutput(String jsonData) throws Exception {

        // Each reply replaces mList, so after loading page 2 the list holds only page 2's items,
        // and callers must merge pages themselves.
        mList = JSON.parseArray(jsonData, StaffListBean.class);


        return true;
    }
}
