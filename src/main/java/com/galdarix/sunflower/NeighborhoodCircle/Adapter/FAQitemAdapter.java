/*
 * Shows the answers of one FAQ entry as a flat list, one text row per answer. The constructor
 * keeps the given list as is, so the row count and contents follow it. onCreateViewHolder inflates
 * the answer row layout, the holder binds mText through ButterKnife, and onBindViewHolder writes
 * the answer string at that position into it.
 */
package com.galdarix.sunflower.NeighborhoodCircle.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NeighborhoodCircle.Bean.FAQbean;
import com.galdarix.sunflower.R;

import java.util.ArrayList;
import java.util.List;

public class FAQitemAdapter extends RecyclerView.Adapter<FAQitemAdapter.Viewholder>{
    List<FAQbean.AnswerListBean> mList = new ArrayList<>();
    Context mContext;
    public FAQitemAdapter(Context context,List<FAQbean.AnswerListBean> list){
        // This replaces the empty default list, so a null argument leaves mList null.
        this.mList = list;
        this. mContext = context;

    }
    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_item,parent,false);
        Viewholder mViewholder = new Viewholder(view);
        return mViewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        holder.mText.setText(mList.get(position).answer);

    }

    @Override
    public int getItemCount() {
       // The list must be non-null here, because its size is read directly.
       return mList.size();
    }

    static class Viewholder extends RecyclerView.ViewHolder {


        @Bind(R.id.text)
        TextView mText;

        Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
