/*
 * Lets the user pick a city from a server list sorted by the first letter of each name's pinyin,
 * with the located city or a placeholder pinned at the top. onCreate registers on the default
 * EventBus and calls location, which either locates the device and caches the result through
 * Constants, or skips locating when a city is already cached; every path then calls loadData.
 * loadData runs filterData and then setData, which matches the cached city against the list and
 * sets up the adapter and letter index. Any CityArea event closes the screen.
 */
package com.galdarix.sunflower.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.ServiceStoreGetArea;
import com.galdarix.sunflower.common.model.ChineseToPinyinHelper;
import com.galdarix.sunflower.common.model.CityAreaAdapter;
import com.galdarix.sunflower.common.model.LetterIndexView;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.views.MineTitleView;
import com.telvifen.amap.AMapUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CitySelectActivity extends BaseActivity implements LetterIndexView.LetterClickedListener{

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.lv)
    ListView listView;
    @Bind(R.id.tv_empty)
    TextView tv_empty;
    @Bind(R.id.tv_dialog)
    TextView tv_dialog;
    @Bind(R.id.letterIndexView)
    LetterIndexView mLetterIndexView;
    private CityAreaAdapter adapter;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, CitySelectActivity.class);
        context.startActivity(intent);
    }

    /**
     * Replaced on every call to location, even when no locating starts, so onStop has an instance
     * once onCreate has run.
     */
    private AMapUtils aMapUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        location(false);
    }

    /**
     * With force true the device is located even when a city is cached. With false, a cached city
     * skips locating and the list loads at once.
     */
    public void location(boolean force) {
        aMapUtils = new AMapUtils(this);
        if (Constants.getLocalCity() == null || force) {
            DialogUtils.getInstance(this).showProgressDialog("", "正在定位...", false);
            aMapUtils.startLocation(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    DialogUtils.getInstance(CitySelectActivity.this).dismissProgressDialog();
                    // A fix with error code 0 stops updates and builds a city from the fix's city
                    // name and coordinates. An error or a null fix also stops locating and still
                    // loads the list, leaving the cached city unchanged.
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            aMapUtils.stopLocation();// 定位成功之后停止定位
                            CityArea localCity = new CityArea();
                            localCity.area_name = aMapLocation.getCity();
                            localCity.latitude = aMapLocation.getLatitude();
                            localCity.longitude = aMapLocation.getLongitude();

                            // Either check replaces the name with the fixed label. The first needs
                            // the full address to contain both place names; the second needs the
                            // city to contain the first and the district the second.
                            if (!TextUtils.isEmpty(aMapLocation.getAddress()) &&
                                    aMapLocation.getAddress().contains("青岛") && aMapLocation.getAddress().contains("黄岛")) {
                                localCity.area_name = "西海岸";
                            }
                            if (!TextUtils.isEmpty(aMapLocation.getDistrict())&&!TextUtils.isEmpty(aMapLocation.getCity()) &&
                                    aMapLocation.getCity().contains("青岛") && aMapLocation.getDistrict().contains("黄岛")) {
                                localCity.area_name = "西海岸";
                            }

                            Constants.setLocalCity(localCity);
                            Log.e("sunflower", "定位城市：" + aMapLocation.getCity());
                            loadData();
                        } else {
                            //定位失败
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                            aMapUtils.stopLocation();
                            loadData();
                        }
                    } else {
                        aMapUtils.stopLocation();
                        loadData();
                    }
                }
            });
        } else {
            loadData();
        }
    }

    /**
     * Runs on the main thread for any CityArea posted to the default bus while this screen is
     * registered, and only closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CityArea cityArea){
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        aMapUtils.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only onSuccess acts. On failure no adapter is set and no message is shown.
     */
    private void loadData() {
        final ServiceStoreGetArea api = new ServiceStoreGetArea(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                setData(filterData(api.list));
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * A cached name holding the fixed label matches the first entry whose name contains it; any
     * other name needs an exact match. A match makes that server entry the cached city and also
     * inserts it at index 0, so it appears both at the top and in its letter group. With no match,
     * a placeholder goes there instead. Insertion happens after sorting, so the top entry keeps
     * its place.
     */
    private void setData(List<CityArea> list) {
        boolean findFlag = false;
        if(Constants.getLocalCity()!= null) {
            Log.d("flag","city:"+Constants.getLocalCity().area_name);
            for (CityArea ca : list) {
                if (!TextUtils.isEmpty(Constants.getLocalCity().area_name) && Constants.getLocalCity().area_name.contains("西海岸")) {
                    if (ca.area_name.contains(Constants.getLocalCity().area_name)) {
                        setCity(ca);
                        Log.d("flag","city1111:"+Constants.getLocalCity().area_name);
                        findFlag = true;
                        break;
                    }
                } else if (Constants.getLocalCity().area_name.equals(ca.area_name)) {
                    Log.d("flag","city222:"+Constants.getLocalCity().area_name);
                    setCity(ca);
                    findFlag = true;
                    break;
                }
            }
        }
        if(findFlag) {
            list.add(0, Constants.getLocalCity());
        }else{
            CityArea city = new CityArea();
            city.area_name = "无法定位";
            list.add(0, city);
        }

        adapter = new CityAreaAdapter(list,this);
        listView.setAdapter(adapter);
        listView.setEmptyView(tv_empty);
        mLetterIndexView.initTextView(tv_dialog);
        mLetterIndexView.setLetterClickedListener(this);
    }

    /**
     * The caller must ensure a city is cached. The server entry takes the located coordinates and
     * then becomes the cached city.
     */
    private void setCity(CityArea city) {
        CityArea localCity = Constants.getLocalCity();
        city.latitude = localCity.latitude;
        city.longitude = localCity.longitude;
        Constants.setLocalCity(city);
    }

    @Override
    public void onLetterClicked(String letter) {
        // Jumps to the first row of the tapped letter's section, which the adapter finds from the
        // letter's first character.
        listView.setSelection(adapter.getPositionForSection(letter.charAt(0)));
    }

    /**
     * Gives each city a pinyin and an upper-case first letter, with '#' for anything outside A to
     * Z, then sorts the list in place and returns the same list.
     */
    private List<CityArea> filterData(List<CityArea> list){
        ChineseToPinyinHelper pinyinHelper = ChineseToPinyinHelper.getInstance();
        for (CityArea city : list){
            // This name's pinyin is set by hand rather than taken from the helper, so it files
            // under C.
            if("重庆市".equals(city.area_name)) {
                city.setPinyin("chongqingshi");
            }else
                city.setPinyin(pinyinHelper.getPinyin(city.area_name));
            String firstLetter = city.getPinyin().substring(0, 1).toUpperCase();
            if (firstLetter.matches("[A-Z]")) {
                city.setFirstLetter(firstLetter);
            }else {
                city.setFirstLetter("#");
            }
        }
        // '#' entries go after lettered ones, and the rest compare by letter. Example: 'B' against
        // '#' returns -1, so B comes first. Collections.sort is stable, so cities that share a
        // letter keep the server's order.
        Collections.sort(list, new Comparator<CityArea>() {
            @Override
            public int compare(CityArea lhs, CityArea rhs) {
                if("#".equals(lhs.getFirstLetter())){
                    return 1;
                }else if("#".equals(rhs.getFirstLetter())){
                    return -1;
                }else
                    return lhs.getFirstLetter().compareTo(rhs.getFirstLetter());
            }
        });
        return list;
    }
}
