/*
 * Shows vacancy result records in a RecyclerView, one item_kzf_new row per KzfBean.
 * onBindViewHolder fills the text fields and then chooses the button label, colours and the
 * room-or-parking prefix from the record's status and type. For finished records it also uses the
 * first meter entry's outcome. The click handler reads the same status and type to open the
 * confirmation, state or signature screen.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean.KzfBean;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.KongzfQuerenActivity;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.KongzfStateActivity;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.QianmingActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class KzfResultAdapter extends RecyclerView.Adapter<KzfResultAdapter.ViewHolder> {
    /**
     * The constructor replaces this initial empty list with the caller's list, which is kept by
     * reference rather than copied.
     */
    List<KzfBean> mList = new ArrayList();
    Context mContext;

    public KzfResultAdapter(List<KzfBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the RecyclerView attaches the
        // row itself and the parent's layout params still apply.
        ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kzf_new, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        KzfBean list = mList.get(position);
        holder.mDate.setText(list.getVacancy_time());
        holder.mName.setText(list.getMember_name());
        holder.mFangjianhao.setText(list.getRoom_name());
        // Only the first meter entry supplies the reviewer. With no entries the reviewer is
        // cleared.
        if (list.getMeter() != null && (list.getMeter().size()) != 0) {
            holder.mJingbanren.setText(list.getMeter().get(0).getReviewer());
        } else {
            holder.mJingbanren.setText("");
        }
        // Reset on every bind so that a recycled row that last showed a rejection message does not
        // keep it visible.
        holder.Car_message.setVisibility(View.INVISIBLE);
        // status and type must be non-null because equals is called on them. Status "1" rows use
        // the room prefix and show type_name on the button: type "1" gets the outlined background
        // with orange text, and any other type gets the filled background with white text.
        if (list.getStatus().equals("1")) {
            holder.type.setText("房间号:");
            holder.mBtn.setText(list.getType_name());
            if ((list.getType()).equals("1")) {
                holder.mBtn.setBackgroundResource(R.drawable.color_circular_write);
                holder.mBtn.setTextColor(Color.parseColor("#FF7A46"));
            } else {
                holder.mBtn.setBackgroundResource(R.drawable.colour_cucle_button);
                holder.mBtn.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            // Any other status uses the parking prefix and a fixed label: type "2" shows awaiting
            // owner confirmation, type "1" shows awaiting review, and anything else gets a dark
            // button labelled from the first meter entry.
            holder.type.setText("车位号:");
            if (list.getType().equals("2")) {
                holder.mBtn.setBackgroundResource(R.drawable.colour_cucle_button);
                holder.mBtn.setTextColor(Color.parseColor("#ffffff"));
                holder.mBtn.setText("待业主确认");
            } else if ((list.getType()).equals("1")) {
                holder.mBtn.setBackgroundResource(R.drawable.color_circular_write);
                holder.mBtn.setTextColor(Color.parseColor("#FF7A46"));
                holder.mBtn.setText("待审核");
            } else {
                holder.mBtn.setBackgroundResource(R.drawable.color_circular_000);
                holder.mBtn.setTextColor(Color.parseColor("#ffffff"));
                // With no meter entries the button text is cleared. Otherwise is_conform "1"
                // shows the passed label. Any other value shows the rejected label and reveals
                // the first entry's error_msg.
                if (list.getMeter() == null || list.getMeter().isEmpty()) {
                    holder.mBtn.setText("");
                } else if (list.getMeter().get(0).getIs_conform().equals("1")) {
                    holder.mBtn.setText("已通过");
                } else {
                    holder.mBtn.setText("已驳回");
                    holder.Car_message.setVisibility(View.VISIBLE);
                    holder.Car_message.setText(list.getMeter().get(0).getError_msg());
                }
            }

        }
        holder.yuanyin.setText(list.getVacancy_msg());

        // The listener captures the bind-time position and looks the record up in mList again when
        // clicked, so it acts on whatever record sits at that index at click time.
        holder.mBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Status "1": type "2" opens KongzfQuerenActivity and type "3" opens
                // KongzfStateActivity, each receiving the whole record as a Serializable extra
                // under "list"; any other type does nothing.
                if ((mList.get(position).getStatus()).equals("1")) {
                    if ((mList.get(position).getType()).equals("2")) {//确认
                        Intent intent = new Intent(mContext, KongzfQuerenActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", mList.get(position));
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    } else if (mList.get(position).getType().equals("3")) {
                        Intent intent = new Intent(mContext, KongzfStateActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", mList.get(position));
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                } else {
                    // For any other status only type "2" reacts, opening QianmingActivity with
                    // just the record id under "id". For example, a status "2", type "2" row
                    // labelled awaiting owner confirmation opens the signature screen.
                    if (mList.get(position).getType().equals("2")) {//完成签名
                        Intent intent = new Intent(mContext, QianmingActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        mContext.startActivity(intent);
                    }

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.date)
        TextView mDate;
        @Bind(R.id.name)
        TextView mName;
        @Bind(R.id.fangjianhao)
        TextView mFangjianhao;
        @Bind(R.id.jingbanren)
        TextView mJingbanren;
        @Bind(R.id.btn)
        TextView mBtn;
        @Bind(R.id.type)
        TextView type;
        @Bind(R.id.yuanyin)
        TextView yuanyin;
        @Bind(R.id.Car_message)
        TextView Car_message;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
