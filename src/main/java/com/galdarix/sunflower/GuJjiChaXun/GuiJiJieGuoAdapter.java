/*
 * Adapter that shows a list of capture records, one row each with the capture time and camera
 * name, using the YeZhu360JiaoHuHolder row layout.
 */
package com.galdarix.sunflower.GuJjiChaXun;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.R;

import java.util.List;

public class GuiJiJieGuoAdapter extends RecyclerView.Adapter {
    List<GuijiBean.ListBean> list;
    /**
     * The list is kept by reference and read on every bind and count, so it must be non-null;
     * later edits appear after a notify call.
     */
    public GuiJiJieGuoAdapter( List<GuijiBean.ListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yezhu360_jiaohu_item,parent,false);
        YeZhu360JiaoHuHolder huHolder = new YeZhu360JiaoHuHolder(view);
        return huHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        YeZhu360JiaoHuHolder holder1 = (YeZhu360JiaoHuHolder) holder;
        holder1.time.setText(list.get(position).getCaptureTime());
        holder1.comtent.setText(list.get(position).getCameraName());
        // The divider is hidden only on the last row. The else branch is needed because a recycled
        // holder keeps the visibility set for an earlier position.
        if(position==list.size()-1){
            holder1.line.setVisibility(View.GONE);
        }else {
            holder1.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
