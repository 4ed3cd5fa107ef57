/*
 * Renders a meeting-room time picker as a mixed list. Items whose time is null become header rows;
 * the rest become slot rows. Slots with is_select 0 are free, and a tap appends one to startlist
 * and marks its local_select "1" while fewer than four are held. Any other slot gets a dark
 * selector background and a toast saying the room is already booked. The adapter owns startlist
 * and the remembered slot background, and reads the caller's nodeBeanList directly.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galdarix.sunflower.NewMainpackage.HuiYiShi.TimeSelect;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.holder.HuiYiSHiSelectTimeBottomHolder;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.holder.HuiYiSHiSelectTimeTopHolder;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class HuiYiSHiSelectTimeAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int Top = 1;
    private final int Bottom = 2;
    List<TimeSelect.NodeBean> nodeBeanList;
    /**
     * Slots picked during this adapter's lifetime; nothing here removes from it, so the four-slot
     * cap counts every pick since construction.
     */
    List<TimeSelect.NodeBean> startlist;
    /**
     * Default background of a slot view, kept as a ConstantState so each free slot gets its own
     * Drawable copy instead of views sharing one instance.
     */
    private Drawable.ConstantState timeBackground;
    public HuiYiSHiSelectTimeAdapter(Context context, List<TimeSelect.NodeBean> nodeBeanList) {
        this.nodeBeanList = nodeBeanList;
        this.context = context;
        // startlist has no initializer, so it is always null here and a new list is created on
        // every construction.
        if (startlist == null) {
            startlist = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == Top) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huiyishi_top_item, parent, false);
            holder = new HuiYiSHiSelectTimeTopHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huiyishi_bottom_item, parent, false);
            HuiYiSHiSelectTimeBottomHolder bottomHolder = new HuiYiSHiSelectTimeBottomHolder(view);
            Drawable background = bottomHolder.check_time.getBackground();
            // Overwritten by each new bottom holder; every bottom holder inflates the same layout,
            // so the latest capture stands for all of them.
            timeBackground = background == null ? null : background.getConstantState();
            holder = bottomHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TimeSelect.NodeBean bean = nodeBeanList.get(position);
        if (holder instanceof HuiYiSHiSelectTimeTopHolder) {
            // Header id 200 shows the morning label "上午" with 09:00~12:00; any other header id
            // shows the afternoon label "下午" with "12:00 ~21:00".
            if (bean.getId() == 200) {
                ((HuiYiSHiSelectTimeTopHolder) holder).title.setText("上午");
                ((HuiYiSHiSelectTimeTopHolder) holder).time.setText("09:00~12:00");
            } else {
                ((HuiYiSHiSelectTimeTopHolder) holder).title.setText("下午");
                ((HuiYiSHiSelectTimeTopHolder) holder).time.setText("12:00 ~21:00");
            }

        }
        if (holder instanceof HuiYiSHiSelectTimeBottomHolder) {
            ((HuiYiSHiSelectTimeBottomHolder) holder).check_time.setText(bean.getTime());
            // A free slot gets a fresh copy of the default background, so a recycled view that
            // last showed a booked slot loses the dark selector.
            if (bean.getIs_select() == 0) {
                ((HuiYiSHiSelectTimeBottomHolder) holder).check_time.setBackground(timeBackground == null ? null : timeBackground.newDrawable(context.getResources()));
                ((HuiYiSHiSelectTimeBottomHolder) holder).check_time.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // getLocal_select must not be null here. "0" means not yet picked, and
                        // setting "1" after the add keeps the same slot from being added twice.
                        if(bean.getLocal_select().equals("0")){
                            if(startlist.size() < 4) {
                                //开始冒泡排序
                                for (int i = 0; i < startlist.size(); i++) {
                                    for (int j = 0; j < startlist.size() - 1 - i; j++) {
                                        if (startlist.get(j).getId() > startlist.get(j + 1)
                                                .getId()) {
                                            TimeSelect.NodeBean temp = startlist.get(j);
                                            TimeSelect.NodeBean temp1 = startlist.get(j + 1);
                                            startlist.set(j, temp1);
                                            startlist.set(j + 1, temp);
                                        }
                                    }
                                }
                                int fristtime = 0;
                                int endtime = 0;
                                if (startlist.size() > 0) {
                                    fristtime = startlist.get(0).getId();
                                    endtime = startlist.get(startlist.size() - 1).getId();
                                }
                                // The new slot goes on the end unsorted; it is put in id order
                                // only by the sort on a later tap.
                                startlist.add(bean);
                                bean.setLocal_select("1");
                            }else{
                                // Reached when four slots are already held, so at most four can be
                                // picked.
                                Toast.makeText(context,"最多不可超过两小时",Toast.LENGTH_SHORT).show();
                            }
                        }else if(bean.getLocal_select().equals("1")){
                        }
                    }
                });
            }else{
                ((HuiYiSHiSelectTimeBottomHolder) holder).check_time.setBackground(ContextCompat.getDrawable(context, R.drawable.nim_popup_menu_item_black_selector));
                ((HuiYiSHiSelectTimeBottomHolder) holder).check_time.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Toast.makeText(context, "该会议室已被预订", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }

    }

    @Override
    public int getItemViewType(int position) {
        // A null time marks a header row; onBindViewHolder then chooses the morning or afternoon
        // label by id.
        if (nodeBeanList.get(position).getTime() == null) {
            return Top;
        } else {
            return Bottom;
        }
    }

    @Override
    public int getItemCount() {
        return nodeBeanList.size();
    }

}
