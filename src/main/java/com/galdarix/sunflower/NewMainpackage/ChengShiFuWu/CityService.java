/*
 * Shows a city-services screen whose header is filled from the device location. onCreate binds the
 * views and starts location updates. The first successful fix stops updates, stores a CityArea as
 * the app's local city, shows the city name and requests weather for that city. mAddress carries
 * the city name from the location callback to the weather request, so initdate runs only after it
 * is set.
 */
package com.galdarix.sunflower.NewMainpackage.ChengShiFuWu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galdarix.sunflower.NewMainpackage.ChengShiFuWu.API.WeatherAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.model.CityArea;
import com.telvifen.amap.AMapUtils;
import com.hz.lib.webapi.WebAPIListener;

public class CityService extends AppCompatActivity {

    @Bind(R.id.iv_fanhui)
    ImageView mIvFanhui;
    @Bind(R.id.tv_wendu)
    TextView mTvWendu;
    @Bind(R.id.tv_zhuangtai)
    TextView mTvZhuangtai;
    @Bind(R.id.tv_dingwei)
    TextView mTvDingwei;
    @Bind(R.id.ll_gongjiaochaxun)
    LinearLayout mLlGongjiaochaxun;
    @Bind(R.id.ll_dianzigongjiaoka)
    LinearLayout mLlDianzigongjiaoka;
    @Bind(R.id.ll_weizhang)
    LinearLayout mLlWeizhang;
    @Bind(R.id.ll_guahao)
    LinearLayout mLlGuahao;
    AMapUtils aMapUtils;
    private String mAddress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_service);
        ButterKnife.bind(this);
        initdingwei();
    }
    private void initdingwei(){
        aMapUtils = new AMapUtils(this);
        // A null location is ignored and failed fixes are only logged, so updates keep running
        // until a fix with error code 0 arrives.
        aMapUtils.startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        aMapUtils.stopLocation();
                        CityArea localCity = new CityArea();
                        localCity.area_name = aMapLocation.getCity();
                        localCity.latitude = aMapLocation.getLatitude();
                        localCity.longitude = aMapLocation.getLongitude();
                        localCity.area_id = aMapLocation.getAdCode();
                        // Huangdao in Qingdao is listed under the West Coast area
                        if (!TextUtils.isEmpty(aMapLocation.getAddress())
                                && aMapLocation.getAddress().contains("青岛") && aMapLocation.getAddress().contains("黄岛")) {
                            localCity.area_name = "西海岸";
                        }
                        // Repeats the rename using the separate city and district fields, for when
                        // the full address lacks the names; either check alone renames.
                        if (!TextUtils.isEmpty(aMapLocation.getDistrict()) && !TextUtils.isEmpty(aMapLocation.getCity())
                                && aMapLocation.getCity().contains("青岛") && aMapLocation.getDistrict().contains("黄岛")) {
                            localCity.area_name = "西海岸";
                        }
                        // Stored before the weather call. For a Huangdao fix, area_name holds the
                        // West Coast name, while the label and the weather query below still use
                        // the raw getCity value.
                        Constants.setLocalCity(localCity);
                        Log.e("sunflower", "定位城市：" + aMapLocation.getCity());
                        mAddress = aMapLocation.getCity();
                        mTvDingwei.setText(aMapLocation.getCity());
                        initdate();
                    } else {
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }}
        });
    }private void initdate(){
        WeatherAPI weatherAPI=new WeatherAPI(this);
        weatherAPI.city_name=mAddress;
        // Sends mAddress as city_name; onSuccess only logs the raw result.
        weatherAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String apiResult) {
                Log.e("yan",apiResult);
            }

            @Override
            public void onFail(int iErrCode, String errMessage) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // aMapUtils is set in onCreate, so this runs whether or not a fix arrived, and it stops
        // updates still running when the screen closes.
        aMapUtils.stopLocation();
    }
}
