/*
 * Shows a read-only list of LinFangYuYueModel records as rows of item_linfangyuyue_mine, with no
 * action views per row. onBindViewHolder fills the row from the visitor name, phone, two trimmed
 * date values and destination. It then picks a status label from getVisitor_type, falling back to
 * getIs_verify when the type is neither "3" nor "4". The status mapping matches the one in
 * LinFangYuYueAdapter, but this adapter has no action views to enable or disable.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.LinFangYuYueModel;
import com.galdarix.sunflower.R;

import java.util.ArrayList;
import java.util.List;

public class LinFangYuYueAdapterMy extends RecyclerView.Adapter<LinFangYuYueAdapterMy.ViewHolder> {
    /**
     * As in LinFangYuYueAdapter, the constructor keeps the caller's list object in place of this
     * empty one. Changes to that list appear once the caller notifies the adapter.
     */
    List<LinFangYuYueModel> list = new ArrayList<>();
    public LinFangYuYueAdapterMy(List<LinFangYuYueModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewHolder viewHolder= new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linfangyuyue_mine,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvXingming.setText(list.get(position).getVisitor_name());
        holder.tvLianxidianhua.setText(list.get(position).getVisitor_phone());
        // substring(0,16) keeps the first sixteen characters, where LinFangYuYueAdapter drops the
        // first five. A shorter value throws StringIndexOutOfBoundsException, as does a created
        // value under ten characters on the next line.
        holder.tvBaifangshijian.setText(list.get(position).getValidity_date().substring(0,16));
        holder.tv_created_time.setText(list.get(position).getCreated().substring(0,10));
        holder.tvBaifangduixiang.setText(list.get(position).getVisitor_destination());
        // Types "3" and "4" override is_verify. Each branch sets the visibility of all three
        // labels because the holder may be recycled.
        if (list.get(position).getVisitor_type().equals("3")){
            holder.tv_status_a.setVisibility(View.GONE);
            holder.tv_status_b.setVisibility(View.VISIBLE);
            holder.tv_status_c.setVisibility(View.GONE);
            holder.tv_status_b.setText("已过期");
        }else if (list.get(position).getVisitor_type().equals("4")){
            holder.tv_status_a.setVisibility(View.GONE);
            holder.tv_status_b.setVisibility(View.VISIBLE);
            holder.tv_status_c.setVisibility(View.GONE);
            holder.tv_status_b.setText("已撤销");
        }else {
            // A null is_verify throws. A value other than "1", "2" or "3" leaves the labels as the
            // recycled holder had them.
            switch (list.get(position).getIs_verify()) {

                case "1":
                    holder.tv_status_a.setVisibility(View.VISIBLE);
                    holder.tv_status_b.setVisibility(View.GONE);
                    holder.tv_status_c.setVisibility(View.GONE);
                    holder.tv_status_a.setText("待审核");

                    break;

                case "2":
                    holder.tv_status_a.setVisibility(View.GONE);
                    holder.tv_status_b.setVisibility(View.GONE);
                    holder.tv_status_c.setVisibility(View.VISIBLE);
                    holder.tv_status_c.setText("已通过");

                    break;
                case "3":
                    holder.tv_status_a.setVisibility(View.GONE);
                    holder.tv_status_b.setVisibility(View.VISIBLE);
                    holder.tv_status_c.setVisibility(View.GONE);
                    holder.tv_status_b.setText("已驳回");

                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_xingming)
        TextView tvXingming;
        @Bind(R.id.tv_lianxidianhua)
        TextView tvLianxidianhua;
        @Bind(R.id.tv_baifangshijian)
        TextView tvBaifangshijian;
        @Bind(R.id.tv_baifangduixiang)
        TextView tvBaifangduixiang;
        @Bind(R.id.tv_status_a)
        TextView tv_status_a;
        @Bind(R.id.tv_status_b)
        TextView tv_status_b;
        @Bind(R.id.tv_created_time)
        TextView tv_created_time;
        @Bind(R.id.tv_status_c)
        TextView tv_status_c;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
