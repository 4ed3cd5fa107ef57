/*
 * Shows a withdrawable amount and a list of records fetched from the server, and lets the user ask
 * for a withdrawal. onCreate reads bank_state from the Intent and sets up the list. loaddata then
 * runs a GET, and its success fills tvAmount and the adapter from fields the request object holds.
 * The 提现 button checks bank_state before cashAction sends a second GET, and the is_ccb extra goes
 * with both requests. Each request shows a progress dialog from onStart to onFinish, and a failure
 * shows the server message.
 */
package com.galdarix.sunflower.mine.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.ServiceStoreCashCash;
import com.galdarix.sunflower.api.server.ServiceStoreCashCashdetail;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.myaccount.model.CashAdapter;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.paging.DividerItemDecoration;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.views.FullyLinearLayoutManager;
import com.hz.lib.webapi.WebAPIListener;

public class CashActivity extends BaseActivity {

    @Bind(R.id.rl_list)
    RecyclerView rlList;
    @Bind(R.id.btn_cash)
    Button btnCash;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    CashAdapter adapter;
    /**
     * Kept as a field so onSuccess can read cash_amount and list, which the request object holds
     * after the response is parsed.
     */
    ServiceStoreCashCashdetail api;
    private String bank_state;

    /**
     * bank_state may be null (no answer has carried one yet): 提现 then says the card is under
     * review.
     */
    public static void intentTo(Context context, String bank_state,String is_ccb) {
        context.startActivity(newIntent(context, bank_state,is_ccb));
    }

    /**
     * Both extras may be null; onCreate, loaddata and cashAction read them back under these same
     * keys.
     */
    public static Intent newIntent(Context context,  String bank_state,String is_ccb) {
        Intent intent = new Intent(context, CashActivity.class);
       intent.putExtra("bank_state", bank_state);
        intent.putExtra("is_ccb", is_ccb);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        ButterKnife.bind(this);
        // Read once here; a missing extra leaves it null, which btn_cash treats as under review.
        bank_state = getIntent().getStringExtra("bank_state");
        rlList.setHasFixedSize(true);
        rlList.setLayoutManager(new FullyLinearLayoutManager(this));
        rlList.addItemDecoration(new DividerItemDecoration(this, 1));
        loaddata();
    }

    /**
     * Builds a fresh request on each call and forwards the is_ccb extra. On success the amount
     * label and a new adapter over api.list replace what was shown.
     */
    private void loaddata() {
        api = new ServiceStoreCashCashdetail(this);
        api.is_ccb = getIntent().getStringExtra("is_ccb");
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(CashActivity.this).showProgressDialog("", "正在加载", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(CashActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                tvAmount.setText(api.cash_amount + "元");
                adapter = new CashAdapter(CashActivity.this, api.list);
                rlList.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(CashActivity.this).showShortToast(errMessage);
            }
        });
    }

    @OnClick({R.id.btn_cash})
    public void onViewClicked(View view) {
        // bank_state "2" submits a withdrawal and "3" asks the user to resubmit bank card details.
        // Any other value, null included, reports the card as still under review.
        switch (view.getId()) {
            case R.id.btn_cash:
                if ("2".equals(bank_state)) {
                    // Disabled before the request so further taps cannot start a second
                    // submission; both onSuccess and onFail turn it back on.
                    btnCash.setEnabled(false);
                    cashAction();
                } else if ("3".equals(bank_state)) {
                    DialogUtils.getInstance(this).showCommitDialog("温馨提示", "您的银行卡信息审核失败，请重新提交银行卡信息！");
                } else {
                    DialogUtils.getInstance(this).showCommitDialog("温馨提示", "您的银行卡正在审核，请耐心等待！");
                }
                break;

        }
    }

    /**
     * Sends the withdrawal request with the same is_ccb extra used for loading. Success closes
     * this screen; failure keeps it open and shows the server message in a dialog.
     */
    private void cashAction() {
        ServiceStoreCashCash cashapi = new ServiceStoreCashCash(this);
        cashapi.is_ccb = getIntent().getStringExtra("is_ccb");
        cashapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(CashActivity.this).showProgressDialog("", "正在提交", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(CashActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                btnCash.setEnabled(true);
                DialogUtils.getInstance(CashActivity.this).showShortToast("您已提交申请等待审核");
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                btnCash.setEnabled(true);
                DialogUtils.getInstance(CashActivity.this).showCommitDialog("错误", errMessage);
            }
        });
    }
}
