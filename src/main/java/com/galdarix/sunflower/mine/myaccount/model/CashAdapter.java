/*
 * Lists CashClass entries in a RecyclerView, with one item_cash row each. Every row has the same
 * four label/value pairs. onBindViewHolder chooses the label wording and the source fields from
 * is_drawback: "0" is an ordinary order with a commission line, "2" is a refund, and any other
 * value is a tax refund. Labels and the commission block's visibility are set on every bind, so a
 * recycled row never keeps the previous row's wording.
 */
package com.galdarix.sunflower.mine.myaccount.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

import java.util.List;

public class CashAdapter extends RecyclerView.Adapter<CashAdapter.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes appear only after the adapter is notified.
     */
    List<CashClass> list;
    private Context mcontext;

    public CashAdapter(Context context, List<CashClass> list) {
        this.mcontext = context;
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cash, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CashClass cash = list.get(position);
        // is_drawback is dereferenced directly, so every item must carry it; "0" selects the order
        // layout with the commission block visible.
        if (cash.is_drawback.equals("0")) {
            holder.tvOrderidname.setText("订单号");
            holder.tvAmountname.setText("订单金额");
            holder.tvShuifeiname.setText("税费");
            holder.tvCashamountname.setText("可提现金额");
            holder.llCommis.setVisibility(View.VISIBLE);
            holder.tvOrderid.setText(cash.order_sn);
            holder.tvAmount.setText(cash.all_cash_amount + "元");
            holder.tvShuifei.setText(cash.taxes + "元");
            holder.tvCashamount.setText(cash.cash_amount + "元");

            // A missing commission is shown as 0元 instead of an empty value or null元.
            if (TextUtils.isEmpty(cash.commis_amount)) {
                holder.tvCommis.setText("0元");
            } else {
                holder.tvCommis.setText(cash.commis_amount + "元");
            }
        } else {

            // Constant-first comparison: "2" marks a refund, and every other non-zero value is a
            // tax refund; both share the value fields below.
            if ("2".equals(cash.is_drawback)) {
                holder.tvOrderidname.setText("退款编号");
                holder.tvAmountname.setText("退款金额");
                holder.tvShuifeiname.setText("退款月份");
                holder.tvCashamountname.setText("可退款金额");
            } else {
                holder.tvOrderidname.setText("退税编号");
                holder.tvAmountname.setText("退税金额");
                holder.tvShuifeiname.setText("退税月份");
                holder.tvCashamountname.setText("可退税金额");
            }

            // Hidden for both refund kinds and made visible again in the order branch, which keeps
            // recycled rows consistent.
            holder.llCommis.setVisibility(View.GONE);
            holder.tvOrderid.setText(cash.bid);
            holder.tvAmount.setText(cash.xf + "元");
            // In refund rows the third value slot holds year and month joined by a dash instead of
            // a tax amount.
            holder.tvShuifei.setText(cash.yearback + "-" + cash.mountback);
            // Amount and payable amount both show xf, so the two values are always equal in refund
            // rows.
            holder.tvCashamount.setText(cash.xf + "元");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_orderidname)
        TextView tvOrderidname;
        @Bind(R.id.tv_orderid)
        TextView tvOrderid;
        @Bind(R.id.tv_amountname)
        TextView tvAmountname;
        @Bind(R.id.tv_amount)
        TextView tvAmount;
        @Bind(R.id.tv_shuifeiname)
        TextView tvShuifeiname;
        @Bind(R.id.tv_shuifei)
        TextView tvShuifei;
        @Bind(R.id.tv_commis)
        TextView tvCommis;
        @Bind(R.id.ll_commis)
        LinearLayout llCommis;
        @Bind(R.id.tv_cashamountname)
        TextView tvCashamountname;
        @Bind(R.id.tv_cashamount)
        TextView tvCashamount;

        /**
         * Binds the fields when the holder is created, so each holder looks up its views only
         * once.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
