/*
 * Binds section rows for a picture grid. Header rows show their String as a date label. PicEntity
 * rows load the image path with Glide and show a selection icon only while the entity is in edit
 * mode. Taps on that icon go to the registered SelectedImageListener with the row's position, and
 * delete removes one row and notifies the RecyclerView.
 */
package com.lorreno.demo.test.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorreno.demo.R;
import com.lorreno.demo.test.entity.MySection;
import com.lorreno.demo.test.entity.PicEntity;
import com.lorreno.demo.test.view.RoundImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ImageAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {
    private SelectedImageListener mSelectedListener;

    /**
     * The header layout goes to the superclass constructor, and the item layout is set separately
     * through setNormalLayout.
     */
    public ImageAdapter(int layoutResId, int sectionHeadResId, List<MySection> data) {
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
        if (item.getObject() instanceof PicEntity) {
            PicEntity entity = (PicEntity) item.getObject();
            String picPath = entity.getPicPath();
            RoundImageView roundImageView = helper.getView(R.id.iv_myfile);
            Glide.with(roundImageView.getContext()).load(picPath).into(roundImageView);
            final ImageView selectedIv = helper.getView(R.id.iv_selected);
            if (entity.isEditable()) {
                if (entity.isSelected()) {
                    selectedIv.setImageResource(R.drawable.wj_sc_xz);
                } else {
                    selectedIv.setImageResource(R.drawable.wj_sc_wx);
                }
                selectedIv.setVisibility(View.VISIBLE);
                // A new listener is attached on every bind; getAdapterPosition is read at tap
                // time, so the reported position reflects rows removed since binding.
                selectedIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mSelectedListener != null) {
                            mSelectedListener.onSelected(selectedIv, helper.getAdapterPosition());
                        }
                    }
                });
            } else {
                // Outside edit mode the icon is GONE, so it takes no space and cannot be tapped.
                selectedIv.setVisibility(View.GONE);
            }

                Log.i("测试", "convert: ");
        }
    }

    /**
     * Positions at or past the item count are ignored. Rows after the removed one are rebound so
     * their positions stay current: with 5 rows, delete(1) leaves 4 and refreshes range (1, 3).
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
