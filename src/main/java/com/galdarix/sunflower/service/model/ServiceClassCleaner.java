/*
 * Cleaning category: returns the CLEANER id, title 保洁, no detail image (0), and an Intent for the
 * universal list screen.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.service.ServiceUniversalListActivity;

/**
 * 保洁
 */
public class ServiceClassCleaner extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.CLEANER;
    }

    @Override
    public String getServiceTitle() {
        return "保洁";
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Uses the fixed CLEANER id; a real_gc_id set by ServiceFactory is ignored here.
        return ServiceUniversalListActivity.newIntent(context, this, getServiceTypeGcId());
    }
}
