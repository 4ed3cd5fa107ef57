/*
 * Shows posts grouped by date: each row holds a date heading and a nested vertical list of that
 * date's entries. onCreateViewHolder inflates the row layout, and the holder binds its fields
 * through ButterKnife. onBindViewHolder takes the group at the given position, sets its date_name,
 * and installs a new MypostitemAdapter over the group's list, with a LinearLayoutManager, on the
 * nested RecyclerView.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NeighborhoodCircle.Bean.datas;
import com.galdarix.sunflower.R;

import java.util.List;

public class MyPostAdapter extends RecyclerView.Adapter<MyPostAdapter.Viewholder>{
    /**
     * The constructor keeps the given list as is, and it must not be null because getItemCount
     * reads its size directly.
     */
    private List<datas> mList ;

    Context mContext;
    public MyPostAdapter(List<datas> list, Context context){
        this.mList = list;
        this.mContext = context;

    }
    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mypost,parent,false);
        Viewholder mViewholder = new Viewholder(view);
        return mViewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        datas item = mList.get(position);
        holder.mDate.setText(item.date_name);
        // A new nested adapter is built on every bind, so a recycled row shows only the entries of
        // the group just bound to it.
        MypostitemAdapter adapter = new MypostitemAdapter(item.list,mContext);
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mRecyclerView.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    static class Viewholder extends RecyclerView.ViewHolder {


        @Bind(R.id.date)
        TextView mDate;
        @Bind(R.id.recyclerView)
        RecyclerView mRecyclerView;

        Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
