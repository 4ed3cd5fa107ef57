/*
 * Shows a dialog anchored to the bottom of the screen where the user picks one of four ways to pay
 * the order identified by pay_sn: Alipay, WeChat, CCB or balance. On start it asks the server for
 * the available balance and greys out the balance row if that request fails or the server sends a
 * message. The pay button routes to the checked method. Alipay, WeChat and CCB first fetch signed
 * parameters from the server and hand them to their SDK wrapper, while balance pays directly
 * through RcbPayAPI. Results from these flows end in onPaySuccess, onPayError or onPayCancel,
 * which notify the PayListener, post an EventBus event, release the order lock and dismiss the
 * dialog.
 */
package com.galdarix.sunflower.pay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.card.MemberFundAvailableRcbList;
import com.galdarix.sunflower.api.pay.AliPayAPI;
import com.galdarix.sunflower.api.pay.CCBPayAPI;
import com.galdarix.sunflower.api.pay.GetOrderVoucherAPI;
import com.galdarix.sunflower.api.pay.RcbPayAPI;
import com.galdarix.sunflower.api.pay.UnlockOrderPayAPI;
import com.galdarix.sunflower.api.pay.WxPayAPI;
import com.galdarix.sunflower.common.MessageEvent;
import com.galdarix.sunflower.pay.alipay.Alipay;
import com.galdarix.sunflower.pay.ccb.CCBPay;
import com.galdarix.sunflower.pay.weixin.WXPay;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;

import org.greenrobot.eventbus.EventBus;

public class PayDialog extends DialogFragment {

    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.btn_pay)
    Button btnPay;
    @Bind(R.id.rb_alipay)
    RadioButton rbAlipay;
    @Bind(R.id.ll_alipay)
    LinearLayout llAlipay;
    @Bind(R.id.rb_wxpay)
    RadioButton rbWxpay;
    @Bind(R.id.ll_wxpay)
    LinearLayout llWxpay;
    @Bind(R.id.rb_ccbpay)
    RadioButton rbCcbpay;
    @Bind(R.id.ll_ccbpay)
    LinearLayout llCcbpay;
    @Bind(R.id.rb_balance)
    RadioButton rbBalance;
    @Bind(R.id.ll_balance)
    LinearLayout llBalance;
    @Bind(R.id.iv_balance)
    ImageView ivBalance;
    @Bind(R.id.tv_balance_message)
    TextView tvBalanceMessage;


    /**
     * Order payment number sent with every request. Set it through setPay_sn before the dialog
     * starts, because onStart queries the balance with it straight away.
     */
    private String pay_sn;
    /**
     * Sent as order_type by the Alipay, WeChat and balance requests only, and stays "order" unless
     * setOrder_type changes it.
     */
    private String order_type = "order";

    private PayListener payListener;

    private AliPayAPI alipayAPI;
    private WxPayAPI wxpayAPI;
    private RcbPayAPI balancePayAPI;

    /**
     * True until a payment outcome is handled. onDismiss reads it to tell a dismissal by the user,
     * which counts as a cancel, from one the dialog makes itself.
     */
    private boolean isUserCancel = true;
    private CCBPayAPI ccbPayAPI;

    /**
     * Makes the four rows behave as one radio group: all buttons are cleared first, then the
     * button for the tapped row is checked, so at most one is on. A view whose id matches none of
     * the cases leaves all four unchecked, and the pay button then does nothing.
     */
    @OnClick({R.id.ll_alipay, R.id.ll_wxpay, R.id.ll_ccbpay, R.id.ll_balance})
    public void onViewClicked(View view) {
        rbAlipay.setChecked(false);
        rbWxpay.setChecked(false);
        rbCcbpay.setChecked(false);
        rbBalance.setChecked(false);

        switch (view.getId()) {
            case R.id.ll_alipay:
                rbAlipay.setChecked(true);
                break;
            case R.id.ll_wxpay:
                rbWxpay.setChecked(true);
                break;
            case R.id.ll_ccbpay:
                rbCcbpay.setChecked(true);
                break;
            case R.id.ll_balance:
                rbBalance.setChecked(true);
                break;
        }
    }

    /**
     * Optional: every notification checks it for null, so a dialog without a listener still posts
     * its EventBus events.
     */
    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title must be removed before the dialog's content is set, which DialogFragment does
        // after this method returns; Android rejects feature requests made after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_pay, container, false);
        // Fills the annotated fields from the inflated view; onDestroyView undoes this.
        ButterKnife.bind(this, view);
        return view;
    }

    private MemberFundAvailableRcbList rcbAPI;

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, once the dialog exists. It pins the window to the bottom at
        // full screen width and gives it a transparent background, so only the layout's own
        // drawing shows.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The balance is fetched again each time the dialog starts, and the callback reads the
        // parsed available_balance and balance_message fields from rcbAPI.
        rcbAPI = new MemberFundAvailableRcbList(getActivity());
        rcbAPI.pay_sn = pay_sn;
        rcbAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // The response can arrive after onDestroyView has unbound the views, and the null
                // check on tvBalance then skips every UI change.
                if (tvBalance != null) {
                    tvBalance.setText("￥" + rcbAPI.available_balance);
                    // A non-empty balance_message blocks balance payment and is shown as the
                    // reason, even though the balance itself is displayed.
                    if (!StringUtils.isEmpty(rcbAPI.balance_message)) {
                        disableBalancePay(rcbAPI.balance_message);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if (tvBalance != null) {
                    // On failure the balance reads as zero, and the server's error text becomes
                    // the reason shown under the greyed row.
                    tvBalance.setText("￥0.00");
                    disableBalancePay(errMessage);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Takes the balance row out of use: its click listener is removed and it is disabled, so it
     * can no longer select rbBalance. The icon also turns grey and the message appears below.
     * Nothing here unchecks rbBalance; only a row tap changes it.
     */
    private void disableBalancePay(String message) {
        llBalance.setOnClickListener(null);
        llBalance.setEnabled(false);
        ivBalance.setImageResource(R.mipmap.pay_ic_balance_gray);
        tvBalanceMessage.setText(message);
        tvBalanceMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A dismissal caused by a configuration change such as rotation is not a cancel, because
        // the dialog is recreated, while a missing activity counts as a real dismissal. After any
        // handled outcome the flag is already false, so this path does not report a second result.
        if (isUserCancel && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            onPayCancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        // Without an order number there is nothing to pay, so a short error toast is shown and no
        // request is made.
        if (StringUtils.isEmpty(pay_sn)) {
            DialogUtils.getInstance(getActivity()).showShortToast("支付错误，无效订单编号");
            return;
        }
        getPaySign();
    }

    private void getPaySign() {
        // Checks run in this order and only the first checked method is used; if none is checked,
        // nothing happens. The Alipay choice goes through zhifubao_old.
        if (rbAlipay.isChecked()) {
            zhifubao_old();
        } else if (rbWxpay.isChecked()) {
            weixinzhifu_old();
        } else if (rbCcbpay.isChecked()) {
            // CCB first asks the server for pay_param and then passes it to the CCB wrapper;
            // order_type is not sent on this path.
            ccbPayAPI = new CCBPayAPI(getActivity());
            ccbPayAPI.pay_sn = pay_sn;
            ccbPayAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {
                    // Each request opens a progress dialog in onStart and closes it in onFinish of
                    // the same listener.
                    DialogUtils.getInstance(getActivity()).showProgressDialog("", "正在获取支付订单...", false);
                }

                @Override
                public void onSuccess(String result) {
                    ccbpay(ccbPayAPI.pay_param);
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    onPayError(errMessage);
                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                }
            });
        } else if (rbBalance.isChecked()) {
            // Balance payment completes on the server in one request, so success goes straight to
            // onPaySuccess without any SDK step.
            balancePayAPI = new RcbPayAPI(getActivity());
            balancePayAPI.pay_sn = pay_sn;
            balancePayAPI.order_type = order_type;
            balancePayAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {
                    DialogUtils.getInstance(getActivity()).showProgressDialog("", "正在使用礼品卡余额支付...", false);
                }

                @Override
                public void onSuccess(String result) {
                    onPaySuccess("礼品卡余额");
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    onPayError(errMessage);
                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Fetches WeChat payment data from the server, and on success wxPay reads appid and pay_param
     * from wxpayAPI.
     */
    private void weixinzhifu_old() {
        wxpayAPI = new WxPayAPI(getActivity());
        wxpayAPI.pay_sn = pay_sn;
        wxpayAPI.order_type = order_type;
        wxpayAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(getActivity()).showProgressDialog("", "正在获取支付订单...", false);
            }

            @Override
            public void onSuccess(String result) {
                wxPay();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onPayError(errMessage);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // merOrderId is written by payAliPay just before the UnifyPay request, so a stored value
        // means that path ran earlier. The GET below is sent with it, and its listener callbacks
        // are empty.
        SharedPreferences preferences = this.getActivity().getSharedPreferences("pay", Context.MODE_PRIVATE);
        String merOrderId = preferences.getString("merOrderId", "");
        if (!merOrderId.equals("")) {
            MinDingDanZhiFuBaoChaXunApi zhiFuBaoChaXunApi = new MinDingDanZhiFuBaoChaXunApi(getActivity());
            zhiFuBaoChaXunApi.merOrderId = merOrderId;
            zhiFuBaoChaXunApi.doHttpGet(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onFail(int errCode, String errMessage) {

                }

                @Override
                public void onFinish() {

                }
            });

        }
    }

    /**
     * Fetches the same AliPayAPI data as zhifubao_old but pays through UnifyPay with appPayRequest
     * instead of the Alipay wrapper with signStr.
     */
    private void zhifubao_new() {
        alipayAPI = new AliPayAPI(getActivity());
        alipayAPI.pay_sn = pay_sn;
        alipayAPI.order_type = order_type;
        alipayAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(getActivity()).showProgressDialog("", "正在获取支付订单...", false);
            }

            @Override
            public void onSuccess(String result) {
                payAliPay(alipayAPI.appPayRequest, alipayAPI.signStr);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onPayError(errMessage);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
            }
        });

    }

    private void payAliPay(String appPayRequest, String signStr) {
        SharedPreferences preferences = this.getActivity().getSharedPreferences("pay", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // commit writes synchronously, so the id is stored before the payment app takes over and
        // onResume can read it on return.
        editor.putString("merOrderId", signStr);
        editor.commit();
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = appPayRequest;
        //开始支付
        UnifyPayPlugin.getInstance(getActivity()).sendPayRequest(msg);
    }

    /**
     * Fetches the signed Alipay order string from the server, and aliPay then reads signStr from
     * alipayAPI.
     */
    private void zhifubao_old() {
        alipayAPI = new AliPayAPI(getActivity());
        alipayAPI.pay_sn = pay_sn;
        alipayAPI.order_type = order_type;
        alipayAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(getActivity()).showProgressDialog("", "正在获取支付订单...", false);
            }

            @Override
            public void onSuccess(String result) {
                aliPay();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                onPayError(errMessage);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(getActivity()).dismissProgressDialog();
            }
        });
    }

    private void aliPay() {
        // The Alipay wrapper is started with signStr and reports back through this callback, and
        // each terminal result maps onto one of the dialog's outcome methods.
        new Alipay(getContext(), alipayAPI.signStr, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                onPaySuccess("支付宝");
            }

            // A pending result has no handler here, so the dialog stays open and no outcome is
            // reported.
            @Override
            public void onDealing() {

            }

            @Override
            public void onError(int error_code) {
                String err;
                // ERROR_RESULT and ERROR_NETWORK get specific messages; ERROR_PAY and any other
                // code get the generic failure text.
                switch (error_code) {
                    case Alipay.ERROR_RESULT:
                        err = "支付失败:支付结果解析错误";
                        break;
                    case Alipay.ERROR_PAY:
                        err = "支付失败";
                        break;
                    case Alipay.ERROR_NETWORK:
                        err = "支付失败:网络连接错误";
                        break;
                    default:
                        err = "支付失败";
                        break;
                }
                onPayError(err);
            }

            @Override
            public void onCancel() {
                onPayCancel();
            }
        }).doPay();
    }

    private void wxPay() {
        // init has to run before getInstance so the wrapper is set up with the appid the server
        // returned.
        WXPay.init(getContext(), wxpayAPI.appid);
        WXPay.getInstance().doPay(wxpayAPI.pay_param, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                onPaySuccess("微信");
            }

            @Override
            public void onError(int error_code) {
                String err;
                // NO_OR_LOW_WX means WeChat is missing or too old and ERROR_PAY_PARAM a
                // parameter error; 3 and anything else get the generic text.
                switch (error_code) {
                    case WXPay.NO_OR_LOW_WX:
                        err = "支付失败：未安装微信或微信版本过低";
                        break;
                    case WXPay.ERROR_PAY_PARAM:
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

            @Override
            public void onCancel() {
                onPayCancel();
            }
        });
    }

    private void ccbpay(String params) {
        // Follows the same order as WeChat: init with the activity, then getInstance. CCB errors
        // arrive as text and are passed on unchanged.
        CCBPay.init(getActivity());
        CCBPay.getInstance().doPay(params, new CCBPay.CCBPayCallBack() {
            @Override
            public void onSuccess() {
                onPaySuccess("建行");
            }

            @Override
            public void onError(String errMessage) {
                onPayError(errMessage);
            }

            @Override
            public void onCancel() {
                onPayCancel();
            }
        });
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    private GetOrderVoucherAPI getVoucherByOrderAPI;

    //支付成功
    public void onPaySuccess(String platform) {
        // 获取订单优惠券
        getVoucherByOrderAPI = new GetOrderVoucherAPI(getActivity());
        // The voucher lookup runs in the background while the code below reports success and
        // dismisses at once, so its callback may fire after the dialog is gone. It uses only
        // getVoucherByOrderAPI and payListener.
        getVoucherByOrderAPI.pay_sn = pay_sn;
        getVoucherByOrderAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                Log.e("pay", "------优惠券-------" + result);
                // Only an is_show of "1" counts. The listener gets url and img at once, and the
                // API object itself is posted on EventBus one second later, on the looper of the
                // thread running this callback.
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

            @Override
            public void onFinish() {

            }
        });

        // isUserCancel is cleared before dismissAllowingStateLoss because dismissal runs
        // onDismiss, which would otherwise report a cancel after the success.
        if (payListener != null) {
            payListener.onSuccess(platform);
        }
        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_PAY_SUCCESS));
        isUserCancel = false;
        unlock();
        // The state-loss variant lets the dialog close even when the callback arrives after the
        // activity has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * Same ending as onPaySuccess without the voucher lookup: notify, post EVENT_PAY_ERROR, clear
     * the flag, unlock, dismiss.
     */
    public void onPayError(String err) {
        if (payListener != null) {
            payListener.onError(err);
        }
        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_PAY_ERROR));
        isUserCancel = false;
        unlock();
        dismissAllowingStateLoss();
    }

    /**
     * Reached from an SDK cancel or from onDismiss when the user closes the dialog. Clearing
     * isUserCancel here stops the dismissal below from calling this method again.
     */
    public void onPayCancel() {
        if (payListener != null) {
            payListener.onCancel();
        }
        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_PAY_CANCEL));
        isUserCancel = false;
        unlock();
        dismissAllowingStateLoss();
    }

    /**
     * Asks the server to release pay_sn after each outcome. No listener is passed, so the result
     * is not observed.
     */
    private void unlock() {
        UnlockOrderPayAPI unlockOrderPay = new UnlockOrderPayAPI(getActivity());
        unlockOrderPay.pay_sn = pay_sn;
        unlockOrderPay.doHttpPost(null);
    }

    /**
     * Callbacks for the hosting screen: onSuccess gets a label for the platform used, and
     * onGetVoucher can arrive after onSuccess, once the voucher lookup returns.
     */
    public interface PayListener {
        void onError(String message);

        void onSuccess(String platform);

        void onCancel();

        void onGetVoucher(String url, String imgUrl);
    }
}
