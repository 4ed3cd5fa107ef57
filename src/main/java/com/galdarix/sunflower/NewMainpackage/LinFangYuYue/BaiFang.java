/*
 * Holds one visitable company, its id and its name, as fastjson fills it through setters named
 * after the server's keys.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue;

/**
 * A company of the project that a visitor can come to (wy_company_staff/wyGetCompanyList).
 */
public class BaiFang {

    private String id;
    private String company_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
