/*
 * Renders rows from a list that it shares with its caller instead of copying, so items the caller
 * appends appear after a notify. Each row inflates daojia_item into a DaoJiaFuwuHolder, fills in
 * the price, title and group size, and loads the service icon through xUtils. The row's cantuan
 * button opens ServiceDetailActivity for that row's goods id.
 */
package com.galdarix.sunflower.daojiafuwu.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.daojiafuwu.bean.DaoJiaListBean;
import com.galdarix.sunflower.daojiafuwu.holder.DaoJiaFuwuHolder;
import com.galdarix.sunflower.service.ServiceDetailActivity;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.List;

import org.xutils.x;

public class DaoJiaFuwuAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list reference, so its size and contents change whenever the caller
     * changes them.
     */
    List<DaoJiaListBean> list;

    public DaoJiaFuwuAdapter(List<DaoJiaListBean> list){
        this.list=list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.daojia_item, parent, false);
        return new DaoJiaFuwuHolder(inflate);


    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DaoJiaFuwuHolder instances.
        DaoJiaFuwuHolder ho =(DaoJiaFuwuHolder)holder;
        final DaoJiaListBean daoJiaListBean=list.get(position);
        // For example, a price of 20 is shown as "¥20", and a group_info of 3 is shown as "3人成团".
        ho.title_little.setText("¥"+daoJiaListBean.getPrice());
        ho.miaoshu.setText(daoJiaListBean.getTitle());
        ho.chengtuan.setText(daoJiaListBean.getGroup_info()+"人成团");
        x.image().bind(ho.image,daoJiaListBean.getService_icon());

        // The listener is replaced on every bind, so a recycled holder opens the goods id of the
        // row it currently shows, which is held by the final local above.
        ho.cantuan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ServiceDetailActivity.intentTo(v.getContext(),daoJiaListBean.getGoods_id());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it changes as soon as the caller appends items.
        return list.size();
    }
}
