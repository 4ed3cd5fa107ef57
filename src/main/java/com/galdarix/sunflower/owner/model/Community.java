/*
 * Holds an area together with the projects listed under it.
 */
package com.galdarix.sunflower.owner.model;

import java.util.List;

public class Community {
    public String area_id;
    public String area_name;
    public String area_parent_id;
    public String area_img;
    public String area_description;

    /**
     * Each entry describes one project with its city fields.
     */
    public List<Project> project;

    /**
     * Static nested, so a Project can be created without any Community instance.
     */
    public static class Project {
        public String project_id;
        public String intellect_flag;
        public String project_name;
        public String project_type;
        public String type;
        public String city_id;
        public String belong_city_id;
        public String belong_city_name;
        public String images;
    }
}
