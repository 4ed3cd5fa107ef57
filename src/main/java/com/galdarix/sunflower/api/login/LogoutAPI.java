/*
 * Posts the logout call with client set to wap on top of the base parameters, and reads nothing
 * from the response.
 */
package com.galdarix.sunflower.api.login;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class LogoutAPI extends SunflowerAPI {

	public LogoutAPI(Context context) {
		super(context);
	}

	@Override
	protected void getParams(HashMap<String, Object> params) {
		super.getParams(params);
		params.put("client", "wap");
	}

	@Override
	protected String getURL() {
		return "/mobile/index.php?act=logout";
	}

	@Override
	protected boolean analysisOutput(String jsonString)
			throws com.alibaba.fastjson.JSONException {

		return true;
	}

}
