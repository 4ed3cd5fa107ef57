/*
 * Holds one repair category for a project; every field is a String, including is_delete and
 * is_hide.
 */
package com.galdarix.sunflower.owner.model;

public class Classification {
    public String project_class_id;
    public String project_id;
    public String project_class_name;
    public String add_time;
    public String is_delete;
    public String is_hide;
}
