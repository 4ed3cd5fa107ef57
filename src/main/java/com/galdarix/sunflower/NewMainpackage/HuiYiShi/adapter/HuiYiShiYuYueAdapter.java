/*
 * Lists YuYueJiLuModel records in a RecyclerView. onCreateViewHolder inflates
 * item_huiyishiyuyuejilu, and the holder's constructor binds its TextViews through ButterKnife.
 * onBindViewHolder then copies the member name, council name, start and end times from the record
 * at that position and styles the tvStatusA badge by its numeric status. The adapter holds the
 * caller's list by reference, so changes to that list appear after the usual notify calls.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.HuiYiShi.YuYueJiLuModel;
import com.galdarix.sunflower.R;

import java.util.ArrayList;
import java.util.List;

public class HuiYiShiYuYueAdapter extends RecyclerView.Adapter<HuiYiShiYuYueAdapter.ViewHolder> {

    /**
     * The constructor replaces this with its argument, so a null argument makes getItemCount and
     * binding throw.
     */
    List<YuYueJiLuModel> list=new ArrayList<>();

    public HuiYiShiYuYueAdapter(List<YuYueJiLuModel> list){
        this.list=list;
    }
    @NonNull
    @Override
    public HuiYiShiYuYueAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent
        // still supplies the layout params.
        return new HuiYiShiYuYueAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_huiyishiyuyuejilu,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HuiYiShiYuYueAdapter.ViewHolder holder, int position) {
        holder.tvYuyuerenxingming.setText(list.get(position).getMember_name());
        holder.tvYuyuedidian.setText(list.get(position).getCouncil_name());
        holder.tvKaishishijian.setText(list.get(position).getStart_time());
        holder.tvJieshushijian.setText(list.get(position).getEnd_time());
        // Status codes map to badge style and label: 1 pending review, 3 rejected, 4 unused, 5 in
        // use, 6 ended. Any other value, such as 2, sets nothing, so the badge keeps whatever the
        // layout or an earlier binding left on it.
        switch (list.get(position).getStatus()){
            case 1:
                holder.tvStatusA.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.shape_daishenhe));
                holder.tvStatusA.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.daishenhe_color));
                holder.tvStatusA.setText("待审核");
                break;
            case 3:
                // Statuses 1 and 3 share daishenhe_color text on different backgrounds, while 4 to
                // 6 use white text.
                holder.tvStatusA.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.shape_yibohui));
                holder.tvStatusA.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.daishenhe_color));
                holder.tvStatusA.setText("已驳回");
                break;
            case 4:
                holder.tvStatusA.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_weishiyong));
                holder.tvStatusA.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorWhite));
                holder.tvStatusA.setText("未使用");
                break;
            case 5:
                holder.tvStatusA.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_shiyongzhong));
                holder.tvStatusA.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorWhite));
                holder.tvStatusA.setText("使用中");
                break;
            case 6:
                holder.tvStatusA.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_yijieshu));
                holder.tvStatusA.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorWhite));
                holder.tvStatusA.setText("已结束");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Each list entry is one row, so an empty list shows no rows.
        return list.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_yuyuedidian)
        TextView tvYuyuedidian;
        @Bind(R.id.tv_status_a)
        TextView tvStatusA;
        @Bind(R.id.tv_status_b)
        TextView tvStatusB;
        @Bind(R.id.tv_yuyuerenxingming)
        TextView tvYuyuerenxingming;
        @Bind(R.id.tv_kaishishijian)
        TextView tvKaishishijian;
        @Bind(R.id.tv_jieshushijian)
        TextView tvJieshushijian;
        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
