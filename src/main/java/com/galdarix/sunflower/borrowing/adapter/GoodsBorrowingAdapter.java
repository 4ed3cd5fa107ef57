/*
 * Maps each OptionalBorrowModel to a row showing picture, name and count. The public static
 * ViewHolder binds from plain strings, so other adapters reuse it with their own models. The list
 * is kept by reference, so its owner changes it and then calls the adapter's notify methods.
 */
package com.galdarix.sunflower.borrowing.adapter;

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
import com.galdarix.sunflower.borrowing.model.OptionalBorrowModel;

import java.util.List;

/**
 * The goods chosen for a borrowing order: picture, name and how many.
 */
public class GoodsBorrowingAdapter extends RecyclerView.Adapter<GoodsBorrowingAdapter.ViewHolder> {
    /**
     * Used only to start the Glide loads in bind.
     */
    private Context context;
    private List<OptionalBorrowModel> list;

    public GoodsBorrowingAdapter(Context context, List<OptionalBorrowModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still gives the row its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_borrowing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OptionalBorrowModel model = list.get(position);
        holder.bind(context, model.borrow_img, model.borrow_name, model.borrow_num);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
        }

        void bind(Context context, String img, String name, String num) {
            // centerCrop fills the image view, and the placeholder shows until the picture has
            // loaded.
            Glide.with(context).load(img).apply(new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.common_img_default)).into(ivImage);
            tvName.setText(name);
            // The count is shown after an x, so "3" shows as "x3".
            tvNumber.setText("x" + num);
        }
    }
}
