/*
 * Holds one classification entry as plain string fields with getters and setters and no checks,
 * and each field is null until set.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.bean;

public class AssetFenleiBean {
    private String id;
    private String pmc_banner;
    private String pmc_name;
    private String pmc_type;
    /**
     * Selection state is kept as text rather than a boolean, so callers compare string values and
     * must allow for null.
     */
    private String select;

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getPmc_type() {
        return pmc_type;
    }

    public void setPmc_type(String pmc_type) {
        this.pmc_type = pmc_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPmc_banner() {
        return pmc_banner;
    }

    public void setPmc_banner(String pmc_banner) {
        this.pmc_banner = pmc_banner;
    }

    public String getPmc_name() {
        return pmc_name;
    }

    public void setPmc_name(String pmc_name) {
        this.pmc_name = pmc_name;
    }
}
