/*
 * Holds one bookable day as a date string and its list of NodeBean slots. Each slot combines
 * server data (id, time, is_select) with local picking state (is_checked, local_select). A screen
 * can therefore mark picks on the same objects it displays.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import java.io.Serializable;
import java.util.List;

/**
 * A meeting room's bookable day (wy_council/getCouncilTimeNode): the date and its half-hour slots.
 */
public class TimeSelect {

    /**
     * The day itself does not implement Serializable; only NodeBean does. Single slots can be
     * passed as Serializable extras, but a whole TimeSelect cannot.
     */
    private String date;
    private List<NodeBean> node;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<NodeBean> getNode() {
        return node;
    }

    public void setNode(List<NodeBean> node) {
        this.node = node;
    }

    /** One slot; handed between screens as a Serializable extra. */
    public static class NodeBean implements Serializable {
        /** Slot number within the day; neighbouring slots have neighbouring ids. */
        private int id;
        /** Start time, e.g. "09:30". */
        private String time;
        /** 1 when the slot is already booked. */
        private int is_select;
        /** Picked on this screen (not sent by the server). */
        private boolean is_checked;
        /**
         * Starts as "0" rather than null, so reading it before any set still returns a string.
         */
        private String local_select = "0";

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * An int field, so a value never set reads as 0, which is not the booked value 1.
         */
        public int getIs_select() {
            return is_select;
        }

        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }

        public boolean isIs_checked() {
            return is_checked;
        }

        public void setIs_checked(boolean is_checked) {
            this.is_checked = is_checked;
        }

        public String getLocal_select() {
            return local_select;
        }

        public void setLocal_select(String local_select) {
            this.local_select = local_select;
        }
    }
}
