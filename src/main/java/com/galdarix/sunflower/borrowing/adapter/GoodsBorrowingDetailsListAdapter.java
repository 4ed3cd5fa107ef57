/*
 * Shows BorrowList models with GoodsBorrowingAdapter's ViewHolder and row layout, so only the
 * choice of fields differs. A change to that holder or layout changes both lists.
 */
package com.galdarix.sunflower.borrowing.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.borrowing.model.BorrowList;

import java.util.List;

/**
 * The goods of one borrowing order, on its details screen.
 */
public class GoodsBorrowingDetailsListAdapter extends RecyclerView.Adapter<GoodsBorrowingAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so changes to it need the owner's notify call.
     */
    private List<BorrowList> list;

    public GoodsBorrowingDetailsListAdapter(Context context, List<BorrowList> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public GoodsBorrowingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsBorrowingAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_borrowing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsBorrowingAdapter.ViewHolder holder, int position) {
        BorrowList model = list.get(position);
        // The count comes from borrow_goods_num here, where the other adapter uses borrow_num.
        holder.bind(context, model.borrow_img, model.borrow_name, model.borrow_goods_num);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called for a missing item.
        return list == null ? 0 : list.size();
    }
}
