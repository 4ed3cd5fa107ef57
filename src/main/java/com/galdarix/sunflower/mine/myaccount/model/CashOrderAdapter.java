/*
 * Lists withdrawal and tax-refund records as item_cash_order rows. onBindViewHolder first writes
 * the amount and hides the failure reason. It then picks labels and the id and time fields by
 * is_drawback: "0" is an order withdrawal, and anything else is a tax refund. Finally it sets the
 * status text from state, with failed records also showing their reason.
 */
package com.galdarix.sunflower.mine.myaccount.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

import java.util.List;

public class CashOrderAdapter extends RecyclerView.Adapter<CashOrderAdapter.ViewHolder> {

    List<CashOrderClass> list;
    private Context mcontext;

    public CashOrderAdapter(Context context, List<CashOrderClass> list) {
        this.mcontext = context;
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cash_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CashOrderClass cash = list.get(position);
        holder.tvAmount.setText(cash.cash_amount + "元");
        // Reset before the branches so a recycled row from a failed record does not keep its
        // reason visible.
        holder.llReason.setVisibility(View.GONE);
        if (cash.is_drawback.equals("0")) {
            holder.tvOrderidname.setText("订单号");
            holder.tvDatetimename.setText("完成时间");
            holder.tvOrderid.setText(cash.order_sn);
            holder.tvDatetime.setText(cash.finished_time);
            // The texts for states 3 and 4 depend on the record kind; the checks after both
            // branches cover states 0 to 2 for either kind.
            if (cash.state.equals("3")) {
                holder.tvState.setText("提现成功");
            }
            if (cash.state.equals("4")) {
                holder.tvState.setText("提现失败");
                holder.llReason.setVisibility(View.VISIBLE);
                // A failed record relabels the time field as failure time but still shows
                // finished_time in it.
                holder.tvDatetimename.setText("失败时间");
                holder.tvReason.setText(cash.fail_reason);
            }
        } else {
            holder.tvDatetimename.setText("退税月份");
            holder.tvOrderidname.setText("退税编号");
            holder.tvOrderid.setText(cash.bid);
            // Tax-refund rows show drawback_time under the month label set above.
            holder.tvDatetime.setText(cash.drawback_time);
            if (cash.state.equals("3")) {
                holder.tvState.setText("退税成功");
            }
            if (cash.state.equals("4")) {
                holder.tvState.setText("退税失败");
                holder.llReason.setVisibility(View.VISIBLE);
                holder.tvDatetimename.setText("失败时间");
                holder.tvReason.setText(cash.fail_reason);
            }
        }
        //0待审核1审核中2已通过3已完成4失败
        if (cash.state.equals("1") || cash.state.equals("0")) {
            holder.tvState.setText("审核中");
        }
        // These checks run after both branches, so states 0 to 2 read the same for orders and tax
        // refunds, e.g. state 1 shows 审核中 either way; a state outside 0 to 4 leaves tvState
        // unchanged.
        if (cash.state.equals("2")) {
            holder.tvState.setText("审核通过");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_storename)
        TextView tvAmount;
        @Bind(R.id.tv_datetime)
        TextView tvDatetime;
        @Bind(R.id.tv_orderid)
        TextView tvOrderid;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_datetimename)
        TextView tvDatetimename;
        @Bind(R.id.tv_reason)
        TextView tvReason;
        @Bind(R.id.ll_reason)
        LinearLayout llReason;
        @Bind(R.id.tv_orderidname)
        TextView tvOrderidname;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
