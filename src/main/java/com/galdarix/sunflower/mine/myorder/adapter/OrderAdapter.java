/*
 * Shows one order's details as a list of label and value rows. setData loads two lists, and
 * onBindViewHolder fills the rows from them: positions 0 to 8 take fixed labels and fixed indexes
 * of valuesList, and later positions take entries of detailList, formatted according to their
 * title text. The row count is the size of both lists together, and each row is a ViewHolder whose
 * views are bound by ButterKnife.
 */
package com.galdarix.sunflower.mine.myorder.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.myorder.entity.DetailEntity;
import com.galdarix.sunflower.service.order.model.OrderFormUtils;
import com.galdarix.sunflower.service.order.pack.ServicePackage;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    /**
     * Extra order fields, shown after the fixed rows; field_title picks the formatting of each
     * one.
     */
    private List<DetailEntity> detailList = new ArrayList<>();
    /**
     * Values for the fixed rows, in this order: order number, order time, status, total, order
     * amount, online payment, unpaid amount, coupon deduction and recharge card deduction.
     */
    private List<String> valuesList = new ArrayList<>();

    /**
     * Clearing before addAll makes each call replace the rows instead of appending to them. The
     * entries are copied into the adapter's own lists, so later changes to the caller's lists show
     * only after another setData call.
     */
    public void setData(List<DetailEntity> detailList, List<String> valuesList) {
        this.detailList.clear();
        this.valuesList.clear();
        this.detailList.addAll(detailList);
        this.valuesList.addAll(valuesList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Cases 0 to 8 read valuesList at the same index, so valuesList needs at least nine
        // entries before those rows are bound.
        switch (position) {
            case 0:
                holder.title.setText("订单号:");
                holder.values.setText("" + valuesList.get(0));
                break;
            case 1:
                holder.title.setText("下单时间:");
                holder.values.setText("" + valuesList.get(1));
                break;
            case 2:
                holder.title.setText("订单状态:");
                holder.values.setText("" + valuesList.get(2));
                break;
            case 3:
                holder.title.setText("订单总额:");
                // Money rows append the yuan character and draw the value in red.
                holder.values.setText(valuesList.get(3) + "元");
                holder.values.setTextColor(Color.parseColor("#fd0d01"));
                break;
            case 4:
                holder.title.setText("订单金额:");
                holder.values.setText(valuesList.get(4) + "元");
                holder.values.setTextColor(Color.parseColor("#fd0d01"));
                break;
            case 5:
                holder.title.setText("在线支付金额:");
                holder.values.setText(valuesList.get(5) + "元");
                holder.values.setTextColor(Color.parseColor("#fd0d01"));
                break;
            case 6:
                holder.title.setText("未支付金额:");
                holder.values.setText(valuesList.get(6) + "元");
                holder.values.setTextColor(Color.parseColor("#fd0d01"));
                break;
            case 7:
                holder.title.setText("优惠券抵扣:");
                holder.values.setText(valuesList.get(7) + "元");
                holder.values.setTextColor(Color.parseColor("#fd0d01"));
                break;
            case 8:
                holder.title.setText("充值卡抵扣:");
                holder.values.setText(valuesList.get(8) + "元");
                holder.values.setTextColor(Color.parseColor("#fd0d01"));
                break;
            default:
                // The call icon starts hidden and is shown only for the phone-number titles below.
                holder.img.setVisibility(View.GONE);
                // Detail rows follow the fixed rows: with nine values, position 9 shows detailList
                // entry 0 and position 10 shows entry 1.
                position = position - valuesList.size();
                final DetailEntity item = detailList.get(position);
                holder.title.setText(item.field_title + ":");
                // The value is cleared first, so a recycled row shows nothing when no branch below
                // sets text.
                holder.values.setText("");
                if (item.field_title.contains("套餐")) {
                    try {
                        List<ServicePackage> packages = OrderFormUtils.Json2ServicePackages(item.value);
                        String value = "";
                        for (ServicePackage sp : packages) {
                            value += (sp.item_name + "　" + "x" + (sp.qty) + "\n");
                        }
                        // Drops the newline added after the last package.
                        if (value.endsWith("\n")) {
                            value = value.substring(0, value.length() - 1);
                        }
                        holder.values.setText(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Covers address titles and the exact titles for appointment start and end
                    // point. A '|'-separated value with more than three parts shows its
                    // third-from-last part, then its last part in brackets: "a|b|c|d" gives
                    // "b(d)". A shorter value is shown as is, but not when the title contains '|'
                    // or the value is the text "null".
                    if (item.field_title.contains("地址") || "预约起点".equals(item.field_title) || "预约终点".equals(item.field_title)) {
                        if (!TextUtils.isEmpty(item.field_title) && !TextUtils.isEmpty(item.value)) {
                            String[] arr = item.value.toString().split("\\|");
                            if (arr.length > 3) {
                                holder.values.setText(arr[arr.length - 3] + "(" + arr[arr.length - 1] + ")");
                            } else if (!item.field_title.contains("|") && !"null".equals(item.value)) {
                                holder.values.setText(item.value);
                            }
                        }
                    } else if (item.field_title.contains("时间") || item.field_title.contains("日期")) {
                        holder.values.setText("" + DateTimeUtils.longTimetoDate(item.value));
                    } else if ("联系人手机".equals(item.field_title) || "寄件人手机".equals(item.field_title) || "联系电话".equals(item.field_title) || "联系方式".equals(item.field_title) || "收件人手机".equals(item.field_title)) {
                        holder.img.setVisibility(View.VISIBLE);
                        holder.values.setAutoLinkMask(Linkify.ALL);
                        holder.values.setText(item.value);
                        holder.values.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentUtils.showPhoneCall(v.getContext(), item.value);
                            }
                        });
                    } else if (!TextUtils.isEmpty(item.value)) {
                        holder.values.setText(item.value);
                    }
                }

                break;
        }

    }

    @Override
    public int getItemCount() {
        // Fixed rows plus detail rows.
        return valuesList.size() + detailList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_title)
        TextView title;
        @Bind(R.id.tv_values)
        TextView values;
        @Bind(R.id.img)
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
