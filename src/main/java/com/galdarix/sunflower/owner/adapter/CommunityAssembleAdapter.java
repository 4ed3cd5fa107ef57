/*
 * Adds nothing of its own. The constructor only swaps its arguments into the list-then-context
 * order that LifeCircleListAdapter takes, so all rows and taps come from the base class.
 */
package com.galdarix.sunflower.owner.adapter;

import android.content.Context;

import com.galdarix.sunflower.api.index.LifeCircleListAdapter;
import com.galdarix.sunflower.main.LifeCircleBean;

import java.util.List;

/**
 * The community circle's gatherings: the same rows as LifeCircleListAdapter.
 */
public class CommunityAssembleAdapter extends LifeCircleListAdapter {
    public CommunityAssembleAdapter(Context context, List<LifeCircleBean.data> list) {
        super(list, context);
    }
}
