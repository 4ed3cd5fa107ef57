/* Stand-in for the AMap (Gaode) search SDK (com.amap.api, not served): the place search; it answers, on the main thread, the known places (KnownPlaces) whose name or address holds the keyword, nearest first when asked, one page of them. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.KnownPlaces;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private LatLonPoint location;
        private boolean distanceSort;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    List<KnownPlaces.Place> found = new ArrayList<>();
                    for (KnownPlaces.Place p : KnownPlaces.ALL) {
                        // The real search asks the AMap service; here the keyword is a plain
                        // substring test on name or full address, category and city are ignored,
                        // and an empty keyword matches every known place.
                        if (p.name.contains(query.query) || p.address().contains(query.query)) {
                            found.add(p);
                        }
                    }
                    if (query.distanceSort && query.location != null) {
                        Collections.sort(found, new Comparator<KnownPlaces.Place>() {
                            @Override
                            public int compare(KnownPlaces.Place a, KnownPlaces.Place b) {
                                return Double.compare(a.distance(query.location.getLatitude(), query.location.getLongitude()),
                                        b.distance(query.location.getLatitude(), query.location.getLongitude()));
                            }
                        });
                    }
                    PoiResult result = new PoiResult();
                    // A page is the slice of matches from pageNum*pageSize, so with four matches
                    // and the default size 20, page 0 holds all four and page 1 is empty.
                    for (KnownPlaces.Place p : found.subList(Math.min(found.size(), query.pageNum * query.pageSize), Math.min(found.size(), (query.pageNum + 1) * query.pageSize))) {
                        result.getPois().add(new PoiItem(p.name, p.street + p.number, p.province, p.city, p.district, new LatLonPoint(p.latitude, p.longitude)));
                    }
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
