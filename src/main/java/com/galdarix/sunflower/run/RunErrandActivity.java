/*
 * Runs the errand-ordering screen. It loads service-class info from a web API for the description
 * text and the agreement. The pickup and delivery addresses are picked in AddressManagerActivity
 * and come back as EventBus SelectAddress events. Once both are known, a riding-route search sets
 * the distance, which culPrice combines with weight and tip into the shown total. The order button
 * runs checkInput and then packs the form into OrderFormItem rows for OrderConfirmActivity. Any
 * payment event finishes the screen. fromAddress, toAddress, distance, price and order_amount are
 * the state that these callbacks share.
 */
package com.galdarix.sunflower.run;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.ListPopupWindow;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.service.TypeGetclassinfo;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.MessageEvent;
import com.galdarix.sunflower.common.model.SelectAddress;
import com.galdarix.sunflower.login.AgreementActivity;
import com.galdarix.sunflower.mine.address.AddressManagerActivity;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.ServiceFactory;
import com.galdarix.sunflower.service.order.OrderConfirmActivity;
import com.galdarix.sunflower.service.order.model.OrderFormItem;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NumberPickerView;
import com.galdarix.sunflower.views.ObservableScrollView;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.views.DateTimePickerView;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.nereo.multi_image_selector.view.ImageSelectorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.DensityUtil;

/**
 * 跑腿
 */
public class RunErrandActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener, ObservableScrollView.ScrollViewListener {

    @Bind(R.id.scrollView)
    ObservableScrollView scrollView;
    @Bind(R.id.rb_send)
    RadioButton rbSend;
    @Bind(R.id.rb_queue)
    RadioButton rbQueue;
    @Bind(R.id.rb_buy)
    RadioButton rbBuy;
    @Bind(R.id.rg_mode)
    RadioGroup rgMode;
    @Bind(R.id.banner_act)
    ImageView banner;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.btn_order)
    Button btnOrder;
    @Bind(R.id.tv_distance)
    TextView tvDistance;
    @Bind(R.id.tv_class)
    TextView tvClass;
    @Bind(R.id.np_wieght)
    NumberPickerView npWeight;
    @Bind(R.id.dp_pick_date)
    DateTimePickerView dpPickDate;
    @Bind(R.id.dp_time)
    DateTimePickerView dpTime;
    @Bind(R.id.np_tips)
    NumberPickerView npTips;
    @Bind(R.id.et_desc)
    EditText etDesc;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.imageSelector)
    ImageSelectorView imageSelector;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;
    @Bind(R.id.tv_from_contact)
    TextView tvFromContact;
    @Bind(R.id.tv_from_phone)
    TextView tvFromPhone;
    @Bind(R.id.tv_from_address)
    TextView tvFromAddress;
    @Bind(R.id.ll_from_address)
    LinearLayout llFromAddress;
    @Bind(R.id.tv_to_contact)
    TextView tvToContact;
    @Bind(R.id.tv_to_phone)
    TextView tvToPhone;
    @Bind(R.id.tv_to_address)
    TextView tvToAddress;
    @Bind(R.id.ll_to_address)
    LinearLayout llToAddress;

    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, RunErrandActivity.class);
    }

    /**
     * Scroll offset in pixels over which the title bar fades from clear to opaque; set in
     * initScrollView.
     */
    private int bannerHeight;

    /**
     * realDistance is the route length in km as returned, shown to one decimal; distance is its
     * whole-km ceiling and is the only value used for pricing.
     */
    float realDistance = 0.0f;
    int distance = 0;
    /**
     * price is the base fare plus distance and weight surcharges, excluding the tip; order_amount
     * adds the tip and is what the screen shows.
     */
    int price = 10;
    int order_amount = 0;

    /**
     * Holds the fetched class info; typeServiceClass is read by the agreement click only after a
     * null check, since it is available only once a load has filled it.
     */
    TypeGetclassinfo getClassInfoAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_errand);
        ButterKnife.bind(this);
        // Registration lets the SelectAddress and MessageEvent subscribers below receive events;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        titleView.getLeftImageButton().setImageResource(R.mipmap.common_btn_back_dark);

        initScrollView();

        getClassInfoAPI = new TypeGetclassinfo(this);
        // Requests class info for id "2"; order() uses the same id "2" from ServiceFactory.
        getClassInfoAPI.gc_id = "2";

        imageSelector.setMaxCount(3);
        // Request code 1001 identifies the picker's results, which reach the selector through
        // onActivityResult below.
        imageSelector.register(this, 1001);

        // Weight runs from 1 to 8 kg and starts at 1, so no weight surcharge applies until it
        // passes 3.
        npWeight.setMinimum(1);
        npWeight.setMaximum(8);
        npWeight.setNumber(1);

        npTips.setNumber(0);

        // Any change in weight or tip reprices at once, using the last known distance.
        npWeight.setOnNumberChangedListener(new NumberPickerView.OnNumberChangedListener() {
            @Override
            public void onNumberChnaged(int number) {
                culPrice();
            }
        });

        npTips.setOnNumberChangedListener(new NumberPickerView.OnNumberChangedListener() {
            @Override
            public void onNumberChnaged(int number) {
                culPrice();
            }
        });

        dpPickDate.setMode(1);
        // checkInput joins the date and time texts with a space and parses them as yyyy-MM-dd
        // HH:mm, so these two formats must stay in step with that pattern.
        dpPickDate.setDateFormat("yyyy-MM-dd");
        dpTime.setMode(2);
        dpTime.setTimeFormat("HH:mm");
        Calendar today = Calendar.getInstance();
        dpPickDate.setMinDate(today);
        // Despite the name, this is one day ahead: the picker allows today or tomorrow, which
        // matches checkInput's limit.
        Calendar twoDaysAfter = Calendar.getInstance();
        twoDaysAfter.add(Calendar.DATE, 1);
        dpPickDate.setMaxDate(twoDaysAfter);

        // Queue and buy modes only show a notice and then re-check send. That re-check fires this
        // listener again with rbSend's id, which matches neither branch, so it does not loop.
        rgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                if (checkedId == rbQueue.getId()) {
                    DialogUtils.getInstance(RunErrandActivity.this).showCommitDialog("提示", "排队业务敬请期待");
                    rbSend.setChecked(true);
                } else if (checkedId == rbBuy.getId()) {
                    DialogUtils.getInstance(RunErrandActivity.this).showCommitDialog("提示", "代买业务敬请期待");
                    rbSend.setChecked(true);
                }
            }
        });

        // loadDesc is asynchronous, so culPrice first prices with distance 0, weight 1 and tip 0,
        // which shows 10元 until a route or picker change reprices.
        loadDesc();
        culPrice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The address rows pass tag "1" for pickup and "2" for delivery; the chosen address returns
     * through onMessageEvent carrying that tag.
     */
    @OnClick({R.id.tv_agreement, R.id.ll_from_address, R.id.ll_to_address, R.id.btn_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                if (getClassInfoAPI.typeServiceClass != null)
                    AgreementActivity.intentTo(this, getClassInfoAPI.typeServiceClass.agreement, "register");
                break;
            case R.id.ll_from_address:
                AddressManagerActivity.intentTo(this, "1");
                break;
            case R.id.ll_to_address:
                AddressManagerActivity.intentTo(this, "2");
                break;
            case R.id.btn_order:
                order();
                break;
        }
    }

    /**
     * On success it shows the class's needs description and reprices. onFail, onStart and onFinish
     * do nothing, so a failed load leaves the description text unchanged.
     */
    private void loadDesc() {
        getClassInfoAPI.doHttpGet(new WebAPIListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                tvDesc.setText(getClassInfoAPI.typeServiceClass.needs_desc);
                price = getClassInfoAPI.default_price;
                culPrice();
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the image selector read the result of the picker it registered with request code
        // 1001.
        imageSelector.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows a fixed list of item categories anchored under tvClass and writes the tapped one into
     * it. checkInput rejects the label while it still reads the placeholder 请选择.
     */
    @OnClick(R.id.tv_class)
    public void onViewClicked() {
        final ListPopupWindow lpw = new ListPopupWindow(this);
        lpw.setAdapter(new ArrayAdapter<>(this, R.layout.item_spinner, new String[]{"蛋糕", "鲜花", "美食", "海鲜", "果蔬生鲜", "生活用品", "电子产品", "文件证件", "其他"}));
        lpw.setAnchorView(tvClass);
        lpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                tvClass.setText(adapterView.getItemAtPosition(position).toString());
                lpw.dismiss();
            }
        });
        lpw.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        lpw.show();
    }

    /**
     * The tag decides which side the address fills. After every selection, if both sides are set,
     * a new riding route is requested from the map service, and the progress dialog it opens is
     * closed in onRideRouteSearched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectAddress address) {
        Log.e("order", "地址选择回调：" + address.getFormatAddress());
        if (address.tag.equals("1")) {
            tvFromContact.setText(address.contact);
            tvFromPhone.setText(address.mobile);
            tvFromAddress.setText(address.getFormatAddress() + address.detail);
            // Displayed text is the formatted address plus the detail line, but the whole object
            // is kept so that its coordinates and fields can feed the route search and the order.
            fromAddress = address;
        } else if (address.tag.equals("2")) {
            tvToContact.setText(address.contact);
            tvToPhone.setText(address.mobile);
            tvToAddress.setText(address.getFormatAddress() + address.detail);
            toAddress = address;
        }
        if (fromAddress != null && toAddress != null) {
            RouteSearch routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
            LatLonPoint from = new LatLonPoint(fromAddress.latLng.latitude, fromAddress.latLng.longitude);
            LatLonPoint to = new LatLonPoint(toAddress.latLng.latitude, toAddress.latLng.longitude);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(from, to);
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
            routeSearch.calculateRideRouteAsyn(query);
            DialogUtils.getInstance(this).showProgressDialog("", "正在计算距离...", false);
        }
    }

    /**
     * Success, cancel and error all close this screen the same way once payment has been
     * attempted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.what) {
            case MessageEvent.EVENT_PAY_SUCCESS:
            case MessageEvent.EVENT_PAY_CANCEL:
            case MessageEvent.EVENT_PAY_ERROR:
                finish();
                break;
        }
    }

    SelectAddress fromAddress;
    SelectAddress toAddress;

    /**
     * Base 10, plus 2 per whole km beyond 3, plus 2 per kg beyond 3, then the tip on top. Example:
     * distance 5, weight 4, tip 2 gives price 10+4+2=16 and order_amount 18, shown as 18元.
     */
    private void culPrice() {
        price = 10;
        int n = npWeight.getNumber();
        price += (distance > 3) ? (distance - 3) * 2 : 0;
        price += (n > 3) ? (n - 3) * 2 : 0;
        order_amount = price + npTips.getNumber();
        tvPrice.setText(order_amount + "元");
    }

    /**
     * Checks run in a fixed order and only the first failure is toasted. The result is true only
     * when both addresses are set, the pickup time is valid, the agreement box is ticked and a
     * category is chosen.
     */
    private boolean checkInput() {
        boolean ret = false;
        if (fromAddress == null) {
            DialogUtils.getInstance(this).showShortToast("请选择取件地址");
        } else if (toAddress == null) {
            DialogUtils.getInstance(this).showShortToast("请选择送件地址");
        } else {
            // The pickup moment comes from both pickers' texts joined, such as "2024-05-01" + " "
            // + "14:30" with the pattern above.
            Calendar pick = DateTimeUtils.string2Calendar("yyyy-MM-dd HH:mm", dpPickDate.getText().toString() + " " + dpTime.getText().toString());
            Calendar now = Calendar.getInstance();
            if (pick.before(now)) {
                DialogUtils.getInstance(this).showShortToast("取物时间必须大于当前时间");
            } else {
                // The upper bound is 23:59:59 tomorrow, so any time tomorrow passes and anything
                // later is rejected, even though the date picker already limits the day.
                Calendar oneDayLater = Calendar.getInstance();
                oneDayLater.add(Calendar.DATE, 1);
                oneDayLater.set(Calendar.HOUR_OF_DAY, 23);
                oneDayLater.set(Calendar.MINUTE, 59);
                oneDayLater.set(Calendar.SECOND, 59);
                if (pick.after(oneDayLater)) {
                    DialogUtils.getInstance(this).showShortToast("请选择今天或明天的时间");
                } else if (!cbAgreement.isChecked()) {
                    DialogUtils.getInstance(this).showShortToast("请阅读并同意协议内容");
                } else if (tvClass.getText().toString().equals("请选择")) {
                    DialogUtils.getInstance(this).showShortToast("请选择物品类型");
                } else {
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * Builds the confirmation rows in display order, each with a label, the server key and a
     * value. For distance, price, tip and total the unit goes into value1 and value stays numeric,
     * while for weight the unit "千克" is appended to value itself.
     */
    private void order() {
        if (checkInput()) {
            List<OrderFormItem> datas = new ArrayList<>();
            datas.add(new OrderFormItem("寄件联系人", "true_name_from", fromAddress.contact));
            datas.add(new OrderFormItem("寄件联系电话", "mob_phone_from", fromAddress.mobile));
            OrderFormItem address_from = new OrderFormItem("寄件地址", "address_from", "");
            address_from.object = fromAddress;
            address_from.value2 = fromAddress.detail;
            // object and value2 must be set before updateAddressValue, which builds the row's
            // value from them.
            address_from.updateAddressValue();
            datas.add(address_from);
            datas.add(new OrderFormItem("收件联系人", "true_name_to", toAddress.contact));
            datas.add(new OrderFormItem("收件联系电话", "mob_phone_to", toAddress.mobile));
            OrderFormItem address_to = new OrderFormItem("收件地址", "address_to", "");
            address_to.object = toAddress;
            address_to.value2 = toAddress.detail;
            address_to.updateAddressValue();
            datas.add(address_to);
            datas.add(new OrderFormItem("物品类型", "needs_goods_kind", tvClass.getText().toString()));
            OrderFormItem before_weight = new OrderFormItem("重量", "needs_weight", npWeight.getNumber() + "");
            before_weight.value = before_weight.value + "千克";
            datas.add(before_weight);
            OrderFormItem before_distance = new OrderFormItem("距离", "needs_distance", distance + "");
            before_distance.value1 = before_distance.value + "km";
            datas.add(before_distance);
            datas.add(new OrderFormItem("取物时间", "needs_time_from", dpPickDate.getText().toString() + " " + dpTime.getText().toString()));
            OrderFormItem before_price = new OrderFormItem("价格", "needs_price", price + "");
            before_price.value1 = before_price.value + "元";
            datas.add(before_price);
            OrderFormItem before_fee = new OrderFormItem("小费", "needs_fee", npTips.getNumber() + "");
            before_fee.value1 = before_fee.value + "元";
            datas.add(before_fee);
            // The total is the order_amount from the last culPrice call, so it reflects the
            // current pickers only because every picker change triggers a reprice.
            OrderFormItem before_amount = new OrderFormItem("总价", "needs_amount", order_amount + "");
            before_amount.value1 = before_amount.value + "元";
            datas.add(before_amount);
            datas.add(new OrderFormItem("需求描述", "needs_description", etDesc.getText().toString()));
            // Paths are joined with a leading comma, which is then stripped: ["a","b"] becomes
            // ",a,b" and then "a,b"; no images leave an empty string.
            String imgs = "";
            for (String p : imageSelector.getImages()) {
                imgs = imgs + "," + p;
            }
            if (imgs.startsWith(","))
                imgs = imgs.substring(1);
            datas.add(new OrderFormItem("图片", "pic", imgs));
            ServiceClass serviceClass = ServiceFactory.getServiceClass("2");
            // Uses the config for class "2" but overrides real_gc_id to "3" before passing it to
            // confirmation.
            serviceClass.real_gc_id = "3";
            OrderConfirmActivity.intentTo(this, serviceClass, null, datas);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
        // The dialog is dismissed before the result check, so a failed search still closes it,
        // leaving the distance and price unchanged.
        DialogUtils.getInstance(this).dismissProgressDialog();
        if (rideRouteResult != null && rideRouteResult.getPaths() != null && rideRouteResult.getPaths().size() > 0) {
            // Only the first path counts. Its length in meters becomes km: 3240 m gives 3.24,
            // shown as 3.2km, and distance ceils to 4, which adds 2 to the price.
            realDistance = rideRouteResult.getPaths().get(0).getDistance() / 1000.0f;
            tvDistance.setText(String.format("距离：%.1fkm", realDistance));
            distance = (int) Math.ceil(realDistance);
            culPrice();
        }
    }

    /**
     * The title starts fully transparent, and onScrollChanged fades it in as the content scrolls.
     */
    private void initScrollView() {
        //取banner的高度
        bannerHeight = DensityUtil.dip2px(48);
        titleView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        scrollView.setScrollViewListener(this);
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Alpha rises linearly up to bannerHeight; with a bannerHeight of 96 px, y=48 gives
        // percent 0.5 and alpha 127. Beyond that it stays opaque, and a negative y matches neither
        // branch, leaving the colour as it was.
        if (y <= bannerHeight && y >= 0) {
            float percent = (float) y / bannerHeight;
            float alpha = (255 * percent);
            titleView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else if (y > bannerHeight) {
            titleView.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }
}
