/*
 * A plain holder for one Project. Its id, name, type, project type and intellect flag are public
 * String fields with matching getters, and each is null until set.
 */
package com.galdarix.sunflower.owner;

/**
 * The community nearest to a location, as the location lookup answers it.
 */
public class NewGetLocationBean {

    public Project project;

    public Project getProject() {
        return project;
    }

    /**
     * Every value is kept as a String, flags included, and nothing here converts or checks them.
     */
    public static class Project {
        public String project_id;
        public String project_name;
        public String type;
        public String project_type;
        public String intellect_flag;

        public String getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getType() {
            return type;
        }

        public String getProject_type() {
            return project_type;
        }

        public String getIntellect_flag() {
            return intellect_flag;
        }
    }
}
