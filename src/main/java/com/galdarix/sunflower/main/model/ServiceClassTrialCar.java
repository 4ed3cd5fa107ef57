/*
 * Trial-car service template. It supplies title "代审车", its type id from ServiceType.TRIALCAR, and
 * detail layout 0. It opens the same CarWashActivity as the car-wash template, so that activity
 * must handle both type ids.
 */
package com.galdarix.sunflower.main.model;

import android.content.Context;
import android.content.Intent;

import com.galdarix.sunflower.main.activity.CarWashActivity;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.ServiceType;

/**
 * 描述：代审车的服务模板
 */
public class ServiceClassTrialCar extends ServiceClass {
    @Override
    public String getServiceTitle() {
        return "代审车";
    }

    @Override
    public Intent getServiceIntent(Context context) {
        // Same activity as ServiceClassCarWash, opened on this template's own type id.
        return CarWashActivity.newIntent(context,this,getServiceTypeGcId());
    }

    @Override
    public String getServiceTypeGcId() {
        // Unlike the car-wash template, which returns a string literal, this id comes from the
        // shared ServiceType constant.
        return ServiceType.TRIALCAR;
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }
}
