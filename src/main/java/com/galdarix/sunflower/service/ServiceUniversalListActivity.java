/*
 * Shows a paged list of services or goods for one service class, with a banner, sort buttons, a
 * filter dialog and optional sub-type tabs or chips above it. The launching intent supplies the
 * class and a gc_id, and onCreate builds a ServiceUniversalListFragment that does the paging.
 * Every control here changes fields of that fragment's api object and then calls refreshData. A
 * city picked elsewhere arrives through EventBus and resets the area filter.
 */
package com.galdarix.sunflower.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.galdarix.sunflower.api.service.ServiceClassGetChildAll;
import com.galdarix.sunflower.api.service.ZxCityareaCityarea;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.model.CityArea;
import com.galdarix.sunflower.search.SearchActivity;
import com.galdarix.sunflower.service.adapters.SecondTypeAdapter;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.TypeServiceClass;
import com.galdarix.sunflower.service.order.OrderFormActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

/**
 * 服务/商品通用列表
 */
public class ServiceUniversalListActivity extends BaseActivity {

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
    @Bind(R.id.tb_matron)
    TabLayout tbMatron;
    @Bind(R.id.rv_second_type)
    RecyclerView rvSecondType;

    private BannerAPI bannerAPI;
    private ServiceClass serviceClass;
    private String gc_id;

    private ServiceUniversalListFragment fragment;

    FilterDialogUniversal filterDialog;
    ZxCityareaCityarea cityAPI;
    List<TextView> orderButtons;
    Drawable drawableArrowUp;
    Drawable drawableArrowDown;

    public static void intentTo(Context context, ServiceClass serviceClass, String gc_id) {
        context.startActivity(newIntent(context, serviceClass, gc_id));
    }

    /**
     * serviceClass travels as a Serializable extra and must not be null, because onCreate reads it
     * without a check. gc_id may be null, in which case no sub-type is preselected.
     */
    public static Intent newIntent(Context context, ServiceClass serviceClass, String gc_id) {
        Intent intent = new Intent(context, ServiceUniversalListActivity.class);
        intent.putExtra("serviceClass", serviceClass);
        intent.putExtra("gc_id", gc_id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_universal_list);
        // Views are bound before anything below touches them, and onclick() runs after bind so
        // that its filter listener replaces the one bind set.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        onclick();

        serviceClass = (ServiceClass) getIntent().getSerializableExtra("serviceClass");
        gc_id = getIntent().getStringExtra("gc_id");

        titleView.getTitleTextView().setText(serviceClass.real_gc_name == null ? serviceClass.getServiceTitle() : serviceClass.real_gc_name);
        titleView.getRightImageButton().setVisibility(View.VISIBLE);
        titleView.getRightImageButton().setImageResource(R.mipmap.common_ic_search_accent);
        titleView.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SearchActivity.intentTo(view.getContext(), gc_id);
            }
        });

        cityAPI = new ZxCityareaCityarea(this);
        // The order button is shown only for service type id "6"; tapping it opens
        // OrderFormActivity for this class.
        if (serviceClass.getServiceTypeGcId().equals("6")) {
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
        // setCompoundDrawables draws a drawable at its own bounds, so the arrows need explicit
        // bounds. Both get the same box: 8/10 of the up arrow's width and of the down arrow's
        // height, with integer division, so a 20-pixel edge becomes 16.
        drawableArrowUp = getResources().getDrawable(R.mipmap.common_ic_arrow_up);
        drawableArrowDown = getResources().getDrawable(R.mipmap.common_ic_arrow_down);
        int cWidthUp = drawableArrowUp.getMinimumWidth() * 8 / 10;
        int cHeightUp = drawableArrowDown.getMinimumHeight() * 8 / 10;
        drawableArrowUp.setBounds(0, 0, cWidthUp, cHeightUp);
        drawableArrowDown.setBounds(0, 0, cWidthUp, cHeightUp);

        // Each sort button carries its sort key as its tag. order() copies the tapped key into
        // fragment.api.key, and updateOrderButtonsStatus matches buttons against it.
        tvComp.setTag("0");
        tvPrice.setTag("3");
        tvSales.setTag("1");
        tvEval.setTag("4");
        tvDistance.setTag("5");

        loadBanner();

        fragment = ServiceUniversalListFragment.newInstance(this, serviceClass, gc_id, null);

        showSecondType();

        // Must run after the fragment exists, and fragment.api.key must be non-null, since it is
        // compared with equals.
        updateOrderButtonsStatus();
    }

    /**
     * The listener set here replaces the one from binding, so onViewClicked never receives
     * iv_filter clicks.
     */
    private void onclick() {
        ivFilter.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ivFilter.setEnabled(false);
                popupFilter();
                ivFilter.setEnabled(true);
            }
        });
    }

    /**
     * Hides both sub-type widgets. For the listed service types it fetches the child classes
     * first; for any other type it attaches the fragment at once with the launch gc_id.
     */
    private void showSecondType() {
        tbMatron.setVisibility(View.GONE);
        rvSecondType.setVisibility(View.GONE);
        if (serviceClass.getServiceTypeGcId() == "17"
                || serviceClass.getServiceTypeGcId() == "10"
                || serviceClass.getServiceTypeGcId() == "53"
                || serviceClass.getServiceTypeGcId() == "1"
                || serviceClass.getServiceTypeGcId() == "167"
                ) {
            final ServiceClassGetChildAll getChildAllAPI = new ServiceClassGetChildAll(this);
            // Type "17" asks for the children of "16"; every other listed type asks for its own
            // children.
            if (serviceClass.getServiceTypeGcId() == "17")
                getChildAllAPI.sc_id = "16";
            else
                getChildAllAPI.sc_id = serviceClass.getServiceTypeGcId();
            getChildAllAPI.doHttpGet(new WebAPIListener() {
                @Override
                public void onSuccess(String json) {
                    // Drops the first child whose gc_id is "18". The break is required, because
                    // continuing the for-each loop after a remove would throw
                    // ConcurrentModificationException.
                    for (TypeServiceClass tsc : getChildAllAPI.list) {
                        if ("18".equals(tsc.gc_id)) {
                            getChildAllAPI.list.remove(tsc);
                            break;
                        }
                    }
                    // For example, three children become three tabs, while four or more go into
                    // the scrolling list.
                    if (getChildAllAPI.list.size() < 4)
                        fillSecondTypeTab(getChildAllAPI.list);
                    else
                        fillSecondType(getChildAllAPI.list);
                }

                @Override
                public void onFail(int code, String message) {

                }

                @Override
                public void onFinish() {
                    // The fragment is attached here whether the request succeeded or failed. On
                    // success it starts with the sub-type picked by the fill methods. An answer
                    // that comes after the screen was left attaches it unsaved, or not at all once
                    // the screen is destroyed.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
                }

                @Override
                public void onStart() {

                }
            });
        } else {
            // A plain commit works here because this branch runs synchronously inside onCreate,
            // before any state is saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
        }
    }

    /**
     * If the launch gc_id matches a child, only that child is marked selected, the fragment's
     * gc_id is set to it and the list scrolls to it. With no match nothing is selected, and the
     * fragment keeps the launch gc_id.
     */
    private void fillSecondType(List<TypeServiceClass> list) {
        rvSecondType.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSecondType.setLayoutManager(llm);
        SecondTypeAdapter adapter = new SecondTypeAdapter(list, new SecondTypeAdapter.OnTypeClickedListener() {
            @Override
            public void onTypeClicked(TypeServiceClass type) {
                // A chip reported as selected filters the list to that child; when it is
                // deselected, the list falls back to the parent service type id.
                if (type.isSelected)
                    fragment.api.gc_id = type.gc_id;
                else
                    fragment.api.gc_id = serviceClass.getServiceTypeGcId();
                fragment.refreshData();
            }
        });
        int i = getSecondTypeIndex(list);
        if (i >= 0 && i < list.size()) {
            for (TypeServiceClass tsc : list) {
                tsc.isSelected = false;
            }
            list.get(i).isSelected = true;
            fragment.api.gc_id = list.get(i).gc_id;
            rvSecondType.scrollToPosition(i);
        }
        rvSecondType.setAdapter(adapter);
        rvSecondType.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one tab per child, tagged with its gc_id. With no match for the launch gc_id the
     * first tab is chosen; an empty list leaves no tabs and leaves the gc_id unchanged.
     */
    private void fillSecondTypeTab(List<TypeServiceClass> list) {
        tbMatron.removeAllTabs();
        for (TypeServiceClass tsc : list) {
            tbMatron.addTab(tbMatron.newTab().setText(tsc.gc_name).setTag(tsc.gc_id));
        }
        int i = getSecondTypeIndex(list);
        if (i == -1) i = 0;
        if (i < list.size()) {
            tbMatron.getTabAt(i).select();
            fragment.api.gc_id = list.get(i).gc_id;
        }
        // The listener is added after the initial select(), so that first selection does not
        // trigger a refresh.
        tbMatron.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                fragment.api.gc_id = tab.getTag().toString();
                fragment.refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tbMatron.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the position of the first child whose gc_id equals the launch gc_id, or -1 when
     * gc_id is null or no child matches.
     */
    private int getSecondTypeIndex(List<TypeServiceClass> list) {
        if (gc_id != null) {
            for (int i = 0; i < list.size(); i++) {
                if (gc_id.equals(list.get(i).gc_id))
                    return i;
            }
            return -1;
        }
        return -1;
    }

    private void loadBanner() {
        bannerAPI = new BannerAPI(this);
        bannerAPI.gc_id = gc_id;
        bannerAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onSuccess(String json) {
                fillBanner();
            }

            @Override
            public void onFail(int code, String message) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    private void fillBanner() {
        // Only the first banner is shown; with no banners the image view is left as the layout set
        // it.
        if (bannerAPI.banners.size() > 0) {
            x.image().bind(ivBanner, bannerAPI.banners.get(0).banner_img, Constants.detailImageOptions);
        }
    }

    @OnClick({R.id.tv_price, R.id.tv_distance, R.id.tv_comp, R.id.tv_sales, R.id.tv_eval, R.id.iv_filter, R.id.btn_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comp:
            case R.id.tv_distance:
            case R.id.tv_eval:
            case R.id.tv_price:
            case R.id.tv_sales:
                order((TextView) view);
                break;
            case R.id.btn_order:
                OrderFormActivity.intentTo(this, serviceClass, null);
                break;
        }
    }

    /**
     * The city list is fetched only while it is empty, and only for service types other than "9"
     * and "26". A progress dialog covers the request, and on failure no filter opens. After that,
     * taps open the filter without a request until onMessageEvent clears the list.
     */
    private void popupFilter() {
        if (cityAPI.list.size() == 0
                && !serviceClass.getServiceTypeGcId().equals("9")
                && !serviceClass.getServiceTypeGcId().equals("26")) {
            cityAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onSuccess(String json) {
                    showFilter();
                }

                @Override
                public void onFail(int code, String message) {

                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(ServiceUniversalListActivity.this).dismissProgressDialog();
                }

                @Override
                public void onStart() {
                    DialogUtils.getInstance(ServiceUniversalListActivity.this).showProgressDialog("", "请稍等...", false);
                }
            });
        } else {
            showFilter();
        }
    }

    /**
     * The dialog is built once and reused, so the class, city list and listener given here stay
     * those of the first call. The icon stays selected while the dialog is open and is cleared in
     * onDismiss.
     */
    private void showFilter() {
        ivFilter.setSelected(true);
        if (filterDialog == null) {
            filterDialog = new FilterDialogUniversal();
            filterDialog.setServiceClass(serviceClass);
            filterDialog.setCityList(cityAPI.list);
            filterDialog.setOnFilterSelectListener(new FilterDialogUniversal.OnFilterSelectListener() {
                @Override
                public void onSelect(String is_person, String area_id, String minPrice, String maxPrice, long busy_time_start, long busy_time_end, String distance) {
                    // All seven filter values are overwritten on each selection before the list
                    // refreshes.
                    fragment.api.is_person = is_person;
                    fragment.api.area_id = area_id;
                    fragment.api.minPrice = minPrice;
                    fragment.api.maxPrice = maxPrice;
                    fragment.api.busy_time_start = busy_time_start;
                    fragment.api.busy_time_end = busy_time_end;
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
     * Tapping the current key flips order between "1" and "2"; tapping a different key switches to
     * it with order "2". For example, with key "0", tapping price gives key "3" and order "2";
     * tapping price again gives order "1", which shows the up arrow.
     */
    private void order(TextView view) {
        String key = fragment.api.key;
        fragment.api.key = view.getTag().toString();
        if (key.equals(fragment.api.key)) {
            fragment.api.order = "1".equals(fragment.api.order) ? "2" : "1";
        } else {
            fragment.api.order = "2";
        }

        updateOrderButtonsStatus();

        fragment.refreshData();
    }

    /**
     * The button whose tag equals the current key is selected and shows the up arrow for order
     * "1", or the down arrow otherwise. Every other button shows the down arrow.
     */
    private void updateOrderButtonsStatus() {
        for (TextView tv : orderButtons) {
            if (fragment.api.key.equals(tv.getTag().toString())) {
                tv.setSelected(true);
                tv.setCompoundDrawables(null, null, "1".equals(fragment.api.order) ? drawableArrowUp : drawableArrowDown, null);
            } else {
                tv.setSelected(false);
                tv.setCompoundDrawables(null, null, drawableArrowDown, null);
            }
        }
    }

    /**
     * Runs on the main thread for each CityArea posted to the default bus between the register in
     * onCreate and the unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CityArea cityArea) {
        Log.e("city", "城市选择回调：" + cityArea.area_name);
        titleView.getBtnRight().setText(cityArea.area_name);
        // The old area filter no longer applies, so it is cleared before reloading. Clearing
        // cityAPI.list makes the next filter tap fetch that list again.
        fragment.api.area_id = null;
        fragment.refreshData();
        cityAPI.list.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
