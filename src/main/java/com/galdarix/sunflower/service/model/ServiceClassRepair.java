/*
 * Repair category titled 维修 with no detail image (0), opened as a universal list for the REPAIR
 * id.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.service.ServiceUniversalListActivity;

/**
 * 维修
 */
public class ServiceClassRepair extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.REPAIR;
    }

    @Override
    public String getServiceTitle() {
        return "维修";
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // real_gc_id is not used here, so subcategory ids do not narrow the list.
        return ServiceUniversalListActivity.newIntent(context, this, getServiceTypeGcId());
    }
}
