/*
 * Contract for handling taps on schedule time items and reporting item count, enabled state and
 * selected state.
 */
package com.galdarix.sunflower.service.order.schedule.model;

import com.galdarix.sunflower.service.order.schedule.ServiceTime;

public interface IScheduleStrategy {
    void selectItem(ServiceTime item);

    void selectAll();

    int getItemCount();

    boolean getEnable(ServiceTime item);

    boolean getSelected(ServiceTime item);
}
