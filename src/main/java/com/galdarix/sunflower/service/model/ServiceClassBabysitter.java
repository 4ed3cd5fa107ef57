/*
 * Babysitter category titled 育婴师 that opens the universal list screen for its own fixed category
 * id.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.service.ServiceUniversalListActivity;

public class ServiceClassBabysitter extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.BABYSITTER;
    }

    @Override
    public String getServiceTitle() {
        return "育婴师";
    }

    @Override
    public int getDetailLayout() {
        // Reuses the matron detail image; ServiceClassMatron and ServiceClassNanny each return
        // this same resource id themselves.
        return R.mipmap.service_detail_img_matron;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        return ServiceUniversalListActivity.newIntent(context, this, getServiceTypeGcId());
    }
}
