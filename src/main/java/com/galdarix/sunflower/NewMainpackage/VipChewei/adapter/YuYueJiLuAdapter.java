/*
 * Shows vehicle visit records in a RecyclerView, one row per record, with plate number, visitor
 * name, visit date and a status label chosen by visitor type. For a type "2" record with no leave
 * date, tv_guazhangfangxing appears. Tapping it sends VIPGuaZhangAPI with the project and row ids
 * held by the User singleton. On success it posts EVENT_REFRESH_JILU on EventBus, so a subscriber
 * can reload the data. The list passed to the constructor is kept by reference and read on every
 * bind.
 */
package com.galdarix.sunflower.NewMainpackage.VipChewei.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.VipChewei.YuYueJiLuModel;
import com.galdarix.sunflower.NewMainpackage.VipChewei.api.VIPGuaZhangAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.utils.Event;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YuYueJiLuAdapter extends RecyclerView.Adapter<YuYueJiLuAdapter.ViewHolder> {
    /**
     * The empty list is overwritten by the constructor, so the adapter shares the caller's list;
     * items the caller adds need a notify call before they show.
     */
    List<YuYueJiLuModel> list = new ArrayList<>();
    public YuYueJiLuAdapter(List<YuYueJiLuModel> list) {
        this.list=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView, not this method, attaches the
        // row to the parent.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuyuejilu,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tvChepaihao.setText(list.get(position).getCar_number());
        holder.tvFangkexingming.setText(list.get(position).getVisitor_name());
        holder.tvFangshijian.setText(list.get(position).getVisit_date());
        // Reset on every bind because holders are reused; without this, a recycled row from a type
        // "2" record would keep the button visible for a record of another type.
        holder.tv_guazhangfangxing.setVisibility(View.GONE);
        // Visitor type picks the status label: "1" shows tvStatusA, "2" to "4" show tvStatusB and
        // set its text. The type must not be null, because switching on a null
        // String throws NullPointerException.
        switch (list.get(position).getVisitor_type()){
            case "1":
                holder.tvStatusA.setVisibility(View.VISIBLE);
                holder.tvStatusB.setVisibility(View.GONE);
                break;
            case "2":
                holder.tvStatusA.setVisibility(View.GONE);
                holder.tvStatusB.setVisibility(View.VISIBLE);
                holder.tvStatusB.setText("已到访");
                // no leave date yet (missing or zero date): offer the on-account release button
                if(list.get(position).getLeave_date()==null||list.get(position).getLeave_date().startsWith("0000")){
                    holder.tv_guazhangfangxing.setVisibility(View.VISIBLE);

                }
                break;
            case "3":
                holder.tvStatusA.setVisibility(View.GONE);
                holder.tvStatusB.setVisibility(View.VISIBLE);
                holder.tvStatusB.setText("已过期");

                break;
            case "4":
                holder.tvStatusA.setVisibility(View.GONE);
                holder.tvStatusB.setVisibility(View.VISIBLE);
                holder.tvStatusB.setText("已撤销");
                break;
        }


        // A new listener is set on each bind, replacing the one left from the holder's previous
        // record; the ids sent are read from the User singleton at click time.
        holder.tv_guazhangfangxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VIPGuaZhangAPI api = new VIPGuaZhangAPI(holder.itemView.getContext());
                api.project_id= User.getInstance().current_project_id;
                api.row_id= User.getInstance().current_row_id;

                api.doHttpGet(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        Toast.makeText(holder.itemView.getContext(),"已通知挂账放行",Toast.LENGTH_SHORT).show();
                        // Reloading is left to subscribers of this event; the adapter does not
                        // change its own list here.
                        EventBus.getDefault().post(new Event(Event.EVENT_REFRESH_JILU));

                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        // The server's error text is shown as is.
                        Toast.makeText(holder.itemView.getContext(),errMessage,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {


            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_chepaihao)
        TextView tvChepaihao;
        @Bind(R.id.tv_status_a)
        TextView tvStatusA;
        @Bind(R.id.tv_status_b)
        TextView tvStatusB;
        @Bind(R.id.tv_fangkexingming)
        TextView tvFangkexingming;
        @Bind(R.id.tv_fangshijian)
        TextView tvFangshijian;
        @Bind(R.id.tv_guazhangfangxing)
        TextView tv_guazhangfangxing;
        public ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields through the generated
            // YuYueJiLuAdapter$ViewHolder$$ViewBinder, which fails if any of the six ids is
            // missing from item_yuyuejilu.
            ButterKnife.bind(this, view);
        }
    }


}
