/*
 * Builds an order form whose fields come from the server, as a demand form when only a
 * ServiceClass is passed or as a booking form when a ServiceItem is passed. onCreate reads the
 * extras and prepares the list and footer, loadData fetches the field list and an intro text, and
 * fillData fills defaults, attaches the adapter and requests the user's default address. Address,
 * package, schedule and payment results arrive as EventBus events; each handler finds the item
 * whose field_id equals the event's tag, edits it and refreshes the adapter. On submit, checkInput
 * and then checkCity must pass before OrderConfirmActivity opens with the same item list.
 */
package com.galdarix.sunflower.service.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.api.demand.BooksGetFieldList;
import com.galdarix.sunflower.api.demand.NeedsGetFieldList;
import com.galdarix.sunflower.api.service.TypeGetclassinfo;
import com.galdarix.sunflower.api.uc.GetDefaultAddressAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.common.MessageEvent;
import com.galdarix.sunflower.common.model.SelectAddress;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.ServiceItem;
import com.galdarix.sunflower.service.order.adapters.OrderFormAdapter;
import com.galdarix.sunflower.service.order.model.OrderFormItem;
import com.galdarix.sunflower.service.order.model.OrderFormUtils;
import com.galdarix.sunflower.service.order.pack.SelectPackage;
import com.galdarix.sunflower.service.order.pack.ServicePackage;
import com.galdarix.sunflower.service.order.schedule.SelectSchedule;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.RegExpUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFormActivity extends BaseActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rv_form)
    RecyclerView rvForm;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Shared by every handler and passed on to the confirm screen; it stays null when onCreate
     * stops early and is set in loadData.
     */
    List<OrderFormItem> orderFormItems;
    /**
     * Created in fillData; the event handlers call notifyDataSetChanged on it after editing items.
     */
    HeaderAndFooterWrapper adapter;
    /**
     * Inflated once in onCreate, appended as the list footer in fillData; tvIntro is filled by the
     * info request and ivIntro by fillData.
     */
    View footView;
    TextView tvIntro;
    ImageView ivIntro;

    /**
     * Whichever of these two is null decides the form kind; onCreate stops when both are null.
     */
    private ServiceClass serviceClass;
    private ServiceItem serviceItem;

    public static void intentTo(Context context, ServiceClass serviceClass, ServiceItem serviceItem) {
        context.startActivity(newIntent(context, serviceClass, serviceItem));
    }

    /**
     * The extra keys must match the ones read in onCreate.
     */
    public static Intent newIntent(Context context, ServiceClass serviceClass, ServiceItem serviceItem) {
        Intent intent = new Intent(context, OrderFormActivity.class);
        intent.putExtra("serviceClass", serviceClass);
        intent.putExtra("service", serviceItem);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_form);

        ButterKnife.bind(this);

        // Registration comes before loadData because the default address is delivered to this same
        // activity as an event; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        serviceClass = (ServiceClass) getIntent().getSerializableExtra("serviceClass");
        serviceItem = (ServiceItem) getIntent().getSerializableExtra("service");

        // With neither extra there is nothing to load, so an error dialog closes the screen and
        // the list is never set up.
        if (serviceClass == null && serviceItem == null) {

            DialogUtils.getInstance(this).showCommitDialogWithFinish("错误", "服务未开通");
        } else {
            if (serviceItem == null) {

                Log.e("service", "需求表单，类型：" + serviceClass.getServiceTitle());
                titleView.getTitleTextView().setText("需求描述");
            } else {
                Log.e("service", "预约表单，gc_id：" + serviceItem.gc_id
                        + "，名称：" + serviceItem.goods_name);
            }

            rvForm.setHasFixedSize(false);
            rvForm.setLayoutManager(new LinearLayoutManager(this));

            // Inflating against rvForm with attachToRoot false gives the footer the list's layout
            // params without adding it; the wrapper adds it later.
            footView = LayoutInflater.from(this).inflate(R.layout.inc_order_form_foot, rvForm, false);
            tvIntro = (TextView) footView.findViewById(R.id.tv_intro);
            ivIntro = (ImageView) footView.findViewById(R.id.iv_intro);

            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    private void loadData() {

        TypeGetclassinfo infoAPI = new TypeGetclassinfo(this);

        final SunflowerAPI api;

        // The field-list request and the intro request share one gc_id: real_gc_id for a demand
        // form, the item's gc_id for a booking form. orderFormItems is taken from the API object
        // before the request runs, so the form only sees the parsed fields if the request fills
        // that same list object.
        if (serviceItem == null) {

            NeedsGetFieldList needsAPI = new NeedsGetFieldList(this);
            needsAPI.gc_id = serviceClass.real_gc_id;
            infoAPI.gc_id = needsAPI.gc_id;
            orderFormItems = needsAPI.list;

            api = needsAPI;
        } else {
            BooksGetFieldList booksAPI = new BooksGetFieldList(this);
            booksAPI.gc_id = serviceItem.gc_id;
            infoAPI.gc_id = booksAPI.gc_id;
            orderFormItems = booksAPI.list;

            api = booksAPI;
        }

        // The two requests run independently with no ordering; fillIntro only touches tvIntro,
        // which exists since onCreate, so the intro may arrive before or after the fields.
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String json) {

                fillData();
            }

            @Override
            public void onFail(int errorCode, String message) {

                // A failed field list closes the screen, while a failed intro request is ignored.
                DialogUtils.getInstance(OrderFormActivity.this).showCommitDialogWithFinish("错误", message);
            }
        });

        infoAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String json) {
                if (serviceItem == null) {
                    // The demand form shows needs_desc and the booking form books_desc.
                    fillIntro(infoAPI.typeServiceClass.needs_desc);
                } else {
                    fillIntro(infoAPI.typeServiceClass.books_desc);
                }
            }

            @Override
            public void onFail(int errorCode, String message) {

            }
        });
    }

    private void fillData() {
        // Defaults are written into the items before the adapter is built, so the first rendering
        // shows them.
        setDefaultValue();

        OrderFormAdapter orderFormAdapter = new OrderFormAdapter(orderFormItems, getGcID(), getSellerId());
        adapter = new HeaderAndFooterWrapper(orderFormAdapter);
        orderFormAdapter.setFatherAdapter(adapter);

        // Only root gc id "1" shows the footer image; any other id, including the "0" fallback,
        // hides it.
        if (getRootGcId().equals("1")) {
            Log.e("sunflower", "保洁类型");

            ivIntro.setImageResource(R.mipmap.order_form_img_clean_intro);
        } else {
            ivIntro.setVisibility(View.GONE);
        }

        adapter.addFootView(footView);

        rvForm.setAdapter(adapter);

        // Requested after setAdapter, because the resulting address event ends in
        // adapter.notifyDataSetChanged.
        getDefaultAddress();
    }

    private void fillIntro(String intro) {

        tvIntro.setText(intro);
    }

    /**
     * 设置默认值
     */
    private void setDefaultValue() {

        // The {username} and {mobile} placeholders are checked first, so such a field gets the
        // user's value even if its type is 1, 2, 4 or 5. Other fields of those four types take
        // field_default as is, and all remaining types keep what the server sent. value1 is kept
        // equal to value in every branch.
        for (OrderFormItem item : orderFormItems) {

            if ("{username}".equals(item.field_default)) {
                item.value = User.getInstance().member_name;

                item.value1 = item.value;
                continue;
            }

            if ("{mobile}".equals(item.field_default)) {
                item.value = User.getInstance().member_mobile;

                item.value1 = item.value;
                continue;
            }

            if ("1".equals(item.field_type) || "2".equals(item.field_type)
                    || "4".equals(item.field_type) || "5".equals(item.field_type)) {
                item.value = item.field_default;

                item.value1 = item.field_default;
                continue;
            }
        }
    }

    private void getDefaultAddress() {

        String tag = null;

        // Only the first item named address_from is used; its field_id becomes the tag, and
        // without such an item no request is made.
        for (OrderFormItem item : orderFormItems) {

            if (item.field_name.equals("address_from")) {
                tag = item.field_id;
                break;
            }
        }

        if (tag != null) {

            final String ftag = tag;

            final GetDefaultAddressAPI getDefaultAddressAPI = new GetDefaultAddressAPI(this);
            getDefaultAddressAPI.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String json) {

                    if (getDefaultAddressAPI.addressManagerEntity != null) {
                        // The default address is posted as a SelectAddress tagged with that field
                        // id, so it goes through the same handler as an address the user picks.
                        EventBus.getDefault().post(getDefaultAddressAPI.addressManagerEntity.toSelectAddress(ftag));
                    }
                }

                @Override
                public void onFail(int errorCode, String message) {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectAddress address) {
        Log.e("order", "地址选择回调：" + address.getFormatAddress());
        // The loop uses continue rather than break because, besides the matching address field,
        // every {username} or {mobile} field is also overwritten with the address contact or
        // mobile when those are non-null. value2 is cleared before updateAddressValue; checkInput
        // rejects any address field whose value2 is empty.
        for (OrderFormItem item : orderFormItems) {

            if (item.field_id.equals(address.tag)) {
                Log.e("order", "找到项：" + item.field_id);
                item.object = address;
                item.value2 = null;
                item.updateAddressValue();

                adapter.notifyDataSetChanged();
                continue;
            }

            if ("{username}".equals(item.field_default)) {

                if (address.contact != null) {
                    item.value = address.contact;
                    item.value1 = item.value;
                }
                continue;
            }

            if ("{mobile}".equals(item.field_default)) {

                if (address.mobile != null) {
                    item.value = address.mobile;
                    item.value1 = item.value;
                }
                continue;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Success, cancel and error of a payment all close this form.
        if (messageEvent.what == MessageEvent.EVENT_PAY_SUCCESS || messageEvent.what == MessageEvent.EVENT_PAY_CANCEL || messageEvent.what == MessageEvent.EVENT_PAY_ERROR) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectPackage selectPackage) {
        Log.e("order", "套餐选择回调");
        for (OrderFormItem item : orderFormItems) {

            if (item.field_id.equals(selectPackage.tag)) {
                Log.e("order", "找到项：" + item.field_id);
                item.object = selectPackage;
                item.updatePackageValue();

                double sum = 0;
                // Sums default_price times qty over the chosen packages, e.g. prices "30.5" × 2
                // and "10" × 1 give 71.0, written as "71.00" to the related field before the
                // second call writes getPackageTotalPrice's value.
                for (ServicePackage sp : selectPackage.items) {

                    sum += Double.parseDouble(sp.default_price) * sp.qty;
                }
                OrderFormUtils.updateRelatedValue(orderFormItems,
                        item.field_related_field,
                        String.format("%.2f", sum));

                // 更新总价
                OrderFormUtils.updateRelatedValue(orderFormItems, item.field_related_field,
                        OrderFormUtils.getPackageTotalPrice(selectPackage));

                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectSchedule selectSchedule) {
        Log.e("order", "档期选择回调");
        for (OrderFormItem item : orderFormItems) {

            if (item.field_id.equals(selectSchedule.tag)) {
                Log.e("order", "找到项：" + item.field_id);

                // work_time is in seconds; multiplying by 1000L gives milliseconds in long
                // arithmetic, e.g. 1,700,000,000 × 1000 would overflow int.
                item.value = DateTimeUtils.date2String(new Date(selectSchedule.serviceTime.work_time * 1000L), "yyyy-MM-dd HH:mm");
                item.value1 = item.value;

                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        Log.e("order", "准备提交订单：");
        for (OrderFormItem item : orderFormItems) {

            Log.e("order", "订单字段：" + item.field_title + "：" + item.value);
        }

        // checkCity only runs once every field passes checkInput, and it may still let the user
        // continue through its dialog.
        if (checkInput()) {

            if (checkCity()) {
                OrderConfirmActivity.intentTo(this, serviceClass, serviceItem, orderFormItems);
            }
        }
    }

    private boolean checkInput() {

        // Items are checked in list order and the first failing rule shows a toast and returns
        // false. The address rule is an else-if, so it is only reached when the required-and-empty
        // rule did not fire.
        for (OrderFormItem item : orderFormItems) {

            if ("1".equals(item.verify_require) && StringUtils.isEmpty(item.value)) {

                DialogUtils.getInstance(this).showShortToast("请填写" + item.field_title);
                return false;
            } else if (item.field_name.contains("address") && StringUtils.isEmpty(item.value2)) {

                DialogUtils.getInstance(this).showShortToast("请填写" + item.field_title + "具体楼栋门牌号");
                return false;
            }

            if ("mobile".equals(item.verify_rule)) {
                // Only the length is checked: a value of exactly 11 characters passes, 10 or 12
                // fail.
                if (!(item.value.length() == 11)) {
                    DialogUtils.getInstance(this).showShortToast("请填写正确的联系方式");
                    return false;
                }

            }

            if ("4".equals(item.field_type)) {

                if (!RegExpUtils.isInteger(item.value)) {

                    DialogUtils.getInstance(this).showShortToast(item.field_title + "应填写整数");
                    return false;
                } else {

                    // A required integer field holding "0" counts as unfilled.
                    if ("1".equals(item.verify_require) && "0".equals(item.value)) {

                        DialogUtils.getInstance(this).showShortToast("请填写" + item.field_title);
                        return false;
                    }
                }
            } else if ("5".equals(item.field_type)) {

                if (!RegExpUtils.isNumber(item.value)) {

                    DialogUtils.getInstance(this).showShortToast(item.field_title + "应填写数字");
                    return false;
                }
            }

            if ("6".equals(item.field_type)) {

                try {

                    if ("datetime".equals(item.field_option)) {
                        Date date = DateTimeUtils.string2Date("yyyy-MM-dd HH:mm", item.value);

                        // The time must be strictly later than now; a value parsed as equal to now
                        // is rejected. A value that fails to parse is caught below and passes.
                        if (date.getTime() <= new Date().getTime()) {

                            DialogUtils.getInstance(this).showShortToast(item.field_title + "不能小于当前时间");
                            return false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // 检测结束日期不小于开始日期
        String time_from = "";
        String time_to = "";
        String tips = "";

        // Only root gc ids 17, 18 and 19 take part in this check; for others time_from stays empty
        // and the check is skipped. When several fields match a name, the last one in the list
        // wins.
        String rootGcId = getRootGcId();
        if (rootGcId.equals("17") || rootGcId.equals("18") || rootGcId.equals("19")) {
            tips = "预约面试时间不能晚于开始服务时间";
            for (OrderFormItem item : orderFormItems) {
                if (item.field_name.contains("mianshishijian")) {
                    time_from = item.value;
                }

                if (item.field_name.contains("books_time_from")) {
                    time_to = item.value;
                }
            }
        }

        if (!StringUtils.isEmpty(time_from) && !StringUtils.isEmpty(time_to)) {

            try {

                Date startDate = DateTimeUtils.string2Date("yyyy-MM-dd", time_from);
                Date endDate = DateTimeUtils.string2Date("yyyy-MM-dd", time_to);
                // Only a strictly earlier books_time_from is rejected, so the same day passes; a
                // parse failure is caught and the check passes.
                if (endDate.getTime() < startDate.getTime()) {
                    DialogUtils.getInstance(this).showShortToast(tips);
                    return false;
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * 检测地址是否在当前城市的服务范围内，不在则弹出提示。
     *
     * @return 所有地址都在范围内时为 true
     */
    private boolean checkCity() {

        // Each address field's city is compared with the current default city's area_name; one
        // district and city pair is instead matched against a substring of the area name. The
        // first mismatch opens the dialog and returns false, so later address fields are not
        // checked.
        for (OrderFormItem item : orderFormItems) {

            if (item.field_name.contains("address")) {
                try {
                    SelectAddress selectAddress = (SelectAddress) item.object;

                    if ("黄岛区".equals(selectAddress.district) && "青岛市".equals(selectAddress.city)) {
                        // 选择的是黄岛区时，当前城市需为西海岸
                        if (!Constants.getDefaultCity().area_name.contains("西海岸")) {
                            showCityTipDialog(item.field_title, selectAddress.city + selectAddress.district);
                            return false;
                        }
                    } else {
                        if (!Constants.getDefaultCity().area_name.equals(selectAddress.city)) {
                            showCityTipDialog(item.field_title, selectAddress.city + selectAddress.district);
                            return false;
                        }
                    }
                } catch (Exception e) {
                    // 无法判断的地址项跳过
                }
            }
        }

        return true;
    }

    /**
     * The positive button opens the confirm screen despite the mismatch, with the current items;
     * the negative button has no listener and only dismisses.
     */
    private void showCityTipDialog(String field_title, String city) {
        new AlertDialog.Builder(this)
                .setMessage("您的" + field_title + "为" + city + "，超出该服务商的服务范围，是否继续下单？")
                .setPositiveButton("继续下单", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OrderConfirmActivity.intentTo(OrderFormActivity.this, serviceClass, serviceItem, orderFormItems);
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * serviceClass is preferred over serviceItem; "0" is returned only when both are null.
     */
    private String getRootGcId() {
        if (serviceClass != null) {
            return serviceClass.getServiceTypeGcId();
        } else if (serviceItem != null) {
            return serviceItem.root_gc_id;
        } else {

            return "0";
        }
    }

    /**
     * Gives the same id loadData uses for its requests, passed to OrderFormAdapter.
     */
    private String getGcID() {
        if (serviceClass != null) {
            return serviceClass.real_gc_id;
        } else if (serviceItem != null) {
            return serviceItem.gc_id;
        }

        return "0";
    }

    /**
     * Demand forms have no seller, so the adapter receives null for them.
     */
    private String getSellerId() {
        if (serviceItem != null) {
            return serviceItem.seller_id;
        }
        return null;
    }
}
