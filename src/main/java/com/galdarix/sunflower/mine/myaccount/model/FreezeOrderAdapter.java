/*
 * Binds frozen-cash orders into the shared cash-order row layout. Each row gets fixed labels for
 * order number and release time, the order number, the amount with a yuan suffix, the release date
 * and a fixed "frozen" state.
 */
package com.galdarix.sunflower.mine.myaccount.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;

import java.util.List;

/**
 * Lists the orders whose money is still frozen: order number, amount and the date it frees.
 */
public class FreezeOrderAdapter extends RecyclerView.Adapter<FreezeOrderAdapter.ViewHolder> {

    private final Context context;
    /**
     * Caller-owned and must not be null, since getItemCount reads it directly.
     */
    private final List<CashOrderClass> list;

    public FreezeOrderAdapter(Context context, List<CashOrderClass> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is shared with other cash-order lists, so its labels are filled in at
        // bind time.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cash_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CashOrderClass order = list.get(position);
        // Fixed labels are set on every bind because the shared layout does not carry this list's
        // wording.
        holder.tvOrderidname.setText("订单号");
        holder.tvOrderid.setText(order.order_sn);
        // The amount string gets "元" appended with no number formatting; for example "12.50" shows
        // "12.50元".
        holder.tvAmount.setText(order.cash_amount + "元");
        holder.tvDatetimename.setText("解冻时间");
        holder.tvDatetime.setText(order.freeze_date);
        // Every row in this list shows the frozen state, whatever its data.
        holder.tvState.setText("冻结中");
    }

    @Override
    public int getItemCount() {
        // Not null-safe, unlike the other adapters here.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvOrderidname, tvOrderid, tvAmount, tvDatetimename, tvDatetime, tvState;

        ViewHolder(View view) {
            super(view);
            tvOrderidname = (TextView) view.findViewById(R.id.tv_orderidname);
            tvOrderid = (TextView) view.findViewById(R.id.tv_orderid);
            // The amount is shown in the layout's tv_storename view.
            tvAmount = (TextView) view.findViewById(R.id.tv_storename);
            tvDatetimename = (TextView) view.findViewById(R.id.tv_datetimename);
            tvDatetime = (TextView) view.findViewById(R.id.tv_datetime);
            tvState = (TextView) view.findViewById(R.id.tv_state);
        }
    }
}
