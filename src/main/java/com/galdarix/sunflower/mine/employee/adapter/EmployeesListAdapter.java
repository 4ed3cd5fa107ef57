/*
 * Binds employees to list rows showing avatar, name, phone and working state. Each row's click
 * opens ScheduleManagementActivity with that employee's seller_id. The list is held by reference
 * and read again on every bind.
 */
package com.galdarix.sunflower.mine.employee.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.employee.ScheduleManagementActivity;
import com.galdarix.sunflower.mine.employee.entity.EmployeeEntity;

import org.xutils.x;

import java.util.List;

/**
 * The store's employees with their working state; a tap opens the employee's schedule.
 */
public class EmployeesListAdapter extends RecyclerView.Adapter<EmployeesListAdapter.ViewHolder> {
    /**
     * Caller-owned list; a null list shows no rows.
     */
    private List<EmployeeEntity> list;

    public EmployeesListAdapter(List<EmployeeEntity> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EmployeeEntity item = list.get(position);
        // The real name is used when present; otherwise the seller name is shown.
        holder.tvName.setText(item.member_truename != null ? item.member_truename : item.seller_name);
        holder.tvPhone.setText(item.member_mobile);
        // Only the exact string "1" counts as working; any other value, null included, shows "空闲".
        holder.tvState.setText("1".equals(item.is_working) ? "工作中" : "空闲");
        // The avatar is loaded from the URL; each bind replaces the request for the recycled
        // ImageView.
        x.image().bind(holder.img, item.member_avatar);
        // The listener closes over this bind's final item, so a recycled row always opens the
        // employee it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // seller_id is what identifies the employee to the schedule screen.
                ScheduleManagementActivity.intentTo(v.getContext(), item.seller_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so the adapter can be set before data arrives.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvName;
        TextView tvPhone;
        TextView tvState;

        ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
        }
    }
}
