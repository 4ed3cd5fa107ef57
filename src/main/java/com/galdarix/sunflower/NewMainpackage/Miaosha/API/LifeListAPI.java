/*
 * Fetches the community service list and parses the JSON array response into LifeListBean objects.
 * It also builds one IndexItem per bean, whose serviceClass comes from ServiceFactory by gc_id.
 * The two public lists share the same order, which LifeListAdapter relies on when it maps a tapped
 * row to its IndexItem.
 */
package com.galdarix.sunflower.NewMainpackage.Miaosha.API;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.Miaosha.Bean.LifeListBean;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.index.model.IndexItem;
import com.galdarix.sunflower.service.model.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

public class LifeListAPI extends SunflowerAPI {

    public LifeListAPI(Context context) {
        super(context);
    }
    public List<LifeListBean> mList = new ArrayList<>();
    public List<IndexItem> mItems = new ArrayList<>();

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_community_home&op=wyGetServeList";
    }

    @Override
    protected boolean analysisOutput(String s) throws Exception {
        mList = JSON.parseArray(s, LifeListBean.class);
        // mList is replaced by a newly parsed list, but mItems is the same list object cleared and
        // refilled. A reference to mItems taken from an earlier call therefore sees the new
        // entries.
        mItems.clear();
        for (int i = 0; i < mList.size(); i++) {

            IndexItem item = new IndexItem();
            item.serviceClass = ServiceFactory.getServiceClass(mList.get(i).getGc_id());
            item.serviceClass.real_gc_name = mList.get(i).getGc_name();
            mItems.add(item);
        }

        return true;
    }
}
