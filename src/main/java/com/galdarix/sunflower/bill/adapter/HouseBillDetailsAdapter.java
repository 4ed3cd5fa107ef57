/*
 * Shows one row per billing period, with the period text, a radio button and a nested list of that
 * period's charge items, and lets the user select periods for payment. Tapping a row's radio goes
 * through luoji, which toggles the model's isChecked and keeps the shared state in step: mysave,
 * monthList, payMonthList, paymentIdsList and the running total sum. Every tap then redraws the
 * whole list and passes sum to the RefreshMoneyListener. The getters turn the accumulated lists
 * and sum into strings for the caller. Toggling is gated by firstyear: the row whose year equals
 * it must be selected before any other row can be toggled.
 */
package com.galdarix.sunflower.bill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.bill.model.BillPaymentDetailsModel;
import com.galdarix.sunflower.owner.utils.Common;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.paging.DividerItemDecoration;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HouseBillDetailsAdapter extends RecyclerView.Adapter<HouseBillDetailsAdapter.ViewHolder> {
    public Context context;
    public HouseBillDetailsItemAdapter adapter;
    public List<BillPaymentDetailsModel> houseBillInfoList;

    /**
     * Called after every tap without a null check, so setUpdateMoneyListener must run before the
     * user can tap a row.
     */
    private RefreshMoneyListener refreshMoneyListener;
    /**
     * Sum of every item amount in the selected periods, each rounded to two decimals and combined
     * through add and sub.
     */
    public double sum = 0;//金额
    /**
     * Holds the characters at index 5 and 6 of each selected period's year string, one entry per
     * selection, so a year shorter than seven characters throws when toggled.
     */
    public List<String> monthList;//月份
    public List<String> payMonthList;//支付月份
    /**
     * Holds the pkReceivablesid of each item in each selected period; deselecting removes one
     * equal entry per item.
     */
    public List<String> paymentIdsList;
    /**
     * Year of the row that must be selected first; while it is null, taps change nothing but still
     * redraw and report sum.
     */
    private String firstyear;


    public void setfirstyear(String firstyear) {
        this.firstyear = firstyear;
    }


    public void setUpdateMoneyListener(RefreshMoneyListener refreshMoneyListener) {
        this.refreshMoneyListener = refreshMoneyListener;
    }

    public interface RefreshMoneyListener {
        void refreshMoney(double money);
    }

    public HouseBillDetailsAdapter(Context context, List<BillPaymentDetailsModel> houseBillInfoList) {
        this.context = context;
        this.houseBillInfoList = houseBillInfoList;
        mysave = new ArrayList<>();
        monthList = new ArrayList<>();
        payMonthList = new ArrayList<>();
        paymentIdsList = new ArrayList<>();
    }

    /**
     * Models currently selected, matched by year in onBindViewHolder to carry the checked state
     * onto rows.
     */
    List<BillPaymentDetailsModel> mysave;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_details, parent, false);
        return new ViewHolder(v);
    }

    /**
     * True while the firstyear row is selected; it is shared by all rows and decides whether rows
     * other than firstyear may be toggled.
     */
    boolean selectfirst = false;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BillPaymentDetailsModel model = houseBillInfoList.get(position);
        holder.tvDate.setText(model.year);
        // A new inner adapter is created on every bind, so this field only refers to the one made
        // for the most recently bound row.
        adapter = new HouseBillDetailsItemAdapter(context, model);

        // the inner list's layout manager and divider are set up only once per holder; the tag
        // marks it as done, and the adapter is replaced on every bind
        if (holder.recyclerView.getTag() != null) {
            if (holder.recyclerView.getTag().equals(holder.recyclerView)) {

                // When the tag is the one set in the else branch it is this same view, so the
                // reference stays unchanged.
                holder.recyclerView = (RecyclerView) holder.recyclerView.getTag();
            }
            holder.recyclerView.setAdapter(adapter);
        } else {
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
            holder.recyclerView.setAdapter(adapter);
            holder.recyclerView.setTag(holder.recyclerView);
        }

        // Any row whose year matches a saved selection takes that selection's checked state; rows
        // with no match keep their own flag.
        for (int i = 0; i < mysave.size(); i++) {
            if (mysave.get(i).year.equals(model.year)) {
                model.isChecked = mysave.get(i).isChecked;
            }
        }

        // A new listener replaces the old one on each bind, so the click always acts on the model
        // and holder of the current position.
        holder.rbMethod.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With selectfirst false, only the firstyear row can be toggled and others get a
                // toast; selecting it sets selectfirst, and deselecting it clears selectfirst
                // again.
                if (firstyear != null) {
                    if (selectfirst) {
                        if (model.year.equals(firstyear)) {
                            if (model.isChecked) {
                                selectfirst = false;
                            }


                        }

                        luoji(model, holder);


                    } else {
                        if (model.year.equals(firstyear)) {

                            if (model.isChecked == false) {
                                selectfirst = true;
                            }
                            luoji(model, holder);


                        } else {
                            Toast.makeText(context, "请选择第一项，或上年未缴账单", Toast.LENGTH_SHORT).show();
                        }
                    }


                }
                Log.e("mxl_____mxl", sum + "       -");
                // A full redraw makes every visible radio match its model's isChecked after the
                // toggle.
                notifyDataSetChanged();
                refreshMoneyListener.refreshMoney(sum);


            }

        });

        // Holders are reused across positions, so the radio must be set from the model on every
        // bind.
        if (model.isChecked) {

            holder.rbMethod.setChecked(true);
        } else {

            holder.rbMethod.setChecked(false);

        }


    }

    /**
     * Both branches round each item amount half-up to two decimals before adding it to sum or
     * subtracting it, so selecting and then deselecting one period returns sum to its earlier
     * value; model.datas must not be null.
     */
    private void luoji(BillPaymentDetailsModel model, @NonNull ViewHolder holder) {
        if (model.isChecked) {
            holder.rbMethod.setChecked(false);
            model.isChecked = false;
            mysave.remove(model);
            // List.remove with an object drops only the first equal string, so two selected
            // periods with the same month leave one entry after one is deselected.
            monthList.remove(model.year.substring(5, 7));
            payMonthList.remove(model.year.substring(0, 7));
            for (int i = 0; i < model.datas.size(); i++) {

                BigDecimal bg = new BigDecimal(model.datas.get(i).ysamount);
                double money = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                sum = sub(sum, money);


                paymentIdsList.remove(model.datas.get(i).pkReceivablesid);
            }
        } else {
            mysave.add(model);
            holder.rbMethod.setChecked(true);
            model.isChecked = true;
            monthList.add(model.year.substring(5, 7));
            payMonthList.add(model.year.substring(0, 7));

            for (int i = 0; i < model.datas.size(); i++) {

                BigDecimal bg = new BigDecimal(model.datas.get(i).ysamount);
                double money = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                sum = add(sum, money);

                paymentIdsList.add(model.datas.get(i).pkReceivablesid);
            }
        }
    }

    @Override
    public int getItemCount() {

        // A null list shows no rows.
        return houseBillInfoList == null ? 0 : houseBillInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;
        @Bind(R.id.rb_method)
        RadioButton rbMethod;
        @Bind(R.id.ll_item)
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated ViewBinder for this holder.
            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * 获取月份
     */
    public List<String> getMonthList() {
        // Returns the live list, so later taps change what the caller holds.
        return monthList;
    }


    /***
     * 获取支付月
     */
    public String getPayMonth() {
        return Common.list2String(payMonthList);
    }

    /**
     * 返回支付金额
     */
    public String getPayMoney() {

        // The pattern always prints two decimals and no leading zero below one: 0.5 gives ".50"
        // and 0 gives ".00".
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(sum);
    }

    public String getPaymentIds() {

        return Common.list2String(paymentIdsList);
    }


    /**
     * 提供精确的加法运算，结果保留两位小数。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Double.toString keeps the short decimal form, and rounding mode 4 is half-up: 0.1 + 0.2
        // gives 0.30, returned as 0.3 rather than 0.30000000000000004.
        java.math.BigDecimal b1 = new java.math.BigDecimal(Double.toString(v1));
        java.math.BigDecimal b2 = new java.math.BigDecimal(Double.toString(v2));
        return b1.add(b2).setScale(2, 4).doubleValue();
    }

    /**
     * 提供精确的减法运算，结果保留两位小数。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        // Same approach as add: 1.0 − 0.9 gives 0.10, returned as 0.1.
        java.math.BigDecimal b1 = new java.math.BigDecimal(Double.toString(v1));
        java.math.BigDecimal b2 = new java.math.BigDecimal(Double.toString(v2));
        return b1.subtract(b2).setScale(2, 4).doubleValue();
    }

}
