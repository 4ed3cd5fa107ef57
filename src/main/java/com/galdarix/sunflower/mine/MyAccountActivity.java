/*
 * Shows the store's account summary above a paged list of cash records. On each resume it fetches
 * the cash-list endpoint once to fill the income, cash and frozen totals and to store the bank
 * state, the withdrawal flag and a frozen flag, then asks the embedded MyAccountFragment to reload
 * its list. The click handlers read only that stored state, so they act on whatever the last
 * successful load returned. The title bar's right button opens SettleStep3Activity.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.ServiceStoreCashGetlist;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.apply.SettleStep3Activity;
import com.galdarix.sunflower.mine.myaccount.CashActivity;
import com.galdarix.sunflower.mine.myaccount.FreezeOrderDetailActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

/**
 * 我的账户
 */
public class MyAccountActivity extends BaseActivity {
    /**
     * The last non-empty bank state from the server, passed on to CashActivity; it is null until a
     * load returns one.
     */
    public String bank_state;

    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MyAccountActivity.class);
    }

    MyAccountFragment myAccountFragment;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.ll_cash)
    LinearLayout llCash;
    @Bind(R.id.tv_income)
    TextView tvIncome;
    @Bind(R.id.tv_predepoit)
    TextView tvcashamount;
    @Bind(R.id.tv_freeze)
    TextView tvFreeze;
    @Bind(R.id.ll_freeze)
    LinearLayout llFreeze;
    @Bind(R.id.btn_ccb_cash)
    Button btnCcbCash;
    /**
     * Only ever set to true here; a later load that reports "0" leaves it true.
     */
    private boolean is_freeze;//是否有冻结操作
    /**
     * The raw withdrawal flag string; while it is null the cash row click does nothing.
     */
    private String is_cash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        titleView.getRightImageButton().setVisibility(View.VISIBLE);
        titleView.getRightImageButton().setImageResource(R.mipmap.common_ibtn_add_yhk);
        titleView.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettleStep3Activity.intentTo(MyAccountActivity.this,2,1);
            }
        });
        // Created once and reused by onResume, which always runs after onCreate, so the field is
        // non-null there.
        myAccountFragment = MyAccountFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, myAccountFragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from CashActivity, so totals and flags are
        // fetched again before the list refreshes.
        loaddata();
        myAccountFragment.refreshData();
    }

    private void loaddata() {
        final ServiceStoreCashGetlist api = new ServiceStoreCashGetlist(this);
        // Page 1 with size 10; only the summary fields of this response are read, because the list
        // rows come from the fragment's own request.
        api.curpage = 1;
        api.page = 10;

        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(MyAccountActivity.this).showProgressDialog("", "正在加载", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(MyAccountActivity.this).dismissProgressDialog();
            }

            // Each field updates only when the response value is non-empty, so missing values keep
            // the previous text and flags, while the bank button shows only when is_ccb equals "1"
            // (null hides it).
            @Override
            public void onSuccess(String msg) {
                if (!TextUtils.isEmpty(api.order_amount)) {
                    tvIncome.setText(api.order_amount);
                }
                if (!TextUtils.isEmpty(api.cash_amount))
                    tvcashamount.setText(api.cash_amount);
                if (!TextUtils.isEmpty(api.freeze_cash_amount)) {
                    tvFreeze.setText(api.freeze_cash_amount);
                    // The check compares strings: "0" leaves the flag false, but "0.00" sets it
                    // true.
                    if (!api.freeze_cash_amount.equals("0")) {
                        is_freeze = true;
                    }
                }
                if (!TextUtils.isEmpty(api.bank_state)) {
                    bank_state = api.bank_state;
                }
                if(!TextUtils.isEmpty(api.is_cash)){
                    is_cash = api.is_cash;
                }
                //设置建行提现按钮是否隐藏
                btnCcbCash.setVisibility("1".equals(api.is_ccb) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the stored flags keep their earlier values and only the server
                // message is shown.
                DialogUtils.getInstance(MyAccountActivity.this).showShortToast(msg);
            }
        });
    }


    @OnClick({R.id.ll_cash, R.id.ll_freeze})
    public void onViewClicked(View view) {
        // One handler serves both rows, told apart by view id.
        switch (view.getId()) {
            case R.id.ll_cash:
                int cashFlag;
                try {
                    // A null, empty or non-numeric flag throws NumberFormatException, which ends
                    // the case without navigating.
                    cashFlag = Integer.valueOf(is_cash);
                } catch (NumberFormatException e) {
                    break;
                }
                // For example, "2" parses to 2 and opens CashActivity, while "0" does nothing.
                if (1 <= cashFlag) {
                    // Mode "0" is the ordinary withdrawal; the bank button passes "1".
                    CashActivity.intentTo(this, bank_state, "0");
                }
                break;
            case R.id.ll_freeze:
                if(is_freeze){
                    FreezeOrderDetailActivity.intentTo(this);
                }
                break;
        }
    }

    @OnClick(R.id.btn_ccb_cash)
    public void onCCBCashClicked() {
        // There is no is_cash check here; the button's visibility, set from is_ccb, is the only
        // gate.
        CashActivity.intentTo(this, bank_state, "1");
    }
}
