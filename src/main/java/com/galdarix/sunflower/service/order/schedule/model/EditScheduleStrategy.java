/*
 * Editable schedule strategy that toggles the busy flag of enabled times, singly or all together,
 * and reports busy times as selected.
 */
package com.galdarix.sunflower.service.order.schedule.model;

import com.galdarix.sunflower.service.order.schedule.ServiceSchedule;
import com.galdarix.sunflower.service.order.schedule.ServiceTime;

import java.util.List;

public class EditScheduleStrategy extends ScheduleStrategy {


    public EditScheduleStrategy(List<ServiceSchedule> schedules) {
        super(schedules);
    }

    @Override
    public void selectItem(ServiceTime item) {
        if (item.isEnable) {
            // Flips busy between 0 and 1; any value other than 0 becomes 0. Disabled items are
            // left unchanged.
            item.busy = item.busy == 0 ? 1 : 0;
        }
    }

    @Override
    public void selectAll() {
        // First pass picks the target: if any enabled time still has busy 0, every enabled time
        // becomes 1; only when all enabled times are already 1 do they all clear to 0.
        int select = 0;
        for (ServiceTime st : curTimes) {
            if (st.busy == 0 && st.isEnable) {
                select = 1;
                break;
            }
        }
        for (ServiceTime st : curTimes) {
            if (st.isEnable) {
                st.busy = select;
            }
        }
    }



    @Override
    public int getItemCount() {
        return curTimes.size() + 1;
    }

    @Override
    public boolean getEnable(ServiceTime item) {
        return item.isEnable;
    }

    @Override
    public boolean getSelected(ServiceTime item) {
        return item.busy == 1;
    }

}
