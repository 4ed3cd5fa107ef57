/*
 * Shows an order for confirmation and submits it. intentTo passes either a service class or a
 * service item, plus the filled-in form rows, and onCreate builds the screen from them, computes
 * the price, and starts background lookups for available vouchers and recharge cards. Those
 * lookups only set the enable flags and labels. A chosen voucher or card arrives as a Voucher or
 * RCB event over EventBus and is kept for createOrder. Pressing Next posts the order, then either
 * goes straight to the success screen or opens a payment dialog. The activity is registered on
 * EventBus from onCreate until onDestroy.
 */
package com.galdarix.sunflower.service.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.card.MemberFundAvailableRcbList;
import com.galdarix.sunflower.api.corder.ServiceMemberOrderCreateOrder;
import com.galdarix.sunflower.api.corder.ServiceMemberOrderGetAvailableVoucher;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.MessageEvent;
import com.galdarix.sunflower.common.model.CreateOrder;
import com.galdarix.sunflower.mine.UCOrderActivity;
import com.galdarix.sunflower.pay.PayDialog;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.ServiceItem;
import com.galdarix.sunflower.service.order.adapters.OrderConfirmAdapter;
import com.galdarix.sunflower.service.order.model.OrderFormItem;
import com.galdarix.sunflower.service.order.model.RCB;
import com.galdarix.sunflower.service.order.model.Voucher;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.HtmlUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.views.FullyLinearLayoutManager;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmActivity extends BaseActivity {
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rv_order)
    RecyclerView rvOrder;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.tv_voucher_label)
    TextView tvVoucherLabel;
    @Bind(R.id.sv_group_buy)
    ScrollView svGroupBuy;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_group_buy_name)
    TextView tvGroupBuyName;
    @Bind(R.id.web_body)
    WebView webBody;
    @Bind(R.id.tv_body)
    TextView tvBody;
    @Bind(R.id.tv_rcb_label)
    TextView tvRcbLabel;
    @Bind(R.id.tv_card)
    TextView tvCard;
    @Bind(R.id.iv_service_image)
    ImageView ivServiceImage;
    @Bind(R.id.tv_service_name)
    TextView tvServiceName;
    @Bind(R.id.tv_service_jingle)
    TextView tvServiceJingle;
    @Bind(R.id.tv_service_store_name)
    TextView tvServiceStoreName;
    @Bind(R.id.ll_service_info)
    LinearLayout llServiceInfo;

    private ServiceClass serviceClass;
    private ServiceItem serviceItem;
    /**
     * Rows shown in the list and sent as booksParams; onCreate and calculatePrice may append rows
     * before the adapter is created.
     */
    private List<OrderFormItem> items;
    /**
     * Computed once in onCreate, then sent as total_price to the voucher lookup and as
     * order_amount on submit.
     */
    private String orderPrice;
    /**
     * Comes from serviceItem.gc_id on the item path or serviceClass.real_gc_id on the class path.
     */
    private String gc_id;
    /**
     * Both stay null until a matching EventBus event arrives; createOrder sends their ids only
     * when they are non-null.
     */
    private Voucher voucher;
    private RCB rcb;
    /**
     * Set by the background lookups and read by onViewClicked to decide whether the pickers may
     * open; both are false until a lookup succeeds with a non-empty list.
     */
    boolean isVoucherEnable;
    boolean isRcbEnable;

    /**
     * The cast requires the caller's list to be an ArrayList at runtime, otherwise it throws
     * ClassCastException. Either serviceClass or item may be null, and onCreate decides the mode
     * from which one is present.
     */
    public static void intentTo(Context context, ServiceClass serviceClass, ServiceItem item, List<OrderFormItem> items) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("serviceClass", serviceClass);
        intent.putExtra("service", item);
        intent.putParcelableArrayListExtra("items", (ArrayList<OrderFormItem>) items);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        serviceClass = (ServiceClass) getIntent().getSerializableExtra("serviceClass");
        serviceItem = (ServiceItem) getIntent().getSerializableExtra("service");
        items = getIntent().getParcelableArrayListExtra("items");
        // A missing extra becomes an empty list, so the later add calls and loops need no null
        // checks.
        if (items == null) {
            items = new ArrayList<>();
        }



        // With neither model present, an error dialog is shown; it is named to finish the
        // activity, and none of the setup or lookups below run.
        if (serviceClass == null && serviceItem == null) {
            DialogUtils.getInstance(this).showCommitDialogWithFinish("错误", "订单信息异常");
        } else {

            if (serviceClass == null) {
                gc_id = serviceItem.gc_id;

                // A group-buy item hides the form list and shows the scroll view instead. It still
                // appends a row with the member's mobile number under field name mob_phone_from,
                // so that value is sent with the order.
                if (isGroupBuy()) {
                    tvShopName.setText(serviceItem.store_name);
                    tvGroupBuyName.setText(serviceItem.goods_name);


                    svGroupBuy.setVisibility(View.VISIBLE);
                    rvOrder.setVisibility(View.GONE);

                    items.add(new OrderFormItem("", "mob_phone_from", User.getInstance().member_mobile));

                    String htmlString = serviceItem.body;

                    // Falls back to goods_jingle when body is null or blank after replaceBlank
                    // strips whitespace.
                    if (htmlString == null || StringUtils.isEmpty(StringUtils.replaceBlank(htmlString))) {
                        htmlString = serviceItem.goods_jingle;
                    }

                    // HTML containing an img tag is loaded into the WebView after
                    // addWrapScreenImageStyle; anything else goes through Html.fromHtml into the
                    // TextView, with null treated as empty. In both branches exactly one of the
                    // two views stays visible.
                    if (htmlString != null && htmlString.contains("<img")) {
                        htmlString = HtmlUtils.addWrapScreenImageStyle(htmlString);
                        webBody.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
                        tvBody.setVisibility(View.GONE);
                    } else {
                        tvBody.setText(Html.fromHtml(htmlString == null ? "" : htmlString));
                        webBody.setVisibility(View.GONE);
                    }
                } else if (isZeroBooks()) {
                    // Zero-books items get an extra note row that appears in the list and is sent
                    // with the order.
                    items.add(new OrderFormItem("备注", null, "预约不收费,预约成功进行线下面试及订金支付流程"));
                }

                llServiceInfo.setVisibility(View.VISIBLE);

                Glide.with(this).load(serviceItem.goods_image).apply(new RequestOptions().centerCrop()).into(ivServiceImage);
                tvServiceName.setText(serviceItem.goods_name);
                tvServiceStoreName.setText(serviceItem.store_name);
                tvServiceJingle.setText(serviceItem.goods_jingle);
            } else {
                llServiceInfo.setVisibility(View.GONE);
                gc_id = serviceClass.real_gc_id;
            }

            // Must run after the rows above are added, because calculatePrice reads items. It must
            // also run before loadCoupon, which sends its result as total_price.
            orderPrice = calculatePrice();
            tvPrice.setText(orderPrice);

            rvOrder.setLayoutManager(new FullyLinearLayoutManager(this));
            rvOrder.setHasFixedSize(true);
            // The adapter gets the same list instance, so every row added earlier, including the
            // total row from calculatePrice, is shown.
            OrderConfirmAdapter adapter = new OrderConfirmAdapter(items);
            rvOrder.setAdapter(adapter);

            // Both requests run independently; each one only updates its own flag and label in its
            // callback.
            loadCoupon();
            loadRcb();

        }

    }

    /**
     * Asks for vouchers valid for gc_id at orderPrice. The coupon picker is enabled only when the
     * returned list is non-empty.
     */
    private void loadCoupon() {

        final ServiceMemberOrderGetAvailableVoucher voucherAPI = new ServiceMemberOrderGetAvailableVoucher(this);
        voucherAPI.gc_id = gc_id;
        voucherAPI.total_price = orderPrice;
        voucherAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                tvCoupon.setText("正在加载...");
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                if (voucherAPI.list.size() > 0) {
                    tvCoupon.setText("请选择");
                    isVoucherEnable = true;
                } else {
                    tvCoupon.setText("无可用");
                    isVoucherEnable = false;
                }
            }

            // A failed request only changes the label and does not set isVoucherEnable.
            @Override
            public void onFail(int errCode, String errMessage) {
                tvCoupon.setText("无可用");
            }
        });
    }

    /**
     * The card picker opens only when the member has a usable recharge card.
     */
    private void loadRcb() {
        final MemberFundAvailableRcbList rcbAPI = new MemberFundAvailableRcbList(this);
        rcbAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                isRcbEnable = rcbAPI.list.size() > 0;
                tvCard.setText(isRcbEnable ? "请选择" : "无可用");
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                tvCard.setText("无可用");
            }
        });
    }

    /**
     * On the item path, the first books_price row wins; without one, goods_price is used, and this
     * method also sets the Next label for zero-books items. On the class path, time comes from
     * hugong_type_number and amount from the last needs_price or needs_amount row. For example,
     * with no hugong_type_number row and needs_price "80", time stays "0" and the price is "80"
     * unformatted.
     */
    private String calculatePrice() {
        String price = null;

        if (serviceItem != null) {
            if (isZeroBooks()) {
                btnNext.setText("0元预约");
            }


            for (OrderFormItem item : items) {
                if ("books_price".equals(item.field_name)) {
                    price = item.value;
                    break;
                }
            }

            if (price == null) {
                price = serviceItem.goods_price;
            }
        } else {
            String time = "0", amount = "0";

            for (OrderFormItem item : items) {
                if ("hugong_type_number".equals(item.field_name)) {
                    time = item.value;
                } else if ("needs_price".equals(item.field_name) || "needs_amount".equals(item.field_name)) {
                    amount = item.value;

                }
            }

            // This is a string comparison, so only the exact text "0" (including the default when
            // the row is absent) skips the multiplication; "0.0" would be multiplied.
            if (!"0".equals(time)) {
                try {
                    double p = Double.parseDouble(amount);
                    double t = Double.parseDouble(time);

                    // amount and time must parse as doubles, e.g. amount "150", time
                    // "2.5" gives "375.00". A value that does not parse throws, and price falls
                    // back to "0".
                    price = String.format("%.2f", p * t);
                } catch (Exception e) {
                    e.printStackTrace();
                    price = "0";
                }

                // The computed total is appended as a row titled 总价, with value and value1 both
                // set to the price, so it is listed and sent with the order.
                OrderFormItem value = new OrderFormItem();
                value.value = price;
                value.value1 = value.value;
                value.field_title = "总价";
                items.add(value);
            } else {
                price = amount;
            }


        }

        return price;
    }


    @OnClick({R.id.btn_next, R.id.tv_coupon, R.id.tv_card})
    public void onViewClicked(View view) {
        // Coupon and card taps do nothing until their lookup has found at least one entry. The
        // voucher picker receives gc_id and orderPrice to filter on.
        switch (view.getId()) {
            case R.id.tv_coupon:
                if (isVoucherEnable) {
                    AvailableVoucherActivity.intentTo(this, gc_id, orderPrice);
                }
                break;
            case R.id.btn_next:
                createOrder();
                break;
            case R.id.tv_card:
                if (isRcbEnable) {
                    AvailableRcbActivity.intentTo(this);
                }
                break;
        }
    }

    private void createOrder() {
        final ServiceMemberOrderCreateOrder api = new ServiceMemberOrderCreateOrder(this);
        // prop is "1" on the class path and "0" on the item path. is_virtual is set only for group
        // buys, and goods_data is null without a service item.
        api.prop = serviceItem == null ? "1" : "0";
        if (isGroupBuy()) {
            api.is_virtual = "1";
        }
        api.booksParams = items;
        api.gc_id = gc_id;
        api.goods_data = serviceItem == null ? null : serviceItem.goods_id;
        api.order_amount = orderPrice;
        if (voucher != null) {
            api.voucher = voucher.voucher_id;
        }
        if (rcb != null) {
            api.rcb_pay_id = rcb.id;
        }

        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(OrderConfirmActivity.this).showProgressDialog("", "正在生成订单...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(OrderConfirmActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                if (isZeroBooks()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_PAY_SUCCESS));
                    jump2Success(api.order, "");
                } else if ("0".equals(api.order.order_info.final_pay_amount)) {
                    jump2Success(api.order, "优惠券");
                } else {
                    showPayDialog(api.order);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(OrderConfirmActivity.this).showCommitDialog("错误", errMessage);
            }
        });
    }

    /**
     * The dialog is keyed by the order's pay_sn and order_type. On error or cancel, the activity
     * opens the order list, passing 1 when there was no service item and 0 otherwise, and then
     * finishes.
     */
    private void showPayDialog(final CreateOrder order) {
        PayDialog payDialog = new PayDialog();
        payDialog.setPay_sn(order.pay_sn);
        payDialog.setOrder_type(order.order_type);
        payDialog.setPayListener(new PayDialog.PayListener() {
            @Override
            public void onSuccess(String type) {
                DialogUtils.getInstance(OrderConfirmActivity.this).showShortToast("支付成功");
                jump2Success(order, type);
            }

            @Override
            public void onError(String err) {
                DialogUtils.getInstance(OrderConfirmActivity.this).showShortToast("支付错误：" + err);
                UCOrderActivity.intentTo(OrderConfirmActivity.this, serviceItem == null ? 1 : 0);
                finish();
            }

            @Override
            public void onCancel() {
                DialogUtils.getInstance(OrderConfirmActivity.this).showShortToast("支付取消");
                UCOrderActivity.intentTo(OrderConfirmActivity.this, serviceItem == null ? 1 : 0);
                finish();
            }

            @Override
            public void onGetVoucher(String value, String image_url) {

            }

        });
        payDialog.show(getSupportFragmentManager(), "payDialog");
    }

    /**
     * finish removes the confirmation screen from the back stack once the success screen is
     * opened.
     */
    private void jump2Success(CreateOrder order, String type) {
        BooksSuccessActivity.intentTo(this, isZeroBooks(), type, order);
        finish();
    }

    //选择优惠券后更新显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Voucher voucher) {
        // A voucher event with a null voucher_id clears the choice: the labels reset, yet the
        // object is still stored, so createOrder sends its null id.
        if (voucher.voucher_id == null) {
            tvCoupon.setText("请选择");
            tvVoucherLabel.setText("请选择优惠券");
        } else {
            tvCoupon.setText("已选择");
            tvVoucherLabel.setText("￥" + voucher.voucher_price);
        }
        this.voucher = voucher;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RCB rcb) {
        // Same handling as for vouchers: a null id resets the labels, and otherwise the card's
        // available balance is shown.
        if (rcb.id == null) {
            tvCard.setText("请选择");
            tvRcbLabel.setText("请选择充值卡");
        } else {
            tvCard.setText("已选择");
            tvRcbLabel.setText("￥" + rcb.available_balance);
        }
        this.rcb = rcb;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate; without it EventBus would keep
        // delivering events to, and referencing, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private boolean isGroupBuy() {
        // Only a service item whose root_gc_id equals "151" counts; the class path never does.
        return serviceItem != null && "151".equals(serviceItem.root_gc_id);
    }

    private boolean isZeroBooks() {
        // A service item counts as zero-books when its root_gc_id matches one of three literal
        // ids; with no service item the result is false.
        return serviceItem != null && ("17".equals(serviceItem.root_gc_id) || "18".equals(serviceItem.root_gc_id) || "19".equals(serviceItem.root_gc_id));
    }
}
