/*
 * Plain data holder for one area row, with its own id, parent city id, project id and name, and a
 * selection flag.
 */
package com.galdarix.sunflower.mine.publish.entity;

//地区用entity
public class AreaDisEntity {
    public String id;
    public String belong_city_id;
    public String project_id;
    public String project_name;
    public boolean isChecked;
}
