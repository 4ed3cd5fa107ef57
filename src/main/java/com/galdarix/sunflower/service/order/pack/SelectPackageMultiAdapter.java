/*
 * Lists ServicePackage items with image, name, unit price and quantity. In edit mode each row has
 * a number picker that writes its changes straight into the item's qty. In readonly mode a
 * different layout is used and the quantity shows as plain text. The readonly flag is fixed at
 * construction and read by both onCreateViewHolder and the ViewHolder constructor.
 */
package com.galdarix.sunflower.service.order.pack;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.views.NumberPickerView;

import java.util.List;

import org.xutils.x;

public class SelectPackageMultiAdapter extends RecyclerView.Adapter<SelectPackageMultiAdapter.ViewHolder> {
    List<ServicePackage> packages;
    boolean readonly = false;

    public SelectPackageMultiAdapter(List<ServicePackage> packages, boolean readonly) {
        this.packages = packages;
        this.readonly = readonly;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (readonly) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_order_package_child_multi_content, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_order_package_child_multi, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ServicePackage item = packages.get(position);
        x.image().bind(holder.ivImage, item.item_img, Constants.itemImageOptions);
        holder.tvTitle.setText(item.item_name);
        // Shown as the price, the 元/ separator and the unit, so price 30 with unit h reads
        // "30元/h".
        holder.tvPrice.setText(item.default_price + "元/" + item.unit);
        // Both the picker and the text are filled on every bind, because which one is visible
        // depends only on readonly.
        holder.npCount.setNumber(item.qty);
        holder.tvCount.setText("x" + item.qty);
        // Zero is the lowest quantity allowed, and items with qty 0 stay in the list.
        holder.npCount.setMinimum(0);
        holder.npCount.setOnNumberChangedListener(new NumberPickerView.OnNumberChangedListener() {
            @Override
            public void onNumberChnaged(int number) {
                // Writes into the same ServicePackage object held in packages, so anyone holding
                // that list sees the new qty with no further callback. The listener is set on each
                // bind so it captures this row's item.
                item.qty = number;
            }
        });

    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.np_count)
        NumberPickerView npCount;
        @Bind(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Visibility is set once per holder here. This is enough because readonly never
            // changes after the adapter is built.
            if (readonly) {
                npCount.setVisibility(View.GONE);
                tvCount.setVisibility(View.VISIBLE);
            } else {
                npCount.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.GONE);
            }
        }
    }
}
