/*
 * Lists the RCB cards returned by MemberFundAvailableRcbList and hands the chosen one back through
 * the default EventBus. onCreate binds views, titles the screen and sets a vertical layout
 * manager, then loadData posts the request. On success the request's list feeds a new RCBAdapter;
 * on failure the server message is toasted. Tapping a row posts that RCB, and the not-use button
 * posts a new RCB; both then finish the screen. Only subscribers registered at post time receive
 * the result, since no activity result is set.
 */
package com.galdarix.sunflower.service.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.card.MemberFundAvailableRcbList;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.service.order.model.RCB;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AvailableRcbActivity extends BaseActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rv_list)
    RecyclerView rvList;

    /**
     * No extras are passed because loadData sets no request fields.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AvailableRcbActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available_rcb);
        // Binding must follow setContentView so the ids resolve; titleView and rvList stay null
        // until this call.
        ButterKnife.bind(this);
        titleView.getTitleTextView().setText("充值卡");

        // Fixed size lets the RecyclerView skip relaying out itself when adapter contents change.
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        loadData();
    }

    private void loadData() {
        // api is final so the listener can read api.list once the response has filled it.
        final MemberFundAvailableRcbList api = new MemberFundAvailableRcbList(this);
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // A new adapter is built per successful load and keeps the request's own list
                // reference.
                RCBAdapter adapter = new RCBAdapter(api.list);
                rvList.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure rvList gets no adapter, so the list stays empty; errCode is not used.
                DialogUtils.getInstance(AvailableRcbActivity.this).showShortToast(errMessage);
            }
        });
    }

    // posting an empty card means no card is used
    @OnClick(R.id.btn_not_use)
    public void onViewClicked() {
        // finish() follows the post so the picker closes on either choice.
        EventBus.getDefault().post(new RCB());
        finish();
    }

    /**
     * Renders each RCB as a card row whose tap selects it.
     */
    class RCBAdapter extends RecyclerView.Adapter<ViewHolder> {

        List<RCB> list;

        public RCBAdapter(List<RCB> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_giftcard_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // item is final so the row's click listener posts the RCB for this position.
            final RCB item = list.get(position);

            // expired cards (end date in seconds already passed) get the gray background
            long curtime = System.currentTimeMillis() / 1000;
            // enddate is parsed as seconds; with now 1000 and enddate 900 the difference 100 is
            // positive, so gray, while enddate 1000 gives 0 and stays blue. A non-numeric enddate
            // makes Long.valueOf throw.
            if (curtime - Long.valueOf(item.enddate) > 0) {
                holder.flGiftcard.setBackgroundResource(R.mipmap.giftcard_bg_gray);
            } else {
                holder.flGiftcard.setBackgroundResource(R.mipmap.giftcard_bg_blue);
            }

            holder.tvKahao.setText(item.sn);
            holder.tvAmount.setText(item.denomination);
            // Appending "" forces the String overload of setText whatever type available_balance
            // has.
            holder.tvBalance.setText(item.available_balance + "");

            Date tsused = new Date();
            // tsused is in seconds and Date wants milliseconds, so 1,500,000,000 becomes
            // 1,500,000,000,000.
            tsused.setTime(Long.parseLong(item.tsused) * 1000);

            // The line joins the formatted use date with the preformatted end text, as "yyyy-MM-dd
            // - " plus enddate_text.
            holder.tvDate.setText(DateTimeUtils.date2String(tsused, "yyyy-MM-dd") + " - " + item.enddate_text);

            // Holders are reused across positions, so the listener is set again on every bind to
            // capture the current item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(item);
                    finish();
                }
            });


        }

        @Override
        public int getItemCount() {
            // Row count comes straight from the list given at construction.
            return list.size();
        }
    }

    /**
     * Bound through ButterKnife in its constructor, so its fields are set before onBindViewHolder
     * uses them.
     */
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
            ButterKnife.bind(this, itemView);
        }
    }
}
