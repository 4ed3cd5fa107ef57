/*
 * Shows the store's frozen withdrawal orders. onCreate inflates the layout, binds the views and
 * prepares a vertical list with dividers, then sends one GET request through
 * ServiceStoreCashFreezeCashDetail. While the request runs, a progress dialog is shown. On success
 * the listener reads the total and the rows from fields the api object has filled, writes a
 * coloured total line and hands the rows to FreezeOrderAdapter. On failure only a toast with the
 * server message appears, and the title bar's right button opens a notice about the WeChat
 * settlement delay.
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
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.ServiceStoreCashFreezeCashDetail;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.myaccount.model.CashOrderClass;
import com.galdarix.sunflower.mine.myaccount.model.FreezeOrderAdapter;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.paging.DividerItemDecoration;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 冻结中订单
 */
public class FreezeOrderDetailActivity extends BaseActivity {

    @Bind(R.id.rl_list)
    RecyclerView rlList;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    FreezeOrderAdapter adapter;
    /**
     * Backing list, cleared and refilled on every successful load; the adapter receives this same
     * list object, not a copy.
     */
    private List<CashOrderClass> list = new ArrayList<>();

    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    /**
     * Builds an intent with no extras, so the screen needs no input; intentTo simply starts it.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, FreezeOrderDetailActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freezeorder_detail);
        // Must follow setContentView, because the bound ids are looked up in the layout that was
        // just inflated.
        ButterKnife.bind(this);
        rlList.setHasFixedSize(true);
        rlList.setLayoutManager(new LinearLayoutManager(this));
        rlList.addItemDecoration(new DividerItemDecoration(this, 1));
        // Declared final so the anonymous listener can read the fields this object fills once the
        // response is parsed.
        final ServiceStoreCashFreezeCashDetail api = new ServiceStoreCashFreezeCashDetail(FreezeOrderDetailActivity.this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(FreezeOrderDetailActivity.this).showProgressDialog("", "正在加载", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(FreezeOrderDetailActivity.this).dismissProgressDialog();

            }

            @Override
            public void onSuccess(String content) {
                // The total line is written only when the server sent an amount; otherwise
                // tvAmount keeps its layout text.
                if (!TextUtils.isEmpty(api.freeze_cash_amount)) {
                    tvAmount.setText("合计：" + api.freeze_cash_amount + "元");
                    String Stringcontent = tvAmount.getText().toString();
                    SpannableStringBuilder style = new SpannableStringBuilder(Stringcontent);
                    // Span 0 to 3 covers the three characters of the 合计： prefix, e.g. an amount of
                    // 12.50 gives 合计：12.50元 with only the prefix coloured colorTextBlack.
                    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextBlack)), 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvAmount.setText(style);
                }
                list.clear();
                list.addAll(api.list);
                if (list == null || list.size() == 0) {
                    // An empty result sets no new adapter, so the list shows no rows from this
                    // response.
                    return;
                }
                // A fresh adapter is created on each success rather than notifying an existing
                // one.
                adapter = new FreezeOrderAdapter(FreezeOrderDetailActivity.this, list);
                rlList.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure the total and the list keep whatever they showed before.
                DialogUtils.getInstance(FreezeOrderDetailActivity.this).showShortToast(errMessage);

            }
        });

        // The right title button is made visible only here, with the notice icon and the click
        // handler below.
        titleView.getRightImageButton().setVisibility(View.VISIBLE);
        titleView.getRightImageButton().setImageResource(R.mipmap.mine_btn_freeze_toast);
        titleView.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance(FreezeOrderDetailActivity.this)
                        .showCommitDialog("提示", "因微信结算周期官方因素，" +
                                "若您的客户选择微信支付您的服务，您可在客户确认服务7日后对" +
                                "此订单进行提现，对您造成的不便，敬请原谅。");
            }
        });

    }
}
