/*
 * Lets the user pick a service time slot and hands it to whatever subscribes for it. intentTo
 * starts the screen with the seller_id, gc_id and tag extras. onCreate places a schedule fragment
 * built from the two ids into the container. The submit button reads the fragment's current
 * selection, posts it on the default EventBus as a SelectSchedule carrying the tag, and closes the
 * screen.
 */
package com.galdarix.sunflower.service.order.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

public class PickScheduleActivity extends BaseActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    ServiceScheduleFragment scheduleFragment;

    public static void intentTo(Context context, String seller_id, String gc_id, String tag) {
        Intent intent = new Intent(context, PickScheduleActivity.class);
        intent.putExtra("seller_id", seller_id);
        intent.putExtra("gc_id", gc_id);
        // The tag is copied into the posted result so a subscriber can match the result to its own
        // request.
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_schedule);
        ButterKnife.bind(this);

        scheduleFragment = ServiceScheduleFragment.newInstance(getIntent().getStringExtra("seller_id"),
                getIntent().getStringExtra("gc_id"), 0);
        // replace rather than add, so whatever fragment already sits in the container is swapped
        // out instead of having a second one stacked on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, scheduleFragment).commit();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // With no fragment, strategy or schedule list there is nothing to choose from, so a short
        // toast asks the user to pick a slot and the screen stays open.
        if (scheduleFragment == null || scheduleFragment.scheduleStrategy == null || scheduleFragment.scheduleStrategy.schedules == null) {
            DialogUtils.getInstance(this).showShortToast("请选择档期");
            return;
        }
        SelectSchedule selectSchedule = new SelectSchedule();
        selectSchedule.tag = getIntent().getStringExtra("tag");
        selectSchedule.serviceTime = scheduleFragment.scheduleStrategy.getCurSelectedTime();
        // Schedules exist but no slot is selected: a dialog is shown instead, and nothing is
        // posted.
        if (selectSchedule.serviceTime == null) {
            DialogUtils.getInstance(this).showCommitDialog("提示", "请选择档期");
            return;
        }
        // The event is the only way the choice leaves this screen; no activity result is set
        // before finish.
        EventBus.getDefault().post(selectSchedule);
        finish();
    }
}
