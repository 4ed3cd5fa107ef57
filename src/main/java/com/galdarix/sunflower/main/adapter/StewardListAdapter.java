/*
 * Lists stewards as selectable cards, each showing a name, a job label, an avatar picked by job, a
 * satisfaction percentage and an evaluation count. Selection lives in each item's is_selected
 * flag. A row tap, or any getSteward accessor, clears the flag on every item, sets it on one, and
 * calls notifyDataSetChanged so all rows redraw in their selected or normal colors. A tap also
 * reports the position through UpdatePositionListener, which must be set with setPositionListener
 * before the first tap.
 */
package com.galdarix.sunflower.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.model.StewardList;

import java.util.List;

public class StewardListAdapter extends RecyclerView.Adapter<StewardListAdapter.ViewHolder> {
    /**
     * Details of the steward last tapped, overwritten on each row click. They stay empty strings
     * until the first click.
     */
    private String name = "";
    private String memberId = "";
    private String project_id = "";
    private String project_name = "";
    private String mobileNumber = "";
    private String type = "";

    /**
     * Held by reference, and this adapter writes its is_selected flags, so the caller's list
     * reflects selection changes.
     */
    private List<StewardList> stewardList;
    private UpdatePositionListener updatePositionListener;
    public Context context;

    public StewardListAdapter(Context context, List<StewardList> stewardList) {
        this.context = context;
        this.stewardList = stewardList;
    }

    public void setPositionListener(UpdatePositionListener updatePositionListener) {
        this.updatePositionListener = updatePositionListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_steward_evaluation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Assumes a non-null list, since only getItemCount guards against null.
        final StewardList stewardInfo = stewardList.get(position);

        holder.tvName.setText(stewardInfo.member_name);
        holder.tvType.setText(stewardInfo.job_info);

        // The avatar is chosen by job_id "1" to "5" or by the matching job label, and a null
        // job_id falls back to head_kefu. When the id and the label match none of the five cases,
        // no background is set and the view keeps whatever it had.
        if (stewardInfo.job_id != null) {
            // The label comparison calls equals on the constant, so a null job_info does not
            // throw.
            if (stewardInfo.job_id.equals("1") || "客服管家".equals(stewardInfo.job_info)) {
                holder.ivSteward.setBackgroundResource(R.mipmap.head_kefu);
            } else if (stewardInfo.job_id.equals("2") || "维修管家".equals(stewardInfo.job_info)) {
                holder.ivSteward.setBackgroundResource(R.mipmap.head_weixiu);
            } else if (stewardInfo.job_id.equals("3") || "环境管家".equals(stewardInfo.job_info)) {
                holder.ivSteward.setBackgroundResource(R.mipmap.head_huanjing);
            } else if (stewardInfo.job_id.equals("4") || "秩序管家".equals(stewardInfo.job_info)) {
                holder.ivSteward.setBackgroundResource(R.mipmap.head_zhixu);
            } else if (stewardInfo.job_id.equals("5") || "项目经理".equals(stewardInfo.job_info)) {
                holder.ivSteward.setBackgroundResource(R.mipmap.head_xiangmu);
            }
        } else {
            holder.ivSteward.setBackgroundResource(R.mipmap.head_kefu);
        }

        // Missing evaluation data shows as 100% and a count of 0. This applies when evaluate is
        // null and also when either field inside it is null.
        if (stewardInfo.evaluate != null) {
            if (stewardInfo.evaluate.satisfied_percent != null) {
                // satisfied_percent is a fraction in text form, scaled to a percent. For example,
                // "0.5" becomes 50.0 and shows "50.0%". Text that is not a number throws
                // NumberFormatException during bind.
                holder.tvPercentage.setText(Double.parseDouble(stewardInfo.evaluate.satisfied_percent) * 100 + "%");
            } else {
                holder.tvPercentage.setText("100%");
            }
            if (stewardInfo.evaluate.evaluate_count != null) {
                holder.tvNumber.setText(stewardInfo.evaluate.evaluate_count + "次");
            } else {
                holder.tvNumber.setText("0次");
            }

        } else {
            holder.tvPercentage.setText("100%");
            holder.tvNumber.setText("0次");
        }

        // A tap moves the selection to this item. It records the item's details in the adapter's
        // fields, clears every flag, sets this one, reports the position and then redraws all
        // rows. updatePositionListener must be non-null, or the tap throws.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name = stewardInfo.member_name;
                memberId = stewardInfo.member_id;
                project_id = stewardInfo.project_id;
                project_name = stewardInfo.project_name;
                mobileNumber = stewardInfo.member_mobile;
                type = stewardInfo.job_info;

                for (int i = 0; i < stewardList.size(); i++) {
                    stewardList.get(i).is_selected = false;
                }
                stewardInfo.is_selected = true;
                updatePositionListener.updatePosition(position);
                notifyDataSetChanged();
            }
        });


        // Selected rows get green text and the selected background, and other rows get grey text
        // and the normal background. Both branches set all three values, so a reused holder never
        // keeps the other state.
        if (stewardInfo.is_selected) {
            holder.tvName.setTextColor(Color.parseColor("#489668"));
            holder.tvType.setTextColor(Color.parseColor("#489668"));
            holder.llItemSteward.setBackgroundResource(R.drawable.repair_label_selected);
        } else {
            holder.tvName.setTextColor(Color.parseColor("#a0a0a0"));
            holder.tvType.setTextColor(Color.parseColor("#a0a0a0"));
            holder.llItemSteward.setBackgroundResource(R.drawable.service_spec_bg_normal);
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return stewardList == null ? 0 : stewardList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.iv_steward)
        ImageView ivSteward;
        @Bind(R.id.tv_percentage)
        TextView tvPercentage;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.ll_item_steward)
        LinearLayout llItemSteward;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Besides returning the name, this moves the selection to position and refreshes all rows.
     * Each getSteward accessor below repeats this same side effect before returning its own field,
     * so every call triggers a full redraw. An out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public String getStewardName(int position) {
        for (int i = 0; i < stewardList.size(); i++) {
            stewardList.get(i).is_selected = false;
        }
        stewardList.get(position).is_selected = true;
        notifyDataSetChanged();
        return stewardList.get(position).member_name;
    }

    public String getStewardMemberId(int position) {
        for (int i = 0; i < stewardList.size(); i++) {
            stewardList.get(i).is_selected = false;
        }
        stewardList.get(position).is_selected = true;
        notifyDataSetChanged();
        return stewardList.get(position).member_id;
    }

    public String getStewardProjectId(int position) {
        for (int i = 0; i < stewardList.size(); i++) {
            stewardList.get(i).is_selected = false;
        }
        stewardList.get(position).is_selected = true;
        notifyDataSetChanged();
        return stewardList.get(position).project_id;
    }

    public String getStewardMobileNumber(int position) {
        for (int i = 0; i < stewardList.size(); i++) {
            stewardList.get(i).is_selected = false;
        }
        stewardList.get(position).is_selected = true;
        notifyDataSetChanged();
        return stewardList.get(position).member_mobile;
    }

    public String getStewardType(int position) {
        for (int i = 0; i < stewardList.size(); i++) {
            stewardList.get(i).is_selected = false;
        }
        stewardList.get(position).is_selected = true;
        notifyDataSetChanged();
        return stewardList.get(position).job_info;
    }

    /**
     * Returns project_name, with the same selection side effect as the other accessors.
     */
    public String getStewardProjectName(int position) {
        for (int i = 0; i < stewardList.size(); i++) {
            stewardList.get(i).is_selected = false;
        }
        stewardList.get(position).is_selected = true;
        notifyDataSetChanged();
        return stewardList.get(position).project_name;
    }

    /**
     * Callback for row taps. It receives the adapter position of the tapped item after the
     * selection flags are updated but before the rows are redrawn.
     */
    public interface UpdatePositionListener {
        void updatePosition(int position);
    }
}
