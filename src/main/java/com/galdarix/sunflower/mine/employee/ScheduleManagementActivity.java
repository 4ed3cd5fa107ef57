/*
 * Shows one employee's work schedule. onCreate reads the "id" extra and places a
 * ServiceScheduleFragment built from it in fl_container. initDay then fetches that employee's
 * hours and working days with the same id as seller_id. On success the start and end labels are
 * filled, with 00:00 when a time is blank. A four-column grid then shows seven day entries marked
 * from the work_week flags. The bound views are released in onDestroy, and the load callback
 * checks for that before writing to them.
 */
package com.galdarix.sunflower.mine.employee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.SellerWorkGetSellerWork;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.storeset.model.ServiceDay;
import com.galdarix.sunflower.mine.storeset.model.ServiceDayAdapter;
import com.galdarix.sunflower.service.order.schedule.ServiceScheduleFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class ScheduleManagementActivity extends BaseActivity {
    @Bind(R.id.tv_starttime)
    TextView tvStarttime;
    @Bind(R.id.tv_endtime)
    TextView tvEndtime;
    @Bind(R.id.rv_day)
    RecyclerView rvDay;

    /**
     * Backing list for the day grid; filled only inside the load callback.
     */
    List<ServiceDay> list = new ArrayList<>();

    private String id;
    ServiceDayAdapter adapter;
    private ServiceScheduleFragment scheduleFragment;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ScheduleManagementActivity.class);
        return intent;
    }

    /**
     * The id goes under the "id" key that onCreate reads; starting the activity through newIntent
     * alone leaves id null for both the fragment and the request.
     */
    public static void intentTo(Context context, String id) {
        Intent intent = newIntent(context);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_management);
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");

        if (scheduleFragment == null) {
            scheduleFragment = ServiceScheduleFragment.newInstance(id, null, 2);
        }
        // replace rather than add removes any fragment already in fl_container, such as one the
        // FragmentManager restored, so one schedule view is shown.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.fl_container, scheduleFragment)
                .commit();
        initDay();

    }


    private void initDay() {
        // Four columns lay the seven days out as a row of four and a row of three.
        rvDay.setLayoutManager(new GridLayoutManager(this, 4));
        // Final so the callbacks can read getapi.sellerWork after the response has been parsed
        // into it.
        final SellerWorkGetSellerWork getapi = new SellerWorkGetSellerWork(this);
        getapi.seller_id = id;
        getapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(ScheduleManagementActivity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(ScheduleManagementActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                // tvStarttime is null once ButterKnife.unbind has run in onDestroy, so a response
                // that arrives after the activity is gone returns here without touching views.
                if (tvStarttime == null) {
                    return;
                }
                // TextUtils.isEmpty treats null and "" alike; work_begin_time "09:00" shows
                // 开始时间:09:00, while blank shows 开始时间:00:00.
                if (!TextUtils.isEmpty(getapi.sellerWork.work_begin_time)) {
                    tvStarttime.setText("开始时间:" + getapi.sellerWork.work_begin_time);
                } else {
                    tvStarttime.setText("开始时间:00:00");
                }
                if (!TextUtils.isEmpty(getapi.sellerWork.work_end_time)) {
                    tvEndtime.setText("结束时间:" + getapi.sellerWork.work_end_time);
                } else {
                    tvEndtime.setText("结束时间:00:00");
                }
                // Clearing first keeps the list at exactly seven entries, Monday first, on every
                // successful load. A day counts as working only when its flag is exactly "1"; an
                // employee with no work row yet gets no flags, and no day is picked.
                list.clear();
                list.add(new ServiceDay("周一", "1".equals(getapi.sellerWork.work_week1) ? true : false));
                list.add(new ServiceDay("周二", "1".equals(getapi.sellerWork.work_week2) ? true : false));
                list.add(new ServiceDay("周三", "1".equals(getapi.sellerWork.work_week3) ? true : false));
                list.add(new ServiceDay("周四", "1".equals(getapi.sellerWork.work_week4) ? true : false));
                list.add(new ServiceDay("周五", "1".equals(getapi.sellerWork.work_week5) ? true : false));
                list.add(new ServiceDay("周六", "1".equals(getapi.sellerWork.work_week6) ? true : false));
                list.add(new ServiceDay("周日", "1".equals(getapi.sellerWork.work_week7) ? true : false));
                // A fresh adapter is attached on each successful load instead of notifying the old
                // one.
                adapter = new ServiceDayAdapter(ScheduleManagementActivity.this, list, false);
                rvDay.setAdapter(adapter);

            }

            @Override
            public void onFail(int i, String s) {
                // On failure only a toast appears; the labels and grid keep whatever they last
                // showed.
                DialogUtils.getInstance(ScheduleManagementActivity.this).showShortToast(s);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound fields, which the null check in the load callback relies on.
        ButterKnife.unbind(this);
    }
}
