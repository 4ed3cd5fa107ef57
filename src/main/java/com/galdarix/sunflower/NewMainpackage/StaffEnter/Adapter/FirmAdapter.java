/*
 * Shows a list of Firmbean entries in a RecyclerView, one item_firm row per entry, with the
 * company name and a staff-count line. onCreateViewHolder inflates each row, and onBindViewHolder
 * fills it from the list the caller passed in. A tap on the join view sends the row position to
 * the Click callback set through setonclick. The adapter reads the caller's list directly, so the
 * caller must call a notify method after changing it.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.StaffEnter.Bean.Firmbean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class FirmAdapter extends RecyclerView.Adapter<FirmAdapter.ViewHolder> {
    /**
     * The constructor always replaces this empty list with the caller's list and keeps that
     * reference without making a copy.
     */
    List<Firmbean> mList = new ArrayList<>();
    Context mContext;
    Click mClick;
    public FirmAdapter(List<Firmbean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public FirmAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_firm,
                parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull FirmAdapter.ViewHolder holder, int position) {
        final Firmbean firmbean =mList.get(position);
        holder.mName.setText(firmbean.getCompany_name());
        holder.mCount.setText("认证同事: "+firmbean.getSum_staff()+"人");
        holder.mJoin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // mClick must be set through setonclick before any join tap. The position sent is
                // the one captured when this row was bound.
                mClick.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.count)
        TextView mCount;
        @Bind(R.id.join)
        TextView mJoin;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setonclick(Click click){
        this.mClick=click;
    }
    public interface   Click{
        void click(int position);
    }
}
