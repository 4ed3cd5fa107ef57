/*
 * Shows one tab of a paged order list for one of three roles, chosen by a tag of "A", "B" or "C",
 * and carries out the order actions that its adapter calls back through the OrderView interface.
 * loadData sends the tab index and the current search filter to one of three list requests, and
 * each result goes to the paging base class through onLoaded or onError. Most actions confirm in a
 * dialog, post a request, show a progress dialog and reload the list on success. Starting or
 * finishing a service needs a device location, which arrives asynchronously after a permission
 * check, and may also need a staff choice returned from another screen. For that reason the
 * pending order id and status are kept in fields between merchantsUpdateOrderStatus and
 * onActivityResult. Search events from EventBus change the filter only while the fragment is
 * visible to the user.
 */
package com.galdarix.sunflower.mine.myorder.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.corder.ServiceMemberOrderOrderCancel;
import com.galdarix.sunflower.api.corder.ServiceMemberOrderOrderList;
import com.galdarix.sunflower.api.corder.ServiceMemberOrderOrderReceive;
import com.galdarix.sunflower.api.corder.ServiceOrderOrderSpayPrice;
import com.galdarix.sunflower.api.corder.ServiceOrderUpdateOrderUsed;
import com.galdarix.sunflower.api.demand.NeedsNeedslist;
import com.galdarix.sunflower.api.sorder.ServiceOrderCreateChildOrder;
import com.galdarix.sunflower.api.sorder.ServiceOrderOrderList;
import com.galdarix.sunflower.api.sorder.ServiceOrderUpdateOrderStatus;
import com.galdarix.sunflower.index.ShowVoucherDialog;
import com.galdarix.sunflower.mine.myorder.EvaluationActivity;
import com.galdarix.sunflower.mine.myorder.EvaluationToUcActivity;
import com.galdarix.sunflower.mine.myorder.StartServiceSelectedActivity;
import com.galdarix.sunflower.mine.myorder.adapter.OrderListFragmentAdapter;
import com.galdarix.sunflower.mine.myorder.entity.SearchEntity;
import com.galdarix.sunflower.mine.myorder.utils.EditDialog;
import com.galdarix.sunflower.mine.myorder.utils.EditTwoDialog;
import com.galdarix.sunflower.mine.myorder.view.OrderView;
import com.galdarix.sunflower.pay.PayDialog;
import com.telvifen.amap.AMapUtils;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own OrderView, so each adapter built in getAdapter receives it and calls its
 * action methods directly.
 */
public class OrderListFragment extends ListPagingFragment implements OrderView {
    /**
     * Set from the arguments in onCreate. "A", "B" and "C" each choose a list request in loadData
     * and an adapter constructor in getAdapter; loadData has no default branch, so any other value
     * loads nothing.
     */
    private String tagType;//页码头标记 A:B:C:
    /**
     * Tab index sent as the list status. For tag "B" it first goes through getStatus.
     */
    private int tagPosition;//头标记模块索引
    /**
     * The list requests are created lazily and kept, so the hasmore flag left by one page is read
     * on the next page call.
     */
    private ServiceMemberOrderOrderList chooseAPI;
    private NeedsNeedslist needslistAPI;
    private ServiceOrderOrderList merchantsAPI;
    /**
     * The action requests are also created on first use and reused on later calls, so every field
     * must be set again before each post.
     */
    private ServiceMemberOrderOrderCancel orderCancelAPI;
    private ServiceMemberOrderOrderReceive orderReceiveAPI;
    private ServiceOrderUpdateOrderUsed orderUsedUpdateAPI;
    private ServiceOrderUpdateOrderStatus updateOrderStatusAPI;
    private ServiceOrderOrderSpayPrice orderOrderSpayPriceAPI;
    private ServiceOrderCreateChildOrder childOrderAPI;

    private EditTwoDialog.Builder createChildOrderDialog;
    /**
     * One builder serves the cancel, receive, status and coupon dialogs. Each of them sets the
     * title, message and both buttons again before create, so no text carries over from the
     * previous dialog.
     */
    private AlertDialog.Builder alert;
    private EditDialog.Builder modificationPriceDialog;
    /**
     * Search filter from the last SearchEntity received while visible. It stays null or empty
     * until then and is copied onto every list request.
     */
    private Integer typeId = null;
    private String keyWord = "";

    //当前获取到的上次的起始状态
    private String startOrderId = "";
    /**
     * Order id and status held between the confirm dialog for status 24 or 26 and the staff
     * selection result. loadData resets them to "" and 0, and upDate reads them, so the pair is
     * only meaningful until the next load.
     */
    private int startStatus = 0;

    //位置信息
    private String address;// 地址信息
    /**
     * Filled only by a successful location callback. Until then longitude and latitude stay 0.0
     * and are sent as the text "0.0".
     */
    private double longitude;// 经度
    private double latitude;// 纬度
    /**
     * Created in onCreate and stopped in onDestroy.
     */
    private AMapUtils aMapUtils;
    /**
     * Links the request made in checkPermission to the branch in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 0x111;

    /**
     * Updated by setUserVisibleHint. It gates search filter changes and staff selection results.
     */
    private boolean isVisibleToUser;//是否用户可见

    /**
     * The keys written here must match the ones read in onCreate. There, tagPosition falls back to
     * 0 if it is absent.
     */
    public static OrderListFragment newInstance(String tagType, int tagPosition) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("tag_type", tagType);
        args.putInt("tag_position", tagPosition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called by the paging base class with the page index to fetch. It clears any pending start
     * state first and then dispatches on tagType.
     */
    @Override
    protected void loadData(int from) {
        //初始化起始状态
        startStatus = 0;
        startOrderId = "";
        //"A"客户会员中心管理 "B"商户会员中心管理 "C"海客会中心管理
        switch (tagType) {
            case "A":
                getChooseAPI(from, tagPosition);
                break;
            case "B":
                getReleaseAPI(from, tagPosition);
                //获取商户会员中心列表
                break;
            case "C":
                getMerchantsAPI(from, tagPosition);
                break;
        }
    }

    /**
     * Reloads the list each time the fragment resumes, including after returning from the
     * evaluation or payment screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Delivered on the main thread to every instance that registered in onCreate. A hidden tab
     * keeps its old filter but still reloads, so every tab refreshes on each search while only the
     * visible one changes what it asks for.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchEntity event) {

        if (isVisibleToUser) {
            typeId = event.type;
            keyWord = event.str;
        }
        refreshData();
    }


    /*"A"客户会员中心管理 "B"商户会员中心管理 "C"海客会中心管理*/
    private void getMerchantsAPI(int _from, int status) {
        if (merchantsAPI == null) merchantsAPI = new ServiceOrderOrderList(getActivity());
        // Once the server has reported no more rows, any page after the first is answered with an
        // empty list and no request is sent, which ends paging in the base class. The first page
        // always goes out, so a refresh can start over.
        if (!merchantsAPI.hasmore && _from != getIndexStart()) {
            onLoaded(new ArrayList());
            return;
        }

        // Example: tab 2 is sent as status "2".
        merchantsAPI.status = String.valueOf(status);
        merchantsAPI.curpage = _from;
        merchantsAPI.page = 10;
        merchantsAPI.typeId = typeId;
        merchantsAPI.keyWord = keyWord;

        // The listener only forwards the outcome. The list request shows no progress dialog of its
        // own.
        merchantsAPI.doHttpPost(new WebAPIListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // Passes on the request object's list field rather than the result string.
                onLoaded(merchantsAPI.list);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // The server's message goes to the base class's onError.
                onError(errMessage);
            }
        });
    }

    /*"A"客户会员中心管理 "B"商户会员中心管理 "C"海客会中心管理*/
    private void getReleaseAPI(int _from, int status) {
        if (needslistAPI == null) needslistAPI = new NeedsNeedslist(getActivity());
        // This uses the same end-of-data shortcut as the other list requests: later pages get an
        // empty list and no request once hasmore is false.
        if (!needslistAPI.hasmore && _from != getIndexStart()) {
            onLoaded(new ArrayList());
            return;
        }

        // Example: tab 1 is sent as "20", tab 2 as "3", and tab 0 or any index above 2 as "0".
        needslistAPI.order_state = getStatus(status);
        needslistAPI.curpage = _from;
        needslistAPI.page = 10;
        needslistAPI.typeId = typeId;
        needslistAPI.keyWord = keyWord;
        needslistAPI.doHttpGet(new WebAPIListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                onLoaded(needslistAPI.list);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
            }
        });
    }

    /*"A"客户会员中心管理 "B"商户会员中心管理 "C"海客会中心管理*/
    private void getChooseAPI(int _from, int status) {
        if (chooseAPI == null)
            chooseAPI = new ServiceMemberOrderOrderList(getActivity());
        if (!chooseAPI.hasmore && _from != getIndexStart()) {
            onLoaded(new ArrayList());
            return;
        }

        chooseAPI.curpage = _from;
        chooseAPI.page = 10;
        chooseAPI.typeId = typeId;
        chooseAPI.keyWord = keyWord;
        chooseAPI.status = String.valueOf(status);

        chooseAPI.doHttpGet(new WebAPIListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                onLoaded(chooseAPI.list);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onError(errMessage);
            }
        });
    }

    /**
     * Maps a tab index to the order_state string for tag "B": 1 becomes "20", 2 becomes "3" and
     * all others become "0". Tabs 0 and 3, for example, therefore ask for the same state.
     */
    private String getStatus(int status) {
        String str;
        switch (status) {
            case 1:
                str = "20";
                break;
            case 2:
                str = "3";
                break;
            default:
                str = "0";
                break;
        }
        return str;
    }


    /**
     * Picks the adapter constructor by tag. "B" and any unknown tag pass the tag string along,
     * while "A" and "C" use overloads that differ only in argument order.
     */
    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        OrderListFragmentAdapter adapter;
        switch (tagType) {
            case "A":
                adapter = new OrderListFragmentAdapter(data, OrderListFragment.this);
                break;
            case "B":
                adapter = new OrderListFragmentAdapter(data, tagType, OrderListFragment.this);
                break;
            case "C":
                adapter = new OrderListFragmentAdapter(OrderListFragment.this, data);
                break;
            default:
                adapter = new OrderListFragmentAdapter(data, tagType, OrderListFragment.this);
                break;
        }
        return adapter;
    }


    /**
     * Reads the arguments before loadData or getAdapter can use tagType, then registers with
     * EventBus. onDestroy does the matching unregister, so the two calls must stay paired or a
     * destroyed fragment would keep receiving search events.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tagType = getArguments().getString("tag_type");
            tagPosition = getArguments().getInt("tag_position", 0);
        }
        aMapUtils = new AMapUtils(getActivity());
        EventBus.getDefault().register(this);
    }

    /*客户取消订单*/
    @Override
    public void orderCancel(final String orderId) {
        if (alert == null)
            alert = new AlertDialog.Builder(getActivity());

        alert.setTitle("取消订单").setMessage("确认取消订单吗?").setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (orderCancelAPI == null)
                            orderCancelAPI = new ServiceMemberOrderOrderCancel(getActivity());
                        // order_id is set inside the click handler, so the reused request carries
                        // the id of the order whose dialog was confirmed.
                        orderCancelAPI.order_id = orderId;
                        orderCancelAPI.doHttpPost(new WebAPIListener() {
                            @Override
                            public void onStart() {
                                // Shown on start and dismissed in both onSuccess and onFail,
                                // because onFinish does nothing.
                                DialogUtils.getInstance(getActivity()).showProgressDialog("", "正在取消...", false);
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onSuccess(String result) {
                                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                refreshData();
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                DialogUtils.getInstance(getActivity()).showShortToast("取消订单失败:" + errMessage);
                            }
                        });
                    }
                }).create().show();

    }

    /*客户确认订单*/
    @Override
    public void orderReceive(String orderId) {
        if (alert == null)
            alert = new AlertDialog.Builder(getActivity());

        alert.setTitle("确认完成订单").setMessage("确认完成订单吗?").setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (orderReceiveAPI == null)
                            orderReceiveAPI = new ServiceMemberOrderOrderReceive(getActivity());
                        // Set at click time because the request object is shared with earlier
                        // confirmations.
                        orderReceiveAPI.order_id = orderId;
                        orderReceiveAPI.doHttpPost(new WebAPIListener() {
                            @Override
                            public void onStart() {
                                DialogUtils.getInstance(getActivity()).showProgressDialog("", "提交中...", false);
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onSuccess(String result) {
                                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                refreshData();
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                DialogUtils.getInstance(getActivity()).showShortToast("确认完成订单失败:" + errMessage);
                            }
                        });
                    }
                }).create().show();
    }

    /*商户取订单*/
    @Override
    public void merchantsUpdateOrderStatus(final String orderId, final int status, final boolean selectedType) {
        if (alert == null)
            alert = new AlertDialog.Builder(getActivity());
        // Location is requested only for start (24) and finish (26) service, the only codes later
        // checked for an address. The other listed codes fall through with nothing to do.
        switch (status) {
            case 24://开始服务
            case 26://完成服务
                checkPermission();
                break;
            case 22://接受订单
            case 23://拒绝订单
            case 25://取消订单
                break;
        }
        alert.setTitle("海客会").setMessage("" + getMessage(status)).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (updateOrderStatusAPI == null)
                            updateOrderStatusAPI = new ServiceOrderUpdateOrderStatus(getActivity());
                        // Location is copied onto the shared request at confirm time, so a fix
                        // that arrived after checkPermission ran is included.
                        updateOrderStatusAPI.address = "" + address;
                        updateOrderStatusAPI.location_x = "" + longitude;
                        updateOrderStatusAPI.location_y = "" + latitude;

                        // Without an address, the click ends with a hint to enable location and
                        // the selection screen is not opened.
                        if (24 == status || 26 == status) {
                            if (TextUtils.isEmpty(address)) {
                                DialogUtils.getInstance(getActivity()).showShortToast("请开启定位权限后重试!!!");
                                return;
                            }
                        }
                        if (24 == status || 26 == status) {
                            //开始服务/完成服务 如果员工工作单位有多个的 先显示出来选择,选择了再提交,全部列表没有可用的,提交时为空值
                            startStatus = status;
                            startOrderId = orderId;
                            // selectedType is passed through to the selection screen. Request code
                            // 1 falls into the non-273 branch of onActivityResult, which treats it
                            // as a staff selection result.
                            startActivityForResult(new Intent(getActivity(), StartServiceSelectedActivity.class).putExtra("selectedType",selectedType), 1);
                        }
                    }

                }).create().show();
    }

    //调整全局变量并提交
    private void upDate(String seller_info) {
        if (updateOrderStatusAPI == null)
            updateOrderStatusAPI = new ServiceOrderUpdateOrderStatus(getActivity());
        updateOrderStatusAPI.address = "" + address;
        updateOrderStatusAPI.location_x = "" + longitude;
        updateOrderStatusAPI.location_y = "" + latitude;

        // Example: if no location callback has succeeded, address is still null, the status is not
        // sent, and the pending order id stays set.
        if (TextUtils.isEmpty(address)) {
            DialogUtils.getInstance(getActivity()).showShortToast("请开启定位权限后重试!!!");
            return;
        }
        // seller_info holds the selection ids, or "" when no staff was chosen.
        updateOrderStatusAPI.seller_info = seller_info;
        updateOrderStatusAPI.status = startStatus;
        updateOrderStatusAPI.order_id = startOrderId;

        updateOrderStatusAPI.status = startStatus;
        updateOrderStatusAPI.order_id = startOrderId;

        updateOrderStatusAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(getActivity()).showProgressDialog("", "更改中...", false);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                refreshData();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                DialogUtils.getInstance(getActivity()).showShortToast("更改状态失败:" + errMessage);
            }
        });

    }

    /*商户取订单*/
    @Override
    public void merchantsUpdateOrderStatus(final String orderId, final int status) {
        if (alert == null)
            alert = new AlertDialog.Builder(getActivity());
        switch (status) {
            case 24://开始服务
            case 26://完成服务
                checkPermission();
                break;
            case 22://接受订单
            case 23://拒绝订单
            case 25://取消订单
                break;
        }
        alert.setTitle("海客会").setMessage("" + getMessage(status)).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (updateOrderStatusAPI == null)
                            updateOrderStatusAPI = new ServiceOrderUpdateOrderStatus(getActivity());
                        updateOrderStatusAPI.address = "" + address;
                        updateOrderStatusAPI.location_x = "" + longitude;
                        updateOrderStatusAPI.location_y = "" + latitude;

                        if (24 == status || 26 == status) {
                            if (TextUtils.isEmpty(address)) {
                                DialogUtils.getInstance(getActivity()).showShortToast("请开启定位权限后重试!!!");
                                return;
                            }
                        }
                        // Clears the pending start pair, because this path posts directly and does
                        // not wait for a selection result.
                        startStatus = 0;
                        startOrderId = "";
                        // The request object is shared, so staff picked for an earlier order
                        // must not go with this one.
                        updateOrderStatusAPI.seller_info = null;

                        // status and order_id come straight from the arguments here, whereas
                        // upDate reads the stored pair.
                        updateOrderStatusAPI.status = status;
                        updateOrderStatusAPI.order_id = orderId;
                        updateOrderStatusAPI.doHttpPost(new WebAPIListener() {
                            @Override
                            public void onStart() {
                                DialogUtils.getInstance(getActivity()).showProgressDialog("", "更改中...", false);
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onSuccess(String result) {
                                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                refreshData();
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                DialogUtils.getInstance(getActivity()).showShortToast("更改状态失败:" + errMessage);
                            }
                        });

                    }

                }).create().show();
    }


    //申请权限
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
                if (shouldShowRequestPermissionRationale) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setIcon(R.mipmap.ic_launcher_cysanor);
                    builder.setMessage("实现功能不影响您的隐私");
                    builder.setTitle("需要定位权限");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The fragment's own requestPermissions routes the answer to this
                            // fragment's onRequestPermissionsResult.
                            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.show();

                } else {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
                }
            } else {
                startLocation();
            }
        } else {
            startLocation();
        }
    }

    /**
     * Checks the grant again because it is also reached from the permission result and the pre-6.0
     * branch. Without the grant it returns quietly and the position fields keep their current
     * values.
     */
    private void startLocation() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        aMapUtils.startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                //定位成功回调信息，设置相关消息
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    latitude = aMapLocation.getLatitude();//获取纬度
                    longitude = aMapLocation.getLongitude();//获取经度
                    address = aMapLocation.getAddress();
                }
            }
        });
    }

    /*客户修改订单*/
    @Override
    public void modificationPrice(final String orderId) {
        if (modificationPriceDialog == null)
            modificationPriceDialog = new EditDialog.Builder(getActivity());
        modificationPriceDialog.setTitle("海客会").setMessage("请输入要修改的金额").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (TextUtils.isEmpty(modificationPriceDialog.getEditText())) {
                    DialogUtils.getInstance(getActivity()).showShortToast("修改金额不能为空");
                } else {
                    if (orderOrderSpayPriceAPI == null)
                        orderOrderSpayPriceAPI = new ServiceOrderOrderSpayPrice(getActivity());
                    orderOrderSpayPriceAPI.order_id = orderId;
                    orderOrderSpayPriceAPI.order_free = modificationPriceDialog.getEditText();
                    // Example: "0" and "abc" both give 0 and are rejected, while "25.5" passes and
                    // is sent as typed.
                    if (parseAmount(orderOrderSpayPriceAPI.order_free) <= 0) {
                        DialogUtils.getInstance(getActivity()).showShortToast("修改金额必须大于零");
                    } else {
                        orderOrderSpayPriceAPI.doHttpPost(new WebAPIListener() {
                            @Override
                            public void onStart() {
                                DialogUtils.getInstance(getActivity()).showProgressDialog("", "更改中...", false);
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onSuccess(String result) {
                                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                refreshData();
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                DialogUtils.getInstance(getActivity()).showShortToast("更改失败:" + errMessage);
                            }
                        });
                    }
                }


            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    /**
     * Opens the payment dialog for a payment serial and reacts to its callbacks. Success reloads
     * the list, an error shows a dialog, and a voucher callback opens a voucher dialog as a child
     * fragment.
     */
    @Override
    public void pay(String pay_sn) {
        PayDialog payDialog = new PayDialog();
        payDialog.setPay_sn(pay_sn);
        payDialog.show(getFragmentManager(), "payDialog");

        // The listener is attached after show. show only schedules the dialog transaction, so the
        // listener is set before the dialog can report anything.
        payDialog.setPayListener(new PayDialog.PayListener() {
            @Override
            public void onSuccess(String platform) {
                DialogUtils.getInstance(getActivity()).showShortToast("支付成功");
                refreshData();
            }

            @Override
            public void onError(String err) {
                DialogUtils.getInstance(getActivity()).showCommitDialog("错误", err);
            }

            @Override
            public void onCancel() {
                DialogUtils.getInstance(getActivity()).showShortToast("支付取消");
            }

            @Override
            public void onGetVoucher(String money, String order) {
                ShowVoucherDialog showVoucherDialog = ShowVoucherDialog.newInstance("2", order, money);
                showVoucherDialog.show(getChildFragmentManager(), "showVoucher");
            }

        });

    }

    /**
     * 追加费用
     *
     * @param pay_sn
     */
    @Override
    public void payChild(String pay_sn) {
        PayDialog payDialog = new PayDialog();
        payDialog.setPay_sn(pay_sn);
        payDialog.setOrder_type("child");
        payDialog.show(getFragmentManager(), "payDialog");

        payDialog.setPayListener(new PayDialog.PayListener() {
            @Override
            public void onSuccess(String platform) {
                DialogUtils.getInstance(getActivity()).showShortToast("支付成功");
                refreshData();
            }

            @Override
            public void onError(String err) {
                DialogUtils.getInstance(getActivity()).showCommitDialog("错误", err);
            }

            @Override
            public void onCancel() {
                DialogUtils.getInstance(getActivity()).showShortToast("支付取消");
            }

            @Override
            public void onGetVoucher(String money, String order) {
                ShowVoucherDialog showVoucherDialog = ShowVoucherDialog.newInstance("2", order, money);
                showVoucherDialog.show(getChildFragmentManager(), "showVoucher");
            }

        });

    }

    /*客户评价*/
    @Override
    public void evaluation(String id) {
        startActivityForResult(new Intent(getActivity(), EvaluationActivity.class).putExtra("order_id", id), 273);
    }

    /*商户追加订单*/
    @Override
    public void createChildOrder(final String orderId) {
        if (createChildOrderDialog == null)
            createChildOrderDialog = new EditTwoDialog.Builder(getActivity());
        createChildOrderDialog.setTitle("海客会").setMessage("请输入追加服务金额").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (TextUtils.isEmpty(createChildOrderDialog.getEditText())) {
                    DialogUtils.getInstance(getActivity()).showShortToast("修改金额不能为空");
                } else {
                    if (childOrderAPI == null)
                        childOrderAPI = new ServiceOrderCreateChildOrder(getActivity());
                    childOrderAPI.order_id = orderId;
                    childOrderAPI.money = createChildOrderDialog.getEditText();
                    // The remark is not checked; only the amount is validated.
                    childOrderAPI.remark = "" + createChildOrderDialog.getEditBodyText();
                    if (parseAmount(childOrderAPI.money) <= 0) {
                        DialogUtils.getInstance(getActivity()).showShortToast("修改金额必须大于零");
                    } else {
                        childOrderAPI.doHttpPost(new WebAPIListener() {
                            @Override
                            public void onStart() {
                                DialogUtils.getInstance(getActivity()).showProgressDialog("", "提交中...", false);
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onSuccess(String result) {
                                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                refreshData();
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                DialogUtils.getInstance(getActivity()).showShortToast("追加服务失败:" + errMessage);
                            }
                        });
                    }
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    /**
     * Left empty, so an empty result adds nothing beyond what the paging base class does.
     */
    @Override
    protected void onEmpty() {

    }

    @Override
    protected int getEmptyResourceId() {
        // No-data image resource supplied to the paging base class.
        return R.mipmap.common_img_nodata;
    }


    /*客户评价*/
    @Override
    public void evaluationToUC(String id) {
        startActivityForResult(new Intent(getActivity(), EvaluationToUcActivity.class).putExtra("order_id", id), 273);
    }

    /*客户核销优惠券*/
    @Override
    public void upDateOrderUsed(final String order_id) {
        if (alert == null)
            alert = new AlertDialog.Builder(getActivity());

        alert.setTitle("核销优惠券").setMessage("确认核销优惠券吗?").setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (orderUsedUpdateAPI == null)
                            orderUsedUpdateAPI = new ServiceOrderUpdateOrderUsed(getActivity());
                        orderUsedUpdateAPI.order_id = order_id;
                        orderUsedUpdateAPI.doHttpPost(new WebAPIListener() {
                            @Override
                            public void onStart() {
                                DialogUtils.getInstance(getActivity()).showProgressDialog("", "正在核销...", false);
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onSuccess(String result) {
                                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                refreshData();
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                DialogUtils.getInstance(getActivity()).showShortToast("核销优惠券失败:" + errMessage);
                            }
                        });
                    }
                }).create().show();
    }


    /**
     * Two kinds of result arrive here. Code 273 from either evaluation screen always reloads. Any
     * other code is treated as the staff selection result and is acted on only while the fragment
     * is visible, the result is RESULT_OK and an Intent came back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (273 == (requestCode)) {
            refreshData();
        } else if (isVisibleToUser && Activity.RESULT_OK == resultCode && null != data) {
            if (null != data.getStringExtra("name")) {
                String cname = data.getStringExtra("name");
            }
            // A non-empty seller_id is posted as given, and a missing extra posts an empty value.
            // An extra that is present but empty posts nothing.
            if (null != data.getStringExtra("seller_id")) {
                String sellerList = data.getStringExtra("seller_id");
                if (!TextUtils.isEmpty(sellerList))
                    upDate(sellerList);
            } else {
                //未选择员工时以空值提交
                upDate("");
            }
        }
    }

    /**
     * Turns amount text into a number for the greater-than-zero checks. Unparseable text becomes
     * 0, so it fails those checks instead of throwing.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //获取提示信息
    private String getMessage(int status) {
        String message = null;
        switch (status) {
            case 22:
                message = "确认接受订单?";
                break;
            case 23:
                message = "确认拒绝订单?";
                break;
            case 24:
                message = "确认开始服务?";
                break;
            case 26:
                message = "确认完成服务?";
                break;
        }
        return message;
    }

    /**
     * Cancels the requests still held, stops locating and unregisters from EventBus before the
     * base class runs its own teardown.
     */
    @Override
    public void onDestroy() {
        if (null != chooseAPI)
            chooseAPI.cancel();
        if (null != needslistAPI)
            needslistAPI.cancel();
        if (null != merchantsAPI)
            merchantsAPI.cancel();
        if (null != orderCancelAPI)
            orderCancelAPI.cancel();
        if (null != orderReceiveAPI)
            orderReceiveAPI.cancel();
        if (null != updateOrderStatusAPI)
            updateOrderStatusAPI.cancel();
        if (null != orderOrderSpayPriceAPI)
            orderOrderSpayPriceAPI.cancel();
        if (null != childOrderAPI)
            childOrderAPI.cancel();
        if (null != aMapUtils)
            aMapUtils.stopLocation();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Only the location request code is handled. A denial just shows a hint, so the next 24 or 26
     * action asks again through checkPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            //请求被中断时结果数组为空
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                DialogUtils.getInstance(getActivity()).showShortToast("您拒绝了定位权限");
            } else {
                startLocation();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Recorded before passing the value on, so the field is current for the next search event
        // or activity result.
        this.isVisibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * No item decoration is supplied for this list.
     */
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
