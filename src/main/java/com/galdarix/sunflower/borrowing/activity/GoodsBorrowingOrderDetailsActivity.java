/*
 * Shows one borrowing order fetched from the server by the order number passed in the launching
 * intent. onCreate binds the views, then initView sets the title bar's right button text and color
 * and calls initData. initData issues the GET, whose success callback fills the header texts, maps
 * the order type to a colored status label and lists the borrowed goods. onDestroy unbinds the
 * views, and the callback checks for that before touching them.
 */
package com.galdarix.sunflower.borrowing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.borrowing.adapter.GoodsBorrowingDetailsListAdapter;
import com.galdarix.sunflower.borrowing.api.BorrowingOrderDetailsAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

public class GoodsBorrowingOrderDetailsActivity extends BaseActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.tv_order_id)
    TextView tvOrderId;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_member_name)
    TextView tvMemberName;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    GoodsBorrowingDetailsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_borrowing_order_details);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The order number is the only input, and initData reads it back under the same key.
     */
    public static void intentTo(Context context, String borrow_order) {
        Intent intent = new Intent(context, GoodsBorrowingOrderDetailsActivity.class);
        intent.putExtra("borrow_order", borrow_order);
        context.startActivity(intent);
    }

    private void initView() {
        titleView.getBtnRight().setText("取消订单");
        titleView.getBtnRight().setTextColor(Color.parseColor("#707070"));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        initData();
    }

    private void initData() {
        BorrowingOrderDetailsAPI api = new BorrowingOrderDetailsAPI(this);
        // The key must match the one intentTo writes.
        api.borrow_order = getIntent().getStringExtra("borrow_order");
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // tvOrderId is null once onDestroy has unbound the views, so a response arriving
                // after the screen closes is ignored; a missing model or order is ignored the same
                // way.
                if (tvOrderId != null && api.model != null && api.model.order != null) {
                    tvOrderId.setText(api.model.order.borrow_order);
                    tvOrderTime.setText(api.model.order.add_time);
                    // Types 1, 2 and 3 each set their own label and color; any other value leaves
                    // the status text and color as the layout defines them.
                    if (api.model.order.type.equals("1")) {
                        tvOrderStatus.setText("待借用");
                        tvOrderStatus.setTextColor(Color.parseColor("#67bdfc"));
                    } else if (api.model.order.type.equals("2")) {
                        tvOrderStatus.setText("已借用");
                        tvOrderStatus.setTextColor(Color.parseColor("#F8714C"));
                    } else if (api.model.order.type.equals("3")) {
                        tvOrderStatus.setText("已归还");
                        tvOrderStatus.setTextColor(Color.parseColor("#a0a0a0"));
                    }
                    tvMemberName.setText(api.model.order.member_name);
                    tvMobile.setText(api.model.order.mobile);
                    tvAddress.setText(api.model.order.room);
                    tvRemark.setText(api.model.order.remark);
                    // Without a borrow list the recycler view gets no adapter and stays empty.
                    if (api.model.order.borrow != null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(GoodsBorrowingOrderDetailsActivity.this));
                        adapter = new GoodsBorrowingDetailsListAdapter(GoodsBorrowingOrderDetailsActivity.this, api.model.order.borrow);
                        recyclerView.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failure only shows the server message as a toast, and the views keep their
                // layout text.
                DialogUtils.getInstance(GoodsBorrowingOrderDetailsActivity.this).showShortToast(errMessage);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
