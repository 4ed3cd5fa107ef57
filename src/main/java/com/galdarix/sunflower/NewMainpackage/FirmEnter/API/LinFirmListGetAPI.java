/*
 * Requests a paged list of companies through the SunflowerPagingAPI base and parses the JSON array
 * reply into FirmModel objects kept in firmModelList.
 */
package com.galdarix.sunflower.NewMainpackage.FirmEnter.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.FirmEnter.bean.FirmModel;
import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LinFirmListGetAPI extends SunflowerPagingAPI {
    public LinFirmListGetAPI(Context context) {
        super(context);
    }

    /**
     * Each parse replaces the whole list instead of appending to it, so a caller that still holds
     * the old reference keeps the earlier result.
     */
    public List<FirmModel> firmModelList = new ArrayList<>();

    @Override
    protected String getURL() {
        return "/mobile/index.php?op=wyGetMyCompanyList&act=wy_company_staff";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // Adds no keys of its own beyond what super.getParams puts in.
        super.getParams(params);
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
//返回的是arry格式，直接转为我的对象集合
        firmModelList = JSON.parseArray(output,FirmModel.class);
        return true;
    }
}
