/*
 * Shows one row per face submission with its audit state, customer name, project and room name,
 * and creation time. Tapping a row opens FaceAddActivity with that row's id, status and audit
 * reason. The list is held by reference, so the caller's later changes appear after a notify call.
 */
package com.galdarix.sunflower.Mineface.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.Mineface.FaceAddActivity;
import com.galdarix.sunflower.Mineface.bean.FaceListBean;
import com.galdarix.sunflower.Mineface.holder.FaceListHolder;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.List;

public class FaceListAdapter extends RecyclerView.Adapter {

    List<FaceListBean>listBeans;

    public FaceListAdapter(List<FaceListBean>listBeans){
        this.listBeans=listBeans;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.facelist_item,parent,false);
        return new FaceListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FaceListHolder faceListHolder=(FaceListHolder)holder;
        // Statuses "1", "0" and "2" each set their own text and color. equals is called on the
        // status, so it must be non-null. Any other value leaves the view showing whatever a
        // recycled holder had before.
        if(listBeans.get(position).getAudit_status().equals("1")){
            faceListHolder.type.setText("审核通过");
            faceListHolder.type.setTextColor(Color.parseColor("#4db68a"));
        }else if(listBeans.get(position).getAudit_status().equals("0")){
            faceListHolder.type.setText("待审核");
            faceListHolder.type.setTextColor(Color.parseColor("#0fc0ea"));
        }else if(listBeans.get(position).getAudit_status().equals("2")){
            faceListHolder.type.setText("审核拒绝");
            faceListHolder.type.setTextColor(Color.parseColor("#fe0000"));
        }
        faceListHolder.name.setText(listBeans.get(position).getCustomer_name());
        // The project name and the full room name are joined with no separator.
        faceListHolder.room_number.setText(listBeans.get(position).getProject_name()+listBeans.get(position).getRoom_name_full());
        faceListHolder.up_data.setText(listBeans.get(position).getCreate_time());
        faceListHolder.ll_all.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(v.getContext(), FaceAddActivity.class);
                // NEW_TASK lets the start succeed even when the view's context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The detail screen must read the id, status and reason under these same extra
                // keys.
                intent.putExtra("id",listBeans.get(position).getId());
                intent.putExtra("getAudit_status",listBeans.get(position).getAudit_status());
                intent.putExtra("audit_reason",listBeans.get(position).getAudit_reason());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }


}
