/*
 * Binds each room of a list to a row that shows its picture, its name with its capacity and its
 * place, plus a booking button. Tapping the button hands the room's id and the whole model to
 * YuDingHuiYiShiActivity.intentTo. The list is read at bind time, so the owner changes it and then
 * notifies.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.ShitiHuiyiModel;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.YuDingHuiYiShiActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.List;

/**
 * List of the project's physical meeting rooms. Tapping book opens the room's booking screen.
 */
public class HuiYiShiAdapterA extends RecyclerView.Adapter<HuiYiShiAdapterA.ViewHolder> {

    /**
     * Held as given, not copied. Changes the owner makes show once the adapter is notified.
     */
    private final List<ShitiHuiyiModel> list;

    public HuiYiShiAdapterA(List<ShitiHuiyiModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView places the row
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huiyishi_b, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ShitiHuiyiModel model = list.get(position);
        // Glide shows the default picture while the room's image loads into the row.
        Glide.with(holder.itemView.getContext()).load(model.getCouncil_img())
                .apply(new RequestOptions().placeholder(R.mipmap.common_img_default)).into(holder.imgImg);
        // The capacity follows the name in brackets. A room "A" for 12 people reads "A(12人)".
        holder.tvName.setText(model.getCouncil_name() + "(" + model.getPeople_number() + "人)");
        holder.tvAddress.setText(model.getPosition());
        holder.tvClick.setText("预定");
        // Each bind sets a new listener that replaces the one a recycled row held, so a tap opens
        // the room this row shows now.
        holder.tvClick.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passes both the id and the model, so the booking screen gets the room's details
                // without another request.
                YuDingHuiYiShiActivity.intentTo(holder.itemView.getContext(), model.getCouncil_id(), model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four views once per row, so binding only sets their content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgImg;
        TextView tvName;
        TextView tvAddress;
        TextView tvClick;

        ViewHolder(View view) {
            super(view);
            imgImg = (ImageView) view.findViewById(R.id.img_img);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvClick = (TextView) view.findViewById(R.id.tv_click);
        }
    }
}
