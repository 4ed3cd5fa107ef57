/*
 * A subclass that only reorders its constructor arguments into the list-then-context order of
 * LifeCircleListAdapter; binding and taps all come from that base class.
 */
package com.galdarix.sunflower.owner.adapter;

import android.content.Context;

import com.galdarix.sunflower.api.index.LifeCircleListAdapter;
import com.galdarix.sunflower.main.LifeCircleBean;

import java.util.List;

/**
 * The community circle's service providers: the same rows as LifeCircleListAdapter.
 */
public class CommunityServiceProviderAdapter extends LifeCircleListAdapter {
    public CommunityServiceProviderAdapter(Context context, List<LifeCircleBean.data> list) {
        super(list, context);
    }
}
