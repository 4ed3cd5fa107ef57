/*
 * Shows a list of FAQ entries, each a question row above a nested list of its answers.
 * onCreateViewHolder inflates the row layout, and the holder fills its fields through ButterKnife.
 * onBindViewHolder sets the question text, gives the nested list a vertical LinearLayoutManager
 * and a new FAQitemAdapter over that entry's answers, and lets a tap on the question show or hide
 * the answers. getItemCount can cap the rows at three, depending on the code passed to the
 * constructor.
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

import com.galdarix.sunflower.NeighborhoodCircle.Bean.FAQbean;
import com.galdarix.sunflower.R;

import java.util.ArrayList;
import java.util.List;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.Viewholder>{
    List<FAQbean> mList = new ArrayList<>();
    /**
     * Selects the row limit used by getItemCount; only the value 3 can shorten the list.
     */
    int code=1;
    Context mContext;
    public FAQAdapter(Context context, List<FAQbean> list, int code){
        this.mContext = context;
        this.mList = list;
        this.code = code;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fap,parent,false);
        Viewholder mViewholder = new Viewholder(view);
        return mViewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder holder, final int position) {
       final FAQbean item = mList.get(position);
       holder.mContent.setText(item.question);
       // An entry with no answers starts with its nested list hidden, and the click handler below
       // never reveals it.
       if(mList.get(position).answer_list.size() == 0){
           holder.mRecyclerView.setVisibility(View.GONE);
       }
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
       FAQitemAdapter adapter = new FAQitemAdapter(mContext,item.answer_list);
       holder.mRecyclerView.setAdapter(adapter);
       holder.mContent.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The tap flips the nested list between GONE and VISIBLE only when this entry has
               // answers.
               if(mList.get(position).answer_list.size() != 0){
                   holder.mRecyclerView.setVisibility(holder.mRecyclerView.getVisibility()==View.GONE?View.VISIBLE:View.GONE);
               }
           }
       });
    }

    @Override
    public int getItemCount() {
        // Only code 3 with more than three entries keeps the count at 3, so 5 entries show 3 rows.
        // Every other case shows all entries: code 1 with 5 entries gives 5, and code 3 with 3
        // entries gives 3.
        int count = 3;
        if(code > mList.size()){
            count = mList.size();
        } else if (code < mList.size()){
            if(code != 3){
                count = mList.size();
            }
        }else {
            count = mList.size();
        }

        return count;
    }

   static class Viewholder extends RecyclerView.ViewHolder {


        @Bind(R.id.content)
        TextView mContent;

        @Bind(R.id.recyclerView)
        RecyclerView mRecyclerView;

        Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }



}
