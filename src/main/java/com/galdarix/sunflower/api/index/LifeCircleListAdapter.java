/*
 * An adapter that shows the entries of one life-circle category as cards with a title and an
 * image. Tapping a card opens its url in WebViewActivity with the title. When the url is null or
 * empty, a coming-soon toast appears instead. The entry list is held by reference, so the cards
 * reflect whatever the caller's list holds.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.main.LifeCircleBean;
import com.hz.lib.utils.DialogUtils;

import java.util.List;

public class LifeCircleListAdapter extends RecyclerView.Adapter<LifeCircleListAdapter.MyViewHolder> {

    public List<LifeCircleBean.data> List;
    public Context context;

    public LifeCircleListAdapter(List<LifeCircleBean.data> serverInfoList, Context context) {
        List = serverInfoList;
        this.context = context;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_life_circle, parent, false));
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final LifeCircleBean.data item = List.get(position);
        holder.tv.setText(item.title);

        // Without an image URL, any Glide load on the view is cleared and the drawable removed.
        // This stops a recycled holder from keeping the picture of the item it showed before.
        if (item.imagesUrl != null) {
            // A placeholder image shows while the picture loads; the options set both centerCrop
            // and fitCenter.
            Glide.with(context).load(item.imagesUrl).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.common_img_default).fitCenter()).into(holder.img);
        } else {
            Glide.with(context).clear(holder.img);
            holder.img.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null url and an empty url give the same toast; only a non-empty url opens the
                // web page, titled with the item's title.
                if (item.url != null) {
                    if (item.url.equals("")) {
                        DialogUtils.getInstance(context).showShortToast("即将开放，敬请期待~~");
                    } else {
                        WebViewActivity.intentTo(context, item.title, item.url);
                    }
                } else {
                    DialogUtils.getInstance(context).showShortToast("即将开放，敬请期待~~");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return List.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView img;
        public MyViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.item_life_name);
            img = view.findViewById(R.id.item_life_img);
        }
    }
    /**
     * A callback type for item taps; the click handler in onBindViewHolder handles taps itself.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    private OnItemSelectedListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemSelectedListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
