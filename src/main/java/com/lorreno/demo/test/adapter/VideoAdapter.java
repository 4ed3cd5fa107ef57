/*
 * Binds section rows for the video grid. Header rows show their String as a date label.
 * VideoEntity rows load a thumbnail from the entity's path with Glide and show the start date and
 * duration. A selection icon is visible only while the entity is in edit mode, and tapping it
 * reports the row's position to the registered SelectedImageListener. delete removes one row and
 * refreshes the rows after it.
 */
package com.lorreno.demo.test.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorreno.demo.R;
import com.lorreno.demo.test.entity.MySection;
import com.lorreno.demo.test.entity.VideoEntity;
import com.lorreno.demo.test.view.RoundImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VideoAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {
    private SelectedImageListener mSelectedListener;
    /**
     * The header layout goes to the superclass constructor, and the item layout is set separately
     * through setNormalLayout.
     */
    public VideoAdapter(int layoutResId, int sectionHeadResId, List<MySection> data) {
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull MySection item) {
        if(item.getObject() instanceof String){
            helper.setText(R.id.tv_date, (String)item.getObject());
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull MySection item) {
        if (item.getObject() instanceof VideoEntity) {
            VideoEntity entity = (VideoEntity) item.getObject();
            String picPath = entity.getPicPath();
            RoundImageView roundImageView = helper.getView(R.id.iv_myfile);
            Glide.with(roundImageView.getContext()).load(picPath).into(roundImageView);
            TextView mStartDateTv = helper.getView(R.id.tv_start_date);
            mStartDateTv.setText(entity.getStartDate());
            TextView mDurationTv = helper.getView(R.id.tv_duration);
            // The duration gets an "s" suffix; for example, a value of 12 is shown as "12s".
            mDurationTv.setText(entity.getSecDuration()+"s");
            final ImageView selectedIv = helper.getView(R.id.iv_selected);
            if (entity.isEditable()) {
                if (entity.isSelected()) {
                    selectedIv.setImageResource(R.drawable.wj_sc_xz);
                } else {
                    selectedIv.setImageResource(R.drawable.wj_sc_wx);
                }
                selectedIv.setVisibility(View.VISIBLE);
                // A new listener is attached on every bind; getAdapterPosition is read at tap
                // time, so the position stays correct after earlier rows are deleted.
                selectedIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mSelectedListener != null) {
                            mSelectedListener.onSelected(selectedIv, helper.getAdapterPosition());
                        }
                    }
                });
            } else {
                // GONE keeps the hidden icon from taking space or receiving taps outside edit
                // mode.
                selectedIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Positions at or past the item count are ignored. With 5 rows, delete(1) leaves 4 and
     * refreshes range (1, 3), so later rows rebind with their new positions.
     */
    public void delete(int position) {
        if(position >= getItemCount())
            return;
        getData().remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public void setSelectedListener(SelectedImageListener selectedListener){
        this.mSelectedListener = selectedListener;
    }

    public interface SelectedImageListener{
        void onSelected(View view,int position);
    }
}
