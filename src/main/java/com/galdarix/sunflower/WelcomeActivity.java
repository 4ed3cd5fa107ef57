/*
 * Shows a fading welcome image while startup data is fetched, then shows a three-second ad or
 * moves straight on to the splash guide, home or login screen. If the default city is still the
 * placeholder, it first asks for location permission, locates the device and matches the result
 * against the server's served areas; on denial or location failure it loads data anyway. The field
 * done counts pending steps: the fade-in and four network loads each lower it through wait2Main,
 * and the screen advances only when it reaches zero after the ad request has finished. allDone
 * makes navigation or the back-out happen just once.
 */
package com.galdarix.sunflower;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.api.index.BannerADAPI;
import com.galdarix.sunflower.api.index.BannerAPI;
import com.galdarix.sunflower.api.index.ServiceGoodsClassGetBestChild;
import com.galdarix.sunflower.api.index.ServiceStoreGetArea;
import com.galdarix.sunflower.api.index.ServiceStoreRecommendList;
import com.galdarix.sunflower.api.service.ServiceClassGetServiceClassAndChild;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.login.LoginActivity;
import com.galdarix.sunflower.model.Banner;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.owner.api.MyRoomListAPI;
import com.galdarix.sunflower.splash.SplashActivity;
import com.telvifen.amap.AMapUtils;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.StatusBarUtil;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nim.uikit.business.session.api.WuYeInfo;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.x;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so the result of the location permission request comes
 * back to this screen.
 */
public class WelcomeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Filled by the view binder in onCreate; fl_skip is also wired to onViewClicked there.
     */
    @Bind(R.id.iv_welcome)
    ImageView ivWelcome;
    @Bind(R.id.iv_ad)
    ImageView ivAd;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.fl_welcome)
    FrameLayout flWelcome;
    @Bind(R.id.fl_skip)
    FrameLayout flSkip;

    SunflowerApplication app;
    /**
     * Pending steps before leaving: onCreate adds one for the fade-in and loadData adds four, one
     * per load whose onFinish calls wait2Main. Example: with no location step, done is 4 + 1 = 5,
     * and the fifth callback to finish brings it to 0.
     */
    int done = 0;
    /**
     * Set when the ad request finishes, whether it succeeded or failed, so the ad decision is
     * never made before the ad is known, even if done has already reached zero.
     */
    boolean adDone = false;
    /**
     * Once true, wait2Main and toMain do nothing more; it is set by the first navigation or by the
     * back key.
     */
    private boolean allDone = false;

    private boolean isFirstUse;
    /**
     * Only created when an ad is shown; cancelled by back and by tapping the ad.
     */
    private CountDownTimer countDownTimer;
    /**
     * First banner from the ad request, or null when none came back.
     */
    Banner ad;

    AMapUtils aMapUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        ButterKnife.bind(this);
        app = (SunflowerApplication) getApplication();
        // While the default city is still the placeholder, the device is located (once location
        // permission is granted) before loading data; otherwise data loads at once.
        if (Constants.getDefaultCity().isDefault) {
            locationTask();
        } else {
            loadData();
        }

        // Counts the fade-in. On the location path, done is 1 here, the animation end drops it to
        // 0, but adDone is still false, so nothing happens until loadData adds its four and the
        // loads finish.
        done++;
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(1500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                wait2Main();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivWelcome.startAnimation(animation);

    }

    /**
     * Launches this screen with a plain explicit intent and no extras.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * The annotation makes EasyPermissions call this method again once request 123 is granted, so
     * a grant leads to locate() even though onPermissionsGranted is empty; 123 must match the
     * request code used below.
     */
    @AfterPermissionGranted(123)
    public void locationTask() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            locate();
        } else {
            EasyPermissions.requestPermissions(this, "请允许打开定位权限", 123, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result to EasyPermissions, which then calls the granted or denied
        // callback and, after a grant, the annotated method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial always falls back to loading data without a located city; a permanent denial
        // also shows a dialog that points to the system settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("缺少定位权限，请前往设置页面开启")
                    .build()
                    .show();
        }
        loadData();
    }

    /**
     * Each outcome leads on to loadData: a good fix goes through loadCity, whose onFinish loads
     * data, while an error code or a null result loads data directly. Location is stopped in every
     * branch.
     */
    private void locate() {
        aMapUtils = new AMapUtils(this);
        aMapUtils.startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        aMapUtils.stopLocation();
                        CityArea localCity = new CityArea();
                        localCity.area_name = aMapLocation.getCity();
                        localCity.latitude = aMapLocation.getLatitude();//纬度
                        localCity.longitude = aMapLocation.getLongitude();//经度
                        localCity.area_id = aMapLocation.getAdCode();
                        // The area is renamed to 西海岸 when either the full address or the city and
                        // district contain both 青岛 and 黄岛, so it can match the server's area list
                        // in loadCity.
                        if (!TextUtils.isEmpty(aMapLocation.getAddress()) && aMapLocation.getAddress().contains("青岛") && aMapLocation.getAddress().contains("黄岛")) {
                            localCity.area_name = "西海岸";
                        }
                        if (!TextUtils.isEmpty(aMapLocation.getDistrict()) && !TextUtils.isEmpty(aMapLocation.getCity()) && aMapLocation.getCity().contains("青岛") && aMapLocation.getDistrict().contains("黄岛")) {
                            localCity.area_name = "西海岸";
                        }
                        Constants.setLocalCity(localCity);
                        Log.e("sunflower", "定位城市：" + aMapLocation.getCity());
                        loadCity();
                    } else {
                        //显示错误信息，ErrCode是错误码，errInfo是错误信息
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
    }

    /**
     * Fetches the server's area list; onFinish runs loadData whether the request succeeds, fails
     * or finds no match.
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
                for (CityArea ca : api.list) {
                    // A 西海岸 location matches any area whose name contains 西海岸, and other cities
                    // need an exact name match; either way area_service must be "1". The first
                    // match replaces the local city and, while the default is still the
                    // placeholder, the default city as well.
                    if (!TextUtils.isEmpty(Constants.getLocalCity().area_name) && Constants.getLocalCity().area_name.contains("西海岸")) {
                        if (ca.area_name.contains("西海岸") && "1".equals(ca.area_service)) {
                            setCity(ca);
                            if (Constants.getDefaultCity().isDefault) {
                                Constants.setDefaultCity(ca);
                            }
                            break;
                        }
                    } else if (Constants.getLocalCity().area_name.equals(ca.area_name) && "1".equals(ca.area_service)) {
                        setCity(ca);
                        if (Constants.getDefaultCity().isDefault) {
                            Constants.setDefaultCity(ca);
                        }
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
     * The server's area record replaces the located one, but latitude and longitude are copied
     * over from the fix first, so the device's coordinates are kept.
     */
    private void setCity(CityArea city) {
        CityArea localCity = Constants.getLocalCity();
        city.latitude = localCity.latitude;//纬度
        city.longitude = localCity.longitude;//经度
        Constants.setLocalCity(city);
    }

    private void loadData() {
        // Adds four to done before starting the loads, matching the four whose onFinish calls
        // wait2Main (ad, index items, recommendations and service classes); the room list does not
        // count down.
        done += 4;
        loadAd();
        loadIndexItem();
        loadRecomment();
        loadTypeClass();
        loadRoomList();
    }

    /**
     * 获取房间列表
     */
    private void loadRoomList() {
        MyRoomListAPI api = new MyRoomListAPI(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            // Not counted in done, so leaving the screen never waits for the room list.
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // The saved list is read, cleared and refilled with the server response, so the
                // stored room list is replaced entirely; it is then written as JSON under the
                // wyInfo key of the wy_info preferences before User.getInstance().load() is
                // called.
                Type listType = new TypeToken<List<WuYeInfo>>() {
                }.getType();
                SharedPreferences preferences = x.app().getSharedPreferences("wy_info", MODE_PRIVATE);
                String wyInfo = preferences.getString("wy_info", "[]");
                List<WuYeInfo> wuYeInfoList = new Gson().fromJson(wyInfo, listType);
                List<WuYeInfo> wuYeInfo = JSON.parseArray(result, WuYeInfo.class);
                wuYeInfoList.clear();
                wuYeInfoList.addAll(wuYeInfo);
                SharedPreferences.Editor edit = x.app().getSharedPreferences("wy_info", MODE_PRIVATE).edit();
                edit.putString("wyInfo", new Gson().toJson(wuYeInfoList));
                Log.e("loca", result + "");
                edit.apply();
                User.getInstance().load();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Log.e("roomList", errMessage);
            }
        });
    }

    private void loadTypeClass() {
        ServiceClassGetServiceClassAndChild api = new ServiceClassGetServiceClassAndChild(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            // Counts down whether or not the request succeeded; on success the full service class
            // tree is stored on the application object.
            @Override
            public void onFinish() {
                wait2Main();
            }

            @Override
            public void onSuccess(String result) {
                app.setAllClassList(api.allList);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * 获取广告
     */
    private void loadAd() {
        final BannerAPI adAPI = new BannerAPI(this);
        // This request uses gc_id "-1" and sends a project id only when the user has a current
        // one.
        adAPI.gc_id = "-1";
        if (User.getInstance().current_project_id != null) {
            adAPI.project_id = User.getInstance().current_project_id;
        }
        adAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // adDone is set before wait2Main so that, if this is the last pending step, the
                // check there already sees the ad request as finished.
                adDone = true;
                wait2Main();
            }

            @Override
            public void onSuccess(String result) {
                Log.e("yam", result);
                // Only the first banner is kept; an empty list leaves ad null, so wait2Main goes
                // straight to toMain.
                if (adAPI.banners.size() > 0) {
                    ad = adAPI.banners.get(0);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * 获取首页广告
     */
    private void loadBanner() {
        final BannerAPI bannerAPI = new BannerAPI(this);
        bannerAPI.project_id = User.getInstance().current_project_id;
        bannerAPI.gc_id = "0";
        bannerAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                wait2Main();
            }

            @Override
            public void onSuccess(String result) {
                app.setBanners(bannerAPI.banners);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * 获取首页服务
     */
    private void loadIndexItem() {
        final ServiceGoodsClassGetBestChild serviceClassAPI = new ServiceGoodsClassGetBestChild(this);
        // Sends the app's version name with the request.
        serviceClassAPI.appVersion = AppUtils.getVersionName(this);

        serviceClassAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                wait2Main();
            }

            @Override
            public void onSuccess(String result) {
                // The old list is cleared before the new one is set, so anything still holding the
                // old list sees it emptied.
                if (app.getIndexItems() != null) {
                    app.getIndexItems().clear();
                    app.setIndexItems(serviceClassAPI.list);
                } else {
                    app.setIndexItems(serviceClassAPI.list);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * 获取新闻列表
     */
    private void loadNews() {
        final BannerADAPI api = new BannerADAPI(this);
        api.project_id = "E93CF143-9CB2-4546-AC7E-7872643F1C3A";
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                wait2Main();
            }

            @Override
            public void onFinish() {
                app.setNewsList(api.list);
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * 获取推荐服务
     */
    private void loadRecomment() {
        final ServiceStoreRecommendList api = new ServiceStoreRecommendList(this);
        // Asks for the first page of 10 recommended stores.
        api.curpage = 1;
        api.page = 10;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                wait2Main();
            }

            @Override
            public void onSuccess(String result) {
                app.setRecommendServers(api.list);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * Called once per finished step. It goes on only when no step is pending, the ad request has
     * finished and nothing has navigated yet. With an ad, the welcome frame is hidden, the ad
     * image is loaded into ivAd and a three-second timer leads to toMain; without one, toMain runs
     * at once.
     */
    private void wait2Main() {
        done--;
        if (done <= 0 && adDone && !allDone) {
            Log.e("welcome", "加载完毕");
            if (ad != null) {
                Log.e("welcome", "开启广告页");
                flWelcome.setVisibility(View.GONE);
                ivAd.setVisibility(View.VISIBLE);
                Glide.with(this).load(ad.banner_img).into(ivAd);
                countDownTimer = new CountDownTimer(3000, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Ticks every 500 ms, and the label rounds up to whole seconds: 2500 ms
                        // left shows 2500 / 1000 + 1 = 3S, and 1200 ms shows 2S.
                        tvCount.setText(millisUntilFinished / 1000 + 1 + "S");
                    }

                    @Override
                    public void onFinish() {
                        toMain();
                    }
                }.start();
                ivAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtils.isEmpty(ad.banner_url) && !ad.banner_url.equals("http://")) {
                            countDownTimer.cancel();
                            toMain();
                            WebViewActivity.intentTo(v.getContext(), ad.banner_title, ad.banner_url);
                        }
                    }
                });
            } else {
                toMain();
            }
        }
    }

    private void toMain() {
        // The guard keeps the timer, the skip button and the ad tap from opening the next screen
        // twice. The first run goes to the splash guide; later runs go home if logged in,
        // otherwise to login.
        if (!allDone) {
            allDone = true;
            SharedPreferences preferences = getSharedPreferences("isFirstUse", Context.MODE_PRIVATE);
            isFirstUse = preferences.getBoolean("isFirstUse", true);
            if (isFirstUse) {
                SplashActivity.intentTo(this);
            } else {
                if (User.getInstance().isLogin()) {
                    HainerCloudActivity.intentTo(this);
                } else {
                    LoginActivity.intentTo(this);
                }
            }

            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isFirstUse", false);
            // commit writes the flag synchronously, so it is saved before this screen finishes;
            // from then on isFirstUse reads false.
            editor.commit();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // aMapUtils exists only if locate() ran, which needs location permission to have been
        // held.
        if (aMapUtils != null) {
            aMapUtils.onDestroy();
        }
    }

    @OnClick(R.id.fl_skip)
    public void onViewClicked() {
        toMain();
    }

    /**
     * dispatchKeyEvent会在onKeyDown之前
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled here, before onKeyDown: both its down and up events are consumed, and
        // onBackPressed runs once, on the up event. Other keys take the normal path.
        boolean b = true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
        } else {
            b = super.dispatchKeyEvent(event);
        }
        return b;
    }

    @Override
    public void onBackPressed() {
        // Leaves without opening another screen: the timer is stopped and allDone is set, so loads
        // that are still finishing cannot navigate later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        allDone = true;
        finish();
    }
}
