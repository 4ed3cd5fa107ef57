/*
 * Shows WoDeZhiBo entries in a RecyclerView using item_huiyishiyuyuejilub rows. Each bind fills
 * the name with the current User singleton's member_name and the place with a fixed video-meeting
 * label. It formats the entry's start time to the minute and styles tvStatusA by the string
 * check_state, taking the badge text from check_res. Holders bind their views through ButterKnife
 * in the constructor, and the adapter keeps the caller's list by reference.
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

import com.galdarix.sunflower.NewMainpackage.HuiYiShi.WoDeZhiBo;
import com.galdarix.sunflower.R;
import com.netease.nim.uikit.business.session.api.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HuiYiShiYuYueAdapterb extends RecyclerView.Adapter<HuiYiShiYuYueAdapterb.ViewHolder> {

    /**
     * The constructor overwrites this, and the list is read on every bind and count, so it must
     * not be null.
     */
    List<WoDeZhiBo> list=new ArrayList<>();

    public HuiYiShiYuYueAdapterb(List<WoDeZhiBo> list){
        this.list=list;
    }
    @NonNull
    @Override
    public HuiYiShiYuYueAdapterb.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new HuiYiShiYuYueAdapterb.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_huiyishiyuyuejilub,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HuiYiShiYuYueAdapterb.ViewHolder holder, int position) {
        // Every row shows the same name, read from the User singleton at bind time rather than
        // from the list entry.
        holder.tvYuyuerenxingming.setText(User.getInstance().member_name);
        holder.tvYuyuedidian.setText("视频会议");
        // 开始时间以秒为单位，转换为毫秒
        Long t=Long.valueOf(list.get(position).getStart_time())*1000L;
        // Formats in the device's default time zone, so the shown time follows the device setting;
        // Locale.CHINA only affects locale-sensitive output.
        SimpleDateFormat sdr = new SimpleDateFormat( "yyyy-MM-dd HH:mm", Locale.CHINA);
        String times=sdr.format(new Date(t));

        holder.tvKaishishijian.setText(times);

        // check_state is compared as text, so it must be non-null. Values "0" to "5" choose the
        // background and text colour while the label always comes from check_res, and any other
        // value leaves the badge as it was.
        if(list.get(position).getCheck_state().equals("0")){
            holder.tvStatusA.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.shape_daishenhe));
            holder.tvStatusA.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.daishenhe_color));
            holder.tvStatusA.setText(list.get(position).getCheck_res());
        }else if(list.get(position).getCheck_state().equals("1")){
            holder.tvStatusA.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_shiyongzhong));
            holder.tvStatusA.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorWhite));
            holder.tvStatusA.setText(list.get(position).getCheck_res());
        }else if(list.get(position).getCheck_state().equals("2")){
            // States "2" and "5" share the yibohui background but differ in text colour:
            // yibohui_color here, white for "5".
            holder.tvStatusA.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.shape_yibohui));
            holder.tvStatusA.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.yibohui_color));
            holder.tvStatusA.setText(list.get(position).getCheck_res());
        }else if(list.get(position).getCheck_state().equals("3")){
            holder.tvStatusA.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_weishiyong));
            holder.tvStatusA.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorWhite));
            holder.tvStatusA.setText(list.get(position).getCheck_res());
        }else if(list.get(position).getCheck_state().equals("4")){
            holder.tvStatusA.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_yijieshu));
            holder.tvStatusA.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorWhite));
            holder.tvStatusA.setText(list.get(position).getCheck_res());
        }else if(list.get(position).getCheck_state().equals("5")){
            holder.tvStatusA.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.shape_yibohui));
            holder.tvStatusA.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorWhite));
            holder.tvStatusA.setText(list.get(position).getCheck_res());
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list held by reference, so callers must notify the adapter
        // after changing it.
        return list.size();
    }
    /**
     * HuiYiShiYuYueAdapterb$ViewHolder$$ViewBinder fills these fields; ButterKnife.bind finds that
     * binder by this class's name, so the fields stay package-visible.
     */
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
