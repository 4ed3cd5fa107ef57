/*
 * Shows FirmModel company records in a RecyclerView, using one item_firmlist_item row per entry.
 * onBindViewHolder fills the date, name, status, address and phone, and colors the status by its
 * code. It also attaches a click handler that opens FirmEnterActivity with the record: mode "2"
 * (details) for codes 1 and 2, and mode "1" (re-certification) for code 3.
 */
package com.galdarix.sunflower.NewMainpackage.FirmEnter.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.FirmEnter.FirmEnterActivity;
import com.galdarix.sunflower.NewMainpackage.FirmEnter.bean.FirmModel;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class FirmAdapter extends RecyclerView.Adapter<FirmAdapter.ViewHolder> {
    /**
     * The empty list is only a placeholder, because the constructor replaces it with the caller's
     * list by reference. The caller's later changes therefore appear here, and a null argument
     * makes getItemCount throw.
     */
    List<FirmModel> list = new ArrayList<>();

    public FirmAdapter(List<FirmModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public FirmAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the row gets the parent's layout params, but
        // RecyclerView adds the view itself.
        ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_firmlist_item, parent, false));
        return vh;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Keeps only the first ten characters of gmt_create. The value must be non-null and at
        // least ten characters long, or substring throws.
        holder.tvDate.setText(list.get(position).getGmt_create().substring(0,10));
        holder.tvName.setText(list.get(position).getCompany_name());
        // A switch on a String needs a non-null status. Only codes 1, 2 and 3 set both text and
        // color; for example, "3" shows 未通过 in new_color_red.
        switch (list.get(position).getStatus()){
            case "1"  :
                holder.tvStatus.setText("待审核");
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.new_color_orange));
                break;
            case "2"  :
                holder.tvStatus.setText("通过");
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorGreen));
                break;
            case "3"  :
                holder.tvStatus.setText("未通过");
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.new_color_red));
                break;
        }
        holder.tvAddress.setText(list.get(position).getAddress());
        holder.tvDianhua.setText(list.get(position).getContacts_phone());
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The record is read again at click time, using the position captured when the row
                // was bound.
                switch (list.get(position).getStatus()){
                    case "1"  :
                        //跳至详情
                        FirmEnterActivity.intentToB(holder.itemView.getContext(),"企业认证","2",list.get(position));
                        break;
                    case "2"  :
                        //跳至详情
                        FirmEnterActivity.intentToB(holder.itemView.getContext(),"企业认证","2",list.get(position));
                        break;
                    case "3"  :
                        //重新认证
                        FirmEnterActivity.intentToB(holder.itemView.getContext(),"企业认证","1",list.get(position));
                        break;
                }


            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_dianhua)
        TextView tvDianhua;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
