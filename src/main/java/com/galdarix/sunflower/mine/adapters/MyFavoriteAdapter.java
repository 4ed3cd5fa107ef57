/*
 * Shows a user's favourite services as RecyclerView rows with image, name, star rating, sales and
 * praise text, and lets each row be opened or removed. Tapping a row opens the service detail
 * screen for its goods id. Tapping the cancel button posts a delete request and, on success,
 * removes the entry from the shared list and refreshes the adapter. The request object lives in an
 * adapter field, so each cancel tap replaces it.
 */
package com.galdarix.sunflower.mine.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.MemberFavoritesFavoritesDel;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.mine.model.MyFavoriteItem;
import com.galdarix.sunflower.service.ServiceDetailActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.List;

import org.xutils.x;

public class MyFavoriteAdapter extends RecyclerView.Adapter<MyFavoriteAdapter.ViewHolder>
{

    private Context mcontext;

    /**
     * The caller's list, changed in place when a cancel succeeds. getItemCount reads it.
     */
    List<MyFavoriteItem> list;

    public MyFavoriteAdapter(Context mcontext, List<MyFavoriteItem> list)
    {
        this.mcontext = mcontext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myfavorite_adapter,
                parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {

        final MyFavoriteItem item = list.get(position);

        // The xUtils image loader fetches goods_image into the ImageView using the shared display
        // options from Constants.
        x.image().bind(holder.ivImage, item.goods_image, Constants.itemImageOptions);

        holder.tvName.setText(item.goods_name);

        // evaluation_good_star must be a parseable number string, or Float.parseFloat throws. For
        // example, "4.5" sets four and a half stars.
        holder.ratingBar.setRating(Float.parseFloat(item.evaluation_good_star));

        holder.tvNum.setText(item.goods_salenum);

        holder.tvHaoping.setText(item.good_percent);

        holder.tvInfo.setText(item.goods_jingle);


        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ServiceDetailActivity.intentTo(mcontext,item.goods_id);
            }
        });

        holder.btnCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                api = new MemberFavoritesFavoritesDel(mcontext);
                api.fav_id = item.goods_id;
                // A progress dialog is shown in onStart and dismissed in onFinish around the post.
                // A failure shows the server's message as a toast.
                api.doHttpPost(new WebAPIListener()
                {
                    @Override
                    public void onStart()
                    {
                        DialogUtils.getInstance(mcontext).showProgressDialog("", "正在加载...", false);
                    }

                    @Override
                    public void onFinish()
                    {
                        DialogUtils.getInstance(mcontext).dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String response)
                    {
                        DialogUtils.getInstance(mcontext).showShortToast("取消收藏成功");
                        // The position captured at bind time is removed, and notifyDataSetChanged
                        // redraws and rebinds every row. The size check skips removal when the
                        // list is already empty.
                        if(list.size()>0){
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg)
                    {
                        DialogUtils.getInstance(mcontext).showShortToast(msg);
                    }
                });
            }
        });

    }

    MemberFavoritesFavoritesDel api;



    @Override
    public int getItemCount()
    {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {

        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_label)
        ImageView ivLabel;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.ratingBar)
        RatingBar ratingBar;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.tv_haoping)
        TextView tvHaoping;
        @Bind(R.id.btn_cancel)
        Button btnCancel;

        /**
         * ButterKnife.bind fills the annotated fields from itemView by id before onBindViewHolder
         * reads them.
         */
        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
