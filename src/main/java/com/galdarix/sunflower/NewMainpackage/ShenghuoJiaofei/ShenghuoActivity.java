/*
 * Shows the utility-payment screen. Water, electricity and gas open a web page whose address comes
 * from the server. The other four tiles only show a toast. onCreate binds the views, wires the
 * click handlers, forces a location fix to label the current city, and then requests the
 * per-project payment URLs. Every tile click first posts a statistics event tagged with its own
 * app_id. The three URL fields are shared between the network callback that fills them and the
 * click handlers that read them.
 */
package com.galdarix.sunflower.NewMainpackage.ShenghuoJiaofei;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galdarix.sunflower.NewMainpackage.StatisticsAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.WuYeJiaoFei.WuyeJiaoFeiUrlApi;
import com.galdarix.sunflower.WuYeJiaoFei.bean.WuYeJiaoFeiUrl;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.login.WebViewActivity;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.telvifen.amap.AMapUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StatusBarUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class ShenghuoActivity extends AppCompatActivity {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.shuifei)
    LinearLayout mShuifei;
    @Bind(R.id.dianfei)
    LinearLayout mDianfei;
    @Bind(R.id.ranqi)
    LinearLayout mRanqi;
    @Bind(R.id.gongnuan)
    LinearLayout mGongnuan;
    @Bind(R.id.huafei)
    LinearLayout mHuafei;
    @Bind(R.id.youxiandianshi)
    LinearLayout mYouxiandianshi;
    @Bind(R.id.kuandai)
    LinearLayout mKuandai;
    /**
     * Each URL stays null until initdata's reply supplies an entry of its type. A click before
     * then passes null to WebViewActivity.
     */
    private String mShui_url;
    private String mDian_url;
    private String mRanqi_url;
    /**
     * Kept so onDestroy can stop location updates.
     */
    private AMapUtils mAMapUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenghuo);
        // Must run before initclick, because the listeners are set on these bound fields.
        ButterKnife.bind(this);
        initclick();
        // true forces a fresh fix even when a city is already cached.
        location(true);
        initdata();
        StatusBarUtils.transparencyBar(this);
    }

    @Override
    protected void onDestroy() {
        // The field is set only inside location, so it can be null here.
        if (mAMapUtils != null) {
            mAMapUtils.stopLocation();
        }
        super.onDestroy();
    }

    /**
     * Fire-and-forget: every callback is empty, and the result is never checked.
     */
    private void tongji(String app_id) {
        StatisticsAPI api=new StatisticsAPI(this);
        api.app_id=app_id;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String output) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    private void initdata() {
        WuyeJiaoFeiUrlApi api=new WuyeJiaoFeiUrlApi(this);
        // The payment URLs depend on the project currently selected in the User singleton.
        api.project_id= User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String output) {
                try {
                    // The reply is expected to be a JSON array of service_type and service_url
                    // entries.
                    List<WuYeJiaoFeiUrl> wuYeJiaoFeiUrls= JSON.parseArray(output,WuYeJiaoFeiUrl.class);
                    // A later entry with the same type overwrites an earlier one. Types other than
                    // "1", "2" and "3" are ignored.
                    for (int i = 0; i < wuYeJiaoFeiUrls.size(); i++) {
                        String service_type=wuYeJiaoFeiUrls.get(i).getService_type();
                        // A null service_type throws here. The catch below then drops that entry
                        // and every entry after it.
                        if(service_type.equals("1")) {
                            mShui_url=wuYeJiaoFeiUrls.get(i).getService_url();
                        }else if (service_type.equals("2")){
                            mDian_url=wuYeJiaoFeiUrls.get(i).getService_url();
                        }else if (service_type.equals("3")){
                            mRanqi_url=wuYeJiaoFeiUrls.get(i).getService_url();
                        }
                    }

                }catch (Exception e){
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    private void initclick() {
        // NoDoubleClickListener passes only clicks that pass its repeat filter on to
        // onNoDoubleClick.
        mBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        mShuifei.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The statistics call is sent before navigating, and nothing waits for it.
                tongji("31");
                WebViewActivity.intentTo(ShenghuoActivity.this,"水费",mShui_url);
            }
        });
        mDianfei.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                tongji("32");
                WebViewActivity.intentTo(ShenghuoActivity.this,"电费",mDian_url);
            }
        });
        mRanqi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                tongji("33");
                WebViewActivity.intentTo(ShenghuoActivity.this,"燃气费",mRanqi_url);
            }
        });
        // Heating, phone, cable and broadband only record the click and show the
        // under-construction toast.
        mGongnuan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                tongji("34");
                DialogUtils.getInstance(ShenghuoActivity.this).showShortToast("正在建设中,请稍后");
            }
        });
        mHuafei.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                tongji("35");
                DialogUtils.getInstance(ShenghuoActivity.this).showShortToast("正在建设中,请稍后");
            }
        });

        mYouxiandianshi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                tongji("36");
                DialogUtils.getInstance(ShenghuoActivity.this).showShortToast("正在建设中,请稍后");
            }
        });

        mKuandai.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                tongji("37");
                DialogUtils.getInstance(ShenghuoActivity.this).showShortToast("正在建设中,请稍后");
            }
        });
    }

    /**
     * 所在城市
     *
     * @param isForce true 强制进行定位，false 如果缓存有值，不进行重复定位
     *
     */
    public void location(boolean isForce) {
        // A new helper is made on every call. The field always points to the newest one, which is
        // the one onDestroy stops.
        final AMapUtils aMapUtils = new AMapUtils(ShenghuoActivity.this);
        mAMapUtils = aMapUtils;
        // With isForce false and a cached city present, nothing happens and the label keeps its
        // current text.
        if (Constants.getLocalCity() == null || isForce) {
            DialogUtils.getInstance(this).showProgressDialog("", "正在定位...", false);
            aMapUtils.startLocation(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // The dialog is dismissed on every callback, whether the fix succeeded or
                    // failed.
                    DialogUtils.getInstance(ShenghuoActivity.this).dismissProgressDialog();
                    if (null != location) {
                        // An error code of 0 marks a successful fix.
                        if (location.getErrorCode() == 0) {
                            // Updates stop after the first good fix.
                            aMapUtils.stopLocation();
                            // area_name starts as the city name. Either check below can replace
                            // it: one matches an address containing both place names, the other a
                            // city and district that contain them.
                            CityArea cityArea = new CityArea();
                            cityArea.area_name = location.getCity();
                            cityArea.latitude = location.getLatitude();
                            cityArea.longitude = location.getLongitude();
                            cityArea.area_id = location.getAdCode();

                            /**
                             * 青岛市定位到黄岛区，定位成功但是getCity是黄岛;getDistrict市区
                             * 青岛市定位到黄岛区，定位成功但是getCity是青岛市;getDistrict区
                             */
                            if (!TextUtils.isEmpty(location.getAddress())
                                    && location.getAddress().contains("青岛") &&
                                    location.getAddress().contains("黄岛")) {
                                cityArea.area_name = "西海岸";
                            }
                            if (!TextUtils.isEmpty(location.getDistrict()) &&
                                    !TextUtils.isEmpty(location.getCity())
                                    && location.getCity().contains("青岛") &&
                                    location.getDistrict().contains("黄岛")) {
                                cityArea.area_name = "西海岸";
                            }
                            // The label shows the raw city name, even when area_name was replaced
                            // above.
                            mAddress.setText(location.getCity());
                        } else {
                            // On failure the error is only logged. The label is unchanged, and
                            // stopLocation is not called on this path.
                            Log.e("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());

                        }
                    }
                }
            });
        }
    }
}
