/*
 * Event posted when a time slot is chosen, pairing the slot with the caller's tag.
 */
package com.galdarix.sunflower.service.order.schedule;

public class SelectSchedule {

    public ServiceTime serviceTime;//选中的时间
    public String tag;
}
