/*
 * Holds one category tab as strings. Callers compare id by value to pick the list to load, and use
 * select to mark the tab.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean;

/**
 * One neighbourhood category tab (id, classify_name); select "1" marks the chosen one. Category 3 lists activities, 5 topics, the others posts.
 */
public class NeightborClassBean {
    private String id;
    private String classify_name;
    /**
     * Compared as a string: only "1" marks the tab as chosen, while null or "0" do not.
     */
    private String select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassify_name() {
        return classify_name;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }
}
