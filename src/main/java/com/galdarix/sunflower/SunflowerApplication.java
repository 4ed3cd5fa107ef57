/*
 * Application subclass created once per process: onCreate stores the instance in a static field,
 * for code with no Context of its own, and records the start time. It also carries lists loaded at
 * start so that later screens can read them. These are plain fields, null until their setters run
 * and lost when the process ends, so a reader must allow for null.
 */
package com.galdarix.sunflower;

import android.app.Application;
import android.content.Context;

import com.galdarix.sunflower.api.index.NewNewsBean;
import com.galdarix.sunflower.index.model.IndexItem;
import com.galdarix.sunflower.index.model.RecommendServer;
import com.galdarix.sunflower.model.Banner;
import com.galdarix.sunflower.service.model.TypeServiceClass;

import java.util.List;

import org.xutils.x;

public class SunflowerApplication extends Application {

    /**
     * Static and set only in onCreate, so getContext() returns null before that. It holds the
     * Application, which lives as long as the process, so keeping it does not hold on to a screen.
     */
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

    /** The home page's data, loaded at start (WelcomeActivity). */
    private List<IndexItem> indexItems;
    private List<Banner> banners;
    private List<NewNewsBean> newsList;
    private List<RecommendServer> recommendServers;

    public List<IndexItem> getIndexItems() {
        return indexItems;
    }

    public void setIndexItems(List<IndexItem> indexItems) {
        this.indexItems = indexItems;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setNewsList(List<NewNewsBean> newsList) {
        this.newsList = newsList;
    }

    public void setRecommendServers(List<RecommendServer> recommendServers) {
        this.recommendServers = recommendServers;
    }
}
