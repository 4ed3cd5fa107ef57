/*
 * Binds a voucher package to the member using its password code, checked with a captcha and
 * codekey. The request is tagged with the area of the current default city.
 */
package com.galdarix.sunflower.api.card;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;

import java.util.HashMap;

public class MemberVoucherVoucherPackageBinding extends SunflowerAPI {
    /**
     * 	密码
     */
    public String pwd_code;
    public String codekey;
    /**
     * 验证码
     */
    public String captcha;

    public MemberVoucherVoucherPackageBinding(Context context) {
        super(context);
    }
    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("pwd_code", pwd_code);
        params.put("codekey", codekey);
        params.put("captcha", captcha);
        // The area is read from Constants each time the request is built, so changing the default
        // city affects the next call without rebuilding this object.
        params.put("area_id", Constants.getDefaultCity().area_id);
    }
    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_voucher&op=voucher_package_binding";
    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {
        // Returns true without parsing, because only success or failure matters for this call.
        return true;
    }

}
