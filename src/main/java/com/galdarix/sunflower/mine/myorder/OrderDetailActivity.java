/*
 * Screen that shows one order's details. intentTo packs the order id and a type into the launching
 * Intent, and onCreate reads them back, binds the views, attaches an OrderAdapter to the list and
 * starts one detail request. The request's callbacks show a progress dialog. On success they fill
 * the adapter and the buyer header; on failure they dismiss the dialog and toast the error.
 * onDestroy cancels the request and unbinds the views.
 */
package com.galdarix.sunflower.mine.myorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.corder.ServiceMemberOrderOrderDetail;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.myorder.adapter.OrderAdapter;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.views.FullyLinearLayoutManager;
import com.hz.lib.webapi.WebAPIListener;

import org.xutils.x;

public class OrderDetailActivity extends BaseActivity{

    private OrderAdapter adapter;
    private String id;
    private ServiceMemberOrderOrderDetail api;
    /**
     * Order type read from the launch Intent and copied onto the request; it is 0 when the extra
     * is absent.
     */
    private int TYPE;

    @Bind(R.id.rv)
    RecyclerView recyclerView;
    @Bind(R.id.ll)
    LinearLayout llUserInfo;
    @Bind(R.id.tv_title_user)
    TextView title;
    @Bind(R.id.img)
    ImageView img;

    /**
     * The extra keys "id" and "TYPE" must match the ones onCreate reads.
     */
    public static void intentTo(Context mContext, String id, int type){
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("TYPE", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        TYPE = getIntent().getIntExtra("TYPE", 0);

        adapter = new OrderAdapter();
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        loadMerchantsData();

    }

    private void loadMerchantsData() {
        // The request object is made once and kept, so onDestroy can cancel it.
        if(null == api) api = new ServiceMemberOrderOrderDetail(this);

        // Parameters are set as fields on the request object and must be assigned before
        // doHttpGet.
        api.order_id = id;
        api.type=TYPE;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(OrderDetailActivity.this).showProgressDialog("", "数据加载中...", true);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(OrderDetailActivity.this).dismissProgressDialog();
                // The header row is made visible only after a successful load. The name and avatar
                // are each set only when the response has a non-empty value; otherwise the
                // layout's defaults stay.
                adapter.setData(api.detail,api.list);

                llUserInfo.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(api.buyer_name)){
                    title.setText("" + api.buyer_name);
                }

                if (!TextUtils.isEmpty(api.buy_member_avatar)){
                    x.image().bind(img, api.buy_member_avatar);
                }

            }

            // onFinish does nothing, so the progress dialog is dismissed here and in onSuccess.
            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(OrderDetailActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(OrderDetailActivity.this).showShortToast("加载失败:" + errMessage);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The pending request is cancelled first; unbind afterwards sets the bound view fields to
        // null.
        if (api != null)
            api.cancel();
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
