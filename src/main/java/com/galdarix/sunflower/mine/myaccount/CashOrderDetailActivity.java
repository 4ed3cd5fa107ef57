/*
 * Shows the detail of one withdrawal or tax refund record and, when that record failed, lets the
 * user submit it again. onCreate reads four Intent extras, picks titles from is_drawback and
 * button visibility from state, then loads the record by cash_id and fills in the total, the
 * failure reason and the list. The retry text first sits disabled under a reason panel. Closing
 * the panel with the delete icon enables it, and a tap then checks bank_state before recashAction
 * posts the retry. Progress dialogs span each request from onStart to onFinish.
 */
package com.galdarix.sunflower.mine.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.ServiceStoreCashCashrecorddetail;
import com.galdarix.sunflower.api.server.ServiceStoreCashRecash;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.myaccount.model.CashOrderAdapter;
import com.galdarix.sunflower.mine.myaccount.model.CashOrderClass;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.paging.DividerItemDecoration;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户及收益---提现订单详情/退税详情
 */
public class CashOrderDetailActivity extends BaseActivity {

    private String is_drawback;//是否退税

    /**
     * Reused across loads: cleared and refilled from api.list on each success, and handed to the
     * adapter by reference.
     */
    private List<CashOrderClass> list = new ArrayList<>();
    CashOrderAdapter adapter;
    private String state;
    private String bank_state;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rl_list)
    RecyclerView rlList;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_recash)
    TextView tvRecash;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.ll_bgview)
    LinearLayout llBgview;
    private String cash_id;

    public static void intentTo(Context context,  String cash_id,String state, String is_drawback,String bank_state) {
        context.startActivity(newIntent(context, cash_id, state, is_drawback,bank_state));
    }

    /**
     * Precondition: state, is_drawback and bank_state should be non-null, since onCreate and
     * onClick call methods on them directly. cash_id may be empty, in which case recashAction does
     * nothing.
     */
    public static Intent newIntent(Context context,  String cash_id,String state, String is_drawback,String bank_state) {
        Intent intent = new Intent(context, CashOrderDetailActivity.class);
        intent.putExtra("cash_id", cash_id);
        intent.putExtra("state", state);
        intent.putExtra("is_drawback", is_drawback);
        intent.putExtra("bank_state", bank_state);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashorder_detail);
        ButterKnife.bind(this);
        cash_id = getIntent().getStringExtra("cash_id");
        state = getIntent().getStringExtra("state");
        is_drawback = getIntent().getStringExtra("is_drawback");
        bank_state = getIntent().getStringExtra("bank_state");
        // "0" selects the withdrawal wording; any other value selects the tax refund wording, here
        // and in the failure reason.
        if (is_drawback.equals("0")) {
            titleView.getTitleTextView().setText("提现订单详情");
            tvRecash.setText("重新提现");
        } else {
            titleView.getTitleTextView().setText("退税详情");
            tvRecash.setText("重新退税");
        }
        // Only state "4" shows the retry text and reason panel, with the retry disabled until
        // iv_delete closes the panel. An empty or any other state centres the total and hides
        // both.
        if (!state.isEmpty()) {
            if (state.equals("4")) {
                tvRecash.setVisibility(View.VISIBLE);
                llBgview.setVisibility(View.VISIBLE);
                tvRecash.setEnabled(false);
            } else {
                tvAmount.setGravity(Gravity.CENTER);
                llBgview.setVisibility(View.GONE);
                tvRecash.setVisibility(View.GONE);
            }
        } else {
            tvAmount.setGravity(Gravity.CENTER);
            llBgview.setVisibility(View.GONE);
            tvRecash.setVisibility(View.GONE);
        }
        rlList.setHasFixedSize(true);

        rlList.setLayoutManager(new LinearLayoutManager(this));
        rlList.addItemDecoration(new DividerItemDecoration(this,
                1));//线性布局
        // Final so the callback can read cash_amount and list, which this request object holds
        // once the response is parsed.
        final ServiceStoreCashCashrecorddetail api = new ServiceStoreCashCashrecorddetail(this);
        api.cash_id = cash_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(CashOrderDetailActivity.this).showProgressDialog("", "正在加载", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(CashOrderDetailActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // When the amount is empty the label keeps its current text, and the span below is
                // applied to that text instead.
                if (!TextUtils.isEmpty(api.cash_amount)) {
                    tvAmount.setText("合计：" + api.cash_amount + "元");
                }
                String text = tvAmount.getText().toString();
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorTextBlack));
                // Colours the first three characters, the "合计：" label, in black and leaves the
                // amount in the view's own colour; for "合计：120元" the span covers indices 0 to 3,
                // which is "合计：". SPAN_EXCLUSIVE_INCLUSIVE extends the span over text inserted at
                // its end.
                builder.setSpan(blackSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvAmount.setText(builder);
                list.clear();
                list.addAll(api.list);
                // Only the first record's fail_reason is shown; with an empty list the reason text
                // and adapter are left as they were.
                if (list != null && list.size() != 0) {
                    if (is_drawback.equals("0")) {
                        tvReason.setText("由于您的：" + "“" + list.get(0).fail_reason + "”" + "，致使提现失败，请您重新提交资料申请。");
                    } else {
                        tvReason.setText("由于您的：" + "“" + list.get(0).fail_reason + "”" + "，致使退税失败，请您重新提交资料申请。");
                    }
                    adapter = new CashOrderAdapter(CashOrderDetailActivity.this, list);
                    rlList.setAdapter(adapter);
                }


            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(CashOrderDetailActivity.this).showShortToast(errMessage);
            }
        });
    }

    @OnClick({R.id.tv_recash, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recash:
                // Same rule as CashActivity: "2" retries, "3" asks for new bank card details, and
                // any other value reports the card as under review.
                if (bank_state.equals("2")) {
                    recashAction();
                } else if (bank_state.equals("3")) {
                    DialogUtils.getInstance(this).showCommitDialog("温馨提示", "您的银行卡信息审核失败，请重新提交银行卡信息！");
                } else {
                    DialogUtils.getInstance(this).showCommitDialog("温馨提示", "您的银行卡正在审核，请耐心等待！");
                }
                break;
            case R.id.iv_delete:
                // Closing the reason panel is the only step that enables the retry text, which
                // onCreate disabled for state "4".
                llBgview.setVisibility(View.GONE);
                tvRecash.setEnabled(true);
                break;
        }
    }

    /**
     * Posts the retry for cash_id and finishes on success; with an empty or null cash_id it
     * returns without any request or message.
     */
    private void recashAction() {
        if (!TextUtils.isEmpty(cash_id)) {
            ServiceStoreCashRecash recashapi = new ServiceStoreCashRecash(this);
            recashapi.cash_id = cash_id;
            recashapi.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {
                    DialogUtils.getInstance(CashOrderDetailActivity.this).showProgressDialog("", "正在提交", false);
                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(CashOrderDetailActivity.this).dismissProgressDialog();
                }

                @Override
                public void onSuccess(String result) {
                    DialogUtils.getInstance(CashOrderDetailActivity.this).showShortToast("您已提交申请等待审核");
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    // Failure keeps the screen open and shows the server message in a dialog.
                    DialogUtils.getInstance(CashOrderDetailActivity.this).showCommitDialog("错误", errMessage);
                }
            });
        }
    }
}
