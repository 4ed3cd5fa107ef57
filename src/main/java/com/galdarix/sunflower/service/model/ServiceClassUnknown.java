/*
 * Fallback category titled 未知 that ServiceFactory returns for null or unmatched ids; it has no
 * detail image.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.service.ServiceUniversalListActivity;

public class ServiceClassUnknown extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.UNKNOWN;
    }

    @Override
    public String getServiceTitle() {
        return "未知";
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Unlike the others it lists by real_gc_id: the id handed to ServiceFactory, possibly
        // null, or "0" when built directly.
        return ServiceUniversalListActivity.newIntent(context, this, real_gc_id);
    }
}
