/*
 * Nanny category titled 保姆 whose Intent opens the universal list screen for the fixed NANNY id.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.service.ServiceUniversalListActivity;

public class ServiceClassNanny extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.NANNY;
    }

    @Override
    public String getServiceTitle() {
        return "保姆";
    }

    @Override
    public int getDetailLayout() {
        // Shows the matron detail image, the same resource ServiceClassMatron and
        // ServiceClassBabysitter return.
        return R.mipmap.service_detail_img_matron;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        return ServiceUniversalListActivity.newIntent(context, this, getServiceTypeGcId());
    }
}
