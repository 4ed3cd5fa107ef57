/*
 * Renders GiftPackItem rows. Each row gets a card background chosen from its end date and balance,
 * plus its sn, denomination, a usage-to-end date range and its available balance. Views are looked
 * up once per ViewHolder and refilled on each bind.
 */
package com.galdarix.sunflower.mine.coupon.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

import java.util.List;

public class GiftCardListAdapter extends RecyclerView.Adapter<GiftCardListAdapter.ViewHolder> {

    private Context mcontext;
    List<GiftPackItem> list;

    public GiftCardListAdapter(Context mcontext,List<GiftPackItem> list){

        this.mcontext = mcontext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_giftcard_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GiftPackItem item =list.get(position);
        long curtime = System.currentTimeMillis()/1000;
        // enddate is parsed as a whole number of seconds so it can be compared with curtime; a
        // null or non-numeric value throws here.
        long enddate = Long.valueOf(item.enddate);
        long dur = curtime - enddate;

        // dur is positive only after the end time has passed. With curtime 1000 and enddate 900,
        // dur is 100 and the gray card is used, while an enddate equal to curtime still counts as
        // valid.
        if (dur > 0) { //已经过期
            holder.flGiftcard.setBackgroundResource(R.mipmap.giftcard_bg_gray);
        } else {
            double temp = Double.valueOf(item.available_balance);
            // The balance is checked only for unexpired cards: 0 or below picks the second gray
            // card, and anything positive picks the blue one.
            if (temp <= 0) {

                holder.flGiftcard.setBackgroundResource(R.mipmap.giftcard_bg_gray2);
            } else
                holder.flGiftcard.setBackgroundResource(R.mipmap.giftcard_bg_blue);
        }

        holder.tvKahao.setText(item.sn);
        holder.tvAmount.setText(item.denomination);
        // date part only; the whole text when there is no time part
        int spaceIndex = item.tsused_text.indexOf(" ");
        // For a tsused_text of "ab cd" the range begins with "ab"; a null tsused_text would throw.
        String usedDate = spaceIndex >= 0 ? item.tsused_text.substring(0, spaceIndex) : item.tsused_text;
        holder.tvDate.setText(usedDate+ " - "+item.enddate_text);
        holder.tvBalance.setText( item.available_balance);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.fl_giftcard)
        LinearLayout flGiftcard;
        @Bind(R.id.tv_kahao)
        TextView tvKahao;
        @Bind(R.id.tv_amount)
        TextView tvAmount;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_balance)
        TextView tvBalance;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
