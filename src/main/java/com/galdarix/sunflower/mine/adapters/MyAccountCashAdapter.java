/*
 * Turns a list of account cash records into RecyclerView rows showing type, time, amount and
 * status, and opens a detail screen when a row is tapped. onCreateViewHolder inflates the row
 * layout, and the ViewHolder binds its views. onBindViewHolder then reads the item at the position
 * and fills those views. The adapter keeps the caller's context and list, so getItemCount and
 * binding both read that same list.
 */
package com.galdarix.sunflower.mine.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.model.MyAccountItem;
import com.galdarix.sunflower.mine.myaccount.CashOrderDetailActivity;

import java.util.List;

public class MyAccountCashAdapter extends RecyclerView.Adapter<MyAccountCashAdapter.ViewHolder>
{

    private Context mcontext;

    List<MyAccountItem> list;

    public MyAccountCashAdapter(Context mcontext,List<MyAccountItem> list)
    {
        this.mcontext = mcontext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myaccount_cash,
                parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {
        final MyAccountItem item = list.get(position);

        // Both icons are loaded and sized to their minimum dimensions on every bind.
        // setCompoundDrawables draws nothing for a drawable without bounds, so setBounds is
        // needed.
        Drawable drawableFail = mcontext.getResources().getDrawable(R.mipmap.mine_ic_fail);
        drawableFail.setBounds(0,0,drawableFail.getMinimumWidth(),drawableFail.getMinimumHeight());

        Drawable drawableSuccess = mcontext.getResources().getDrawable(R.mipmap.mine_ic_success);
        drawableSuccess.setBounds(0,0,drawableSuccess.getMinimumWidth(),drawableSuccess.getMinimumHeight());


        // A recycled holder may still carry an icon from an earlier row, so the icon is cleared
        // first. Only states 3 and 4 put one back.
        holder.tvState.setCompoundDrawables(null,null,null,null);
        // States 0 and 1 show 审核中, and state 2 shows 审核通过, for both record kinds. States 3 and 4
        // are handled below by kind. cash_pay_state and is_drawback must be non-null, because
        // equals is called on them.
        if(item.cash_pay_state.equals("1") || item.cash_pay_state.equals("0")){
            holder.tvState.setText("审核中");
        }
        if(item.cash_pay_state.equals("2")){
            holder.tvState.setText("审核通过");
        }

        // An is_drawback of "0" marks a withdrawal, and any other value is treated as a tax
        // refund.
        if(item.is_drawback.equals("0")){ // 提现

            holder.tvType.setText("提现");

            // For example, a withdrawal with state "3" shows 提现成功 with the success icon, while a
            // refund with state "3" shows 退税成功.
            if(item.cash_pay_state.equals("3")){
                holder.tvState.setText("提现成功");
                holder.tvState.setCompoundDrawables(drawableSuccess,null,null,null);
            }
            if(item.cash_pay_state.equals("4")){
                holder.tvState.setText("提现失败");
                holder.tvState.setCompoundDrawables(drawableFail,null,null,null);
            }

        }else{  //退税

            holder.tvType.setText("退税");

            if(item.cash_pay_state.equals("3")){
                holder.tvState.setText("退税成功");
                holder.tvState.setCompoundDrawables(drawableSuccess,null,null,null);
            }
            if(item.cash_pay_state.equals("4")){
                holder.tvState.setText("退税失败");
                holder.tvState.setCompoundDrawables(drawableFail,null,null,null);
            }

        }

        holder.tvDatetime.setText(item.cash_add_time);

        // The amount is shown as received with 元 appended, so "12.50" becomes "12.50元".
        holder.tvAmount.setText(item.cash_amount+"元");

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The item is captured as a final local, so the listener passes the record from
                // this bind. The detail screen receives its id, pay state, kind and bank state.
                CashOrderDetailActivity.intentTo(mcontext,item.cash_id,item.cash_pay_state,item.is_drawback,item.bank_state);
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    /**
     * Holds the four row TextViews. ButterKnife.bind fills them in the constructor from the row
     * view, and onBindViewHolder writes to them.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {

        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_datetime)
        TextView tvDatetime;
        @Bind(R.id.tv_amount)
        TextView tvAmount;
        @Bind(R.id.tv_state)
        TextView tvState;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
