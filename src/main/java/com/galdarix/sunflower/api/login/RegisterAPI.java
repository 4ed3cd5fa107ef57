/*
 * Creates an account from a mobile number, a password and its confirmation, and an SMS code. The
 * caller sets the public fields first, and each one, including client and inviter_id, is put into
 * the request as it stands.
 */
package com.galdarix.sunflower.api.login;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class RegisterAPI extends SunflowerAPI {

	public String member_mobile;
	public String password;
	public String password_confirm;
	public String vcode;
	public String client = "android";
	public String inviter_id;

	public RegisterAPI(Context context) {
		super(context);
	}

	@Override
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);

		params.put("member_mobile", member_mobile);
		params.put("password", password);
		params.put("password_confirm", password_confirm);
		params.put("vcode", vcode);
		params.put("client", client);
		// The map entry is added even when inviter_id is null.
		params.put("inviter_id", inviter_id);

	}

	@Override
	protected String getURL() {
		return "/mobile/index.php?act=login&op=appRegister";
	}

	@Override
	protected boolean analysisOutput(String jsonString)
			throws com.alibaba.fastjson.JSONException {
		return true;
	}
}
