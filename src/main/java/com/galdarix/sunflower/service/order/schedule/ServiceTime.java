/*
 * Holds one schedule slot: its time, read as seconds, a busy flag, and two UI-only flags excluded
 * from JSON.
 */
package com.galdarix.sunflower.service.order.schedule;

import com.alibaba.fastjson.annotation.JSONField;

public class ServiceTime {
    public long work_time;
    public int busy;

    @JSONField(serialize = false)
    public boolean isSelected;
    @JSONField(serialize = false)
    public boolean isEnable = true;
}
