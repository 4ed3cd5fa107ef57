package com.galdarix.sunflower.NewMainpackage.MyFuction.Bean;

import java.util.List;

/**
 * A group of the project's functions, as the function list returns it, with its functions in child.
 */
public class MyFuctionBottomBean {
    private String name;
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
    }
}
