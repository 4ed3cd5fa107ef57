/*
 * Base for the three schedule strategies: it holds the schedule list, the curTimes list that the
 * subclasses count, and the picked time, and getInstance builds the subclass for a mode and then
 * disables every time in schedules whose state is "0".
 */
package com.galdarix.sunflower.service.order.schedule.model;

import com.galdarix.sunflower.service.order.schedule.ServiceSchedule;
import com.galdarix.sunflower.service.order.schedule.ServiceTime;

import java.util.Iterator;
import java.util.List;

public abstract class ScheduleStrategy implements IScheduleStrategy {

    /**
     * Mode values accepted by getInstance; any other value throws UnsupportedOperationException.
     */
    public static final int PICK = 0;
    public static final int EDIT = 1;
    public static final int CHECK = 2;

    public List<ServiceSchedule> schedules = null;
    /**
     * Starts null and every subclass's getItemCount reads it, so it must be assigned before the
     * count is asked for.
     */
    public List<ServiceTime> curTimes = null;
    public ServiceTime curSelectedTime = null;

    public ScheduleStrategy(List<ServiceSchedule> schedules) {
        this.schedules = schedules;
    }


    public static ScheduleStrategy getInstance(List<ServiceSchedule> schedules, int mode) {
        ScheduleStrategy ss = null;

        switch (mode) {
            case PICK:
                ss = new PickScheduleStrategy(schedules);
                break;
            case EDIT:
                ss = new EditScheduleStrategy(schedules);
                break;
            case CHECK:
                ss = new CheckScheduleStrategy(schedules);
                break;
            default:
                throw new UnsupportedOperationException("mode = " + mode
                        + "，没有这种类型的档期管理器");
        }

        // Runs after the subclass constructor, so in pick mode the busy-time pass has already
        // happened; schedules with a null seller_time are skipped.
        for (ServiceSchedule item : schedules) {
            if (!"0".equals(item.state) || item.seller_time == null) {
                continue;
            }
            Iterator<ServiceTime> iterator = item.seller_time.iterator();
            while (iterator.hasNext()) {
                 ServiceTime st = iterator.next();
                 st.isEnable = false;
            }
        }


        return ss;
    }

    public ServiceTime getCurSelectedTime() {
        return curSelectedTime;
    }

}
