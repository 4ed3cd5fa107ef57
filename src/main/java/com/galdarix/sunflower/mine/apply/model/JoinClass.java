/*
 * Plain data holder of six public string fields with no defaults and no behavior.
 */
package com.galdarix.sunflower.mine.apply.model;

public class JoinClass {
    public String joinin_state;
    public String add_time;
    public String examine_admin;
    public String joinin_message;
    public String is_blacklist;

    public String blacklist_reason;
}
