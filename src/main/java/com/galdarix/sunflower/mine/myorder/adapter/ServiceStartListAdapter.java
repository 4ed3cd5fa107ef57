/*
 * Lists sellers from PurifierEntity records, each with an avatar, a name, a phone number and a
 * checkbox. The adapter keeps the caller's list by reference and records selection in each
 * entity's isSelected flag, so the caller sees the same flags. A checkbox change reports the
 * selected seller ids to the SellerId callback, either as a comma-joined set in multi-select mode
 * or as one id in single-select mode. Tapping a row reports that seller's id and display name.
 */
package com.galdarix.sunflower.mine.myorder.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.purifier.SellerId;
import com.galdarix.sunflower.mine.purifier.entity.PurifierEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ServiceStartListAdapter extends RecyclerView.Adapter<ServiceStartListAdapter.ViewHolder> {
    /**
     * Rebuilt on each multi-select change, in list order, from every entity that is selected.
     */
    private List<String> idList = new ArrayList<>();
    private List<PurifierEntity> list;
    private SellerId sellerId;
    private boolean selectedType;  //true 多选   false 单选
    /**
     * Center-crops both the placeholder image and the loaded avatar to fill the circular image
     * view.
     */
    ImageOptions options = new ImageOptions.Builder()
            .setPlaceholderScaleType(ImageView.ScaleType.CENTER_CROP)//加载中或错误图片的ScaleType
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .build();

    public ServiceStartListAdapter(List<PurifierEntity> list, SellerId sellerId, boolean selectedType) {
        this.list = list;
        this.sellerId = sellerId;
        this.selectedType = selectedType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_selected, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PurifierEntity data = list.get(position);

        // Falls back to seller_name when member_truename is empty or the text "null".
        if (TextUtils.isEmpty(data.member_truename) || "null".equals(data.member_truename)) {
            holder.name.setText(data.seller_name);
        } else {
            holder.name.setText(data.member_truename);
        }

        holder.phone.setText(TextUtils.isEmpty(data.member_mobile) ? "" : data.member_mobile);
        // Only values starting with "http" are loaded as avatars. Otherwise the drawable is
        // cleared, so a recycled row does not keep the previous seller's picture.
        if (!TextUtils.isEmpty(data.member_avatar) && data.member_avatar.startsWith("http")) {
            x.image().bind(holder.img, data.member_avatar, options);
        } else {
            holder.img.setImageDrawable(null);
        }
        // drop the listener of a recycled binding so setChecked does not change another item
        holder.checkBox.setOnCheckedChangeListener(null);
        // The checkbox state comes from the entity flag, not from the recycled view.
        holder.checkBox.setChecked(list.get(position).isSelected);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Multi-select mode stores the new state and then joins all selected ids with
                // commas: selected ids "3" and "7" give "3,7", one id gives "3", and none gives
                // "". The empty second argument means no name is passed.
                if (selectedType) {
                    idList.clear();
                    list.get(position).isSelected = isChecked;   //将此条被点击项的值赋值

                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelected) {
                            idList.add(list.get(i).seller_id);

                        }
                    }

                    String ids = "";
                    Log.d("flag", "size:" + idList.size());
                    for (int i = 0; i < idList.size(); i++) {
                        if (idList.size() == 1) {
                            ids = idList.get(0);
                        } else {
                            if (i == idList.size() - 1) {
                                ids += idList.get(i);
                            } else {
                                ids += idList.get(i) + ",";
                            }
                        }
                    }
                    Log.d("flag", "数据:" + ids);
                    sellerId.seller(ids, "");
                } else {
                    // Single-select mode reacts only to checking a box. It clears every other
                    // entity's flag and redraws all rows so that their boxes update, then reports
                    // the chosen id.
                    if (isChecked) {
                        for (int i = 0; i < list.size(); i++) {
                            if (position != i) {
                                list.get(i).isSelected = false;
                            } else {
                                list.get(i).isSelected = isChecked;
                            }
                        }
                        notifyDataSetChanged();
                        sellerId.seller(list.get(position).seller_id, "");
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        CircleImageView img;
        @Bind(R.id.tv_name)
        TextView name;
        @Bind(R.id.tv_phone)
        TextView phone;
        @Bind(R.id.cb)
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A row tap reads getAdapterPosition at click time and picks the display name with the
            // same fallback used when binding. Nothing is reported when no SellerId was given.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sellerId != null) {
                        if (TextUtils.isEmpty(list.get(getAdapterPosition()).member_truename) || "null".equals(list.get(getAdapterPosition()).member_truename)) {
                            sellerId.seller(list.get(getAdapterPosition()).seller_id, list.get(getAdapterPosition()).seller_name);
                        } else {
                            sellerId.seller(list.get(getAdapterPosition()).seller_id, list.get(getAdapterPosition()).member_truename);
                        }
                    }
                }
            });
        }
    }
}
