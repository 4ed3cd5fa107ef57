/*
 * Holds one function that is already in the member's grid. It has the same fields as
 * MyFuctionBottomBean.ChildBean except is_add, so an entry can be carried from one to the other
 * through their getters and setters.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction.Bean;

/**
 * One function the member chose for the home grid, in the order shown.
 */
public class MyFuctionbean {
    private String id;
    private String name;
    private String image;
    /**
     * Passed with url_link to IntentClass.start, which opens the link when this is "1".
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
