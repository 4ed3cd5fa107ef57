/*
 * Requests the phone setting endpoint through the shared API base and counts any reply as success,
 * without parsing the body.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

public class ZxZettingGetphone extends SunflowerAPI {

	public ZxZettingGetphone(Context context) {
		super(context);
	}

	@Override
	protected String getURL() {
		return "/mobile/index.php?act=zx_setting&op=getphone";
	}

	@Override
	protected boolean analysisOutput(String result) throws JSONException {
		return true;
	}

}
