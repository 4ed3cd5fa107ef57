/*
 * A RecyclerView adapter that shows category names as a single-choice row. selectPosition marks
 * the highlighted row, which is drawn with setSelected. A tap moves the selection, rebinds the old
 * and new rows, and hands the tapped category's data list to the registered listener. The category
 * list is held by reference and not copied.
 */
package com.galdarix.sunflower.api.index;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.LifeCircleBean;

import java.util.List;

public class LifeCircleAdapter extends RecyclerView.Adapter<LifeCircleAdapter.MyViewHolder> {

    public List<LifeCircleBean> List;
    public Context context;

    public LifeCircleAdapter(List<LifeCircleBean> serverInfoList, Context context) {
        List = serverInfoList;
        this.context = context;
    }

    /**
     * The index of the highlighted row. It starts at 0, so the first category appears selected
     * before any tap.
     */
    int selectPosition = 0;
    /**
     * The previous selection, kept only so its row can be redrawn as unselected; it is -1 until
     * the first tap.
     */
    int oldposition = -1;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lifelist, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final LifeCircleBean item = List.get(position);
        holder.tv.setText(item.cat_name);
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps change the selection only when a listener is set; without one the highlight
                // stays where it is.
                if (mOnItemClickListener != null) {
                    oldposition = selectPosition;
                    selectPosition = holder.getLayoutPosition();
                    // Both rows are rebound, the old one unselected and the new one selected. For
                    // example, with selection 0 a tap on row 3 sets oldposition 0 and
                    // selectPosition 3, and rows 0 and 3 rebind.
                    notifyItemChanged(oldposition);
                    notifyItemChanged(selectPosition);
                    // The listener receives the position captured at bind time together with that
                    // category's data list.
                    mOnItemClickListener.onItemSelected(v, position, item.data);
                }
            }
        });
        // The highlight is decided from the holder's layout position each time the row binds.
        if (holder.getLayoutPosition() == selectPosition) {
            holder.tv.setSelected(true);
        } else {
            holder.tv.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return List.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public MyViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.default_item_city_name_tv);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position, List<LifeCircleBean.data> data);
    }

    private OnItemSelectedListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemSelectedListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
