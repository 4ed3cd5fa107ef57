/*
 * Holds a project summary: name, address, rent and sale counts, and two rates. All are strings
 * with plain accessors and no validation, and each is null until set.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.bean;

public class NowZuFangbean {
    private String project_name;
    /**
     * Rent and sale counts are strings, so totals or comparisons need parsing first.
     */
    private String rent_number;
    private String sale_number;
    private String project_address;
    /**
     * Rates are stored as the given text, and nothing here checks a range, strips a percent sign
     * or converts them to numbers.
     */
    private String green_rate;
    private String volume_rate;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getRent_number() {
        return rent_number;
    }

    public void setRent_number(String rent_number) {
        this.rent_number = rent_number;
    }

    public String getSale_number() {
        return sale_number;
    }

    public void setSale_number(String sale_number) {
        this.sale_number = sale_number;
    }

    public String getProject_address() {
        return project_address;
    }

    public void setProject_address(String project_address) {
        this.project_address = project_address;
    }

    public String getGreen_rate() {
        return green_rate;
    }

    public void setGreen_rate(String green_rate) {
        this.green_rate = green_rate;
    }

    public String getVolume_rate() {
        return volume_rate;
    }

    public void setVolume_rate(String volume_rate) {
        this.volume_rate = volume_rate;
    }
}
