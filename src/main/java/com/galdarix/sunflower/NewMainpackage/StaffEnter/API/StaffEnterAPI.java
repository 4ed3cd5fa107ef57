/*
 * Submits one staff entry (company id, name, employee number, department and mobile) to the
 * wy_company_staff endpoint. The caller sets the public fields before sending, and getParams also
 * adds the current project id. The reply body is not parsed.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;
import com.netease.nim.uikit.business.session.api.User;

import java.util.HashMap;

public class StaffEnterAPI extends SunflowerAPI {

    public String company_id;
    public String user_name;
    public String emp_number;
    public String department_name;
    public String mobile;

    public StaffEnterAPI(Context context) {
        super(context);
    }


    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("company_id",company_id);
        params.put("user_name",user_name);
        params.put("emp_number",emp_number);
        params.put("department_name",department_name);
        params.put("mobile",mobile);
        // The project id comes from the User singleton when the parameters are built, not from a
        // field, so it is whatever project is current at send time.
        params.put("project_id",User.getInstance().current_project_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?op=wyPostStaffSub&act=wy_company_staff";
    }

    @Override
    protected boolean analysisOutput(String jsonData) throws Exception {
        return true;
    }
}
