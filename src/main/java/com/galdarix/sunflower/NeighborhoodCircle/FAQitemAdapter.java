/*
 * Shows the answers to one FAQ question as a flat list with one text row per answer. FAQAdapter
 * creates it for each question row it binds.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class FAQitemAdapter extends RecyclerView.Adapter<FAQitemAdapter.Viewholder> {
    Context mContext;
    /**
     * Replaced by the constructor argument, so the adapter shows the caller's list itself rather
     * than a copy.
     */
    List<FAQbean.AnswerListBean> mList=new ArrayList<>();
    public FAQitemAdapter(Context context, List<FAQbean.AnswerListBean> list){
        mContext=context;
        mList=list;
    }
    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // Only the answer text is shown; the other answer fields are not displayed.
        holder.mText.setText(mList.get(position).answer);
    }

    @Override
    public int getItemCount() {
        // Row count follows the answer list's size, so an empty list shows no rows.
        return mList.size();
    }

    static class Viewholder extends RecyclerView.ViewHolder{
        TextView mText;
        Viewholder( View view) {
            super(view);
            mText=(TextView) view.findViewById(R.id.text);
            ButterKnife.bind(this,view);
        }
    }
    
}
