/*
 * A plain holder for one employee row, with every field a public string.
 */
package com.galdarix.sunflower.mine.employee.entity;

public class EmployeeEntity {

    public String seller_id;
    public String seller_name;
    public String member_truename;
    public String member_mobile;
    public String member_avatar;
    public String is_working;
}
