/*
 * Binds merchant order rows in a RecyclerView. Each row shows the order number, total and time,
 * one ShangHuItemView per goods entry, and a right-hand button whose label comes from the order
 * state and the refund flag. A tap on that button is routed by its current label to the ItemClick
 * listener set through setItemClick. The listener gets the store id, an order or refund id and an
 * action code.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Holder.ShangHuHolder;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.ShangHuItemView;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.bean.ShangHuListBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.List;

public class ShangHuAdapter extends RecyclerView.Adapter{
    List<ShangHuListBean> shangHuList;
    Context context;
    public ShangHuAdapter(Context context, List<ShangHuListBean> shangHuList) {
        this.shangHuList=shangHuList;
        this.context=context;
    }

    /**
     * The listener receives the action taps from every row's right-hand button; bound rows read
     * this field when they are tapped.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    ItemClick itemClick;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.minefrag_item_shanghu, parent, false);

        return new ShangHuHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShangHuHolder shangHuHolder= (ShangHuHolder) holder;
        ShangHuListBean shangHuListBean =  shangHuList.get(position);
        shangHuHolder.tv_dingdan.setText("订单号:"+shangHuListBean.getOrder_sn());
        shangHuHolder.tv_money.setText("共计:\n¥"+shangHuListBean.getOrder_amount());
        List<ShangHuListBean.InfoBean> info = shangHuListBean.getInfo();
        // Holders are recycled, so the goods views left from a previously bound order are removed
        // before this order's goods are added.
        shangHuHolder.ll_content.removeAllViews();
        for (int i=0;i<info.size();i++) {
            ShangHuItemView shangHuItemView =  new ShangHuItemView(context);
            shangHuItemView.setData(info.get(i).getGoods_name(),
                                    info.get(i).getSpecs(),
                                    info.get(i).getGoods_num(),
                                    info.get(i).getGoods_image());
            shangHuHolder.ll_content.addView(shangHuItemView);
        }
        // The label is chosen in a fixed order, and later checks overwrite earlier ones. For
        // example, state "20" with refund "1" ends as 同意退款, and state "0" ends as 已取消 whatever the
        // refund flag is.
        if (shangHuListBean.getOrder_state().equals("10")){
            shangHuHolder.tv_right.setText("未付款");
        }  else if (shangHuListBean.getOrder_state().equals("20")){
            shangHuHolder.tv_right.setText("发货");
        }else if (shangHuListBean.getOrder_state().equals("30"))
        {
            shangHuHolder.tv_right.setText("已发货");
        }else if (shangHuListBean.getOrder_state().equals("40"))
        {
            shangHuHolder.tv_right.setText("已收货");
        }
        if (shangHuListBean.getRefund().equals("1")){
                shangHuHolder.tv_right.setText("同意退款");
            }
        if (shangHuListBean.getOrder_state().equals("0"))          {
            shangHuHolder.tv_right.setText("已取消");
        }
        shangHuHolder.tv_right.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The action follows the label text rather than the order state. 发货 sends order_id
                // with code "1", 同意退款 sends refund_id with code "2", and any other label does
                // nothing.
                if (shangHuHolder.tv_right.getText().equals("发货")) {
                    itemClick.Click(shangHuListBean.getStore_id(), shangHuListBean.getOrder_id(), "1");
                } else if (shangHuHolder.tv_right.getText().equals("同意退款"))
                {
                    itemClick.Click(shangHuListBean.getStore_id(), shangHuListBean.getRefund_id(), "2");
                }
            }
        });
        shangHuHolder.tv_time.setText(shangHuListBean.getAdd_time());
    }

    @Override
    public int getItemCount() {
        return shangHuList.size();
    }
    /**
     * Callback for row actions; type is "1" for shipping an order and "2" for agreeing to a
     * refund, with order holding the matching order or refund id.
     */
    public interface ItemClick{
        void Click(String store,String order,String type);
    }
}
