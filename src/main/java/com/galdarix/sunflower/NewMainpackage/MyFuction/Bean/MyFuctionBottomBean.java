/*
 * Models the two-level function list: a named group owns a List of ChildBean entries. Each entry
 * carries what the grid needs to show a function and, through if_use_url_link and url_link, how to
 * open it. getChild hands back the stored list itself, so changes made through it also change this
 * group.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction.Bean;

import java.util.List;

/**
 * A group of the project's functions, as the function list returns it, with its functions in child.
 */
public class MyFuctionBottomBean {
    private String name;
    /**
     * Null until setChild runs, so callers that iterate it have to allow for null.
     */
    private List<ChildBean> child;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /** One function; is_add "1" when it is already in the member's grid. */
    public static class ChildBean {
        private String id;
        private String name;
        private String image;
        private String is_add;
        /**
         * When this is "1", IntentClass.start opens url_link and ignores the id.
         */
        private String if_use_url_link;
        private String url_link;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIs_add() {
            return is_add;
        }

        public void setIs_add(String is_add) {
            this.is_add = is_add;
        }

        public String getIf_use_url_link() {
            return if_use_url_link;
        }

        public void setIf_use_url_link(String if_use_url_link) {
            this.if_use_url_link = if_use_url_link;
        }

        public String getUrl_link() {
            return url_link;
        }

        public void setUrl_link(String url_link) {
            this.url_link = url_link;
        }
    }
}
