/*
 * Renders a list of FAQ questions; each row numbers its question and nests a RecyclerView of its
 * answers through FAQitemAdapter. Rows with no answers hide the nested list, rows with answers
 * start expanded, and tapping the question text toggles the answers. The code passed in from
 * FAQListFragment can cap how many questions are shown.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.Viewholder> {
    Context mContext;
    List<FAQbean> mList=new ArrayList<>();
    /**
     * Row-limit selector; getItemCount shows how it caps the list.
     */
    int code=1;
    public FAQAdapter(Context context, List<FAQbean> list, int code){
        mContext=context;
        mList=list;
        this.code=code;
    }
    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fap,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder holder, final int position) {
        FAQbean item=mList.get(position);
        // Numbering is one-based, so position 0 with question "X" shows "1.X".
        holder.mContent.setText(position+1+"."+item.question);
        if (mList.get(position).answer_list.size()==0){
            holder.mRecyclerView.setVisibility(View.GONE);
        } else {
            holder.mRecyclerView.setVisibility(View.VISIBLE);
        }
        // A new layout manager and answer adapter are created on every bind, so a recycled row
        // always shows the answers of the item now bound to it.
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        FAQitemAdapter adapter=new FAQitemAdapter(mContext,item.answer_list);
        holder.mRecyclerView.setAdapter(adapter);
        holder.mContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle the answers of a question that has any
                if (mList.get(position).answer_list.size()!=0){
                    holder.mRecyclerView.setVisibility(holder.mRecyclerView.getVisibility()==View.GONE ? View.VISIBLE:View.GONE);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        int count;
         // Only code 3 limits the count. With 10 questions and code 3 this returns 3, with code 1
         // it returns 10, and with 2 questions and code 3 it returns 2. Every other case returns
         // the full list size.
         if (code>mList.size()){
             count=mList.size();
         }else if (code<mList.size()){
             count=code==3? code : mList.size();

         }else {
             count=mList.size();
         }
        return count;
    }

    static class Viewholder extends RecyclerView.ViewHolder{
        TextView mContent;
        RecyclerView mRecyclerView;
        Viewholder( View view) {
            super(view);
            mContent=(TextView) view.findViewById(R.id.content);
            mRecyclerView=(RecyclerView) view.findViewById(R.id.recyclerView);
            ButterKnife.bind(this,view);
        }
    }
    
}
