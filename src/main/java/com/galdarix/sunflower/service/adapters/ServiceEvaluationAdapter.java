/*
 * Shows a list of ServiceEvaluationEntity reviews as rows inflated from item_service_evaluation,
 * each with an avatar, the reviewer's name and the review text. One ImageOptions object, built in
 * the constructor, center-crops both the placeholder and the loaded image and is reused for every
 * avatar load through xUtils. When lineLimit is true, each bound review text is clamped to two
 * lines ending in an ellipsis.
 */
package com.galdarix.sunflower.service.adapters;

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
import com.galdarix.sunflower.service.model.ServiceEvaluationEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ServiceEvaluationAdapter extends RecyclerView.Adapter<ServiceEvaluationAdapter.ViewHolder> {
    private List<ServiceEvaluationEntity> list;
    /**
     * Shared by every bind, so the options are built once per adapter rather than once per row.
     */
    ImageOptions options;
    private boolean lineLimit;

    public ServiceEvaluationAdapter(List<ServiceEvaluationEntity> list, boolean lineLimit) {
        options = new ImageOptions.Builder()
                .setPlaceholderScaleType(ImageView.ScaleType.CENTER_CROP)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();
        this.list = list;
        this.lineLimit = lineLimit;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_evaluation, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.name.setText(list.get(position).geval_frommembername);
        holder.evaluation.setText(list.get(position).geval_content);
        x.image().bind(holder.img, list.get(position).member_avatar, options);
        // With lineLimit set, a review that would take five lines shows only its first two, ending
        // in a trailing ellipsis.
        if (lineLimit) {
            holder.evaluation.setMaxLines(2);
            holder.evaluation.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img)
        CircleImageView img;
        @Bind(R.id.tv_name)
        TextView name;
        @Bind(R.id.tv_evaluation)
        TextView evaluation;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
