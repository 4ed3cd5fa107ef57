/*
 * Shows the confirmation screen after an order is placed, filling its labels from a CreateOrder
 * passed in the launching Intent and picking one of two text layouts by the isMN flag. intentTo
 * packs the order, the flag and the payment platform into extras that onCreate reads back under
 * the same keys. While the activity is alive it is registered on the default EventBus, so a posted
 * GetOrderVoucherAPI opens a voucher dialog. That registration is removed in onDestroy. Each of
 * the three buttons starts another screen and then finishes this one.
 */
package com.galdarix.sunflower.service.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.pay.GetOrderVoucherAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.model.CreateOrder;
import com.galdarix.sunflower.index.ShowVoucherDialog;
import com.galdarix.sunflower.mine.UCOrderActivity;
import com.galdarix.sunflower.mine.myorder.OrderDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BooksSuccessActivity extends BaseActivity {


    /**
     * Views are assigned by ButterKnife.bind in onCreate and are null before that call.
     */
    @Bind(R.id.btn_return)
    Button btnReturn;
    @Bind(R.id.btn_detail)
    Button btnDetail;
    @Bind(R.id.btn_my_order)
    Button btnMyOrder;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.tv_order_code)
    TextView tvOrderCode;
    @Bind(R.id.tv_label2)
    TextView tvLabel2;
    @Bind(R.id.tv_value2)
    TextView tvValue2;
    @Bind(R.id.tv_label3)
    TextView tvLabel3;
    @Bind(R.id.tv_value3)
    TextView tvValue3;

    /**
     * Kept after onCreate so the detail button can pass its order_id on.
     */
    CreateOrder order;

    /**
     * The extra keys must match the ones onCreate reads. The order travels as a Serializable extra
     * and arrives in the new activity as a separate object.
     */
    public static void intentTo(Context context, boolean isMN, String payPlatform, CreateOrder order) {
        Intent intent = new Intent(context, BooksSuccessActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("isMN", isMN);
        intent.putExtra("platform", payPlatform);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_success);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);


        // An order extra with a non-null order_info is required, because it is dereferenced below.
        // A missing isMN extra falls back to false.
        order = (CreateOrder) getIntent().getSerializableExtra("order");
        boolean isMN = getIntent().getBooleanExtra("isMN", false);
        String platform = getIntent().getStringExtra("platform");

        tvOrderCode.setText("订单号：" + order.order_info.order_sn);

        // With isMN true the screen shows goods_amount and order_amount as two separate amounts,
        // the second in black. Otherwise the info line is hidden and the platform string is shown
        // in the accent colour, so platform "X" displays as "X支付".
        if (isMN) {
            tvTips.setText("恭喜预约成功");
            tvInfo.setText("稍后会有平台工作人员和您联系进行线下面试，请您保持电话畅通");
            tvLabel2.setText("服务金：");
            tvValue2.setText(order.order_info.goods_amount+"元");
            tvLabel3.setText("本单订金：");
            tvValue3.setText(order.order_info.order_amount+"元");
            tvValue3.setTextColor(getResources().getColor(R.color.colorTextBlack));
        } else {
            tvTips.setText("恭喜订单完成");
            tvInfo.setVisibility(View.GONE);
            tvLabel2.setText("金额：");
            tvValue2.setText(order.order_info.goods_amount + "元");
            tvLabel3.setText("支付方式：");
            tvValue3.setText(platform + "支付");
            tvValue3.setTextColor(getResources().getColor(R.color.colorAccent));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GetOrderVoucherAPI obj) {

        // The dialog is built from the event's img and url. The "showVoucher" tag lets it be found
        // in the fragment manager.
        ShowVoucherDialog dialog = ShowVoucherDialog.newInstance("2", obj.img, obj.url);
        dialog.show(getSupportFragmentManager(), "showVoucher");
    }

    /**
     * Every case calls finish after starting the next screen, so pressing back from there does not
     * return to this confirmation.
     */
    @OnClick({R.id.btn_return, R.id.btn_detail, R.id.btn_my_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                HainerCloudActivity.intentTo(BooksSuccessActivity.this);
                finish();
                break;
            case R.id.btn_detail:
                OrderDetailActivity.intentTo(BooksSuccessActivity.this, order.order_id, 0);
                finish();

                break;
            case R.id.btn_my_order:
                UCOrderActivity.intentTo(BooksSuccessActivity.this);
                finish();

                break;
        }
    }
}
