/*
 * Fetches the company list for the current project, optionally narrowed by company_name.
 * analysisOutput parses the reply as a JSON array of Firmbean into mList, which callers read after
 * success.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.Bean.Firmbean;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StaffLiebiaoAPI extends SunflowerAPI {

    /**
     * FirmActivity sends an empty string to get the list without a name filter.
     */
    public String company_name;

    public List<Firmbean> mList = new ArrayList<>();


    public StaffLiebiaoAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);

        params.put("company_name", company_name);
        params.put("project_id", User.getInstance().current_project_id);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?op=wyGetCompanyList&act=wy_company_staff";
    }


    @Override
    protected boolean analysisOutput(String jsonData) throws Exception {

        // mList is replaced, not appended to, so it holds only the latest reply; text that is not
        // a JSON array throws out of this method.
        mList = JSON.parseArray(jsonData, Firmbean.class);

        return true;
    }
}
