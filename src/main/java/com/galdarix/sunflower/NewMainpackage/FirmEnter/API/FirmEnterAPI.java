/*
 * Sends a company entry form to the server as one request. The caller sets the public string
 * fields, getURL gives the endpoint path, and getParams copies each field into the parameter map
 * under a key of the same name. analysisOutput accepts every reply without reading it.
 */
package com.galdarix.sunflower.NewMainpackage.FirmEnter.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class FirmEnterAPI extends SunflowerAPI {
    /**
     * @param project_id 所属项目id
     * @param company_name 企业名称
     * @param address 企业所在地
     * @param legalperson_name 法定代表人姓名
     * @param business_sphere 企业行业范围
     * @param business_licence_number 营业执照编号
     * @param rent_acreage 需租赁面积
     * @param contacts_name 企业负责人
     * @param contacts_phone 联系人电话
     * @param contacts_email 企业邮箱
     * @param build_time 成立时间
     * @param joinin_flag 提交方式
     * @param id 企业id
     */

   public String project_id;
    /**
     * Each value is sent exactly as assigned, and a field left unset goes into the HashMap as a
     * null value. The Javadoc above gives each field's meaning.
     */
    public String company_name;
    public String address;
    public String legalperson_name;
    public String business_sphere;
    public String business_licence_number;
    public String rent_acreage;
    public String contacts_name;
    public String contacts_phone;
    public String contacts_email;
    public String build_time;
    public String joinin_flag;
    public String id;



    @Override
    protected String getURL() {
        // Only a path with op and act query values appears here, with no scheme or host.
        return "/mobile/index.php?op=wyPostCompanySub&act=wy_company_staff";
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // The base entries go in first, so a base key that matches one of the names below is
        // replaced by this class's value.
        super.getParams(params);
        params.put("project_id",project_id);
        params.put("company_name",company_name);
        params.put("address",address);
        params.put("legalperson_name",legalperson_name);
        params.put("business_sphere",business_sphere);
        params.put("business_licence_number",business_licence_number);
        params.put("rent_acreage",rent_acreage);
        params.put("contacts_name",contacts_name);
        params.put("contacts_phone",contacts_phone);
        params.put("contacts_email",contacts_email);
        params.put("build_time",build_time);
        params.put("joinin_flag",joinin_flag);
        params.put("id",id);

    }


    public FirmEnterAPI(Context context) {
        super(context);
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {

        // Returns true for any output, empty or not, and fills no field from the reply.
        return true;
    }
}
