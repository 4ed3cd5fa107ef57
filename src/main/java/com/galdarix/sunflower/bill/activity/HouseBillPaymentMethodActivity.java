/*
 * Lets the user pay a house bill through one of two channels and reacts to the outcome. The caller
 * passes the bill id and amount as intent extras. Row or checkbox clicks choose typetag, and the
 * commit button sends a device report plus a BillPayApi request. That request's appPayRequest and
 * merOrderId lead either to the WeChat path (payWX, then wxPay, ending in onPaySuccess or
 * onPayError) or to the unified-pay plugin path (payAliPay). The plugin path saves merOrderId in
 * the "pay" preferences so that onRestart can ask PayApiInfo for the status and finish with a
 * result. An EventBus Event carrying EVENT_HUAQIANLE_WEI_XIN also finishes the screen.
 */
package com.galdarix.sunflower.bill.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.galdarix.sunflower.NewMainpackage.Utils.SystemUtils;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.pay.GetOrderVoucherAPI;
import com.galdarix.sunflower.api.pay.UnlockOrderPayAPI;
import com.galdarix.sunflower.bill.api.APPSystem;
import com.galdarix.sunflower.bill.api.BillPayApi;
import com.galdarix.sunflower.bill.api.PayApiInfo;
import com.galdarix.sunflower.bill.api.PayRefundAPI;
import com.galdarix.sunflower.bill.api.WeiXinZhiFuApi;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.MessageEvent;
import com.galdarix.sunflower.owner.utils.Event;
import com.galdarix.sunflower.pay.weixin.WXPay;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements UnifyPayListener so that the plugin, given this activity as listener in initView,
 * reports its results to onResult.
 */
public class HouseBillPaymentMethodActivity extends BaseActivity implements UnifyPayListener {

    private static final String TAG = "HouseBillPaymentMethodActivity";

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.cb_weChat)
    CheckBox cbWeChat;
    @Bind(R.id.ll_weChat)
    LinearLayout llWeChat;
    @Bind(R.id.cb_alipay)
    CheckBox cbAlipay;
    @Bind(R.id.ll_alipay)
    LinearLayout llAlipay;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    /**
     * Filled from the intent in initView. id is the bill id sent to BillPayApi, the refund request
     * and the unlock request; money is both displayed and sent as totalAmount.
     */
    public String money;
    public String id;
    /**
     * Created in onCreate and reused by onRestart, which recreates it if it is null.
     */
    private PayApiInfo payApiInfo;
    //1=微信，2=支付宝
    private int typetag = 1;
    static String merOrderId = "";
    String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Rebuilt on each initView so that it holds only the permissions not yet granted.
     */
    List<String> mPermissionList = new ArrayList<>();
    private PayTask mPayTask;
    private PayListener payListener;
    private final int TYPE_WEIXIN = 1;
    private final int TYPE_ALIPAY = 2;
    /**
     * Set by payWX and read by onPaySuccess as the voucher lookup's pay_sn; the plugin path keeps
     * its order id in preferences instead.
     */
    private String merOrderIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_bill_payment_method);
        // Must run before initView, which writes to tvAmount and titleView straight away.
        ButterKnife.bind(this);
        payApiInfo = new PayApiInfo(this);
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        money = getIntent().getStringExtra("money");
        tvAmount.setText(money + "元");
        // Setting the listener here lets the result of sendPayRequest in payAliPay reach onResult.
        UnifyPayPlugin instance = UnifyPayPlugin.getInstance(this);
        instance.setListener(this);
        // Only missing permissions are requested, all in one request with code 1; when all are
        // already granted, no request is made.
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (!mPermissionList.isEmpty()) {
            String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
        // The right title button posts a PayRefundAPI request for the bill id and toasts either a
        // fixed text or the server's error message.
        titleView.getBtnRight().setText("退款");
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayRefundAPI api = new PayRefundAPI(HouseBillPaymentMethodActivity.this);
                api.merOrderId = id;
                api.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        DialogUtils.getInstance(HouseBillPaymentMethodActivity.this).showShortToast("退款成功");
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        DialogUtils.getInstance(HouseBillPaymentMethodActivity.this).showShortToast(errMessage);
                    }
                });
            }
        });
    }

    /**
     * Uses EVENT_HUAQIANLE_WEI_XIN as the request code. OnResult and onRestart set the same value
     * as the result code, so the caller can match both.
     */
    public static void intentTo(HouseBillDetailsActivity context, String money, String id) {
        Intent intent = new Intent(context, HouseBillPaymentMethodActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, Event.EVENT_HUAQIANLE_WEI_XIN);
    }

    /**
     * The row and the checkbox of a channel act the same: they check that channel, uncheck the
     * other and set typetag. The two boxes therefore behave as a radio pair, for example a tap on
     * ll_alipay gives typetag 2.
     */
    @OnClick({R.id.cb_weChat, R.id.ll_weChat, R.id.cb_alipay, R.id.ll_alipay, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Disabled before paying to block double submission. It is re-enabled by onResume,
                // by a failed BillPayApi or WeChat call, or by a non-SUCCESS errCode.
                btnCommit.setEnabled(false);
                pay();
                break;
            case R.id.ll_weChat:
                cbWeChat.setChecked(true);
                cbAlipay.setChecked(false);
                typetag = 1;
                break;
            case R.id.cb_weChat:
                cbWeChat.setChecked(true);
                cbAlipay.setChecked(false);
                typetag = 1;
                break;

            case R.id.ll_alipay:
                cbWeChat.setChecked(false);
                cbAlipay.setChecked(true);
                typetag = 2;
                break;
            case R.id.cb_alipay:
                cbWeChat.setChecked(false);
                cbAlipay.setChecked(true);
                typetag = 2;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        btnCommit.setEnabled(true);
    }

    /**
     * Sends two requests without waiting between them. The APPSystem report's result is ignored,
     * and any exception while building it is caught, so the bill payment below still goes out.
     */
    private void pay() {
        try {
            String mobile_info = "手机厂商-----" + SystemUtils.getDeviceBrand() + "手机型号----" + SystemUtils.getSystemModel() + "系统版本号----" + SystemUtils.getSystemVersion() + "-----名字----" + User.getInstance().member_name;
            APPSystem appSystem = new APPSystem(this);
            appSystem.member_id = User.getInstance().member_id;
            appSystem.mobile_info = mobile_info;
            // The channel goes out as text, for example typetag 2 gives "2".
            appSystem.extend = typetag + "";
            appSystem.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onFail(int errCode, String errMessage) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("paymoney", "支付");
        // Type carries the channel and totalAmount the money string as received in the intent.
        BillPayApi api = new BillPayApi(this);
        api.id = id;
        api.member_id = User.getInstance().member_id;
        api.Type = String.valueOf(typetag);
        api.totalAmount = money;

        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }


            @SuppressLint("LongLogTag")
            @Override
            public void onSuccess(String result) {
                // When billPayInfo is null the response is not read at all, and btnCommit stays
                // disabled until onResume.
                if (api.billPayInfo != null) {
                    try {
                        JSONObject json = new JSONObject(result);
                        // The match ignores case. A missing key makes getString throw
                        // JSONException, which the catch below only prints, leaving the button
                        // disabled.
                        if (json.getString("errCode").equalsIgnoreCase("SUCCESS")) {
                            Log.i(TAG, "" + json);
                            Log.i(TAG, "appPayRequest=" + json.getString("appPayRequest") + json.getString("merOrderId"));
                            if (json.isNull("appPayRequest")) {
                                Log.e(TAG, "onSuccess: 服务器返回数据格式有问题，缺少“appPayRequest”字段");
                            } else if (typetag == 1) {
                                payWX(json.getString("appPayRequest"), json.getString("merOrderId"));
                            } else if (typetag == 2) {
                                payAliPay(json.getString("appPayRequest"), json.getString("merOrderId"));
                            }

                        } else {
                            DialogUtils.getInstance(HouseBillPaymentMethodActivity.this).showShortToast("支付失败");
                            btnCommit.setEnabled(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Shows the server's message and lets the user try again.
                DialogUtils.getInstance(HouseBillPaymentMethodActivity.this).showShortToast(errMessage);
                btnCommit.setEnabled(true);
            }
        });
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResult(String resultCode, String resultInfo) {
        Log.i(TAG, "onResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);
    }

    /**
     * Fetches the WeChat payment parameters for the server's order id and keeps that id in
     * merOrderIds for the voucher lookup after success.
     */
    private void payWX(String parms, String merOrderId) {

        WeiXinZhiFuApi api = new WeiXinZhiFuApi(this);
        api.order_sn = merOrderId;
        merOrderIds = merOrderId;

        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // The whole response body is the payment parameter string; only appid is taken
                // from it to set up WXPay.
                String appid = JSON.parseObject(result).getString("appid");
                wxPay(appid, result);
                Log.e("out", result);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Log.e("out", errCode + errMessage);
                DialogUtils.getInstance(HouseBillPaymentMethodActivity.this).showShortToast(errMessage);
                btnCommit.setEnabled(true);
            }
        });

    }

    private void wxPay(String appid, String pay_param) {
        // init with the appid has to come before getInstance().doPay.
        WXPay.init(getContext(), appid);
        WXPay.getInstance().doPay(pay_param, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                onPaySuccess("微信");
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 and 2 get specific messages, while 3 and any other code share a generic
                // one. Every case ends in onPayError, which re-enables the button and unlocks the
                // order.
                String err = "";
                switch (error_code) {
                    case 1:
                        err = "支付失败：未安装微信或微信版本过低";
                        break;
                    case 2:
                        err = "支付失败：参数错误";
                        break;
                    case 3:
                        err = "支付失败";
                        break;
                    default:
                        err = "支付失败";
                        break;
                }
                onPayError(err);
            }

            // A cancelled WeChat payment neither unlocks the order nor calls payListener; the
            // button is re-enabled by onResume when the screen is shown again.
            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 支付失败
     */
    public void onPayError(String err) {
        // The order is unlocked whether or not a listener is set; the user sees the error either
        // way and may pay again.
        if (payListener != null) {
            payListener.onError(err);
        }
        DialogUtils.getInstance(this).showShortToast(err);
        btnCommit.setEnabled(true);
        unlock();

    }

    /**
     * 设置回调
     */
    public void setPayListener(PayListener payListener) {
        // The listener is optional; each callback site checks it for null.
        this.payListener = payListener;
    }

    /**
     * 支付完成
     */
    public void onPaySuccess(String platform) {
        // The voucher lookup is asynchronous. The listener, EVENT_PAY_SUCCESS and unlock below
        // run at once without waiting for it.
        GetOrderVoucherAPI getVoucherByOrderAPI = new GetOrderVoucherAPI(HouseBillPaymentMethodActivity.this);
        // The voucher is looked up by the WeChat order id, while unlock below uses the bill id.
        getVoucherByOrderAPI.pay_sn = merOrderIds;
        getVoucherByOrderAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                Log.e("pay", "------优惠券-------" + result);
                // Only is_show "1" leads to anything. The listener gets url and img, and 1000 ms
                // later the API object itself is posted so that subscribers can read its fields.
                if ("1".equals(getVoucherByOrderAPI.is_show)) {
                    if (payListener != null) {
                        payListener.onGetVoucher(getVoucherByOrderAPI.url, getVoucherByOrderAPI.img);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(getVoucherByOrderAPI);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });

        if (payListener != null) {
            payListener.onSuccess(platform);
        }
        // Tells other EventBus subscribers that a payment finished, apart from any PayListener.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_PAY_SUCCESS));
        //支付完成，解锁订单
        unlock();
    }

    /**
     * 解锁订单
     */
    private void unlock() {
        // Sent for the bill id with a null listener, so nothing here handles its result. Both
        // onPayError and onPaySuccess call it.
        UnlockOrderPayAPI unlockOrderPay = new UnlockOrderPayAPI(this);
        unlockOrderPay.pay_sn = id;
        unlockOrderPay.doHttpPost(null);
    }


    /**
     * Runs on the main thread. Only EVENT_HUAQIANLE_WEI_XIN ends the screen, with that value as
     * the result code; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnResult(Event event) {
        if (event.what == Event.EVENT_HUAQIANLE_WEI_XIN) {
            setResult(event.what);
            finish();
        }
    }

    private void payAliPay(String parms, String merOrderId) {

        // commit writes synchronously, so the order id is saved before the plugin takes over, and
        // onRestart can find it when the user comes back.
        SharedPreferences sp = getSharedPreferences("pay", Activity.MODE_PRIVATE);
        SharedPreferences.Editor spEd = sp.edit();
        spEd.putString("merOrderId", merOrderId);
        spEd.commit();

        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = parms;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate so that the finished activity no longer
        // receives events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // An empty stored id means no plugin payment is pending, so nothing is queried.
        SharedPreferences sp = getSharedPreferences("pay", Activity.MODE_PRIVATE);
        String merOrderId = sp.getString("merOrderId", "");
        if (!merOrderId.equals("")) {
            DialogUtils.getInstance(this).showProgressDialog("正在加载", "", false);
            if (payApiInfo == null) {
                payApiInfo = new PayApiInfo(this);
            }
            payApiInfo.merOrderId = merOrderId;
            payApiInfo.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    DialogUtils.getInstance(HouseBillPaymentMethodActivity.this).dismissProgressDialog();
                    try {
                        JSONObject json = new JSONObject(result);
                        String pay_status = json.getString("pay_status");
                        if (pay_status != null) {
                            // Status "1" sets the result and finishes; any other value shows a
                            // toast. Either way the stored id is cleared below, so a later restart
                            // does not query again.
                            if (pay_status.equals("1")) {
                                setResult(Event.EVENT_HUAQIANLE_WEI_XIN);
                                finish();
                            } else {
                                Toast.makeText(HouseBillPaymentMethodActivity.this, "支付异常", Toast.LENGTH_SHORT).show();
                            }
                            //清空订单
                            SharedPreferences sp = getSharedPreferences("pay", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor spEd = sp.edit();
                            spEd.putString("merOrderId", "");
                            spEd.commit();
                        }
                    } catch (JSONException e) {
                        // A missing pay_status lands here before the clear, so the stored id stays
                        // and the next onRestart queries again.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    // Only the dialog is dismissed; the stored id stays, so the next onRestart
                    // retries the query.
                    DialogUtils.getInstance(HouseBillPaymentMethodActivity.this).dismissProgressDialog();
                }
            });
        }
    }

    /**
     * onSuccess receives the platform label, onGetVoucher the voucher url and image when is_show
     * is "1", and onError the message that is also toasted.
     */
    public interface PayListener {

        void onSuccess(String platform);

        void onGetVoucher(String url, String img);

        void onError(String e);

        void onCancel();
    }
}
