/*
 * Lets the user pick the current community (project) and stores the choice in the User singleton.
 * On create it asks for location permissions, sets up the list and starts locating. A good fix
 * sets the local city and looks up the nearest project for the address row. It then fetches the
 * city list, and a matching city becomes the belongs city before loadData fetches that city's
 * projects into the list. Cities picked on another screen arrive as EventBus CityArea events and
 * also end in loadData. Tapping the nearest-project row copies its fields to User, picks a
 * matching room, reports the choice to the server and finishes with result 200.
 */
package com.galdarix.sunflower.owner.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api.GetyuanquAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.ServiceStoreGetArea;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.login.LoginActivity;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.owner.NewGetLocationBean;
import com.galdarix.sunflower.owner.adapter.CommunityListAdapter;
import com.galdarix.sunflower.owner.api.CommunicationCurrentAPI;
import com.galdarix.sunflower.owner.api.CommunityAPI;
import com.galdarix.sunflower.owner.model.Community;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.telvifen.amap.AMapUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks: a grant runs initView again, and a denial does
 * nothing.
 */
public class CommunityChoiceActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Holds the one locator in use, so that location and onDestroy can stop it.
     */
    private AMapUtils aMapUtils;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.btn_city)
    Button btnCity;
    @Bind(R.id.rv_community_choice)
    RecyclerView rvCommunityChoice;
    private CityArea localCity;
    private CommunityAPI communityAPI;
    /**
     * Backs the adapter. loadData clears and refills this same list in place, so it must not be
     * reassigned after Recyclerview has run.
     */
    private List<Community.Project> projectList;
    private CommunityListAdapter adapter;
    @Bind(R.id.address_name)
    TextView mAddressName;
    private String nearest_name;
    private String nearest_distance;
    private String nearest_project_id = "";
    /**
     * The nearest project parsed by loadxiaoqu. It stays null until that request succeeds, and
     * while it is null a tap on the address row does nothing.
     */
    NewGetLocationBean bean;
    private String area_id;
    private String project_type;


    /**
     * Requested in onCreate under request code 100; the answer comes back through
     * onRequestPermissionsResult.
     */
    protected static final String[] LIVE_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    protected final int LIVE_PERMISSION_REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_choice);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so CityArea events reach onMessageEvent
        // only while the activity exists.
        EventBus.getDefault().register(this);
        // The request is made before initView. When a grant comes back, onPermissionsGranted calls
        // initView again, so location can run a second time.
        EasyPermissions.requestPermissions(this,
                getString(R.string.camera_permissions_denied),
                LIVE_PERMISSION_REQUEST_CODE, LIVE_PERMISSIONS);
        // Must run before initView, since location can end in loadData, which fills projectList
        // and notifies the adapter.
        Recyclerview();

        // The title row is hidden while no community has been chosen yet; onKeyDown blocks the
        // back key in that same state.
        if (User.getInstance().current_project_id == null) {
            llTitle.setVisibility(View.GONE);
        }else {
            llTitle.setVisibility(View.VISIBLE);
        }
        initView();
        mAddressName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (bean!=null) {
                    User.getInstance().current_project_name = bean.getProject().getProject_name();
                    User.getInstance().current_project_id = bean.getProject().getProject_id();
                    User.getInstance().current_type = bean.getProject().getType();
                    User.getInstance().project_type = bean.getProject().getProject_type();
                    User.getInstance().current_intellect_flag = bean.getProject().getIntellect_flag();
                    // For an authenticated user the room fields come from wuYeInfo; otherwise they
                    // are all cleared.
                    if (User.getInstance().isAuthentication()) {
                        // The room is found by an equal project_id, and the first match wins. If
                        // wuYeInfo is empty the body never runs, so the previous room fields are
                        // kept.
                        for (int i = 0; i < User.getInstance().wuYeInfo.size(); i++) {
                            if (User.getInstance().wuYeInfo.get(i).project_id.equals(User.getInstance().current_project_id)) {
                                User.getInstance().current_room_id = User.getInstance().wuYeInfo.get(i).room_id;
                                User.getInstance().current_room_name_full = User.getInstance().wuYeInfo.get(i).room_name_full;
                                User.getInstance().current_customer_name = User.getInstance().wuYeInfo.get(i).customer_name;
                                User.getInstance().current_row_id = User.getInstance().wuYeInfo.get(i).row_id;
                                User.getInstance().current_build_id = User.getInstance().wuYeInfo.get(i).build_id;
                                break;
                            } else {
                                // no room of the user belongs to the chosen community
                                if (i == User.getInstance().wuYeInfo.size() - 1) {
                                    // This no-match branch also clears current_intellect_flag,
                                    // dropping the value just copied from bean.
                                    User.getInstance().current_room_id = "";
                                    User.getInstance().current_room_name_full = "";
                                    User.getInstance().current_customer_name = "";
                                    User.getInstance().current_row_id = "";
                                    User.getInstance().current_build_id = "";
                                    User.getInstance().current_intellect_flag = "";
                                }
                            }
                        }
                    } else {
                        // current_intellect_flag is cleared here as well, so the value copied from
                        // bean above does not survive this branch.
                        User.getInstance().current_room_id = "";
                        User.getInstance().current_room_name_full = "";
                        User.getInstance().current_customer_name = "";
                        User.getInstance().current_row_id = "";
                        User.getInstance().current_build_id = "";
                        User.getInstance().current_intellect_flag = "";
                    }
                    // Sends the chosen project with an empty room id. Nothing waits for the
                    // answer, because finish follows at once.
                    saveCommunication(User.getInstance().current_project_id, "");
                    // Result code 200 tells the caller that a community was chosen, the same code
                    // the list's item click sets.
                    setResult(200);
                    finish();
                }
            }
        });
    }

    /**
     * Creates the list once and hands it to the adapter; later changes go through loadData and
     * notifyDataSetChanged.
     */
    private void Recyclerview() {
        rvCommunityChoice.setLayoutManager(new LinearLayoutManager(this));
        projectList = new ArrayList<>();
        adapter = new CommunityListAdapter(this, projectList);
        // This callback receives no item, so here it only sets result 200 and finishes.
        adapter.setItemClick(new CommunityListAdapter.ItemClick() {
            @Override
            public void click() {
                setResult(200);
                finish();
            }
        });
        rvCommunityChoice.setAdapter(adapter);
    }

    /**
     * Opens the screen with startActivity; callers that need the result code 200 must start it for
     * a result themselves.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, CommunityChoiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows the stored default city name at once, then forces a fresh location that may replace
     * it.
     */
    private void initView() {
        btnCity.setText(Constants.getDefaultCity().area_name);
        location(true);

    }

    /**
     * Bound both by this annotation and by the generated view binder; the switch picks the action
     * by view id.
     */
    @OnClick({R.id.btn_city, R.id.tv_relocate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_city:
                // The chosen city comes back as a CityArea EventBus event, which onMessageEvent
                // handles.
                OwnerCitySelectActivity.intentTo(CommunityChoiceActivity.this);
                break;
            case R.id.tv_relocate:
                location(true);
                break;
        }
    }

    //定位
    public void location(boolean force) {
        // A new AMapUtils is created on every call. The previous one is stopped first, and only
        // the latest is kept for stopLocation.
        if (aMapUtils != null) {
            aMapUtils.stopLocation();
        }
        aMapUtils = new AMapUtils(this);
        // With force false and a stored local city, it skips locating and loads the list for the
        // stored belongs city. Every caller here passes true, so locating always runs.
        if (Constants.getLocalCity() == null || force) {
            // The dialog cannot be cancelled; it is dismissed first thing in the callback,
            // whatever the outcome.
            DialogUtils.getInstance(this).showProgressDialog("", "正在定位...", false);
            aMapUtils.startLocation(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    DialogUtils.getInstance(CommunityChoiceActivity.this).dismissProgressDialog();
                    if (aMapLocation != null) {
                        // Error code 0 is a successful fix; any other code goes to the failure
                        // branch below.
                        if (aMapLocation.getErrorCode() == 0) {
                            aMapUtils.stopLocation();
                            // A local variable that shadows the field; only Constants receives
                            // this CityArea.
                            CityArea localCity = new CityArea();
                            localCity.area_name = aMapLocation.getCity();
                            localCity.latitude = aMapLocation.getLatitude();
                            localCity.longitude = aMapLocation.getLongitude();
                            // The adcode becomes the area_id of the local city.
                            localCity.area_id = aMapLocation.getAdCode();
                            // Two checks cover the same place: one on the full address, one on
                            // city plus district. Either one replaces area_name with the fixed
                            // label, which loadCity then matches against list entries that contain
                            // that label.
                            if (!TextUtils.isEmpty(aMapLocation.getAddress()) && aMapLocation.getAddress().contains("青岛") && aMapLocation.getAddress().contains("黄岛")) {
                                localCity.area_name = "西海岸";
                            }
                            if (!TextUtils.isEmpty(aMapLocation.getDistrict()) && !TextUtils.isEmpty(aMapLocation.getCity()) && aMapLocation.getCity().contains("青岛") && aMapLocation.getDistrict().contains("黄岛")) {
                                localCity.area_name = "西海岸";
                            }
                            // The button shows the raw city name, not the relabelled area_name.
                            btnCity.setText(aMapLocation.getCity());
                            Constants.setLocalCity(localCity);
                            Log.e("sunflower", "定位城市：" + aMapLocation.getCity() + aMapLocation.getCityCode() + aMapLocation.getAdCode());
                            Log.e("sunflower", "定位城市：" + aMapLocation.toString());
                            // Both requests start together. loadxiaoqu fills the nearest-project
                            // row, and loadCity decides the belongs city and reloads the list.
                            loadxiaoqu(aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAdCode());
                            loadCity();
                        } else {
                            //定位失败
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                            // Code 12 only shows a toast and leaves the list as it is; every other
                            // failure still loads the list for the stored belongs city.
                            if (aMapLocation.getErrorCode() == 12) {    //定位失败
                                DialogUtils.getInstance(CommunityChoiceActivity.this).showShortToast("请开启定位权限!");
                            } else {
                                loadData();
                            }
                        }
                    } else {
                        // A null location also falls back to loading the list for the stored
                        // belongs city.
                        loadData();
                    }
                }
            });
        } else {
            loadData();
        }
    }

    /**
     * On success the response is parsed into bean and its project name is shown in the address
     * row. Start and failure do nothing, so bean keeps its earlier value.
     */
    private void loadxiaoqu(double Latitude, double Longitude, String City_code) {
        GetyuanquAPI getyuanquAPI = new GetyuanquAPI(this);
        getyuanquAPI.latitude = Latitude + "";
        getyuanquAPI.longitude = Longitude + "";
        getyuanquAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {

                Log.e("yan", result);
                bean = JSON.parseObject(result, NewGetLocationBean.class);
                mAddressName.setText(bean.getProject().getProject_name());
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * Fetches the area list. loadData runs from onFinish and also from setCity after a match, so a
     * matching city can load the list twice.
     */
    private void loadCity() {
        ServiceStoreGetArea api = new ServiceStoreGetArea(getApplicationContext());
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                loadData();
            }

            @Override
            public void onSuccess(String result) {
                List<CityArea> list = api.list;
                // Takes the first entry that matches and has is_hp equal to "1". For a local city
                // carrying the fixed label, any entry containing that label counts; otherwise the
                // area names must be equal.
                for (CityArea ca : list) {
                    if (!TextUtils.isEmpty(Constants.getLocalCity().area_name) && Constants.getLocalCity().area_name.contains("西海岸")) {
                        if (ca.area_name.contains("西海岸") && "1".equals(ca.is_hp)) {
                            setCity(ca);
                            Constants.setDefaultCity(ca);
                            break;
                        }
                    } else if (Constants.getLocalCity().area_name.equals(ca.area_name) && "1".equals(ca.is_hp)) {
                        setCity(ca);
                        Constants.setDefaultCity(ca);
                        break;
                    }

                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * The located latitude and longitude are copied onto the matched city before it replaces the
     * local city, so the fix survives. Its area_id becomes the belongs city that loadData sends.
     */
    private void setCity(CityArea city) {
        CityArea localCity = Constants.getLocalCity();
        city.latitude = localCity.latitude;
        city.longitude = localCity.longitude;
        Constants.setLocalCity(city);
        Constants.setBelongsCity(city.area_id);
        loadData();
    }

    /**
     * One CommunityAPI is reused, so each call overwrites area_id before sending the request.
     */
    private void loadData() {
        if (communityAPI == null) {
            communityAPI = new CommunityAPI(this);
        }
        communityAPI.area_id = Constants.getBelongsCity();
        Log.e("belong_city_id: ", Constants.getBelongsCity());
        communityAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Only the first entry of communityList is read, and its project list replaces the
                // shown items. An empty response leaves the list cleared and shows a notice dialog
                // instead.
                projectList.clear();
                if (communityAPI.communityList.size() > 0) {
                    List<Community.Project> project = communityAPI.communityList.get(0).project;
                    if (project != null) {
                        projectList.addAll(project);
                    }
                } else {
                    DialogUtils.getInstance(CommunityChoiceActivity.this).showCommitDialog("提示", "该城市暂未开通小区");
                }
                adapter.notifyDataSetChanged();
            }

            // On failure the list is emptied. When the message is exactly the login-required text,
            // a dialog opens whose button goes to login and closes this screen.
            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(CommunityChoiceActivity.this).showShortToast(errMessage);
                projectList.clear();
                adapter.notifyDataSetChanged();
                if (errMessage.equals("请登录")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CommunityChoiceActivity.this)
                            .setTitle("提示")
                            .setMessage("登录信息已失效，请重新登录！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    LoginActivity.intentTo(CommunityChoiceActivity.this);
                                    finish();
                                }
                            });
                    // Not cancelable, so the button is the only way to leave the dialog.
                    builder.setCancelable(false);
                    builder.create().show();
                }
            }
        });
    }

    /**
     * Posted on the main thread. The picked city becomes the belongs city, and the list reloads
     * with its communities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CityArea cityArea) {
        Log.e("city", "城市选择回调：" + cityArea.area_name);
        // Unlike location, a city picked here changes only the belongs city and the button text,
        // not the stored local city.
        btnCity.setText(cityArea.area_name);
        Constants.setBelongsCity(cityArea.area_id);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the locator so its callback cannot run after the activity is gone; EventBus is
        // unregistered to match onCreate.
        if (aMapUtils != null) {
            aMapUtils.stopLocation();
        }
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While no community has ever been chosen, the back key is consumed and a prompt to choose
        // one is shown, so the back key cannot leave the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && User.getInstance().current_project_id == null) {
            DialogUtils.getInstance(CommunityChoiceActivity.this).showShortToast("请选择小区");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * All of the listener callbacks are empty, so neither success nor failure of this report
     * changes anything on screen.
     */
    private void saveCommunication(String project_id, String current_room_id) {
        CommunicationCurrentAPI communicationCurrentAPI = new CommunicationCurrentAPI(this);
        communicationCurrentAPI.project_id = project_id;
        communicationCurrentAPI.room_id = current_room_id;
        communicationCurrentAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result so EasyPermissions calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant runs initView again, so locating restarts now that the permission is held.
        initView();
    }

    /**
     * A denial does nothing here; the location already started in onCreate still runs, and its
     * failure branch handles the outcome.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
