/*
 * Selectable time slot for the time picker, enabled and unselected by default.
 */
package com.galdarix.sunflower.service.order.model;

public class CleanerTime {
    public boolean isSelected = false;
    public boolean isEnable = true;
    public String time;

    public CleanerTime(String time) {
        this.time = time;
    }
}
