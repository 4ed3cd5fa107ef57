/*
 * Loads the banners for the category gc_id. The request can also carry the project, the default
 * city's area and, for category "-4", the member id. analysisOutput takes the first element of
 * banner_position_list as the banner array. For "-4" it also stamps the reply's goods_id onto
 * every banner as groupbuy_id.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.model.Banner;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BannerAPI extends SunflowerAPI {
    public String gc_id; //分类id
    public List<Banner> banners = new ArrayList<>();
    public String goods_id;
    public String project_id;


    public BannerAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("gc_id", gc_id);

        // The check reads the user's current_project_id, but the value sent is this object's own
        // project_id field. Both must be set for a project filter to reach the server.
        if (User.getInstance().current_project_id != null) {
            params.put("project_id", project_id);
        }
        params.put("area_id", Constants.getDefaultCity().area_id);
        // gc_id must be non-null here because equals is called on it. member_id is added only for
        // category "-4" and only when the user has a key.
        if (gc_id.equals("-4") && User.getInstance().key != null)
            params.put("member_id", User.getInstance().member_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=banner&op=get20171116";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        JSONObject o = JSON.parseObject(json);
        banners.clear();
        JSONArray jsonArray = o.getJSONArray("banner_position_list");
        // Only element 0 of banner_position_list is used, and its string form is parsed as the
        // banner array. A missing or empty list leaves banners empty.
        if (jsonArray != null && jsonArray.size() > 0)
            banners.addAll(JSON.parseArray(jsonArray.getString(0), Banner.class));

        // For category "-4" the reply's goods_id is kept and copied to each banner. For example,
        // goods_id "12" gives every banner the groupbuy_id "12".
        if ("-4".equals(gc_id)) {
            goods_id = o.getString("goods_id");
            for (Banner banner : banners)
                banner.groupbuy_id = goods_id;
        }


        return true;
    }
}
