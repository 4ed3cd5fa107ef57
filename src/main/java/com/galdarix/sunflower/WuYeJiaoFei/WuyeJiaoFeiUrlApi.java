/*
 * Request for the project's payment service links. It sends the base parameters plus project_id to
 * the project-life endpoint, and the activity parses the reply as a JSON array of service_type and
 * service_url pairs.
 */
package com.galdarix.sunflower.WuYeJiaoFei;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class WuyeJiaoFeiUrlApi extends SunflowerAPI {
    public String project_id;

    public WuyeJiaoFeiUrlApi(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_project_life&op=get_project_life";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        // Every response body is accepted unchecked, and WuYeJiaoFeiActivity parses it itself.
        return true;
    }
}
