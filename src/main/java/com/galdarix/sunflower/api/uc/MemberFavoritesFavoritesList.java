/*
 * Fetches a page of the member's favorites through the paging base class. The reply's
 * favorites_list array is parsed into MyFavoriteItem objects that are kept in list.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerPagingAPI;
import com.galdarix.sunflower.mine.model.MyFavoriteItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏  收藏列表
 */
public class MemberFavoritesFavoritesList extends SunflowerPagingAPI {

    public MemberFavoritesFavoritesList(Context context) {
        super(context);
    }

    public List<MyFavoriteItem> list = new ArrayList<>();


    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_favorites&op=favorites_list";
    }

    @Override
    protected boolean analysisOutput(String json) throws JSONException {
        JSONObject data = JSON.parseObject(json);

        // The list is cleared first, so it holds only the items from the latest reply. A caller
        // that gathers several pages must copy the items out before the next call.
        list.clear();
        list.addAll(JSON.parseArray(data.getString("favorites_list"), MyFavoriteItem.class));
        return true;
    }
}
