/*
 * Holds one company result as three strings with plain getters and setters; nothing is validated.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter.Bean;

/**
 * One company of the staff-entry company search (wy_company_staff/wyGetCompanyList): its id, its
 * name and how many of its staff are certified. Field names are the server's JSON keys.
 */
public class Firmbean {
    private String id;
    private String company_name;
    /**
     * A count held as text, so it displays as received and needs parsing before any arithmetic.
     */
    private String sum_staff;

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

    public String getSum_staff() {
        return sum_staff;
    }

    public void setSum_staff(String sum_staff) {
        this.sum_staff = sum_staff;
    }
}
