/*
 * Lets the user pick a place by name on an AMap map and sends the choice back over the EventBus.
 * Typing in the search field runs an asynchronous POI search around the stored local city, and the
 * results appear in a popup list anchored under the field. Picking a result fills the shared
 * SearchAddress and moves the map to it but does not send it. The confirm button or the keyboard's
 * Done action posts that SearchAddress and closes the screen. The MapView receives the Activity's
 * lifecycle calls.
 */
package com.galdarix.sunflower.mine.apply;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.common.model.PoiAdapter;
import com.galdarix.sunflower.mine.apply.model.SearchAddress;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressSearchActivity extends BaseActivity implements TextView.OnEditorActionListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMyLocationChangeListener {
    @Bind(R.id.btn_test)
    Button btnTest;
    @Bind(R.id.map)
    MapView mapView;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    PoiAdapter poiAdapter;
    ListPopupWindow lpw;
    /**
     * The one object posted when the screen closes by confirm or Done. It stays as constructed
     * until a suggestion is picked.
     */
    SearchAddress address;
    /**
     * Shared with poiAdapter, which reads this list; onPoiSearched refills it in place so the
     * adapter keeps seeing the same instance.
     */
    List<PoiItem> poiItemList = new ArrayList<>();
    String city = "";

    public static void intentTo(Context context, String tag) {
        // All three permissions must already be granted. Otherwise the screen is not opened and
        // the permissions are requested with code 1001, so the caller has to start it again after
        // the grant. That request path casts context to Activity.
        if (ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_WIFI_STATE)== PackageManager.PERMISSION_GRANTED){
            Intent intent = new Intent(context,AddressSearchActivity.class);
            intent.putExtra("tag",tag);
            context.startActivity(intent);
        }else
            ActivityCompat.requestPermissions((Activity) context,new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_WIFI_STATE},1001);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_search);
        ButterKnife.bind(this);
        // Created before any listener is set, so both posting paths always have an object to send.
        address = new SearchAddress();
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // showSearchResult is false only right after a suggestion is picked. The setText
                // there fires this watcher once, the flag suppresses that one search, and it is
                // then reset to true.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the popup's adapter, so position indexes poiItemList as last
                // refilled.
                PoiItem item = (PoiItem) parent.getItemAtPosition(position);
                showSearchResult = false;
                etSearch.setText(item.getTitle());
                etSearch.setSelection(etSearch.getText().length());
                LatLng ll = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                Log.e("amap", "经度--" + item.getLatLonPoint().getLongitude() + "纬度--" + item.getLatLonPoint().getLatitude());
                Log.e("amap", "----" + item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());

                // Coordinates are stored as strings. content joins province, city, district name
                // and snippet with no separator.
                address.longitude = String.valueOf( item.getLatLonPoint().getLongitude());
                address.latitude=String.valueOf(  item.getLatLonPoint().getLatitude());
                // The tag is read from the launching intent on every pick.
                address.tag=getIntent().getStringExtra("tag");
                address.title=item.getTitle();
                address.content=item.getProvinceName()+item.getCityName()+item.getAdName()+item.getSnippet();
                // Zoom 16 matches the zoom used when the map is first set up in onCreate.
                CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(ll,16);
                mapView.getMap().animateCamera(cu);
                lpw.dismiss();
            }
        });
        poiAdapter = new PoiAdapter(this, R.layout.item_poi, poiItemList);
        lpw.setAdapter(poiAdapter);
        // The MapView gets this onCreate with the saved state, and the later lifecycle methods
        // forward the rest.
        mapView.onCreate(savedInstanceState);

        AMap aMap = mapView.getMap();
        // Starts at zoom 16; if a local city is stored, the camera then centres on it at the same
        // zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        aMap.setTrafficEnabled(false);// 关闭实时路况图层，aMap是地图控制器对象。
        aMap.setMapType(1);
        if (Constants.getLocalCity() != null) {
            LatLng ll = new LatLng(Constants.getLocalCity().latitude,Constants.getLocalCity().longitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll,16f));

        }


        //定位蓝点绘制方法 start
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.strokeColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的填充颜色的方法。
        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        //设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        //设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);

        // 设置定位监听
        aMap.setOnMyLocationChangeListener(this);
        //定位蓝点绘制方法 end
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
        // Lets the map view save its own state into the bundle that onCreate later receives back.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done closes the screen, posting whatever the last picked suggestion set. Other
        // editor actions return false so the field handles them normally.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.closeKeybord(this);
            EventBus.getDefault().post(address);
            finish();
            return true;
        }
        return false;
    }

    /**
     * Requests page 0 with up to 20 results, sorted by distance when a location is set.
     */
    protected void doSearchQuery() {
        String keyWord = etSearch.getText().toString().trim();
        int currentPage = 0;
        String cityName = "青岛市";
        if (Constants.getLocalCity() != null) {
            // The stored local city name is used unless it is empty or contains a fixed substring;
            // in those cases the fixed default city name stays.
            if (!TextUtils.isEmpty(Constants.getLocalCity().area_name) && !Constants.getLocalCity().area_name.contains("西海岸")) {
                cityName = Constants.getLocalCity().area_name;
            }
        }
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "",
                cityName);
        query.setPageSize(20);
        query.setPageNum(currentPage);
        // Latitude and longitude both above 1 count as a real position. An unset 0,0 leaves the
        // query without a location to sort from.
        if (Constants.getLocalCity() != null)
            if (Constants.getLocalCity().latitude > 1 && Constants.getLocalCity().longitude > 1
                    ) {
                query.setLocation(new LatLonPoint(Constants.getLocalCity().latitude, Constants.getLocalCity().longitude));
            }
        query.setDistanceSort(true);
        // A new search starts on each text change and earlier ones are not cancelled here, so
        // every answer that arrives refills the popup.
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    boolean showSearchResult = true;

    @OnClick(R.id.btn_test)
    public void onViewClicked() {
        // Posts even if no suggestion was picked.
        EventBus.getDefault().post(address);
        finish();
    }

    /**
     * Replaces the suggestions and shows the popup. A failed search delivers no result and leaves
     * the suggestions as they were; an answer that comes after the screen was closed is dropped.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // isFinishing keeps a late answer from showing the popup over a closing screen.
        if (poiResult == null || poiResult.getPois() == null || isFinishing()) {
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
        // A reverse-geocode answer dismisses the progress dialog and closes the screen without
        // posting anything.
        DialogUtils.getInstance(this).dismissProgressDialog();
        finish();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onMyLocationChange(Location location) {
        // Only logs each location fix; the position is not used by the search or the posted
        // address.
        Log.e("amap", "定位回调：" + location.getLatitude() + "," + location.getLongitude());

    }
}
