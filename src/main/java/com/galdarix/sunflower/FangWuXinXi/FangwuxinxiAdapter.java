/*
 * Adapter for the thumbnail strip. Each row loads one image group's url with Glide, showing a
 * placeholder while it loads, and puts the group's room_name in the text view. It holds the
 * caller's list, which FangWuXinXiDetails fills before notifying. A tap passes the row position to
 * the callback registered through setclick, and the activity uses it to swap the large list's
 * contents.
 */
package com.galdarix.sunflower.FangWuXinXi;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.FangWuXinXi.bean.FangWuXinXiNewBean;
import com.galdarix.sunflower.R;

import java.util.List;

public class FangwuxinxiAdapter extends RecyclerView.Adapter {

    List<FangWuXinXiNewBean.ImageListBean> listlittle;
    Context context;
    /**
     * INitView sets this right after attaching the adapter, before the list receives any groups.
     */
    click click;
    public  FangwuxinxiAdapter(Context context, List<FangWuXinXiNewBean.ImageListBean> listlittle) {

        this.listlittle=listlittle;
        this.context=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.fangwuxinxi_item_little,parent,false);
        return new FangwuxinxiHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FangwuxinxiHolder holder1=(FangwuxinxiHolder)holder;
        // The home_default image stands in for each thumbnail while Glide loads its url.
        RequestOptions requestOptions_model = new RequestOptions().
                placeholder(R.mipmap.home_default);
        Glide.with(context).load(listlittle.get(position).getUrl()).apply(requestOptions_model).into(holder1.image);
        holder1.tv.setText(listlittle.get(position).getRoom_name());
        holder1.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  click.setPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listlittle.size();
    }
    /**
     * Callback type; setPosition receives the tapped row's index into listlittle.
     */
    public  interface  click{
         void setPosition(int position);
    }
    public  void  setclick(click click){
        this.click=click;
    }
}
