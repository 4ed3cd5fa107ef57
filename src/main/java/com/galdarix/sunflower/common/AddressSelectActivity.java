/*
 * Lets the user pick a place on an AMap map and hands it to the rest of the app as a SelectAddress
 * posted on EventBus. Typing in the field, or pressing search on the keyboard, runs a keyword POI
 * search whose results fill a popup list, and choosing a result moves the camera to it. Pressing
 * btnTest reverse-geocodes the map centre. The answer, with the stored point and the caller's tag
 * extra, becomes the posted address, and then the activity finishes. showSearchResult and
 * queriedLatLng carry state between these callbacks.
 */
package com.galdarix.sunflower.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.Toast;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.model.PoiAdapter;
import com.galdarix.sunflower.common.model.SelectAddress;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressSelectActivity extends BaseActivity implements TextView.OnEditorActionListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, com.amap.api.maps.AMap.OnMyLocationChangeListener {

    @Bind(R.id.btn_test)
    Button btnTest;
    @Bind(R.id.map)
    MapView mapView;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.titleView)
    MineTitleView titleView;

    /**
     * Backing list shared with poiAdapter. onPoiSearched replaces its contents in place, so the
     * adapter shows the new items after notifyDataSetChanged.
     */
    List<PoiItem> poiItemList = new ArrayList<>();
    ListPopupWindow lpw;
    PoiAdapter poiAdapter;
    String city = "";

    /**
     * 控制文本变化时是否触发搜索
     */
    boolean showSearchResult = true;

    /** The map centre 确定 asked the address of; its answer stores this point. */
    LatLng queriedLatLng;

    /**
     * Opens the picker only when the fine location, coarse location and Wi-Fi state permissions
     * are all granted. Otherwise it requests all three with code 1001 and does not start the
     * activity, so the caller has to call again after the grant. The request branch casts the
     * context, so the context must be an Activity there.
     */
    public static void intentTo(Context mContext, String tag) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            //已授予
            Intent itt = new Intent(mContext, AddressSelectActivity.class);
            // onRegeocodeSearched copies this extra into SelectAddress.tag.
            itt.putExtra("tag", tag);
            mContext.startActivity(itt);
        } else {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE}, 1001);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_select);
        ButterKnife.bind(this);
        etSearch.setOnEditorActionListener(this);
        // Every edit starts a new POI search unless showSearchResult was cleared. The flag is then
        // set back to true, so only the one edit that follows a pick from the list is skipped.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (showSearchResult) {
                    doSearchQuery();
                }
                showSearchResult = true;
            }
        });
        lpw = new ListPopupWindow(this);
        lpw.setAnchorView(etSearch);
        lpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PoiItem item = (PoiItem) adapterView.getItemAtPosition(i);
                // Clearing the flag before setText stops this programmatic text change from
                // starting another search and reopening the list.
                showSearchResult = false;
                etSearch.setText(item.getTitle());
                // Moves the cursor to the end of the inserted title.
                etSearch.setSelection(etSearch.getText().length());
                // Uses zoom 16, the same level onCreate sets at start-up.
                CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()), 16f);
                mapView.getMap().animateCamera(cu);
                lpw.dismiss();
            }
        });
        poiAdapter = new PoiAdapter(this, R.layout.item_poi, poiItemList);
        lpw.setAdapter(poiAdapter);
        // The MapView has to receive onCreate with the saved state before getMap is used. The
        // overrides below pass on resume, pause, destroy and save-state in the same way.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        aMap.setTrafficEnabled(false);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Centres on the stored local city when there is one. Otherwise the camera keeps its
        // default position at zoom 16.
        if (Constants.getLocalCity() != null) {
            com.amap.api.maps.model.LatLng ll = new com.amap.api.maps.model.LatLng(Constants.getLocalCity().latitude, Constants.getLocalCity().longitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 16f));
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.interval(2000);
        // The stroke and fill of the accuracy circle have alpha 0, so only the location marker is
        // visible.
        myLocationStyle.strokeColor(0x00000000);
        myLocationStyle.radiusFillColor(0x00000000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        // Each fix reaches onMyLocationChange, which only logs it.
        aMap.setOnMyLocationChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Consumes only the keyboard's search action, which hides the keyboard and searches. Any other
     * action returns false so the default handling runs.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean res = false;
        switch (i) {
            case EditorInfo.IME_ACTION_SEARCH:
                KeyboardUtils.closeKeybord(this);
                doSearchQuery();
                res = true;
                break;
        }
        return res;
    }

    /**
     * Sends an asynchronous first-page search for up to 20 results, with the trimmed field text as
     * the keyword. An empty field still sends a query. Results arrive in onPoiSearched.
     */
    protected void doSearchQuery() {
        String keyWord = etSearch.getText().toString().trim();
        int currentPage = 0;
        String cityName = "青岛市";
        // Uses the local city's name when it is present and does not contain the excluded district
        // word. A missing or empty name, or one with that word, falls back to the hard-coded
        // default city.
        if (Constants.getLocalCity() != null && !TextUtils.isEmpty(Constants.getLocalCity().area_name) && !Constants.getLocalCity().area_name.contains("西海岸")) {
            cityName = Constants.getLocalCity().area_name;
        }
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", cityName);
        query.setPageSize(20);
        query.setPageNum(currentPage);

        // The greater-than-1 check treats unset coordinates as missing. For example, latitude 0
        // and longitude 0 skip setLocation, so the distance sort has no centre from the local
        // city.
        if (Constants.getLocalCity() != null && Constants.getLocalCity().latitude > 1 && Constants.getLocalCity().longitude > 1) {
            query.setLocation(new LatLonPoint(Constants.getLocalCity().latitude, Constants.getLocalCity().longitude));
        }
        query.setDistanceSort(true);

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @OnClick(R.id.btn_test)
    public void onViewClicked() {
        // queriedLatLng is written before the asynchronous request starts, so the callback never
        // reads a stale point. The progress dialog cannot be cancelled, and only
        // onRegeocodeSearched dismisses it.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        LatLng ll = mapView.getMap().getCameraPosition().target;
        queriedLatLng = ll;

        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(ll.latitude, ll.longitude), 200, com.amap.api.services.geocoder.GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        DialogUtils.getInstance(this).showProgressDialog("", "正在获取地址...", false);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result or null POI list leaves the earlier items and the popup unchanged. An
        // empty list still opens the popup, with no rows.
        if (poiResult == null || poiResult.getPois() == null) {
            return;
        }
        poiItemList.clear();
        poiItemList.addAll(poiResult.getPois());
        poiAdapter.notifyDataSetChanged();
        lpw.show();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // The dialog is dismissed before the checks, so it also closes when the lookup fails.
        DialogUtils.getInstance(this).dismissProgressDialog();
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            Toast.makeText(this, "获取地址失败", Toast.LENGTH_SHORT).show();
            return;
        }
        SelectAddress address = new SelectAddress();
        // Carries back the tag that intentTo put into the intent.
        address.tag = getIntent().getStringExtra("tag");
        // The point asked about, not the camera centre now, which a still-moving map has changed.
        address.latLng = queriedLatLng;
        RegeocodeAddress ra = regeocodeResult.getRegeocodeAddress();
        address.adCode = ra.getAdCode();
        address.province = ra.getProvince();
        address.city = ra.getCity();
        address.township = ra.getTownship();
        address.district = ra.getDistrict();
        // Keeps only the first area of interest. With none, aoi stays unset.
        if (ra.getAois() != null && ra.getAois().size() > 0) {
            address.aoi = ra.getAois().get(0).getAoiName();
        }
        address.street = ra.getStreetNumber().getStreet();
        address.number = ra.getStreetNumber().getNumber();

        Log.e("address", String.format("FormatAddress:%s\nProvince:%s\nCity:%s\nDistrict:%s\nAdCode:%s\nBuilding:%s\nCityCode:%s\nNeighborhood:%s\nTownship:%s\nStreet:%s\nNumber:%s\n", ra.getFormatAddress(), ra.getProvince(), ra.getCity(), ra.getDistrict(), ra.getAdCode(), ra.getBuilding(), ra.getCityCode(), ra.getNeighborhood(), ra.getTownship(), ra.getStreetNumber().getStreet(), ra.getStreetNumber().getNumber()));
        // The address reaches whichever subscriber is registered on the default EventBus. Nothing
        // is returned through setResult before finish.
        EventBus.getDefault().post(address);
        finish();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onMyLocationChange(Location location) {
        // The search centre comes from Constants.getLocalCity and not from this location, so these
        // fixes are only logged.
        Log.e("amap", "定位回调：" + location.getLatitude() + "," + location.getLongitude());
    }
}
