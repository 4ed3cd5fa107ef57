/*
 * Lists BottomDialogItemBean entries in a RecyclerView. For each row, convert puts the item's name
 * in tv_name and attaches a click listener that passes that item to the optional
 * OnItemClickLisenter.
 */
package com.cysanor.base.adapter;

import android.content.Context;
import android.view.View;

import com.cysanor.base.R;
import com.cysanor.base.entity.BottomDialogItemBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BottomDialogAdapter extends CommonAdapter<BottomDialogItemBean> {
    /**
     * Stays null until setOnItemClickLisenter is called; clicks before then do nothing.
     */
    private OnItemClickLisenter onItemClickLisenter=null;
    public BottomDialogAdapter(Context context, int layoutId, List<BottomDialogItemBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final BottomDialogItemBean item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        // The listener field is read at click time, so a listener set after rows are bound still
        // gets clicks; each row's handler keeps its own item.
        holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickLisenter!=null){
                    onItemClickLisenter.onItemClick(item);

                }
            }
        });
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    /**
     * Receives the bound item itself, not its position.
     */
    public interface OnItemClickLisenter {
        void onItemClick(BottomDialogItemBean item);
    }

}
