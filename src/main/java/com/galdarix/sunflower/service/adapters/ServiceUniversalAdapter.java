/*
 * Shows a list of ServiceItem goods as cards inflated from item_service_universal, and a tap opens
 * ServiceDetailActivity for that item's goods_id. Each bind loads the goods image with Glide,
 * using center crop, a default placeholder and a rounded-corner transform. It picks one of two
 * kind icons from is_person and fills in the name, star rating, jingle, sales count and store
 * name. The price text depends on the item's unit and on the ServiceClass given at construction,
 * whose service type id chooses between two label formats.
 */
package com.galdarix.sunflower.service.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.rob.GlideRoundTransform;
import com.galdarix.sunflower.service.ServiceDetailActivity;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.service.model.ServiceItem;
import com.hz.lib.utils.StringUtils;

import java.util.List;

public class ServiceUniversalAdapter extends RecyclerView.Adapter<ServiceUniversalAdapter.ViewHolder> {
    /**
     * Taken from the first parent seen in onCreateViewHolder and kept for Glide and the rounded
     * transform. onBindViewHolder relies on it being set, which holds because a holder is always
     * created before it is bound.
     */
    private Context context;
    ServiceClass serviceClass;
    List<ServiceItem> list;

    public ServiceUniversalAdapter(ServiceClass serviceClass, List<ServiceItem> list) {
        this.serviceClass = serviceClass;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_universal, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ServiceItem item = list.get(position);
        Glide.with(context).load(item.goods_image).apply(
                new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.common_img_default)
                        .transform(new GlideRoundTransform(context))).into(holder.ivImage);
        // Only the exact string "1" picks the first icon; any other value, including null, picks
        // the second.
        holder.ivPerson.setImageResource("1".equals(item.is_person) ? R.mipmap.service_ic_kind_ge : R.mipmap.service_ic_kind_qi);

        holder.tvName.setText(item.goods_name);
        // evaluation_good_star must be numeric text: for example "4.5" gives four and a half
        // stars. Float.parseFloat throws on null or non-numeric text.
        holder.ratingBar.setRating(Float.parseFloat(item.evaluation_good_star));
        holder.tvInfo.setText(item.goods_jingle);
        holder.tvComplete.setText(item.goods_salenum);
        holder.tvStore.setText(item.store_name);
        // Example: price "80" with unit "hour" becomes "80/hour", while an empty unit leaves "80"
        // as it is.
        String price = item.goods_price;
        if (!StringUtils.isEmpty(item.goods_unit)) {
            price += "/" + item.goods_unit;
        }
        // The two type ids checked here get an extra label before the currency sign. All other ids
        // show only the currency sign and the price.
        if (serviceClass.getServiceTypeGcId().equals("53") || serviceClass.getServiceTypeGcId().equals("22")) {
            holder.tvPrice.setText("预约金：￥" + price);
        } else {
            holder.tvPrice.setText("￥" + price);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceDetailActivity.intentTo(view.getContext(), item.goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_label)
        ImageView ivLabel;
        @Bind(R.id.iv_person)
        ImageView ivPerson;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_title_name)
        TextView tvTitleName;
        @Bind(R.id.ratingBar)
        RatingBar ratingBar;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_complete)
        TextView tvComplete;
        @Bind(R.id.tv_store)
        TextView tvStore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
