/*
 * Lets the user pick a city from a letter-indexed list fetched from the server, with the current
 * city shown on top. onCreate sets up the adapter over an empty citylist, registers on the event
 * bus, then locates only if no local city is stored; every path ends in loadData. The server list
 * gets pinyin and first letters, is sorted, is matched against the stored city, and is then copied
 * into citylist. Any CityArea event on the bus closes the screen.
 */
package com.galdarix.sunflower.owner.activity;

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
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.common.model.ChineseToPinyinHelper;
import com.galdarix.sunflower.common.model.LetterIndexView;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.owner.adapter.OwnerCityAreaAdapter;
import com.galdarix.sunflower.views.MineTitleView;
import com.telvifen.amap.AMapUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 城市选择
 */
public class OwnerCitySelectActivity extends BaseActivity implements LetterIndexView.LetterClickedListener {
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
    /**
     * Shared with the adapter, so it is refilled in place and never reassigned.
     */
    List<CityArea> citylist;
    private OwnerCityAreaAdapter adapter;
    /**
     * Created on every location call, even when no locating happens, so onDestroy can stop it.
     */
    private AMapUtils aMapUtils;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, OwnerCitySelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_city_select);
        ButterKnife.bind(this);
        citylist = new ArrayList<CityArea>();
        listview();
        EventBus.getDefault().register(this);
        location(false);
    }

    private void listview() {
        adapter = new OwnerCityAreaAdapter(citylist, this);
        listView.setAdapter(adapter);
        // tv_empty shows while citylist has no rows, which holds until the first response is
        // applied.
        listView.setEmptyView(tv_empty);
    }

    public void location(boolean force) {
        aMapUtils = new AMapUtils(this);
        // Locates only when no city is stored yet or force is set; otherwise the list loads at
        // once against the stored city.
        if (Constants.getLocalCity() == null || force) {
            DialogUtils.getInstance(this).showProgressDialog("", "正在定位...", false);
            aMapUtils.startLocation(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    DialogUtils.getInstance(OwnerCitySelectActivity.this).dismissProgressDialog();
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            // Locating stops only after a successful fix; the new city takes the
                            // located name, coordinates, and ad code as its id.
                            aMapUtils.stopLocation();
                            CityArea mCityArea = new CityArea();
                            mCityArea.area_name = aMapLocation.getCity();
                            mCityArea.latitude = aMapLocation.getLatitude();
                            mCityArea.longitude = aMapLocation.getLongitude();
                            mCityArea.area_id = aMapLocation.getAdCode();
                            // Either an address naming both 青岛 and 黄岛, or a city naming 青岛 with a
                            // district naming 黄岛, renames the city to 西海岸, which setData then
                            // matches by containment.
                            if (!TextUtils.isEmpty(aMapLocation.getAddress()) && aMapLocation.getAddress().contains("青岛") && aMapLocation.getAddress().contains("黄岛")) {
                                mCityArea.area_name = "西海岸";
                            }
                            if (!TextUtils.isEmpty(aMapLocation.getDistrict()) && !TextUtils.isEmpty(aMapLocation.getCity()) && aMapLocation.getCity().contains("青岛") && aMapLocation.getDistrict().contains("黄岛")) {
                                mCityArea.area_name = "西海岸";
                            }

                            Constants.setLocalCity(mCityArea);
                            Log.e("sunflower", "定位城市：" + aMapLocation.getCity());
                            loadData();
                        } else {
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                            // Errors and null results still load the list; setData then uses
                            // whatever city was stored earlier, or else the placeholder.
                            loadData();
                        }
                    } else {
                        loadData();
                    }
                }
            });
        } else {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CityArea event) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // location() in onCreate always sets aMapUtils, so it is non-null here. This also stops a
        // locate that is still running when the screen goes away.
        aMapUtils.stopLocation();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    private void loadData() {
        final ServiceStoreGetArea api = new ServiceStoreGetArea(this);
        api.doHttpGet(new WebAPIListener() {

            @Override
            public void onSuccess(String result) {
                // unbind in onDestroy nulls the bound views, so a response that arrives after the
                // screen is gone is dropped here.
                if (mLetterIndexView == null) {
                    return;
                }
                setData(filterData(api.list));
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }

    /**
     * Looks up the stored city in the sorted list; a stored name containing 西海岸 matches the first
     * server name containing it, and any other name must be equal. A match takes over the stored
     * coordinates and becomes the stored city.
     */
    private void setData(List<CityArea> list) {
        boolean findFlag = false;
        if (Constants.getLocalCity() != null) {
            Log.d("flag", "city:" + Constants.getLocalCity().area_name);
            for (CityArea ca : list) {
                if (!TextUtils.isEmpty(Constants.getLocalCity().area_name) &&
                        Constants.getLocalCity().area_name.contains("西海岸")) {
                    if (ca.area_name.contains(Constants.getLocalCity().area_name)) {
                        setCity(ca);
                        Log.d("flag", "city1111:" + Constants.getLocalCity().area_name);
                        findFlag = true;
                        break;
                    }
                } else if (Constants.getLocalCity().area_name.equals(ca.area_name)) {
                    Log.d("flag", "city222:" + Constants.getLocalCity().area_name);
                    setCity(ca);
                    findFlag = true;
                    break;
                }
            }
        }
        // Row 0 always holds the header: the matched city, which also stays in its sorted place,
        // or a new entry named 无法定位 when nothing matched or no city was stored.
        if (findFlag) {
            list.add(0, Constants.getLocalCity());
        } else {
            CityArea defaultCity = new CityArea();
            defaultCity.area_name = "无法定位";
            list.add(0, defaultCity);
        }
        citylist.clear();
        citylist.addAll(list);
        adapter.notifyDataSetChanged();
        // The letter index is hooked to its popup text and to this listener only once data is in
        // place.
        mLetterIndexView.initTextView(tv_dialog);
        mLetterIndexView.setLetterClickedListener(this);
    }

    /**
     * The server entry keeps its own name and id but takes the located coordinates, then becomes
     * the stored local city.
     */
    private void setCity(CityArea mCurrentCityDetail) {
        CityArea localCity = Constants.getLocalCity();
        mCurrentCityDetail.latitude = localCity.latitude;
        mCurrentCityDetail.longitude = localCity.longitude;
        Constants.setLocalCity(mCurrentCityDetail);
    }

    @Override
    public void onLetterClicked(String letter) {
        // The tapped letter's first character is handed to the adapter as the section, and the
        // list jumps to the position it returns.
        listView.setSelection(adapter.getPositionForSection(letter.charAt(0)));
    }

    /**
     * Fills pinyin and first letter in place, then sorts and returns the same list. 重庆市 gets a
     * fixed pinyin; a pinyin starting with a letter yields that letter in upper case, so beijing
     * gives B, and anything else gives #.
     */
    private List<CityArea> filterData(List<CityArea> list) {
        ChineseToPinyinHelper pinyinHelper = ChineseToPinyinHelper.getInstance();
        for (CityArea cityAreaNation : list) {
            if ("重庆市".equals(cityAreaNation.area_name)) {
                cityAreaNation.setPinyin("chongqingshi");
            } else {
                cityAreaNation.setPinyin(pinyinHelper.getPinyin(cityAreaNation.area_name));
            }
            String firstLetter = cityAreaNation.getPinyin().substring(0, 1).toUpperCase();
            if (firstLetter.matches("[A-Z]")) {
                cityAreaNation.setFirstLetter(firstLetter);
            } else {
                cityAreaNation.setFirstLetter("#");
            }
        }
        // Lettered cities sort by letter, so B comes before S, and # entries go after lettered
        // ones; the stable Collections.sort keeps same-letter cities in server order.
        Collections.sort(list, new Comparator<CityArea>() {
            public int compare(CityArea o1, CityArea o2) {
                if ("#".equals(o1.getFirstLetter())) {
                    return 1;
                } else if ("#".equals(o2.getFirstLetter())) {
                    return -1;
                } else {
                    return o1.getFirstLetter().compareTo(o2.getFirstLetter());
                }
            }
        });
        return list;
    }
}
