/*
 * Shows one service item, identified by the goods_id extra, as a two-tab pager with a detail
 * fragment and a reviews fragment, plus a bottom bar for the store, favorite, customer-service and
 * order actions. onCreate builds the pager and calls loadData. When the request succeeds, it picks
 * a ServiceClass from the item's root_gc_id and lets fillData push data into both fragments and
 * adjust the bottom bar. serviceItem is the shared state: the detail request, the favorite
 * requests, spec-selection events and the order and store screens all work on that same object.
 * Sharing first passes a storage-permission check through EasyPermissions.
 */
package com.galdarix.sunflower.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.service.ServiceGoodsGoodsDetail;
import com.galdarix.sunflower.api.uc.MemberFavoritesFavoritesAdd;
import com.galdarix.sunflower.api.uc.MemberFavoritesFavoritesDel;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.MessageEvent;
import com.galdarix.sunflower.index.ServerDetailActivity;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.ServiceFactory;
import com.galdarix.sunflower.service.model.ServiceItem;
import com.galdarix.sunflower.service.order.OrderConfirmActivity;
import com.galdarix.sunflower.service.order.OrderFormActivity;
import com.telvifen.umeng.ShareUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.IntentUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.views.FragmentAdapter;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 服务详情
 */
public class ServiceDetailActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final int RC_SHARE_PERM = 0x7c;
    @Bind(R.id.ibtn_left)
    ImageButton ibtnLeft;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    @Bind(R.id.ibtn_right)
    ImageButton ibtnRight;

    /**
     * Kept as fields so fillData can hand them data after the request returns. They are also the
     * pager's first and second pages.
     */
    ServiceDetailFragment serviceDetailFragment;
    ServiceDetailEvaFragment serviceDetailEvaFragment;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.ll_kf)
    LinearLayout llKf;

    /**
     * fragments and titles are parallel lists: the title at index i labels the page at index i,
     * detail first, reviews second.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    /**
     * Created in onCreate with only goods_id set, then handed as the same object to the detail
     * request, the fragments and the order screens. Changes such as is_favorate are made on that
     * object in place.
     */
    private ServiceItem serviceItem;
    private ServiceClass serviceClass;

    @Bind(R.id.iv_store)
    ImageView ivStore;
    @Bind(R.id.tv_store)
    TextView tvStore;
    @Bind(R.id.ll_store)
    LinearLayout llStore;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    @Bind(R.id.ll_collect)
    LinearLayout llCollect;
    @Bind(R.id.btn_order)
    Button btnOrder;
    /**
     * The most recent detail request. fillData reads its serviceEvaluationList, so each loadData
     * replaces it before any result is read.
     */
    private ServiceGoodsGoodsDetail detailAPI;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Starts the screen for one item. The goods_id passed here is read back in onCreate under the
     * same "goods_id" extra key.
     */
    public static void intentTo(Context mContext, String goods_id) {
        mContext.startActivity(newIntent(mContext, goods_id));

    }

    public static Intent newIntent(Context mContext, String goods_id) {
        Intent intent = new Intent(mContext, ServiceDetailActivity.class);
        intent.putExtra("goods_id", goods_id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        ButterKnife.bind(this);
        serviceItem = new ServiceItem();
        serviceItem.goods_id = getIntent().getStringExtra("goods_id");
        serviceDetailFragment = new ServiceDetailFragment();
        fragments.add(serviceDetailFragment);
        serviceDetailEvaFragment = new ServiceDetailEvaFragment();
        fragments.add(serviceDetailEvaFragment);
        titles.add("详情");
        titles.add("评价");
        // The adapter must be set before setupWithViewPager so the tabs are built from its pages,
        // one per fragment.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration follows the visible lifetime, and onStop unregisters. A spec-selection
        // event posted while the screen is stopped is therefore not delivered here, and each
        // register is matched by exactly one unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On EVENT_SELECT_SPEC the item's spec selection is updated first, then the whole detail is
     * requested again with that item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.what == MessageEvent.EVENT_SELECT_SPEC) {
            serviceItem.updateSpecSelect();
            loadData();
        }
    }

    private void loadData() {
        // A new request object is made for each load, with the shared serviceItem attached, so a
        // reload after a spec change sends the updated selection.
        detailAPI = new ServiceGoodsGoodsDetail(this);
        detailAPI.serviceItem = serviceItem;
        detailAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(ServiceDetailActivity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(ServiceDetailActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // The service class is chosen from the item's root_gc_id only here, after the
                // request has returned. fillData depends on it being set.
                serviceClass = ServiceFactory.getServiceClass(serviceItem.root_gc_id);
                Log.e("service", "服务详情页加载，服务类型：" + serviceClass.getServiceTitle());
                fillData();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failed load goes to showCommitDialogWithFinish, while the favorite failures
                // below use showCommitDialog.
                DialogUtils.getInstance(ServiceDetailActivity.this).showCommitDialogWithFinish("错误", errMessage);
            }
        });
    }

    private void fillData() {
        serviceDetailFragment.setData(serviceClass, serviceItem);
        serviceDetailEvaFragment.setData(detailAPI.serviceEvaluationList);
        // Order matters here. The gc id check may set the button to "Buy now" or hide the whole
        // bottom bar. The is_working check runs later, so its "off duty" text and disabled state
        // win over the first label.
        if (serviceClass.getServiceTypeGcId().equals("151")) {
            btnOrder.setText("立即购买");
        } else if (serviceClass.getServiceTypeGcId().equals("6")) {
            llBottom.setVisibility(View.GONE);
        }
        updateCollect();

        // Only the exact string "0" counts as not working. Null or any other value leaves the
        // order button as set above.
        if ("0".equals(serviceItem.is_working)) {
            btnOrder.setEnabled(false);
            btnOrder.setText("已下班");
        }
        // Without a url the share button is hidden, because share() passes serviceItem.url as the
        // link.
        if (StringUtils.isEmpty(serviceItem.url)) {
            ibtnRight.setVisibility(View.GONE);
        }
    }

    private void updateCollect() {
        // Both the icon's selected state and the label come from is_favorate, so this must be
        // called after every change to that flag.
        ivCollect.setSelected(serviceItem.is_favorate);
        tvCollect.setText(serviceItem.is_favorate ? "已收藏" : "收藏");
    }

    private void collect() {
        // Toggles the favorite. The flag is flipped only in onSuccess, so after a failure the UI
        // still shows the old state and the user can tap again.
        if (serviceItem.is_favorate) {
            MemberFavoritesFavoritesDel delAPI = new MemberFavoritesFavoritesDel(ServiceDetailActivity.this);
            // The delete request takes the goods id as fav_id, while the add request below sends
            // it as goods_id.
            delAPI.fav_id = serviceItem.goods_id;
            delAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {
                    DialogUtils.getInstance(ServiceDetailActivity.this).showProgressDialog("", "正在取消收藏...", false);
                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(ServiceDetailActivity.this).dismissProgressDialog();
                }

                @Override
                public void onSuccess(String result) {
                    DialogUtils.getInstance(ServiceDetailActivity.this).showShortToast("已取消收藏");
                    serviceItem.is_favorate = false;
                    updateCollect();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(ServiceDetailActivity.this).showCommitDialog("错误", errMessage);
                }
            });
        } else {
            MemberFavoritesFavoritesAdd addAPI = new MemberFavoritesFavoritesAdd(ServiceDetailActivity.this);
            addAPI.goods_id = serviceItem.goods_id;
            addAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {
                    DialogUtils.getInstance(ServiceDetailActivity.this).showProgressDialog("", "正在收藏...", false);
                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(ServiceDetailActivity.this).dismissProgressDialog();
                }

                @Override
                public void onSuccess(String result) {
                    DialogUtils.getInstance(ServiceDetailActivity.this).showShortToast("收藏成功");
                    serviceItem.is_favorate = true;
                    updateCollect();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(ServiceDetailActivity.this).showCommitDialog("错误", errMessage);
                }
            });
        }

    }

    /**
     * EasyPermissions calls this annotated method again once every permission requested with
     * RC_SHARE_PERM is granted, which is why onPermissionsGranted is empty. The method must stay
     * public with no parameters for that call to work.
     */
    @AfterPermissionGranted(RC_SHARE_PERM)
    public void shareTask() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            share();
        } else {
            EasyPermissions.requestPermissions(this,
                    "当前应用缺少内存卡访问权限，请去设置界面开启当前应用权限！", RC_SHARE_PERM, perms);
        }

    }

    private void share() {
        ShareUtils shareUtils = new ShareUtils(this);
        String url = serviceItem.url;
        shareUtils.showShareDialog(serviceItem.goods_name, serviceItem.goods_name, serviceItem.goods_image, R.mipmap.ic_fen, url, null);
    }

    @OnClick({R.id.ibtn_left, R.id.ibtn_right, R.id.ll_store, R.id.ll_collect, R.id.btn_order, R.id.ll_kf})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick is wired by the view binder to this method. A new clickable
        // id needs both a case here and an entry in the annotation.
        switch (view.getId()) {
            case R.id.ibtn_left:
                finish();
                break;
            case R.id.btn_order:
                // Ordering and favoriting both require a logged-in User. Otherwise only the login
                // dialog is shown.
                if (User.getInstance().isLogin()) {
                    // The order flow is chosen from serviceItem.root_gc_id: "151" goes to
                    // OrderConfirmActivity, and anything else, including null, goes to
                    // OrderFormActivity. fillData makes its own "151" label check on
                    // serviceClass.getServiceTypeGcId().
                    if ("151".equals(serviceItem.root_gc_id)) {
                        OrderConfirmActivity.intentTo(this, null, serviceItem, null);
                    } else {

                        OrderFormActivity.intentTo(this, null, serviceItem);
                    }
                } else {
                    LoginUtils.showLoginDialog(this);
                }
                break;
            case R.id.ibtn_right:
                shareTask();
                break;

            case R.id.ll_store:
                // An item with is_person "1" opens ServerInfoActivity with the whole item. Any
                // other value opens ServerDetailActivity with just store_id.
                if ("1".equals(serviceItem.is_person)) {
                    ServerInfoActivity.intentTo(this, serviceItem);
                } else {
                    ServerDetailActivity.intentTo(this, serviceItem.store_id);
                }
                break;
            case R.id.ll_collect:
                if (User.getInstance().isLogin()) {
                    collect();
                } else {
                    LoginUtils.showLoginDialog(this);
                }
                break;
            case R.id.ll_kf:
                // The customer service line, the same number the detail tab shows and dials.
                IntentUtils.showPhoneCall(this, "4000000000");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions run shareTask again on grant, or call
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial does nothing. The settings dialog appears only when some permission was
        // denied for good, and only for the share request code.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == RC_SHARE_PERM) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("权限申请")
                        .setRationale("当前应用缺少内存卡访问权限，请去设置界面开启当前应用权限！")
                        .build()
                        .show();
            }
        }
    }
}
