/*
 * Acupuncture category titled 针灸, with no detail image (0), opening the shared universal list
 * screen.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.service.ServiceUniversalListActivity;

public class ServiceClassAcupuncture extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.ACUPUNCTURE;
    }

    @Override
    public String getServiceTitle() {
        return "针灸";
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Passes the fixed ACUPUNCTURE id, not real_gc_id, so a subcategory id set by
        // ServiceFactory does not reach the list.
        return ServiceUniversalListActivity.newIntent(context, this, getServiceTypeGcId());
    }
}
