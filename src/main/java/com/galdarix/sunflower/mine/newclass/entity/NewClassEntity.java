/*
 * Plain data holder for one class entry shown by NewClassAdapter.
 */
package com.galdarix.sunflower.mine.newclass.entity;

public class NewClassEntity {
    public String gc_id;
    public String gc_name;
    public int state;
    public boolean isChecked;
    public boolean isClick;
}
