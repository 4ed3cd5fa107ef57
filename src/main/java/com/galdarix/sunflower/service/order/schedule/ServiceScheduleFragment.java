/*
 * Shows a seller's schedule as a horizontal list of days above a four-column grid of that day's
 * time slots, and lets the user pick slots. Seller, category and mode are set through newInstance,
 * then the view is bound and loadData fetches busy data. The response becomes a ScheduleStrategy,
 * which both adapters share: it holds the day list, the current day's slots, and the rules for
 * slot count, enabling and selection. Clicking a day calls refreshDate. getSelectedScheduleJson
 * turns the schedule into JSON for the caller.
 */
package com.galdarix.sunflower.service.order.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.schedule.GetSellerBusyAPI;
import com.galdarix.sunflower.service.order.schedule.model.ScheduleStrategy;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServiceScheduleFragment extends Fragment {
    @Bind(R.id.rv_time)
    RecyclerView rvTime;
    @Bind(R.id.rv_schedule)
    RecyclerView rvSchedule;

    private String seller_id;
    private String gc_id;
    private int mode = 0;

    /**
     * The values go straight into fields and must be set before onViewCreated, because loadData
     * reads them there.
     */
    public static ServiceScheduleFragment newInstance(String seller_id, String gc_id, int mode) {
        ServiceScheduleFragment fragment = new ServiceScheduleFragment();
        fragment.seller_id = seller_id;
        fragment.gc_id = gc_id;
        fragment.mode = mode;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_service_schedule, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layout managers are set before loadData so the adapters attached on success can lay out.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSchedule.setLayoutManager(llm);
        rvTime.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        loadData();
    }

    /**
     * 加载服务时间
     */
    private void loadData() {
        final GetSellerBusyAPI api = new GetSellerBusyAPI(getActivity());
        api.seller_id = seller_id;
        api.gc_id = gc_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String json) {
                // mode is passed on to the strategy, which decides slot counts and selection
                // rules.
                scheduleStrategy = ScheduleStrategy.getInstance(api.list, mode);
                // ButterKnife.unbind in onDestroyView nulls the views, so a response arriving
                // after the view is gone only stores the strategy.
                if (rvSchedule != null) {
                    fillData();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(getActivity()).showCommitDialog("错误", errMessage);
            }

        });
    }

    public ScheduleStrategy scheduleStrategy;
    ServiceScheduleAdapter scheduleAdapter;

    @SuppressWarnings("ConstantConditions")
    private void fillData() {
        // With no days, neither adapter is attached and both lists stay empty.
        if (scheduleStrategy.schedules == null || scheduleStrategy.schedules.size() <= 0) {
            return;
        }
        scheduleAdapter = new ServiceScheduleAdapter(scheduleStrategy.schedules);
        rvSchedule.setAdapter(scheduleAdapter);
        // The first day starts selected, and its slots fill the grid.
        refreshDate(0);
    }

    /**
     * 刷新时间
     */
    private void refreshDate(int position) {
        // A new time adapter is built for each day, so the grid always reads the selected day's
        // slot list through curTimes.
        scheduleStrategy.curTimes = scheduleStrategy.schedules.get(position).seller_time;
        ServiceTimeAdapter cleanerTimeAdapter = new ServiceTimeAdapter(scheduleStrategy.curTimes);
        rvTime.setAdapter(cleanerTimeAdapter);
        // Exactly one day keeps isSelected true. The day adapter is then redrawn to move the
        // highlight.
        for (int i = 0; i < scheduleStrategy.schedules.size(); i++) {
            scheduleStrategy.schedules.get(i).isSelected = (i == position);
        }
        scheduleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public String getSelectedScheduleJson() {
        // Returns an empty string rather than "[]" when nothing has loaded or no days exist.
        if (scheduleStrategy == null || scheduleStrategy.schedules == null || scheduleStrategy.schedules.size() == 0) {
            return "";
        }
        List<ServiceSchedule> list = new ArrayList<>();
        for (ServiceSchedule ss : scheduleStrategy.schedules) {
            // The loop stops at the first day without a slot list, so that day and every day after
            // it are left out.
            if (ss.seller_time == null) {
                break;
            }
            // A copy is built so the shared schedule keeps all its slots. Only slots with busy ==
            // 1 go into the copy. For example, days A with busy [1,0] and B with [0,0] give a list
            // holding only A with one slot.
            ServiceSchedule temp = new ServiceSchedule();
            temp.data = ss.data;
            temp.week = ss.week;
            temp.state = ss.state;
            temp.seller_time = new ArrayList<>();
            for (ServiceTime st : ss.seller_time) {
                if (st.busy == 1) {
                    temp.seller_time.add(st);
                }
            }
            if (temp.seller_time.size() > 0) {
                list.add(temp);
            }
        }
        // The isSelected and isEnable flags on ServiceTime are marked not to serialize, so each
        // slot is written as work_time and busy only.
        return JSON.toJSONString(list);
    }

    public class ServiceTimeAdapter extends RecyclerView.Adapter<TimeViewHolder> {
        List<ServiceTime> list;

        public ServiceTimeAdapter(List<ServiceTime> list) {
            this.list = list;
        }

        @Override
        public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TimeViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_schedule_picker, parent, false));
        }

        @Override
        public void onBindViewHolder(TimeViewHolder holder, int position) {
            // Any position at or past the slot list marks the extra "全部" cell, which appears only
            // when the strategy's item count exceeds the list size. Clicking it asks the strategy
            // to select all.
            if (position == list.size()) {
                holder.tvTime.setText("全部");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scheduleStrategy.selectAll();
                        notifyDataSetChanged();
                        scheduleAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                final ServiceTime item = list.get(position);
                // work_time is treated as seconds: it is multiplied by 1000 for Date and shown as
                // hours and minutes.
                holder.tvTime.setText(DateTimeUtils.date2String(new Date(item.work_time * 1000), "HH:mm"));
                holder.tvTime.setEnabled(scheduleStrategy.getEnable(item));
                holder.tvTime.setSelected(scheduleStrategy.getSelected(item));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scheduleStrategy.selectItem(item);
                        // Both lists are redrawn because a slot choice can change what the
                        // strategy reports for either of them.
                        notifyDataSetChanged();
                        scheduleAdapter.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from the strategy rather than list.size(), which is what makes room
            // for the extra cell.
            return scheduleStrategy.getItemCount();
        }
    }

    public class ServiceScheduleAdapter extends RecyclerView.Adapter<ViewHolder> {

        List<ServiceSchedule> list;

        public ServiceScheduleAdapter(List<ServiceSchedule> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_schedule_day, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final ServiceSchedule item = list.get(position);
            holder.tvTime.setText(item.getWeekText());
            holder.tvTime.setSelected(item.isSelected);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured position is the one from binding time. refreshDate uses it to
                    // pick the day.
                    refreshDate(position);
                }
            });
            // A day counts as busy when its state is "0", or when none of its slots has busy == 0.
            // For example, busy [1,1] shows the icon, [1,0] hides it, and an empty list shows it.
            boolean isBusy;
            if (item.state.equals("0")) {
                isBusy = true;
            } else {
                boolean findNotBusy = false;
                for (ServiceTime st : item.seller_time) {
                    if (st.busy == 0) {
                        findNotBusy = true;
                        break;
                    }
                }
                isBusy = !findNotBusy;
            }
            holder.ivBusy.setVisibility(isBusy ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_busy)
        ImageView ivBusy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TimeViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;

        public TimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
