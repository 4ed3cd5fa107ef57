/*
 * Adapter for the seller list. Each row shows a name, phone number, on-duty badge and round avatar
 * from a PurifierEntity, and a tap passes that seller's id and name to the SellerId callback. The
 * shown name and the name sent on tap follow the same rule: member_truename, unless it is empty or
 * the text "null", in which case seller_name is used. Avatars load through xUtils with one shared
 * ImageOptions.
 */
package com.galdarix.sunflower.mine.purifier.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.purifier.SellerId;
import com.galdarix.sunflower.mine.purifier.entity.PurifierEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class PurifierListAdapter extends RecyclerView.Adapter<PurifierListAdapter.ViewHolder> {
    private List<PurifierEntity> list;
    /**
     * May be null, and clicks are then ignored.
     */
    private SellerId sellerId;

    public PurifierListAdapter(List<PurifierEntity> list, SellerId sellerId) {
        this.list = list;
        this.sellerId = sellerId;
    }

    @Override
    public PurifierListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PurifierListAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_employee, parent, false));
    }

    @Override
    public void onBindViewHolder(PurifierListAdapter.ViewHolder holder, int position) {
        PurifierEntity data = list.get(position);
        // The literal string "null" counts as missing. For example, member_truename "null" with
        // seller_name "abc" shows "abc".
        if (!TextUtils.isEmpty(data.member_truename) && !"null".equals(data.member_truename)) {
            holder.name.setText(data.member_truename);
        } else {
            holder.name.setText(data.seller_name);
        }
        // A null or empty mobile number is set as an empty string, which clears any text left from
        // a recycled row.
        holder.phone.setText(TextUtils.isEmpty(data.member_mobile) ? "" : data.member_mobile);
        // Only the exact string "1" counts as on duty (上班中); null, "0" or any other value shows
        // the off-duty text (下班中) on a gray background.
        if ("1".equals(data.is_working)) {
            holder.state.setText("上班中");
            holder.state.setBackgroundResource(R.drawable.common_text_employee_accent);
        } else {
            holder.state.setText("下班中");
            holder.state.setBackgroundResource(R.drawable.common_text_employee_gray);
        }
        // Only avatars starting with "http", which includes https, are loaded; other rows clear
        // the image view.
        if (!TextUtils.isEmpty(data.member_avatar) && data.member_avatar.startsWith("http")) {
            x.image().bind(holder.img, data.member_avatar, options);
        } else {
            holder.img.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Built once per adapter and shared by every bind; both the placeholder and the loaded image
     * are center-cropped.
     */
    ImageOptions options = new ImageOptions.Builder()
            .setPlaceholderScaleType(ImageView.ScaleType.CENTER_CROP)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP).build();


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        CircleImageView img;
        @Bind(R.id.tv_name)
        TextView name;
        @Bind(R.id.tv_phone)
        TextView phone;
        @Bind(R.id.tv_state)
        TextView state;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // One listener per holder, which reads getAdapterPosition at click time, so it follows
            // whatever data the holder is currently bound to.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sellerId != null) {
                        // Applies the same name rule as onBindViewHolder, so the name returned
                        // matches the name the row shows.
                        if (!TextUtils.isEmpty(list.get(getAdapterPosition()).member_truename) && !"null".equals(list.get(getAdapterPosition()).member_truename)) {
                            sellerId.seller(list.get(getAdapterPosition()).seller_id, list.get(getAdapterPosition()).member_truename);
                        } else {
                            sellerId.seller(list.get(getAdapterPosition()).seller_id, list.get(getAdapterPosition()).seller_name);
                        }
                    }
                }
            });
        }
    }

}
