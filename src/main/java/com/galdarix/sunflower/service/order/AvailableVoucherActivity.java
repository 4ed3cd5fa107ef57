/*
 * Lists vouchers that ServiceMemberOrderGetAvailableVoucher returns for a given gc_id and price,
 * and hands the chosen one back over the default EventBus. intentTo puts both values in the
 * intent, loadData copies them into the request, and a successful reply fills api.list, which
 * becomes a VoucherAdapter. Tapping a row posts that Voucher; the not-use button posts a new
 * Voucher; both finish the screen. Failures only toast the server message. Subscribers must be
 * registered when the event is posted, as no activity result is returned.
 */
package com.galdarix.sunflower.service.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.corder.ServiceMemberOrderGetAvailableVoucher;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.service.order.model.Voucher;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AvailableVoucherActivity extends BaseActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rv_list)
    RecyclerView rvList;

    /**
     * gc_id and price are strings passed as extras; loadData reads them back under the same keys.
     */
    public static void intentTo(Context context, String gc_id, String price) {
        Intent intent = new Intent(context, AvailableVoucherActivity.class);
        intent.putExtra("gc_id", gc_id);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available_voucher);
        // Binding after setContentView is required so titleView and rvList resolve from the
        // inflated layout.
        ButterKnife.bind(this);
        titleView.getTitleTextView().setText("优惠券");
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        loadData();
    }

    private void loadData() {
        final ServiceMemberOrderGetAvailableVoucher api = new ServiceMemberOrderGetAvailableVoucher(this);
        // getStringExtra yields null when the screen was started without these extras, and that
        // null is placed in the request as is.
        api.gc_id = getIntent().getStringExtra("gc_id");
        // The price extra becomes the request's total_price, filtering vouchers against the order
        // amount on the server side.
        api.total_price = getIntent().getStringExtra("price");
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // The adapter is created only on success and keeps api.list by reference.
                VoucherAdapter adapter = new VoucherAdapter(api.list);
                rvList.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // With no adapter set, a failed load leaves the list empty behind the toast.
                DialogUtils.getInstance(AvailableVoucherActivity.this).showShortToast(errMessage);
            }
        });


    }

    // posting an empty voucher means no voucher is used
    @OnClick(R.id.btn_not_use)
    public void onViewClicked() {
        // Closing right after posting means the opener gets the choice only through its
        // subscription.
        EventBus.getDefault().post(new Voucher());
        finish();
    }

    /**
     * Shows each Voucher as a coupon row; a tap selects it.
     */
    class VoucherAdapter extends RecyclerView.Adapter<ViewHolder> {

        List<Voucher> list;

        public VoucherAdapter(List<Voucher> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // item is final so the click listener below posts the voucher for this position.
            final Voucher item = list.get(position);

            // State "3" gets the gray background and any other state the other one; equals is
            // called on the field, so voucher_state must be non-null.
            if (item.voucher_state.equals("3"))
                holder.flCoupon.setBackgroundResource(R.mipmap.coupon_bg_gray);
            else
                holder.flCoupon.setBackgroundResource(R.mipmap.coupon_bg_orgre);
            holder.tvType.setText(item.voucher_title);
            holder.tvContent.setText(item.voucher_desc);
            // Start and end strings are joined with a bare "-" exactly as the server sends them.
            holder.tvDate.setText(item.voucher_start_date + "-" + item.voucher_end_date);
            // The price gets a "￥" prefix, e.g. "20" shows as "￥20".
            holder.tvPrice.setText("￥" + item.voucher_price);
            // The remark text is fixed and the same for every voucher.
            holder.tvRemark.setText("不叠加使用，不找零，过期作废，用后不退。");

            // Reset on each bind because recycled holders would otherwise post the voucher of an
            // earlier position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(item);
                    finish();
                }
            });


        }

        @Override
        public int getItemCount() {
            // Count equals the size of the list from the successful response.
            return list.size();
        }
    }

    /**
     * Bound in its constructor via ButterKnife, so its six fields are ready before
     * onBindViewHolder runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.fl_coupon)
        FrameLayout flCoupon;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_remark)
        TextView tvRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
