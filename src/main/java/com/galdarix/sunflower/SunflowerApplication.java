package com.galdarix.sunflower;

import android.app.Application;
import android.content.Context;

import com.galdarix.sunflower.service.model.TypeServiceClass;

import java.util.List;

import org.xutils.x;

public class SunflowerApplication extends Application {

    private static Context context;
    private long appStartTime;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appStartTime = System.currentTimeMillis();
        x.Ext.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public long getAppStartTime() {
        return appStartTime;
    }

    /** All service classes, loaded at start (WelcomeActivity); ServiceFactory reads them. */
    private List<TypeServiceClass> allClassList;

    public List<TypeServiceClass> getAllClassList() {
        return allClassList;
    }

    public void setAllClassList(List<TypeServiceClass> allClassList) {
        this.allClassList = allClassList;
    }
}
