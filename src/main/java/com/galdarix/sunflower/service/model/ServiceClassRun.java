/*
 * Errand category titled 跑腿 with no detail image; unlike the list-backed categories it opens
 * RunErrandActivity.
 */
package com.galdarix.sunflower.service.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.run.RunErrandActivity;

/**
 * 跑腿
 */
public class ServiceClassRun extends ServiceClass {
    @Override
    public String getServiceTypeGcId() {
        return ServiceType.RUN;
    }

    @Override
    public String getServiceTitle() {
        return "跑腿";
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Only the Context is passed, so neither this object nor any category id reaches the
        // errand screen.
        return RunErrandActivity.newIntent(context);
    }
}
