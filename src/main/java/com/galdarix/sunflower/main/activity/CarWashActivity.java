/*
 * Runs a service listing screen: a banner image, a list fragment, five sort buttons, a filter
 * dialog and an optional order button. Sorting and filtering state lives in fragment.api (key,
 * order, area_id and the other filter fields). The activity writes into that object and then calls
 * fragment.refreshData. onCreate binds views, reads the intent extras, creates the fragment and
 * only then paints the sort buttons, because painting reads fragment.api. A city chosen elsewhere
 * arrives through EventBus; it resets the area filter and drops the cached area list so the next
 * filter opening fetches it again.
 */
package com.galdarix.sunflower.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.BannerAPI;
import com.galdarix.sunflower.api.service.ZxCityareaCityarea;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.search.SearchActivity;
import com.galdarix.sunflower.service.FilterDialogUniversal;
import com.galdarix.sunflower.service.ServiceUniversalListFragment;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.TypeServiceClass;
import com.galdarix.sunflower.service.order.OrderFormActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

public class CarWashActivity extends BaseActivity {
    @Bind(R.id.titleView)
    MineTitleView titleView;

    @Bind(R.id.iv_banner)
    ImageView ivBanner;

    @Bind(R.id.tv_comp)
    TextView tvComp;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_sales)
    TextView tvSales;
    @Bind(R.id.tv_eval)
    TextView tvEval;
    @Bind(R.id.tv_distance)
    TextView tvDistance;
    @Bind(R.id.iv_filter)
    ImageView ivFilter;
    @Bind(R.id.ll_order)
    LinearLayout llOrder;
    @Bind(R.id.btn_order)
    Button btnOrder;

    /**
     * Its list caches area data for the filter dialog. popupFilter treats an empty list as not yet
     * fetched.
     */
    ZxCityareaCityarea cityAPI;

    private ServiceUniversalListFragment fragment;
    private ServiceClass serviceClass;
    /**
     * Holds the five sort buttons. Each button's tag is the sort key it writes into
     * fragment.api.key.
     */
    List<TextView> orderButtons;
    /**
     * Shared by all sort buttons. Bounds are set once in onCreate because setCompoundDrawables
     * draws using the drawable's own bounds.
     */
    Drawable drawableArrowUp;
    Drawable drawableArrowDown;

    private String gc_id;
    private BannerAPI bannerAPI;

    public static void intentTo(Context context, ServiceClass serviceClass, String gc_id) {
        context.startActivity(newIntent(context, serviceClass, gc_id));
    }

    /**
     * The extra keys must match the ones onCreate reads. serviceClass is read back with
     * getSerializableExtra.
     */
    public static Intent newIntent(Context context, ServiceClass serviceClass, String gc_id) {
        Intent intent = new Intent(context, CarWashActivity.class);
        intent.putExtra("serviceClass", serviceClass);
        intent.putExtra("gc_id", gc_id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_car);
        ButterKnife.bind(this);

        // Registered here so onMessageEvent receives city changes. It is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);

        serviceClass = (ServiceClass) getIntent().getSerializableExtra("serviceClass");
        gc_id = getIntent().getStringExtra("gc_id");
        // Uses real_gc_name when it is set and falls back to getServiceTitle when it is null.
        titleView.getTitleTextView().setText(serviceClass.real_gc_name == null ? serviceClass.getServiceTitle() : serviceClass.real_gc_name);
        titleView.getRightImageButton().setVisibility(View.VISIBLE);
        titleView.getRightImageButton().setImageResource(R.mipmap.common_ic_search_accent);
        titleView.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads fragment.api.gc_id at click time, so the search uses whatever category the
                // fragment currently holds.
                SearchActivity.intentTo(v.getContext(), fragment.api.gc_id);
            }
        });

        cityAPI = new ZxCityareaCityarea(this);

        // The order button appears only when the service type gc id equals "6". Every other type
        // hides it.
        if (serviceClass.getServiceTypeGcId().equals("6")) {//下单
            btnOrder.setVisibility(View.VISIBLE);
        } else {
            btnOrder.setVisibility(View.GONE);
        }

        orderButtons = new ArrayList<>();
        orderButtons.add(tvComp);
        orderButtons.add(tvPrice);
        orderButtons.add(tvSales);
        orderButtons.add(tvEval);
        orderButtons.add(tvDistance);

        drawableArrowUp = getResources().getDrawable(R.mipmap.common_ic_arrow_up);
        drawableArrowDown = getResources().getDrawable(R.mipmap.common_ic_arrow_down);
        // Both arrows are scaled to 80% and share one size, with the width taken from the up arrow
        // and the height from the down arrow. For example, a 40×40 minimum gives bounds of 32×32.
        int width = drawableArrowUp.getMinimumWidth() * 8 / 10;
        int height = drawableArrowDown.getMinimumHeight() * 8 / 10;
        drawableArrowUp.setBounds(0, 0, width, height);
        drawableArrowDown.setBounds(0, 0, width, height);

        // These tags are the sort keys. Comprehensive is "0", sales "1", price "3", evaluation "4"
        // and distance "5".
        tvComp.setTag("0");
        tvPrice.setTag("3");
        tvSales.setTag("1");
        tvEval.setTag("4");
        tvDistance.setTag("5");

        loadBanner();

        fragment = ServiceUniversalListFragment.newInstance(this, serviceClass, gc_id, null);
        // The fragment is placed into fl_container, and its api object then holds all list query
        // state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
        // Highlights whichever button matches the fragment's starting sort key.
        updateOrderButtonsStatus();

    }

    /**
     * Returns the index of the first entry whose gc_id equals this screen's gc_id, or -1 when
     * gc_id is null or nothing matches. For example, gc_id "12" against entries "5","12" gives 1.
     */
    private int getSecondTypeIndex(List<TypeServiceClass> subList) {
        if (gc_id != null) {
            for (int i = 0; i < subList.size(); i++) {
                if (gc_id.equals(subList.get(i).gc_id)) {
                    return i;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Requests banners for this gc_id and the user's current project. Only success is handled, so
     * on failure the banner image stays as the layout left it.
     */
    private void loadBanner() {
        bannerAPI = new BannerAPI(this);
        bannerAPI.gc_id = gc_id;
        bannerAPI.project_id = User.getInstance().current_project_id;
        bannerAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String response) {
                fillBanner();
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    private void fillBanner() {
        // Only the first banner is shown. An empty result leaves the image unchanged.
        if (bannerAPI.banners.size() > 0) {
            x.image().bind(ivBanner, bannerAPI.banners.get(0).banner_img, Constants.detailImageOptions);
        }
    }

    @OnClick({R.id.tv_price, R.id.tv_distance, R.id.tv_comp, R.id.tv_sales, R.id.tv_eval, R.id.iv_filter, R.id.btn_order})
    public void onViewClicked(View v) {
        // All five sort buttons go through the same order method, and their tags decide the key.
        switch (v.getId()) {
            case R.id.tv_comp:
            case R.id.tv_price:
            case R.id.tv_sales:
            case R.id.tv_eval:
            case R.id.tv_distance:
                order((TextView) v);
                break;
            case R.id.iv_filter:
                popupFilter();
                break;
            case R.id.btn_order:
                OrderFormActivity.intentTo(this, serviceClass, null);
                break;
        }
    }

    private void popupFilter() {
        // The area list is fetched only while the cache is empty and the service type is neither
        // "9" nor "26". Those two types open the dialog with the list as it is, which may be
        // empty. onFail does nothing, so a failed fetch opens no dialog.
        if (cityAPI.list.size() == 0 && !serviceClass.getServiceTypeGcId().equals("9") && !serviceClass.getServiceTypeGcId().equals("26")) {//请求区域数据
            cityAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {
                    DialogUtils.getInstance(CarWashActivity.this).showProgressDialog("", "请稍等...", false);
                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(CarWashActivity.this).dismissProgressDialog();
                }

                @Override
                public void onSuccess(String response) {
                    showFilter();
                }

                @Override
                public void onFail(int errCode, String errMessage) {

                }
            });
        } else {
            showFilter();
        }

    }

    private void showFilter() {
        // Marks the filter icon active while the dialog is open. onDismiss clears the mark.
        ivFilter.setSelected(true);
        // The dialog is built once and reused, so its service class, city list and listener are
        // set only on the first show.
        if (filterDialog == null) {
            filterDialog = new FilterDialogUniversal();
            filterDialog.setServiceClass(serviceClass);
            filterDialog.setCityList(cityAPI.list);
            filterDialog.setOnFilterSelectListener(new FilterDialogUniversal.OnFilterSelectListener() {
                @Override
                public void onSelect(String is_person, String area_id, String minPrice, String maxPrice, long busyTimeStart, long busyTimeEnd, String distance) {
                    // Every filter field is overwritten on each selection, and then the list
                    // reloads with the new values.
                    fragment.api.is_person = is_person;
                    fragment.api.area_id = area_id;
                    fragment.api.minPrice = minPrice;
                    fragment.api.maxPrice = maxPrice;
                    fragment.api.busy_time_start = busyTimeStart;
                    fragment.api.busy_time_end = busyTimeEnd;
                    fragment.api.distance = distance;
                    fragment.refreshData();
                }

                @Override
                public void onDismiss() {
                    ivFilter.setSelected(false);
                }
            });
        }
        filterDialog.show(getSupportFragmentManager(), "FilterDialog");
    }

    /**
     * Stays null until the first showFilter call creates it.
     */
    FilterDialogUniversal filterDialog;

    private void order(TextView v) {
        // The previous key is kept to detect a repeat tap on the same button. It must not be null,
        // because equals is called on it.
        String key = fragment.api.key;
        fragment.api.key = v.getTag().toString();
        // Tapping the active button flips the order between "1" and "2". Switching to a new key
        // always starts at "2". For example, with key "3" and order "2", tapping price (tag "3")
        // gives order "1", and tapping sales then gives key "1" with order "2".
        if (key.equals(fragment.api.key)) {
            fragment.api.order = "1".equals(fragment.api.order) ? "2" : "1";
        } else {
            fragment.api.order = "2";
        }
        updateOrderButtonsStatus();
        fragment.refreshData();
    }

    /**
     * Only the button whose tag equals fragment.api.key is selected. It shows the up arrow when
     * order is "1" and the down arrow otherwise. Every other button is deselected with a down
     * arrow, and if the key matches no tag, all five end up deselected.
     */
    private void updateOrderButtonsStatus() {
        for (TextView v : orderButtons) {
            if (fragment.api.key.equals(v.getTag().toString())) {
                v.setSelected(true);
                v.setCompoundDrawables(null, null, "1".equals(fragment.api.order) ? drawableArrowUp : drawableArrowDown, null);
            } else {
                v.setSelected(false);
                v.setCompoundDrawables(null, null, drawableArrowDown, null);
            }

        }
    }

    /**
     * EventBus事件回调，用于改变城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CityArea selectCity) {
        Log.e("city", "城市选择回调：" + selectCity.area_name);
        titleView.getBtnRight().setText(selectCity.area_name);
        // The old area_id belongs to the previous city, so it is cleared before the reload.
        // Clearing the cached list makes the next popupFilter fetch areas for the new city.
        fragment.api.area_id = null;
        fragment.refreshData();
        cityAPI.list.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so EventBus stops delivering to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
