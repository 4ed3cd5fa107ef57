/*
 * Shows a looping image banner and three rows that each open a web page for one kind of utility
 * payment. onCreate binds the views, sets up the banner, and then starts two independent HTTP GET
 * requests keyed on the current project. One request fills the banner's page list from the first
 * position group. The other fills three URL fields by service type. The click handlers read those
 * fields at tap time, so a tap before the URL request succeeds, or after it fails, does nothing
 * because the field is still empty.
 */
package com.galdarix.sunflower.WuYeJiaoFei;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.WuYeJiaoFei.bean.BannerBean;
import com.galdarix.sunflower.WuYeJiaoFei.bean.WuYeJiaoFeiUrl;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.model.Banner;
import com.galdarix.sunflower.views.BannerHolderCreator;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class WuYeJiaoFeiActivity extends AppCompatActivity {
    @Bind(R.id.title)
    MineTitleView title;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.ll_woter)
    LinearLayout llWoter;
    @Bind(R.id.ll_dian)
    LinearLayout llDian;
    @Bind(R.id.ll_huo)
    LinearLayout llHuo;
    /**
     * Filled only by the banner request's success callback. The list is created empty in banner(),
     * which runs before initData so that the callback has a list to add to.
     */
    private List<Banner> banners;
    /**
     * An empty string means the URL is not yet known, and the matching click handler then does
     * nothing. Service type "3" sets this field, "2" sets dian_url and "1" sets shui_url.
     */
    private String ranqi_url = "";
    private String dian_url = "";
    private String shui_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wu_ye_jiao_fei);
        // Must run before banner() and before the listeners are attached, because both dereference
        // the bound view fields.
        ButterKnife.bind(this);
        banner();
        initData();
        WuyeJiaoFeiUrlApi url_api = new WuyeJiaoFeiUrlApi(this);
        url_api.project_id = User.getInstance().current_project_id;
        url_api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                try {
                    // Each array entry maps a service_type code to a URL. For example,
                    // [{"service_type":"2","service_url":"u"}] sets only dian_url to "u". Unknown
                    // codes are skipped, and a later entry with the same code overwrites an
                    // earlier one. An entry without a service_type throws on equals and ends the
                    // loop, keeping URLs set by earlier entries. Any exception is caught, leaving
                    // the fields as they were.
                    List<WuYeJiaoFeiUrl> wuYeJiaoFeiUrls = JSON.parseArray(result, WuYeJiaoFeiUrl.class);
                    for (int i = 0; i < wuYeJiaoFeiUrls.size(); i++) {
                        String service_type = wuYeJiaoFeiUrls.get(i).getService_type();
                        if (service_type.equals("1")) {
                            shui_url = wuYeJiaoFeiUrls.get(i).getService_url();
                        } else if (service_type.equals("2")) {
                            dian_url = wuYeJiaoFeiUrls.get(i).getService_url();
                        } else if (service_type.equals("3")) {
                            ranqi_url = wuYeJiaoFeiUrls.get(i).getService_url();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
        llWoter.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!shui_url.equals("")) {
                    // The Chinese string is the title passed to the web page screen. The water,
                    // electricity and gas rows differ only in that title and in the URL field they
                    // check.
                    WebViewActivity.intentTo(WuYeJiaoFeiActivity.this, "水费", shui_url);
                }

            }
        });
        llDian.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!dian_url.equals("")) {
                    WebViewActivity.intentTo(WuYeJiaoFeiActivity.this, "电费", dian_url);
                }
            }
        });
        llHuo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ranqi_url.equals("")) {
                    WebViewActivity.intentTo(WuYeJiaoFeiActivity.this, "燃气费", ranqi_url);
                }

            }
        });
    }


    private void banner() {
        banners = new ArrayList<>();
        banner.setCanLoop(true);
        banner.setPageIndicator(new int[]{R.drawable.common_banner_indicator_gray, R.drawable.common_banner_indicator_white});
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Auto-turning every 5000 ms starts while the banner has no pages yet. Pages arrive only
        // later, through setPages in the banner request callback.
        banner.startTurning(5000);
    }

    private void initData() {
        WuYeJiaoFeiApi api = new WuYeJiaoFeiApi(this);
        api.project_id = User.getInstance().current_project_id;
        // The banner query also carries the default city's area id, while the URL request sends
        // only the project id.
        api.area_id = Constants.getDefaultCity().area_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                try {
                    BannerBean bannerBean = JSON.parseObject(result, BannerBean.class);
                    // Only the first inner list of banner_position_list is used. An empty outer
                    // list throws, the exception is caught, and the banner gets no pages. Each
                    // entry contributes only its image to a new Banner.
                    List<BannerBean.BannerPositionListBean> bannerPositionListBeans = bannerBean.getBanner_position_list().get(0);
                    for (int i = 0; i < bannerPositionListBeans.size(); i++) {
                        Banner banner = new Banner();
                        banner.banner_img = bannerPositionListBeans.get(i).getBanner_img();
                        banners.add(banner);
                    }
                    // The local Banner named banner exists only inside the loop, so banner here is
                    // the ConvenientBanner field again, receiving the accumulated list.
                    banner.setPages(new BannerHolderCreator(), banners);
                    Log.e("result", result);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }
}
