/*
 * Submits a password reset for a mobile number. The caller fills member_mobile, the SMS code and
 * the new password twice, and each field goes out unchanged under a key of the same name.
 */
package com.galdarix.sunflower.api.login;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class ForgetPasswordAPI extends SunflowerAPI {

	public String member_mobile;
	public String vcode;
	public String password;
	public String password_confirm;

	public ForgetPasswordAPI(Context context) {
		super(context);
	}

	@Override
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);

		params.put("member_mobile", member_mobile);
		params.put("vcode", vcode);
		params.put("password", password);
		params.put("password_confirm", password_confirm);
	}

	@Override
	protected String getURL() {
		return "/mobile/index.php?act=login&op=forget_password";
	}

	@Override
	protected boolean analysisOutput(String jsonString)
			throws com.alibaba.fastjson.JSONException {

		// Nothing is read from the response body here.
		return true;
	}

}
