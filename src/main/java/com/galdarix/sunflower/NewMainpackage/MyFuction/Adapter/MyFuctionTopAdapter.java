/*
 * Shows the user's current tiles from a list of MyFuctionbean, all with one item layout. In normal
 * mode a tap hands the bean to Click. In edit mode, switched by setState, a tap reports the bean
 * to Deletes and, while more than three remain, removes it. itemMove reorders the same list for
 * moves, so both taps and moves change it.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Bean.MyFuctionbean;
import com.galdarix.sunflower.NewMainpackage.MyFuction.Holder.MyFuctionTopHolder;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.Collections;
import java.util.List;

public class MyFuctionTopAdapter extends RecyclerView.Adapter {
    List<MyFuctionbean> myFuctionbeans;
    Context context;
    /**
     * Read per bind and per tap; setState changes it without refreshing any row.
     */
    public Boolean redacy = false;
    Deletes delete;
    Click click;

    public MyFuctionTopAdapter(Context context, List<MyFuctionbean> myFuctionbeans) {
        this.myFuctionbeans = myFuctionbeans;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_fuction_item, viewGroup, false);
        RecyclerView.ViewHolder holder = new MyFuctionTopHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final MyFuctionbean bean = myFuctionbeans.get(position);

        if (holder instanceof MyFuctionTopHolder) {

            if (redacy) {
                ((MyFuctionTopHolder) holder).iv_jiaobiao.setVisibility(View.VISIBLE);
            } else {
                ((MyFuctionTopHolder) holder).iv_jiaobiao.setVisibility(View.INVISIBLE);
            }

            ((MyFuctionTopHolder) holder).rl_all.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The position is read at tap time rather than captured at bind, because moves
                    // shift items without rebinding them. NO_POSITION means the row is no longer
                    // tied to data, and the tap is dropped.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (redacy) {

                        // The second argument tells the listener which case applied. "1" means the
                        // list was left alone because it held 3 or fewer items; "2" means the item
                        // is being removed. The listener runs before the removal, so the list
                        // still holds the bean during the call.
                        if (myFuctionbeans.size() <= 3) {
                            delete.delete(myFuctionbeans.get(pos), "1");
                        } else {
                            delete.delete(myFuctionbeans.get(pos), "2");
                            myFuctionbeans.remove(pos);
                            // A full refresh rebinds every row, since the removal shifts each
                            // later item up by one.
                            notifyDataSetChanged();
                        }
                    } else {
                        click.click(myFuctionbeans.get(pos));
                    }
                }
            });
            ((MyFuctionTopHolder) holder).iv_jiaobiao.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {

                }
            });
            ((MyFuctionTopHolder) holder).tv_title.setText(bean.getName());
            Glide.with(context)
                    .load(bean.getImage())//载入图片路径，这里可以是网络图片也可以是本地等等
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.common_img_default)
                    )
                    .into(((MyFuctionTopHolder) holder).iv_image);
        }

    }

    @Override
    public int getItemCount() {
        return myFuctionbeans.size();
    }

    public void setState(Boolean state) {
        redacy = state;
    }

    /**
     * Moves the item at startPosition to endPosition by adjacent swaps, shifting the items between
     * them by one place. For example, [A,B,C,D] with start 1 and end 3: swap(1,2) gives [A,C,B,D],
     * then swap(2,3) gives [A,C,D,B]. Equal positions swap nothing but still notify a move.
     */
    public void itemMove(int startPosition, int endPosition) {
        //交换数据位置
        if (startPosition < endPosition) {
            for (int i = startPosition; i < endPosition; i++) {
                Collections.swap(myFuctionbeans, i, i + 1);
            }
        } else {
            for (int i = startPosition; i > endPosition; i--) {
                Collections.swap(myFuctionbeans, i, i - 1);
            }
        }
        // The list is already in its final order here; notifyItemMoved lets RecyclerView animate
        // the move.
        notifyItemMoved(startPosition, endPosition);
    }

    public interface Deletes {
        public void delete(MyFuctionbean myFuctionbe, String zhengque);
    }

    public void SetDelete(Deletes delete) {
        this.delete = delete;
    }

    public interface Click {
        public void click(MyFuctionbean myFuctionbean);
    }

    public void SetClick(Click click) {
        this.click = click;
    }
}
