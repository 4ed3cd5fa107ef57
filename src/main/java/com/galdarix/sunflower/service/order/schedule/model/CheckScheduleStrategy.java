/*
 * Read-only schedule strategy: selection calls do nothing, the item count is the size of curTimes,
 * and a time shows as selected when its busy flag is 1 and as enabled according to its isEnable
 * flag.
 */
package com.galdarix.sunflower.service.order.schedule.model;

import com.galdarix.sunflower.service.order.schedule.ServiceSchedule;
import com.galdarix.sunflower.service.order.schedule.ServiceTime;

import java.util.List;

public class CheckScheduleStrategy extends ScheduleStrategy {


    public CheckScheduleStrategy(List<ServiceSchedule> schedules) {
        super(schedules);
    }

    @Override
    public void selectItem(ServiceTime item) {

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
        return item.isEnable;
    }

    @Override
    public boolean getSelected(ServiceTime item) {
        return item.busy == 1;
    }


}
