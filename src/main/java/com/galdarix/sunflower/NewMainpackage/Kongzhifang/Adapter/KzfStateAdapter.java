/*
 * Lists the meter readings of one vacancy record in a RecyclerView, one item_kzf_state row per
 * MeterBean. Each row shows the review time, the month, the water, electricity and gas readings
 * with unit suffixes, and whether the reading conforms. The caller's list is kept by reference.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean.KzfBean;
import com.galdarix.sunflower.R;

import java.util.ArrayList;
import java.util.List;

public class KzfStateAdapter extends RecyclerView.Adapter<KzfStateAdapter.ViewHolder> {
    List<KzfBean.MeterBean> mList = new ArrayList();
    Context mContext;

    public KzfStateAdapter(List<KzfBean.MeterBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kzf_state, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KzfBean.MeterBean list = mList.get(position);
        holder.mDate.setText(list.getReviewer_time());
        // The suffixes are appended by string concatenation, so a reading of "12" shows as "12t"
        // and a null reading shows as "nullt".
        holder.mShuibiao.setText(list.getWater_meter() + "t");
        holder.mDianbiao.setText(list.getElectric_meter() + "°");
        holder.mMeiqi.setText(list.getGas_meter() + "m³");
        // is_conform must be non-null. "1" shows the conforming label in green, and any other
        // value shows the non-conforming label in red. Both branches set the colour, so a recycled
        // row never keeps the previous row's colour.
        if (list.getIs_conform().equals("1")) {
            holder.mType.setText("符合");
            holder.mType.setTextColor(Color.parseColor("#07BD88"));

        } else {
            holder.mType.setText("不符合");
            holder.mType.setTextColor(Color.parseColor("#ff0000"));
        }
        holder.mMonth.setText(list.getMonth());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.month)
        TextView mMonth;
        @Bind(R.id.shuibiao)
        TextView mShuibiao;
        @Bind(R.id.dianbiao)
        TextView mDianbiao;
        @Bind(R.id.meiqi)
        TextView mMeiqi;
        @Bind(R.id.type)
        TextView mType;
        @Bind(R.id.date)
        TextView mDate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
