/*
 * Single-choice schedule strategy: busy times are disabled at construction, tapping an enabled
 * free time selects it and clears every other selection across all schedules, and the chosen item
 * is kept as curSelectedTime.
 */
package com.galdarix.sunflower.service.order.schedule.model;

import com.galdarix.sunflower.service.order.schedule.ServiceSchedule;
import com.galdarix.sunflower.service.order.schedule.ServiceTime;

import java.util.List;

/**
 * 档期单选策略
 */
public class PickScheduleStrategy extends ScheduleStrategy {


    public PickScheduleStrategy(List<ServiceSchedule> schedules) {
        super(schedules);
        // Schedules with a null seller_time are skipped, here and in selectItem; disabling busy
        // times keeps getEnable false for them.
        for (ServiceSchedule ss : schedules) {
            if (ss.seller_time == null) {
                continue;
            }
            for (ServiceTime st : ss.seller_time) {
                if (st.busy == 1) {
                    st.isEnable = false;
                }
            }
        }
    }


    @Override
    public void selectItem(ServiceTime item) {
        // Tapping the selected item again deselects it; tapping another first clears isSelected on
        // every time in every schedule, so at most one item stays selected.
        if (item.isEnable && item.busy != 1) {
            boolean select = true;
            if (item.isSelected) {
                select = false;
            }
            if (select) {
                for (ServiceSchedule ss : schedules) {
                    if (ss.seller_time == null) {
                        continue;
                    }
                    for (ServiceTime st : ss.seller_time) {
                        st.isSelected = false;
                    }
                }
            }
            item.isSelected = select;
            // Kept only while selected, so a deselect leaves no slot to post.
            curSelectedTime = select ? item : null;
        }
    }

    @Override
    public void selectAll() {
    }

    @Override
    public int getItemCount() {
        return curTimes.size();
    }

    @Override
    public boolean getEnable(ServiceTime item) {
        return item.busy == 0 && item.isEnable;
    }

    @Override
    public boolean getSelected(ServiceTime item) {
        return item.isSelected;
    }


}
