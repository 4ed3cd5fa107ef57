/*
 * Plain data holder for one item, keeping an id, name, image, title name, an is_add value and a
 * url_link with an if_use_url_link value, all as strings reached only through getters and setters
 * with no checks or conversions.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction.Bean;

public class BottomAdapterBean {
    private String id;
    private String name;
    private String if_use_url_link;
    private String image;
    private String is_add;
    private String titlename;

    public String getUrl_link() {
        return url_link;
    }

    public void setUrl_link(String url_link) {
        this.url_link = url_link;
    }

    /**
     * Declared after its accessors but otherwise an ordinary field; it stays null until
     * setUrl_link is called.
     */
    private String url_link;

    public String getIf_use_url_link() {
        return if_use_url_link;
    }

    public void setIf_use_url_link(String if_use_url_link) {
        this.if_use_url_link = if_use_url_link;
    }
    public String getTitlename() {
        return titlename;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
