/*
 * Shows a list of project evaluations in a RecyclerView. Each row is inflated from
 * shequ_pingjia_item into an XiangMuPingJiaHolder. onBindViewHolder copies one bean's nickname,
 * shortened date, advice text, project name, avatar and score into the row. The adapter reads the
 * list it was given directly, so the item count and rows follow whatever that list holds when the
 * view asks.
 */
package com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia.Bean.XiangMuPingJiaBean;
import com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia.Holder.XiangMuPingJiaHolder;
import com.galdarix.sunflower.R;

import java.util.List;

public class XiangMuPingJiaAdapter extends RecyclerView.Adapter {
    List<XiangMuPingJiaBean> xiangMuPingJiaBeans;
    Context context;

    public XiangMuPingJiaAdapter(Context context, List<XiangMuPingJiaBean> xiangMuPingJiaBeans) {

        // Only the reference is stored. Changes the caller makes to the same list show up after
        // the adapter is notified.
        this.xiangMuPingJiaBeans = xiangMuPingJiaBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row use its layout params without
        // being attached twice.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shequ_pingjia_item, viewGroup, false);
        return new XiangMuPingJiaHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // getCreate_date and getE_score must be non-null for a row to bind.
        XiangMuPingJiaBean bean=xiangMuPingJiaBeans.get(i);
        // Guards the casts below. Other holder types are left untouched.
        if (viewHolder instanceof XiangMuPingJiaHolder){
            ((XiangMuPingJiaHolder) viewHolder).tv_name.setText(bean.getNick_name());
            // For a date longer than 16 characters in the form yyyy-MM-dd HH:mm:ss,
            // substring(5,16) keeps characters 5 to 15, which gives MM-dd HH:mm. Shorter strings
            // are shown whole.
            if (bean.getCreate_date().length()>16) {
                ((XiangMuPingJiaHolder) viewHolder).tv_time.setText(bean.getCreate_date().substring(5,16));
            }else {
                ((XiangMuPingJiaHolder) viewHolder).tv_time.setText(bean.getCreate_date());
            }
            ((XiangMuPingJiaHolder) viewHolder).tv_content.setText(bean.getAdvice());
            ((XiangMuPingJiaHolder) viewHolder).tv_xiaoqu.setText(bean.getProject_name());
            // The default image is shown while the avatar loads.
            Glide.with(context).load(bean.getMember_avatar()).apply(new RequestOptions().placeholder(R.mipmap.common_img_default)).into(((XiangMuPingJiaHolder) viewHolder).image);
            ((XiangMuPingJiaHolder) viewHolder).rat_bar.setEnabled(false);
            ((XiangMuPingJiaHolder) viewHolder).rat_bar.setRating(Float.parseFloat(bean.getE_score()));
        }
    }

    @Override
    public int getItemCount() {
        return xiangMuPingJiaBeans.size();
    }

}
