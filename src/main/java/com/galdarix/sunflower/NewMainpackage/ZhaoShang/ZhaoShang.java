/*
 * Holds one notice's id and title as plain strings with getters and setters; nothing validates
 * them.
 */
package com.galdarix.sunflower.NewMainpackage.ZhaoShang;

/**
 * One investment notice of the list (wy_investment/getInvestmentList). Field names are the
 * server's JSON keys.
 */
public class ZhaoShang {
    private String id;
    /**
     * ZhaoShangAdapter shows this as the row text.
     */
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
